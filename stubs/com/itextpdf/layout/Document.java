/*
 * Stand-in for the iText 7 API that the PDF code is written against (the registry's iText is under the
 * AGPL or a paid licence). Only the members the project calls; the PDF work is handed on to OpenPDF.
 */
package com.itextpdf.layout;

import com.itextpdf.kernel.font.PdfFont;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.layout.element.Table;
import com.lowagie.text.PageSize;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfWriter;

import java.io.IOException;

/**
 * The layout of the pages written to the PdfDocument's stream. Page size and margins apply from
 * the first page when set before anything is added, else from the next page.
 */
public class Document {

    private final com.lowagie.text.Document document = new com.lowagie.text.Document(PageSize.A4);

    private final PdfWriter writer;

    private PdfFont font;

    public Document(PdfDocument pdfDocument) {
        this.writer = PdfWriter.getInstance(document, pdfDocument.getWriter().getOutputStream());
    }

    public Document add(Table table) throws IOException {
        open();
        document.add(table.render(font));
        return this;
    }

    public void setMargins(float topMargin, float rightMargin, float bottomMargin, float leftMargin) {
        document.setMargins(leftMargin, rightMargin, topMargin, bottomMargin);
    }

    public Document setWidth(float width) {
        document.setPageSize(new Rectangle(width, document.getPageSize().getHeight()));
        return this;
    }

    public Document setHeight(float height) {
        document.setPageSize(new Rectangle(document.getPageSize().getWidth(), height));
        return this;
    }

    public Document setFont(PdfFont font) {
        this.font = font;
        return this;
    }

    public void flush() {
        open();
        writer.flush();
    }

    /**
     * Ends the PDF and closes the stream it was written to.
     */
    public void close() {
        open();
        document.close();
    }

    private void open() {
        if (!document.isOpen()) {
            document.open();
        }
    }
}
