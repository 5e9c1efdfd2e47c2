package cc.mirifen.sys.api;

import cc.mirifen.sys.entity.bo.ExportBO;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * Both export interfaces share this "/mirifen-sys" prefix, so each method path must stay distinct
 * across them.
 */
@RequestMapping(value = "/mirifen-sys")
public interface ExportExcelApi {
    /**
     * The request body is deserialized into ExportBO; the boolean result reports whether the
     * export ran.
     */
    @RequestMapping(value = "/exportExcel", method = RequestMethod.POST)
    <T> boolean  export(@RequestBody ExportBO<T> exportBO);
}
