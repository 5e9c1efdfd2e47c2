/*
 * Stand-in for the iText 7 API that the PDF code is written against (the registry's iText is under the
 * AGPL or a paid licence). Only the members the project calls; the PDF work is handed on to OpenPDF.
 */
package com.itextpdf.layout.element;

import com.itextpdf.kernel.font.PdfFont;
import com.itextpdf.layout.property.HorizontalAlignment;
import com.lowagie.text.Element;
import com.lowagie.text.pdf.PdfPTable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A table whose cells fill it row by row; header cells come first and repeat on each page.
 */
public class Table extends Styled<Table> {

    private final float[] columnWidths;

    private final int columns;

    private float widthPercent = 80;

    private HorizontalAlignment horizontalAlignment = HorizontalAlignment.LEFT;

    private final List<Cell> headerCells = new ArrayList<>();

    private final List<Cell> cells = new ArrayList<>();

    /**
     * @param columnWidths relative widths, one a column
     */
    public Table(float[] columnWidths) {
        this.columnWidths = columnWidths;
        this.columns = columnWidths.length;
    }

    public Table(int columns) {
        this.columnWidths = null;
        this.columns = columns;
    }

    public Table setWidthPercent(float widthPercent) {
        this.widthPercent = widthPercent;
        return this;
    }

    public Table setHorizontalAlignment(HorizontalAlignment horizontalAlignment) {
        this.horizontalAlignment = horizontalAlignment;
        return this;
    }

    public Table addCell(Cell cell) {
        cell.parent = this;
        cells.add(cell);
        return this;
    }

    public Table addHeaderCell(Cell cell) {
        cell.parent = this;
        headerCells.add(cell);
        return this;
    }

    /**
     * The table as OpenPDF lays it out; a row left short is filled with empty cells.
     */
    public PdfPTable render(PdfFont documentFont) throws IOException {
        PdfPTable table = columnWidths != null ? new PdfPTable(columnWidths) : new PdfPTable(columns);
        table.setWidthPercentage(widthPercent);
        table.setHorizontalAlignment(horizontalAlignment == HorizontalAlignment.CENTER ? Element.ALIGN_CENTER : Element.ALIGN_LEFT);
        for (Cell cell : headerCells) {
            table.addCell(cell.render(documentFont));
        }
        if (!headerCells.isEmpty()) {
            table.completeRow();
            table.setHeaderRows(table.size());
        }
        for (Cell cell : cells) {
            table.addCell(cell.render(documentFont));
        }
        // iText 7 leaves a short last row short rather than padding it with cells.
        table.completeRow();
        return table;
    }
}
