/*
 * Declares a POST at /dataPermission/getPermission that returns DataPermissionEntity records for a
 * user id and an integer type.
 */
package cc.mirifen.sys.api;

import cc.mirifen.sys.entity.DataPermissionEntity;

import java.util.List;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

public interface IDataPermissionServiceApi {

    /**
     * Both parameters are required, so a missing type fails binding instead of arriving as null.
     */
    @RequestMapping(value = "/dataPermission/getPermission",method = RequestMethod.POST)
     List<DataPermissionEntity> getDataPermission(@RequestParam("userid") String userid, @RequestParam("type") Integer type);
}
