/*
 * Declares a POST at /param/getConf that returns a configuration string.
 */
package cc.mirifen.sys.api;

import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@RequestMapping("/param")
public interface IParamConfigServiceApi {

    /**
     * The id is read from an HTTP header, not from a query or form parameter.
     */
    @RequestMapping(value = "/getConf",method = RequestMethod.POST)
    String getConf(@RequestHeader("id") String id) ;
}
