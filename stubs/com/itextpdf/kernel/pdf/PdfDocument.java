/*
 * Stand-in for the iText 7 API that the PDF code is written against (the registry's iText is under the
 * AGPL or a paid licence). Only the members the project calls; the PDF work is handed on to OpenPDF.
 */
package com.itextpdf.kernel.pdf;

public class PdfDocument {

    private final PdfWriter writer;

    public PdfDocument(PdfWriter writer) {
        this.writer = writer;
    }

    public PdfWriter getWriter() {
        return writer;
    }
}
