/*
 * Connects PrePrinter to one BillPrintFormat, taking every content, font and width callback from
 * it. createPDF adds the sections in a fixed order (title, head, body, remark, foot), then closes
 * the document. It reports success or failure in a Message instead of throwing.
 */
package cc.mirifen.sys.entity.print;

import cc.mirifen.framework.common.utils.serviceresult.Message;
import cc.mirifen.sys.entity.bo.FormatConfBO;
import cc.mirifen.sys.entity.print.util.ThreeSections;

import com.itextpdf.kernel.font.PdfFont;
import com.itextpdf.kernel.font.PdfFontFactory;
import com.itextpdf.layout.Document;
import com.itextpdf.layout.element.Table;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Collection;
import java.util.LinkedList;

import org.apache.commons.lang3.StringUtils;

public class Printer extends PrePrinter {

    /**
     * Read on every callback, so changes made to it before createPDF appear in the output.
     */
    private BillPrintFormat billPrintFormat;

    public Printer(Collection<FormatConfBO> gridconfs,BillPrintFormat billPrintFormat) {
        super(gridconfs);
        this.billPrintFormat = billPrintFormat;
    }

    /**
     * Success is assumed, and any exception from building or closing the PDF turns it into a
     * failed Message carrying the exception text.
     */
    public Message createPDF(OutputStream outputStream){

        Message message = new Message(true,"");

        try {

            Document document = getDocument(outputStream);

            addTitle(document);

            addHead(document);

            // getHeadCell runs inside addBody and fills the column ids that the rows are read by,
            // so the body comes after the head table has its settings.
            addBody(document);

            addRemark(document);

            addFoot(document);

            print(document);

        }catch (Exception e){
            e.printStackTrace();
            message.setSuccess(false);
            message.setMsg("PDF生成失败.Error - " + e.getMessage());
        }

        return message;
    }

    @Override
    public Iterable getData() {
        return billPrintFormat.getIterable();
    }

    @Override
    public Table getHeadCell() throws IOException {
        // The query is passed along; the header itself is built from the grid configuration given
        // to the constructor.
        return getTableHead(billPrintFormat.getQuery());
    }

    @Override
    public LinkedList<ThreeSections.Entry> getHead() {
        return billPrintFormat.getHeads();
    }

    @Override
    public ThreeSections.Entry getTitle() {
        return billPrintFormat.getTitle();
    }

    @Override
    public LinkedList<ThreeSections.Entry> getFoot() {
        return billPrintFormat.getFoots();
    }

    @Override
    public LinkedList<ThreeSections.Entry> getRemark() {
        return billPrintFormat.getRemarks();
    }

    @Override
    public PdfFont getFont() throws IOException {
        String url = billPrintFormat.getFontPath();
        System.out.println("字体URL："+url);
        // With no font path, iText's built-in default font is created.
        if(StringUtils.isBlank(url))
            return PdfFontFactory.createFont();
        String encoding = billPrintFormat.getFontEncoding();
        // Identity-H is the default encoding when none is configured.
        if(StringUtils.isBlank(encoding))
            encoding = "Identity-H";
        return PdfFontFactory.createFont(url, encoding);
    }

    @Override
    public float[] colWidths_head() {
        return billPrintFormat.getColWidths_head();
    }

    @Override
    public float[] colWidths_foot() {
        return billPrintFormat.getColWidths_foot();
    }

    @Override
    public float[] colWidths_remark() {
        return billPrintFormat.getColWidths_remark();
    }

    @Override
    public int colWidths_data() {
        // The body's column count comes from BillPrintFormat, which defaults it to 1.
        return billPrintFormat.getColWidths_data();
    }
}
