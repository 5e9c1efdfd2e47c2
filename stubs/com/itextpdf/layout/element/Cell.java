/*
 * Stand-in for the iText 7 API that the PDF code is written against (the registry's iText is under the
 * AGPL or a paid licence). Only the members the project calls; the PDF work is handed on to OpenPDF.
 */
package com.itextpdf.layout.element;

import com.itextpdf.kernel.color.Color;
import com.itextpdf.kernel.font.PdfFont;
import com.itextpdf.layout.border.Border;
import com.itextpdf.layout.border.SolidBorder;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfPCell;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Cell extends Styled<Cell> {

    /**
     * The border of a cell that neither it nor its table sets.
     */
    private static final Border DEFAULT_BORDER = new SolidBorder(Color.BLACK, 0.5f);

    private final List<Paragraph> paragraphs = new ArrayList<>();

    public Cell add(Paragraph paragraph) {
        paragraph.parent = this;
        paragraphs.add(paragraph);
        return this;
    }

    PdfPCell render(PdfFont documentFont) throws IOException {
        PdfPCell cell = new PdfPCell();
        // A table's border becomes its cells' here; iText 7 draws it round the table instead.
        Border border = border(DEFAULT_BORDER);
        if (border.getWidth() > 0) {
            cell.setBorderWidth(border.getWidth());
            cell.setBorderColor(border.getColor().getAwtColor());
        } else {
            cell.setBorder(Rectangle.NO_BORDER);
        }
        for (Paragraph paragraph : paragraphs) {
            cell.addElement(paragraph.render(documentFont));
        }
        return cell;
    }
}
