/*
 * Declares one POST at /export that takes an ExportVo request body and returns an ExportVo; there
 * is no class-level path prefix.
 */
package cc.mirifen.sys.api;

import cc.mirifen.framework.common.vo.ExportVo;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

public interface ExportApi {
    @RequestMapping(value = "/export", method = RequestMethod.POST)
    <T> ExportVo export(@RequestBody ExportVo<T> vo);
}
