/*
 * Declares a GET under /gridFormat that returns grid configuration rows as string-keyed maps for a
 * grid, user and tenant.
 */
package cc.mirifen.sys.api;

import java.util.List;
import java.util.Map;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@RequestMapping("/gridFormat")
public interface GridFormatApi {
    /**
     * The Java name getGridConf differs from the mapped path getGridFormat, which is what callers
     * use; all four string parameters, isHide included, are required.
     */
    @RequestMapping(value = "/getGridFormat", method = RequestMethod.GET)
    List<Map<String,Object>> getGridConf(@RequestParam("gridID") String gridID,
                                         @RequestParam("userid") String userid,
                                         @RequestParam("ctenantid") String ctenantid, @RequestParam("isHide") String isHide);

}
