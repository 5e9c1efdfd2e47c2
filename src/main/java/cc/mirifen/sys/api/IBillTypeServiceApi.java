/*
 * Lists BillTypeEntity records for a servlet request and user id; it declares no HTTP mapping.
 */
package cc.mirifen.sys.api;

import cc.mirifen.sys.entity.BillTypeEntity;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

public interface IBillTypeServiceApi {
    List<BillTypeEntity> findCodingScheme(HttpServletRequest request, String userid);
}
