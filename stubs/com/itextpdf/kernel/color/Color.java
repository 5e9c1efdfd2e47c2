/*
 * Stand-in for the iText 7 API that the PDF code is written against (the registry's iText is under the
 * AGPL or a paid licence). Only the members the project calls; the PDF work is handed on to OpenPDF.
 */
package com.itextpdf.kernel.color;

public class Color {

    public static final Color BLACK = new Color(java.awt.Color.BLACK);

    private final java.awt.Color awtColor;

    Color(java.awt.Color awtColor) {
        this.awtColor = awtColor;
    }

    public java.awt.Color getAwtColor() {
        return awtColor;
    }
}
