/*
 * Stand-in for the iText 7 API that the PDF code is written against (the registry's iText is under the
 * AGPL or a paid licence). Only the members the project calls; the PDF work is handed on to OpenPDF.
 */
package com.itextpdf.kernel.font;

import com.lowagie.text.pdf.BaseFont;

import java.io.IOException;

public final class PdfFontFactory {

    private PdfFontFactory() {
    }

    /**
     * The default font: Helvetica, not embedded.
     */
    public static PdfFont createFont() throws IOException {
        return new PdfFont(BaseFont.createFont());
    }

    /**
     * Loads the font file at the path, embedded, with the given encoding.
     */
    public static PdfFont createFont(String path, String encoding) throws IOException {
        return new PdfFont(BaseFont.createFont(path, encoding, BaseFont.EMBEDDED));
    }
}
