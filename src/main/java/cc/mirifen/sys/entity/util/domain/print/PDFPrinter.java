/*
 * Abstract holder of page width, height and four margins, kept as fields and pushed onto an iText
 * Document on request. The plain setters only change the stored numbers. setArea and setMargins
 * store their values and then copy them into the given Document. setFont passes a font straight
 * through without storing it. Every setter returns this, so calls can be chained.
 */
package cc.mirifen.sys.entity.util.domain.print;

import com.itextpdf.kernel.font.PdfFont;
import com.itextpdf.layout.Document;

public abstract class PDFPrinter {

    /**
     * Width, height and margins default to 0, and the no-argument constructor keeps these zeros.
     */
    private float width = 0;
    private float height = 0;

    private float topMargin = 0;
    private float rightMargin = 0;
    private float bottomMargin = 0;
    private float leftMargin = 0;

    public PDFPrinter() {
    }

    public PDFPrinter(float width, float height, float topMargin, float rightMargin, float bottomMargin, float leftMargin) {
        this.width = width;
        this.height = height;
        this.topMargin = topMargin;
        this.rightMargin = rightMargin;
        this.bottomMargin = bottomMargin;
        this.leftMargin = leftMargin;
    }

    /**
     * The fields are updated before the null check, so a null document still changes the stored
     * margins and then throws NullPointerException. The margins reach the Document in top, right,
     * bottom, left order.
     */
    public PDFPrinter setMargins(Document document, float topMargin, float rightMargin, float bottomMargin, float leftMargin) {
        setTopMargin(topMargin);
        setRightMargin(rightMargin);
        setBottomMargin(bottomMargin);
        setLeftMargin(leftMargin);
        if (document != null) {
            document.setMargins(getTopMargin(), getRightMargin(), getBottomMargin(), getLeftMargin());
        } else {
            throw new NullPointerException("需要先实例化#com.itextpdf.layout.Document对象");
        }
        return this;
    }

    /**
     * As with setMargins, the stored width and height change even when document is null, and the
     * call then throws.
     */
    public PDFPrinter setArea(Document document, float width, float height) {
        setWidth(width);
        setHeight(height);
        if (document != null) {
            document.setWidth(getWidth()).setHeight(getHeight());
        } else {
            throw new NullPointerException("需要先实例化#com.itextpdf.layout.Document对象");
        }
        return this;
    }

    /**
     * The font is not kept on this object, so no getter here can report it; a null document
     * throws.
     */
    public PDFPrinter setFont(Document document, PdfFont font) {
        if (document != null) {
            document.setFont(font);
        } else {
            throw new NullPointerException("需要先实例化#com.itextpdf.layout.Document对象");
        }
        return this;
    }

    public float getWidth() {
        return width;
    }

    /**
     * Changes only the stored value; the Document picks it up only through setArea.
     */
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
