/*
 * Declares the appToken HTTP contract: a GET that lists token strings for an appKey, and two POSTs
 * that check a parameter string, one with an explicit token and one returning a BaseJsonVo.
 */
package cc.mirifen.sys.api;

import cc.mirifen.framework.common.vo.BaseJsonVo;

import java.util.List;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@RequestMapping("appToken")
public interface AppTokenApi {

    @RequestMapping(value = "getAppTokenByAppKey", method = RequestMethod.GET)
    List<String> getAppTokenByAppKey(@RequestParam("appKey") String appKey);

    @RequestMapping(value = "signature",method = RequestMethod.POST)
    boolean signature(@RequestParam("token") String token,
                      @RequestParam("paramString") String paramString);

    @RequestMapping(value = "signatureByAppKey",method = RequestMethod.POST)
    BaseJsonVo signatureByAppKey(@RequestParam("paramString") String paramString);

}
