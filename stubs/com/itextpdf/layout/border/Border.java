/*
 * Stand-in for the iText 7 API that the PDF code is written against (the registry's iText is under the
 * AGPL or a paid licence). Only the members the project calls; the PDF work is handed on to OpenPDF.
 */
package com.itextpdf.layout.border;

import com.itextpdf.kernel.color.Color;

public class Border {

    public static final Border NO_BORDER = new Border(null, 0);

    private final Color color;

    private final float width;

    Border(Color color, float width) {
        this.color = color;
        this.width = width;
    }

    public Color getColor() {
        return color;
    }

    public float getWidth() {
        return width;
    }
}
