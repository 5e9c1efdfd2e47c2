/*
 * Declares the /billGenApi HTTP contract for relation records between bills, exchanged as
 * BillGenRelationMain objects. Callers create relations either from one string parameter or from a
 * list in a JSON body, and they query or delete relations through untyped parameter maps or a
 * single string. Two methods return a BigDecimal executed quantity for a source line: one takes a
 * map, and the other takes the source type, target type and source line id. Most inputs arrive as
 * request parameters; only dealBillGenDetail and addBillGenEntity read a request body.
 */
package cc.mirifen.sys.api;

import cc.mirifen.sys.entity.BillGenRelationMain;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@RequestMapping("/billGenApi")
public interface BillGenApi {

    /**
     * 查询单据所有联查关系单据主表数据
     */
    @RequestMapping(value = "/getRelationMain", method = RequestMethod.GET)
    BillGenRelationMain getRelationMain(@RequestParam Map maps);

    /**
     * 单据生成
     *
     * @param mainList
     * @return
     */
    @RequestMapping(value = "/addBillGen", method = RequestMethod.POST)
    boolean addBillGen(@RequestParam("mainList") String mainList);

    /**
     * 通过原单据类型、目标据类型、原单ID、目标单状态，原单据生成状态删除联查关系
     *
     * @param paramz
     * @return
     */
    @RequestMapping(value = "/deleteBillRelations", method = RequestMethod.POST)
    boolean deleteBillRelations(@RequestParam Map paramz);

    /**
     * 条件查询单据间关系
     *
     * @param paramz
     * @return
     */
    @RequestMapping(value = "/getRelationMains", method = RequestMethod.POST)
    List<BillGenRelationMain> getRelationMains(@RequestParam Map paramz);

    /**
     * 根据返的收付款明细id，处理收付款状态表的相关信息
     *
     * @param billGenRelationMain
     */
    @RequestMapping(value = "/dealBillGenDetail", method = RequestMethod.POST)
    void dealBillGenDetail(@RequestBody BillGenRelationMain billGenRelationMain);

    /**
     * 得到单据行累计执行数量
     *
     * @param param
     * @return
     */
    @RequestMapping(value = "/getSumExcuteValue", method = RequestMethod.POST)
    BigDecimal getSumExcuteValue(@RequestParam Map param);

    /**
     * 根据微信回传消息对象处理单据的状态
     *
     * @param cguid
     * @return
     */
    @RequestMapping(value = "/getResultAudit", method = RequestMethod.POST)
    boolean getResultAudit(@RequestParam("cguid") String cguid);

    /**
     * 获取原单行执行数量
     *
     * @param cSBillType 原单据类型
     * @param cDBillType 目标单据类型
     * @param cSLineID   原单据id
     * @return
     */
    @RequestMapping(value = "/getExcuteValue", method = RequestMethod.POST)
    BigDecimal getExcuteValue(@RequestParam("cSBillType") String cSBillType, @RequestParam("cDBillType") String cDBillType, @RequestParam("cSLineID") String cSLineID);

    /**
     * 根据条件获取单据关系
     *
     * @return
     */
    @RequestMapping(value = "/getRelationMainByParam", method = RequestMethod.POST)
    List<BillGenRelationMain> getRelationMainByParam(@RequestParam("paramz") String param);

    /**
     * 单据新增
     * @param relationMains
     * @return
     */
    @RequestMapping(value = "/addBillGenEntity", method = RequestMethod.POST)
    boolean addBillGenEntity(@RequestBody List<BillGenRelationMain> relationMains);

}
