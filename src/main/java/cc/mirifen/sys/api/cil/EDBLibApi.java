/*
 * Declares a POST at cil/edbRequstPost that takes a method name and a string-to-string content map
 * and returns a String.
 */
package cc.mirifen.sys.api.cil;

import java.util.Map;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@RequestMapping("cil")
public interface EDBLibApi {

    /**
     * The method name travels as a request parameter, while the content map is read from the JSON
     * body, so one call must fill both.
     */
    @RequestMapping(value = "edbRequstPost", method = RequestMethod.POST)
    String edbRequstPost(@RequestParam("method") String method,
                         @RequestBody Map<String, String> content);

}
