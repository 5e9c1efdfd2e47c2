/*
 * Declares GET lookups under appManage that each take a required appKey request parameter and
 * return one AppManageEntity.
 */
package cc.mirifen.sys.api;

import cc.mirifen.sys.entity.AppManageEntity;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@RequestMapping("appManage")
public interface AppManageApi {

    @RequestMapping(value = "getAppManageByAppKey", method = RequestMethod.GET)
    AppManageEntity getAppManageByAppKey(@RequestParam("appKey") String appKey);


    /**
     * Same parameter and return type as the lookup above; at this level only the mapped path
     * differs.
     */
    @RequestMapping(value = "getEnableAppManageByAppKey", method = RequestMethod.GET)
    AppManageEntity getEnableAppManageByAppKey(@RequestParam("appKey") String appKey);

}
