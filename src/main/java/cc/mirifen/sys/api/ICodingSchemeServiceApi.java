/*
 * Declares GET endpoints under /cod for bill numbering by bill type and tenant: one returns an int
 * count, and two return a generated code string.
 */
package cc.mirifen.sys.api;

import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

public interface ICodingSchemeServiceApi {

    /**
     * Unlike the two methods below, this one names the tenant parameter ctenantId. Request
     * parameter names are case-sensitive, so callers must send that exact spelling or the required
     * parameter counts as missing.
     */
    @RequestMapping(value = "/cod/updategenerateCode",method = RequestMethod.GET)
    int updategenerateCode(@RequestParam("cbilltype") String cbilltype, @RequestParam("ctenantId") String ctenantId);

    /**
     * 根据单据类型 - 生成单据号码
     * @param cbilltype 单据类型
     * @return 单据号码
     */
    @RequestMapping(value = "/cod/generateCode",method = RequestMethod.GET)
    String generateCode(@RequestParam("cbilltype") String cbilltype, @RequestParam("ctenantid") String ctenantid);

    /**
     * 根据单据类型 - 如果需要生成合同号码
     * @param cbilltype 单据类型
     * @return 合同号码
     */
    @RequestMapping(value = "/cod/getContractCode",method = RequestMethod.GET)
    String getContractCode(@RequestParam("cbilltype") String cbilltype,@RequestParam("ctenantid")  String ctenantid) ;


}
