/*
 * Declares an interface with no members, so callers get no operations from it.
 */
package cc.mirifen.sys.api;

public interface IUserServiceApi {
}
