/*
 * Holds a page width, height and four margins as floats, all zero unless set, and applies them to
 * an iText layout Document. setMargins and setArea first store the values in the fields, then
 * throw NullPointerException if the document is null. A failed call therefore still leaves the new
 * values stored. Every setter returns this so calls can be chained. setFont only forwards the font
 * to the document and keeps no copy of it.
 */
package cc.mirifen.sys.entity.print.util;

import com.itextpdf.kernel.font.PdfFont;
import com.itextpdf.layout.Document;

public abstract class PDFPrinter {

    private float width = 0;

    private float height = 0;

    private float topMargin = 0;

    private float rightMargin = 0;

    private float bottomMargin = 0;

    private float leftMargin = 0;

    public PDFPrinter() {
    }

    /**
     * Only stores the values; nothing reaches a Document until setMargins or setArea is called
     * with one.
     */
    public PDFPrinter(float width, float height, float topMargin, float rightMargin, float bottomMargin, float leftMargin) {
        this.width = width;
        this.height = height;
        this.topMargin = topMargin;
        this.rightMargin = rightMargin;
        this.bottomMargin = bottomMargin;
        this.leftMargin = leftMargin;
    }

    /**
     * Argument order is top, right, bottom, left, the same order passed on to Document.setMargins;
     * the fields are updated before the null check.
     */
    public PDFPrinter setMargins(Document document, float topMargin, float rightMargin, float bottomMargin, float leftMargin){
        this.setTopMargin(topMargin);
        this.setRightMargin(rightMargin);
        this.setBottomMargin(bottomMargin);
        this.setLeftMargin(leftMargin);
        if (document == null){
            throw new NullPointerException("需要先实例化#com.itextpdf.layout.Document对象");
        }
        document.setMargins(this.getTopMargin(), this.getRightMargin(), this.getBottomMargin(), this.getLeftMargin());
        return this;
    }

    /**
     * As in setMargins, width and height are stored before the null check, so a null document
     * still changes getWidth and getHeight.
     */
    public PDFPrinter setArea(Document document, float width, float height){
        this.setWidth(width);
        this.setHeight(height);
        if (document == null){
            throw new NullPointerException("需要先实例化#com.itextpdf.layout.Document对象");
        }
        document.setWidth(this.getWidth()).setHeight(this.getHeight());
        return this;
    }

    /**
     * Unlike the other two document methods, this one does not record anything in the printer's
     * own fields.
     */
    public PDFPrinter setFont(Document document, PdfFont font){
        if (document == null) {
            throw new NullPointerException("需要先实例化#com.itextpdf.layout.Document对象");
        }
        document.setFont(font);
        return this;
    }

    public float getWidth() {
        return width;
    }

    public PDFPrinter setWidth(float width) {
        this.width = width;
        return this;
    }

    public float getHeight() {
        return height;
    }

    public PDFPrinter setHeight(float height) {
        this.height = height;
        return this;
    }

    public float getTopMargin() {
        return topMargin;
    }

    public PDFPrinter setTopMargin(float topMargin) {
        this.topMargin = topMargin;
        return this;
    }

    public float getRightMargin() {
        return rightMargin;
    }

    public PDFPrinter setRightMargin(float rightMargin) {
        this.rightMargin = rightMargin;
        return this;
    }

    public float getBottomMargin() {
        return bottomMargin;
    }

    public PDFPrinter setBottomMargin(float bottomMargin) {
        this.bottomMargin = bottomMargin;
        return this;
    }

    public float getLeftMargin() {
        return leftMargin;
    }

    public PDFPrinter setLeftMargin(float leftMargin) {
        this.leftMargin = leftMargin;
        return this;
    }

}
