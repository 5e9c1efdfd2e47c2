/*
 * Declares the PDF export endpoint: a POST to /mirifen-sys/exportPdf whose JSON body binds to an
 * ExportBO and whose answer is a boolean.
 */
package cc.mirifen.sys.api;

import cc.mirifen.sys.entity.bo.ExportBO;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@RequestMapping(value = "/mirifen-sys")
public interface ExportPdfApi {

    @RequestMapping(value = "/exportPdf", method = RequestMethod.POST)
    <T> boolean export(@RequestBody ExportBO<T> exportBO);
}
