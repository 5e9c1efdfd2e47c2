/*
 * Adapts a BillPrint to the PreGetBillPDF hooks. The constructor passes the grid configurations to
 * the superclass and keeps the BillPrint. Each overridden hook simply returns the matching
 * BillPrint value. createPDF runs the inherited steps in a fixed sequence and turns any exception
 * into a failed Message instead of throwing.
 */
package cc.mirifen.sys.entity.util.domain;

import cc.mirifen.framework.common.utils.serviceresult.Message;
import cc.mirifen.sys.entity.bo.FormatConfBO;
import cc.mirifen.sys.entity.util.domain.print.ThreeSections;

import com.itextpdf.io.font.PdfEncodings;
import com.itextpdf.kernel.font.PdfFont;
import com.itextpdf.kernel.font.PdfFontFactory;
import com.itextpdf.layout.Document;
import com.itextpdf.layout.element.Table;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Collection;
import java.util.LinkedList;

import org.apache.commons.lang3.StringUtils;

public class GetBillPDF extends PreGetBillPDF {
    private BillPrint billPrint;

    public GetBillPDF(Collection<FormatConfBO> gridconfs, BillPrint billPrint) {
        super(gridconfs);
        this.billPrint = billPrint;
    }


    /**
     * Starts from a success Message with an empty text. If any step throws, the stack trace is
     * printed and the message is switched to failure with the exception text appended. The steps
     * run in this order: title, head, body, remark, foot, then print.
     */
    public Message createPDF(OutputStream outputStream) {
        Message message = new Message(true, "");
        try {
            //构建对应的document
            Document document = getDocument(outputStream);
            //添加title
            addTitle(document);
            //添加头
            addHead(document);
            //添加data
            addBody(document);
            //添加备注
            addRemark(document);
            //添加尾
            addFoot(document);
            //打印
            print(document);
        } catch (Exception e) {
            e.printStackTrace();
            message.setSuccess(false);
            message.setMsg("PDF生成失败." + "Error - " + e.getMessage());
        }
        return message;
    }

    @Override
    public Iterable getData() {
        // Returns whatever iterable was set on the BillPrint, which is null if none was.
        return billPrint.getIterable();
    }

    @Override
    public Table getHeadCell() throws IOException {
        // Builds the header table from the bill's query through the inherited getTableHead.
        return getTableHead(billPrint.getQuery());
    }

    @Override
    public LinkedList<ThreeSections.Entry> getHead() {
        return billPrint.getHeads();
    }

    @Override
    public ThreeSections.Entry getTitle() {
        return billPrint.getTitle();
    }

    @Override
    public LinkedList<ThreeSections.Entry> getFoot() {
        return billPrint.getFoots();
    }

    @Override
    public LinkedList<ThreeSections.Entry> getRemark() {
        return billPrint.getRemarks();
    }


    @Override
    public PdfFont getFont() throws IOException {
        String url = billPrint.getFontPath();
        if (StringUtils.isBlank(url)) {
            return PdfFontFactory.createFont();
        }
        String encoding = billPrint.getFontEncoding();
        if (StringUtils.isBlank(encoding)) {
            encoding = PdfEncodings.IDENTITY_H;
        }
        return PdfFontFactory.createFont(url, encoding);
    }

    @Override
    public float[] colWidths_head() {
        return billPrint.getColWidths_head();
    }

    @Override
    public float[] colWidths_foot() {
        return billPrint.getColWidths_foot();
    }

    @Override
    public float[] colWidths_remark() {
        return billPrint.getColWidths_remark();
    }

    @Override
    public int colWidths_data() {
        return billPrint.getColWidths_data();
    }
}
