/*
 * Tests three export paths over 4100 generated rows. Export runs inside a controller that
 * TestRestTemplate calls over the random port, and it is expected to write into that request's
 * response without being handed it. MyBigDataExport is called directly with a mock request and
 * response to produce a paged XLSX, a CSV, and an XLSX built from a list of maps. Each result is
 * parsed back and checked for header text, row count, and first and last rows.
 */
package cc.mirifen.sys.util;

import cc.mirifen.sys.application;

import cn.afterturn.easypoi.excel.annotation.Excel;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.TestConfiguration;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.context.annotation.Bean;
import org.springframework.http.ResponseEntity;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

@SpringBootTest(classes = {application.class, ExportTest.Beans.class}, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ExportTest {

    /** Two pages of 2000 and one short page. */
    private static final int ROWS = 4100;

    // The @Excel names are the header texts Item and Qty that assertRows and the CSV test expect.
    public static class Row {
        @Excel(name = "Item")
        private String name;
        @Excel(name = "Qty")
        private Integer qty;

        Row(String name, Integer qty) {
            this.name = name;
            this.qty = qty;
        }

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public Integer getQty() { return qty; }
        public void setQty(Integer qty) { this.qty = qty; }
    }

    /** The rows from start, at most count of them, out of ROWS. */
    private static List<Row> page(int start, int count) {
        List<Row> rows = new ArrayList<>();
        // Stops at ROWS even when count goes past it: page(4000, 2000) gives items 4000 to 4099,
        // which is 100 rows, and a start at or past ROWS gives an empty list.
        for (int i = start; i < Math.min(start + count, ROWS); i++) {
            rows.add(new Row("item" + i, i));
        }
        return rows;
    }

    @RestController
    static class ExportController {
        @GetMapping("/test/export")
        void export() {
            // The test expects Export to put Integer start and rows values into the params map;
            // any other type makes these casts throw ClassCastException.
            PageData<Row> data = params -> page((Integer) params.get("start"), (Integer) params.get("rows"));
            // No response is passed in; the name rows is expected back as rows.xlsx in the
            // download header.
            new Export().export(new HashMap<>(), Row.class, data, "rows");
        }
    }

    @TestConfiguration
    static class Beans {
        @Bean
        ExportController exportController() {
            return new ExportController();
        }
    }

    @Autowired
    private TestRestTemplate http;

    private static Sheet sheet(byte[] workbook) throws IOException {
        return new XSSFWorkbook(new ByteArrayInputStream(workbook)).getSheetAt(0);
    }

    // POI's getRow and getCell return null for absent rows or cells, so an absent one fails with a
    // NullPointerException rather than an assertion.
    private static String cell(Sheet sheet, int row, int column) {
        return sheet.getRow(row).getCell(column).toString();
    }

    // Headers fill row 0 and data fills rows 1 to ROWS, so the zero-based last row number equals
    // ROWS, 4100, when every row arrived exactly once; row 4100 then holds item4099.
    private static void assertRows(Sheet sheet) {
        assertEquals("Item", cell(sheet, 0, 0));
        assertEquals("Qty", cell(sheet, 0, 1));
        assertEquals(ROWS, sheet.getLastRowNum());
        assertEquals("item0", cell(sheet, 1, 0));
        assertEquals("item" + (ROWS - 1), cell(sheet, ROWS, 0));
    }

    @Test
    void exportWritesEveryPageIntoTheCurrentResponse() throws IOException {
        ResponseEntity<byte[]> response = http.getForEntity("/test/export", byte[].class);

        assertEquals("attachment;filename=rows.xlsx", response.getHeaders().getFirst("Content-disposition"));
        assertRows(sheet(response.getBody()));
    }

    private final MyBigDataExport.MyExportMehtod<Row> pages = (request, start, rows) -> page(start, rows);

    @Test
    void bigDataExportPagesIntoOneXlsx() throws IOException {
        MockHttpServletResponse response = new MockHttpServletResponse();

        new MyBigDataExport<Row>().export(new MockHttpServletRequest(), response, Row.class, pages, "rows");

        assertEquals("attachment;filename=rows.xlsx", response.getHeader("Content-disposition"));
        assertRows(sheet(response.getContentAsByteArray()));
    }

    @Test
    void exportNewIsNamedCsv() throws IOException {
        MockHttpServletResponse response = new MockHttpServletResponse();

        new MyBigDataExport<Row>().exportNew(new MockHttpServletRequest(), response, Row.class, pages, "rows");

        assertEquals("text/csv;charset=UTF-8", response.getContentType());
        assertEquals("attachment; filename=rows.csv", response.getHeader("Content-Disposition"));
        // Lines end in CRLF, and split drops trailing empty strings, so 4100 data lines plus the
        // header give 4101 entries.
        String[] lines = response.getContentAsString().split("\r\n");
        assertEquals(ROWS + 1, lines.length);
        assertEquals("Item,Qty", lines[0]);
        assertEquals("item0,0", lines[1]);
        assertEquals("item" + (ROWS - 1) + "," + (ROWS - 1), lines[ROWS]);
    }

    @Test
    void mapExportTakesTheWidestMapsKeysAndEmptiesTheList() throws IOException {
        List<Map<String, Object>> maps = new ArrayList<>();
        // Only map 3 has a second key, so the header row is expected to come from the map with the
        // most keys, not from the first map.
        for (int i = 0; i < 10005; i++) {
            Map<String, Object> map = new LinkedHashMap<>();
            map.put("code", "c" + i);
            if (i == 3) {
                map.put("note", "wide");
            }
            maps.add(map);
        }
        MockHttpServletResponse response = new MockHttpServletResponse();

        // The test expects the passed list to be emptied and the download to be named export.xlsx.
        new MyBigDataExport<Row>().exportMapAllDatas(new MockHttpServletRequest(), response, maps, "Codes", "");

        assertEquals("attachment;filename=export.xlsx", response.getHeader("Content-disposition"));
        assertTrue(maps.isEmpty());
        Sheet sheet = sheet(response.getContentAsByteArray());
        // Row 0 holds the title and row 1 the keys, so map i lands in row i + 2: map 3 in row 5
        // and map 10004 in row 10006.
        assertEquals("Codes", cell(sheet, 0, 0));
        assertEquals("code", cell(sheet, 1, 0));
        assertEquals("note", cell(sheet, 1, 1));
        assertEquals("wide", cell(sheet, 5, 1));
        assertEquals("c10004", cell(sheet, 10006, 0));
    }
}
