/*
 * Offers three download paths over HttpServletResponse. export pulls pages of 2000 from a
 * caller-supplied MyExportMehtod and builds an .xlsx with the big-Excel exporter. exportNew pulls
 * the same pages but turns each into CSV records. exportMapAllDatas slices an in-memory list of
 * maps into pages of 10000 with getPage. Both xlsx paths write the workbook from the last exporter
 * call and call closeExportBigExcel, in their catch blocks too, before rethrowing as
 * RuntimeException.
 */
package cc.mirifen.sys.util;

import cn.afterturn.easypoi.excel.ExcelExportUtil;
import cn.afterturn.easypoi.excel.entity.ExportParams;
import cn.afterturn.easypoi.excel.entity.enmus.ExcelType;
import cn.afterturn.easypoi.excel.entity.params.ExcelExportEntity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVPrinter;
import org.apache.commons.lang3.StringUtils;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Workbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.util.UriUtils;

public class MyBigDataExport<T> {
    private Logger log = LoggerFactory.getLogger(MyBigDataExport.class);

    /**
     * Pages come from the callback as (request, start * rows, rows), so page 3 asks for offset
     * 6000; a null or empty page stops the loop, and if none came back nothing is written.
     */
    public void export(HttpServletRequest request, HttpServletResponse response,Class<T> pojoClass, MyExportMehtod<T> myExportMehtod,String filename) {
        try {
            Workbook workbook = null;
            if (StringUtils.isBlank(filename)) {
                filename = "export" + ".xlsx";
            } else {
                filename = filename + ".xlsx";
            }
            response.setHeader("content-Type", "application/vnd.ms-excel");
            response.setHeader("Content-disposition", "attachment;filename=" + UriUtils.encode(filename, StandardCharsets.UTF_8));
            ExportParams exportParams = new ExportParams();
            exportParams.setType(ExcelType.XSSF);

            boolean flag = true;
            int start = 0;
            int rows = 2000;
            int sum = 0;
            while (flag) {
                List<T> list = myExportMehtod.getMyBigData(request,start * rows, rows);
                if (list == null || list.size() == 0) {
                    flag = false;
                    break;
                }
                sum += list.size();
                log.info("第" + start + "页数据" + " 每页所" + rows + "条" + ",实际每页多" + (list != null ? list.size() : 0) + "条 ,总共 " + sum + "条");
                workbook = ExcelExportUtil.exportBigExcel(exportParams,pojoClass,list);
                list = null; //清空list
                start++;
            }
            if (null != workbook) {
                workbook.write(response.getOutputStream());
                ExcelExportUtil.closeExportBigExcel();
            }
        } catch (Exception e) {
            log.error("导出异常：{}", e);
            ExcelExportUtil.closeExportBigExcel();
            throw new RuntimeException(e);
        }
    }

    /**
     * Produces a .csv download; no big-export run is opened, so nothing is closed on failure.
     */
    public void exportNew(HttpServletRequest request, HttpServletResponse response,Class<T> pojoClass, MyExportMehtod<T> myExportMehtod,String filename) {
        try {
            if (StringUtils.isBlank(filename)) {
                filename = "export" + ".csv";
            } else {
                filename = filename + ".csv";
            }
            // Each page is laid out by the Excel exporter and written as CSV records, the header
            // row once.
            response.setContentType("text/csv");
            // Encoding must be set before getWriter below, since a servlet writer's charset is
            // fixed once it is obtained.
            response.setCharacterEncoding("UTF-8");
            response.setHeader("Content-Disposition", "attachment; filename=" + UriUtils.encode(filename, StandardCharsets.UTF_8));
            CSVPrinter csvPrinter = new CSVPrinter(response.getWriter(), CSVFormat.DEFAULT);
            // DataFormatter renders each cell as its displayed text, so numbers and dates come out
            // as shown in the sheet rather than as raw values.
            DataFormatter formatter = new DataFormatter();

            ExportParams exportParams = new ExportParams();
            exportParams.setType(ExcelType.XSSF);

            boolean flag = true;
            int start = 0;
            int rows = 2000;
            int sum = 0;
            while (flag) {
                List<T> list = myExportMehtod.getMyBigData(request,start * rows, rows);
                if (list == null || list.size() == 0) {
                    flag = false;
                    break;
                }
                sum += list.size();
                log.info("第" + start + "页数据" + " 每页所" + rows + "条" + ",实际每页多" + (list != null ? list.size() : 0) + "条 ,总共 " + sum + "条");
                for (Row row : ExcelExportUtil.exportExcel(exportParams, pojoClass, list).getSheetAt(0)) {
                    // Each page is rendered into its own workbook with its header in row 0, so row
                    // 0 is printed only for page 0 and later pages emit just their data rows.
                    if (start == 0 || row.getRowNum() > 0) {
                        List<String> cells = new ArrayList<>();
                        // getLastCellNum is one past the last cell index, or -1 for a row without
                        // cells, which then prints an empty record; absent cells become empty
                        // strings.
                        for (int i = 0; i < row.getLastCellNum(); i++) {
                            cells.add(formatter.formatCellValue(row.getCell(i)));
                        }
                        csvPrinter.printRecord(cells);
                    }
                }

                list = null; //清空list
                start++;
            }
            csvPrinter.flush();
        } catch (Exception e) {
            log.error("导出异常：{}", e);
            throw new RuntimeException(e);
        }
    }

    /**
     * The map with the most keys supplies the column headers, then each page is fed to the big
     * exporter with title as both sheet title and sheet name.
     */
    public void exportMapAllDatas(HttpServletRequest request, HttpServletResponse response,List<Map<String,Object>> maps,String title, String filename) {
        try {
            //org.apache.poi.ss.usermodel.Workbook，是一个接口，代表整个Excel文档；此类是所有工作簿类实现的高级表示形式。
            Workbook workbook = null;
            if (StringUtils.isBlank(filename)) {
                filename = "export" + ".xlsx";
            } else {
                filename = filename + ".xlsx";
            }
            //setHeader重置头
            response.setHeader("content-Type", "application/vnd.ms-excel");
            response.setHeader("Content-disposition", "attachment;filename=" + UriUtils.encode(filename, StandardCharsets.UTF_8));

            boolean flag = true;
            // Pages here are 1-based, matching getPage.
            int start = 1;
            int rows = 10000;
            List<ExcelExportEntity> colList=new ArrayList<>();

            Map<String,Object>mapObj=null;//字段最多的MAP，用作标题行
            int max=0;
            for (Map m:maps) {
                // Strictly greater keeps the first of several equally large maps; keys found only
                // in smaller maps get no column.
                if(m.size()>max){
                    mapObj=m;
                    max=m.size();
                }
            }
            if(mapObj!=null&&mapObj.size()>0){
                for (Map.Entry<String, Object> entry : mapObj.entrySet()) {
                    // Each key serves as both the header text and the map key read for that
                    // column.
                    colList.add( new ExcelExportEntity(entry.getKey(),entry.getKey()));//创建Excel的第一行
                }
            }


            while (flag) {
                List<Map<String,Object>> list = getPage(maps,start,rows);
                ExportParams exportParams = new ExportParams(title, title);
                exportParams.setType(ExcelType.XSSF);
                workbook = ExcelExportUtil.exportBigExcel(exportParams,colList,list);//LIST<MAP>导出为WORKBOOK
                log.info("第" + start + "页数据" + " 每页所" + rows + "条" + ",实际每页多" + (list != null ? list.size() : 0) + "条");
                // A page shorter than 10000 ends the loop after it is exported; with exactly 20000
                // maps, page 3 comes back empty and is still exported before the loop stops.
                if (list == null ||list.size()<rows) {
                    flag = false;
                    break;
                }
                start++;
            }
            // Pages are subList views of maps, so clearing waits until every page has reached the
            // exporter; the caller's list is left empty.
            maps.clear(); //清空list
            // If maps is empty, columns are empty and one empty page is exported before this
            // write.
            workbook.write(response.getOutputStream());
            ExcelExportUtil.closeExportBigExcel();
        } catch (Exception e) {
            log.error("导出异常：{}", e);
            ExcelExportUtil.closeExportBigExcel();
            throw new RuntimeException(e);
        }
    }

    //获取第start页（从1开始）的数据，每页pagesize条
    private List<Map<String,Object>> getPage(List<Map<String,Object>> list,int start,int pagesize){
        int totalcount = list.size();
        int pagecount = 0;
        int m = totalcount % pagesize;
        if (m > 0) {
            pagecount = totalcount / pagesize + 1;
        } else {
            pagecount = totalcount / pagesize;
        }

        List<Map<String,Object>> subList=new ArrayList<>();
        //比如总页数是5页，要获取第6页的数据
        if(start>pagecount){
            return subList; //返回空数据
        }
        // With no remainder every page is full, e.g. 20000 maps give page 2 as subList(10000,
        // 20000); otherwise only the last page ends early at totalcount.
        if (m == 0) {
            subList = list.subList((start - 1) * pagesize, pagesize * (start));
        } else {
            if (start == pagecount) {
                subList = list.subList((start - 1) * pagesize, totalcount);
            } else {
                subList = list.subList((start - 1) * pagesize, pagesize * (start));
            }
        }
        return subList;
    }

    /**
     * Supplies one page per call, start being a row offset and rows the page size; returning null
     * or an empty list ends export and exportNew.
     */
    public interface MyExportMehtod<T> {
        List<T> getMyBigData(HttpServletRequest request, int start, int rows);
    }
}
