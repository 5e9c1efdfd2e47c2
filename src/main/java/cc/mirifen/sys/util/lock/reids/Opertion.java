/*
 * Callback that Lock runs while holding the lock; it may throw.
 */
package cc.mirifen.sys.util.lock.reids;

public interface Opertion<T> {
    public T runMethod() throws Exception;
}
