/*
 * Declares an interface with no methods, so it maps no endpoints.
 */
package cc.mirifen.sys.api;

public interface FormatCofApi {
}
