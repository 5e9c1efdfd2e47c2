/*
 * Streams the results of a paged query into an .xlsx download. It looks up the current HTTP
 * response in the Spring context and asks PageData for pages of 2000 through the caller's map,
 * which it mutates in place with start and rows keys. Each page goes to the big-Excel exporter,
 * and the workbook returned by the last call is written out.
 */
package cc.mirifen.sys.util;

import cc.mirifen.framework.core.common.SpringGetBeanUtil;

import cn.afterturn.easypoi.excel.ExcelExportUtil;
import cn.afterturn.easypoi.excel.entity.ExportParams;
import cn.afterturn.easypoi.excel.entity.enmus.ExcelType;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.ss.usermodel.Workbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.util.UriUtils;

public class Export {

    private static Logger log = LoggerFactory.getLogger(Export.class);

    public <T> void export(Map<String, Object> map, Class<T> pojoClass, PageData pageData, String filename) {
        try {
            HttpServletResponse response = SpringGetBeanUtil.getBean(HttpServletResponse.class);
            //org.apache.poi.ss.usermodel.Workbook，是一个接口，代表整个Excel文档；此类是所有工作簿类实现的高级表示形式。
            Workbook workbook = null;
            // A blank or null name becomes export.xlsx and any other name just gets .xlsx
            // appended; the result is URL-encoded as UTF-8 for the header.
            if (StringUtils.isBlank(filename)) {
                filename = "export" + ".xlsx";
            } else {
                filename = filename + ".xlsx";
            }
            //setHeader重置头
            response.setHeader("content-Type", "application/vnd.ms-excel");
            response.setHeader("Content-disposition", "attachment;filename="
                    + UriUtils.encode(filename, StandardCharsets.UTF_8));
            ExportParams exportParams = new ExportParams();
            exportParams.setType(ExcelType.XSSF);


            boolean flag = true;
            int start = 0;
            int rows = 2000;
            int sum = 0;
            while (flag) {
                // start counts pages but the map carries a row offset: pages 0, 1, 2 send offsets
                // 0, 2000, 4000.
                map.put("start", start * rows);
                map.put("rows", rows);
                List<T> list = pageData.getData(map);
                // A null or empty page ends the loop; if the very first page is empty, workbook
                // stays null and nothing follows the headers.
                if (list == null || list.size() == 0) {
                    flag = false;
                    break;
                }
                sum += list.size();
                log.info("第" + start + "页数据" + " 每页所" + rows + "条" + ",实际每页多" + (list != null ? list.size() : 0) + "条 ,总共 " + sum + "条");
                workbook = ExcelExportUtil.exportBigExcel(exportParams, pojoClass, list);
                list = null; //清空list
                start++;
            }

            if (null != workbook) {
                workbook.write(response.getOutputStream());
                ExcelExportUtil.closeExportBigExcel();
            }
        } catch (Exception e) {
            log.error("导出异常：{}", e);
            // Closing here as well ends the big-export run on failure before the exception is
            // rethrown unchecked.
            ExcelExportUtil.closeExportBigExcel();
            throw new RuntimeException(e);
        }
    }

}
