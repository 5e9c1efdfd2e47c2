/*
 * Stand-in for the iText 7 API that the PDF code is written against (the registry's iText is under the
 * AGPL or a paid licence). Only the members the project calls; the PDF work is handed on to OpenPDF.
 */
package com.itextpdf.kernel.font;

import com.lowagie.text.pdf.BaseFont;

public class PdfFont {

    private final BaseFont baseFont;

    PdfFont(BaseFont baseFont) {
        this.baseFont = baseFont;
    }

    public BaseFont getBaseFont() {
        return baseFont;
    }
}
