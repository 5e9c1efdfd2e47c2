/*
 * Stand-in for the iText 7 API that the PDF code is written against (the registry's iText is under the
 * AGPL or a paid licence). Only the members the project calls; the PDF work is handed on to OpenPDF.
 */
package com.itextpdf.layout.element;

import com.itextpdf.kernel.font.PdfFont;
import com.itextpdf.kernel.font.PdfFontFactory;
import com.itextpdf.layout.property.TextAlignment;
import com.lowagie.text.Element;
import com.lowagie.text.Font;

import java.io.IOException;

public class Paragraph extends Styled<Paragraph> {

    private final String text;

    public Paragraph(String text) {
        this.text = text;
    }

    com.lowagie.text.Paragraph render(PdfFont documentFont) throws IOException {
        PdfFont pdfFont = font(documentFont);
        if (pdfFont == null) {
            pdfFont = PdfFontFactory.createFont();
        }
        Font font = new Font(pdfFont.getBaseFont(), fontSize(), bold() ? Font.BOLD : Font.NORMAL, fontColor().getAwtColor());
        com.lowagie.text.Paragraph paragraph = new com.lowagie.text.Paragraph(text, font);
        paragraph.setAlignment(textAlignment() == TextAlignment.CENTER ? Element.ALIGN_CENTER : Element.ALIGN_LEFT);
        return paragraph;
    }
}
