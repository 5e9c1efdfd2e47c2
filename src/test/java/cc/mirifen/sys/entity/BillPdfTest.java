/*
 * Tests two PDF bill builders side by side: Printer, configured by a BillPrintFormat, and
 * GetBillPDF, configured by a BillPrint that also carries a ThreeSections.Query. Both get the
 * column list from columns(), read Row beans, write into a byte stream and report through a
 * Message rather than throwing. Each test reads page 1 back as text and checks that the expected
 * pieces occur in order, from title and head through the table to remark and foot.
 */
package cc.mirifen.sys.entity;

import cc.mirifen.framework.common.utils.serviceresult.Message;
import cc.mirifen.sys.entity.bo.FormatConfBO;
import cc.mirifen.sys.entity.print.BillPrintFormat;
import cc.mirifen.sys.entity.print.Printer;
import cc.mirifen.sys.entity.util.domain.BillPrint;
import cc.mirifen.sys.entity.util.domain.GetBillPDF;
import cc.mirifen.sys.entity.util.domain.print.SetAndGet;
import cc.mirifen.sys.entity.util.domain.print.ThreeSections;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class BillPdfTest {

    /**
     * Calendar months count from zero, so 11 is the twelfth month, which is why both builders'
     * expected dates show month 12.
     */
    private static final Date DAY = new GregorianCalendar(2026, 11, 1).getTime();

    public static class Row {
        private Integer num;
        private String name;
        @SetAndGet(getMethod = "readCode", setMethod = "writeCode")
        private String code;
        private BigDecimal amount;
        /**
         * GetBillPDF's expected dates follow this day/month/year pattern, while Printer's expected
         * dates are year-month-day, so Printer does not apply it.
         */
        @JsonFormat(pattern = "dd/MM/yyyy")
        private Date day;
        /**
         * Has a default and a getter but no setter; the test that adds a unit column expects both
         * builders to fail on that setter.
         */
        private String unit = "pcs";

        Row(Integer num, String name, String code, BigDecimal amount) {
            this.num = num;
            this.name = name;
            this.code = code;
            this.amount = amount;
            this.day = DAY;
        }

        public Integer getNum() { return num; }
        public void setNum(Integer num) { this.num = num; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String readCode() { return code; }
        public void writeCode(String code) { this.code = code; }
        public BigDecimal getAmount() { return amount; }
        public void setAmount(BigDecimal amount) { this.amount = amount; }
        public Date getDay() { return day; }
        public void setDay(Date day) { this.day = day; }
        public String getUnit() { return unit; }
    }

    /**
     * The second row's amount is null, and the expected text lists nothing between its code and
     * its date.
     */
    private static final List<Row> ROWS = Arrays.asList(
            new Row(1, "Bolt", "B-01", new BigDecimal("12.50")),
            new Row(2, "Nut", "N-02", null));

    /**
     * Four column settings, each pairing a Row field id with its header; this order is the order
     * in which the headers and cells are expected.
     */
    private static List<FormatConfBO> columns() {
        String[][] confs = {{"name", "Item"}, {"code", "Code"}, {"amount", "Amount"}, {"day", "Day"}};
        FormatConfBO[] result = new FormatConfBO[confs.length];
        for (int i = 0; i < confs.length; i++) {
            result[i] = new FormatConfBO();
            result[i].setColumnid(confs[i][0]);
            result[i].setColumnName(confs[i][1]);
        }
        return Arrays.asList(result);
    }

    /**
     * Only page 1 is extracted, so everything a test checks must fit on the first page.
     */
    private static String text(ByteArrayOutputStream pdf) throws IOException {
        return new PdfTextExtractor(new PdfReader(pdf.toByteArray())).getTextFromPage(1);
    }

    /**
     * Each part must occur after the end of the previous match: for text "A B A" and parts A, B,
     * the value of from moves 0, 1, 3, and a further B would fail because none follows position 3.
     */
    private static void assertInOrder(String text, String... parts) {
        int from = 0;
        for (String part : parts) {
            int at = text.indexOf(part, from);
            assertTrue(at >= 0, "'" + part + "' missing or out of order in: " + text);
            from = at + part.length();
        }
    }

    @Test
    void printerWritesTitleHeadBodyRemarkAndFoot() throws IOException {
        // Data width 4 matches the four configured columns; the GetBillPDF bill uses 5, and its
        // expected text puts a row number before each row's four cells.
        BillPrintFormat<Row> format = new BillPrintFormat<Row>()
                .addEntry("Delivery Bill", 0, "", 0, BillPrintFormat.Type.TITLE)
                .addEntry("Customer", 1, "ACME Ltd", 2, BillPrintFormat.Type.HEAD)
                .addEntry("Order", 1, "SO-77", 2, BillPrintFormat.Type.HEAD)
                .addEntry("Remark", 1, "Handle with care", 3, BillPrintFormat.Type.REMARK)
                .addEntry("Maker", 1, "Li Lei", 3, BillPrintFormat.Type.FOOT)
                .setColWidths_head(new float[]{1, 2, 1, 2})
                .setColWidths_remark(new float[]{1, 3})
                .setColWidths_foot(new float[]{1, 3})
                .setColWidths_data(4)
                .setIterable(ROWS);
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();

        Message message = new Printer(columns(), format).createPDF(pdf);

        assertTrue(message.isSuccess(), message.getMsg());
        // For remark and foot only the values are checked, not their labels.
        assertInOrder(text(pdf), "Delivery Bill", "Customer", "ACME Ltd", "Order", "SO-77",
                "Item", "Code", "Amount", "Day",
                "Bolt", "B-01", "12.50", "2026-12-01", "Nut", "N-02", "2026-12-01",
                "Handle with care", "Li Lei");
    }

    @Test
    void printerWithoutTitleReportsFailure() {
        // A head entry with no TITLE entry; the test expects createPDF to catch the resulting
        // error and return a failed Message that starts with the builder's failure prefix.
        BillPrintFormat<Row> format = new BillPrintFormat<Row>()
                .addEntry("Customer", 1, "ACME Ltd", 2, BillPrintFormat.Type.HEAD)
                .setColWidths_head(new float[]{1, 2});

        Message message = new Printer(columns(), format).createPDF(new ByteArrayOutputStream());

        assertFalse(message.isSuccess());
        assertTrue(message.getMsg().startsWith("PDF生成失败"), message.getMsg());
    }

    @Test
    void aColumnWithoutAccessorsFailsInBothStacks() {
        FormatConfBO unit = new FormatConfBO();
        unit.setColumnid("unit");
        unit.setColumnName("Unit");
        // Copied into an ArrayList because Arrays.asList gives a fixed-size list whose add throws.
        List<FormatConfBO> confs = new ArrayList<>(columns());
        confs.add(unit);
        BillPrintFormat<Row> format = new BillPrintFormat<Row>()
                .addEntry("Delivery Bill", 0, "", 0, BillPrintFormat.Type.TITLE)
                .setColWidths_data(5)
                .setIterable(ROWS);

        Message printer = new Printer(confs, format).createPDF(new ByteArrayOutputStream());
        Message getBillPdf = new GetBillPDF(confs, billPrint(new ThreeSections.Query("u1", "t1", 0, "grid1")))
                .createPDF(new ByteArrayOutputStream());

        assertFalse(printer.isSuccess());
        // The expected messages differ in case, setUnit for Printer and setunit for GetBillPDF, so
        // each builder forms the setter name in its own way.
        assertTrue(printer.getMsg().contains("setUnit"), printer.getMsg());
        assertFalse(getBillPdf.isSuccess());
        assertTrue(getBillPdf.getMsg().contains("setunit"), getBillPdf.getMsg());
    }

    /**
     * Bill shared by the GetBillPDF tests; only the query passed in varies, and a null user id in
     * it is expected to leave the table out.
     */
    private static BillPrint<Row> billPrint(ThreeSections.Query query) {
        return new BillPrint<Row>(query)
                .addEntry("Delivery Bill", 0, "", 0, BillPrint.Type.TITLE)
                .addEntry("Customer", 1, "ACME Ltd", 2, BillPrint.Type.HEAD)
                .addEntry("Remark", 1, "Handle with care", 3, BillPrint.Type.REMARK)
                .addEntry("Maker", 1, "Li Lei", 3, BillPrint.Type.FOOT)
                .setColWidths_head(new float[]{1, 2})
                .setColWidths_remark(new float[]{1, 3})
                .setColWidths_foot(new float[]{1, 3})
                .setColWidths_data(5)
                .setIterable(ROWS);
    }

    @Test
    void getBillPdfWritesNumberedBodyWithAnnotatedDates() throws IOException {
        // The font is set only when this file exists; the test expects the same text either way.
        File font = new File("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf");
        BillPrint<Row> bill = billPrint(new ThreeSections.Query("u1", "t1", 0, "grid1"));
        if (font.isFile()) {
            bill.setFontPath(font.getPath());
        }
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();

        Message message = new GetBillPDF(columns(), bill).createPDF(pdf);

        assertTrue(message.isSuccess(), message.getMsg());
        assertInOrder(text(pdf), "Delivery Bill", "Customer", "ACME Ltd",
                "Item", "Code", "Amount", "Day",
                "1", "Bolt", "B-01", "12.50", "01/12/2026", "2", "Nut", "N-02", "01/12/2026",
                "Handle with care", "Li Lei");
    }

    @Test
    void getBillPdfWithoutUseridLeavesBodyOut() throws IOException {
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();

        // A null user id: the test expects success, with title, head value, remark and foot
        // present but neither headers nor rows.
        Message message = new GetBillPDF(columns(), billPrint(new ThreeSections.Query(null, "t1", 0, "grid1"))).createPDF(pdf);

        assertTrue(message.isSuccess(), message.getMsg());
        String text = text(pdf);
        assertInOrder(text, "Delivery Bill", "ACME Ltd", "Handle with care", "Li Lei");
        assertFalse(text.contains("Item") || text.contains("Bolt"), text);
    }
}
