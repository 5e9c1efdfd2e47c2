/*
 * Stand-in for the iText 7 API that the PDF code is written against (the registry's iText is under the
 * AGPL or a paid licence). Only the members the project calls; the PDF work is handed on to OpenPDF.
 */
package com.itextpdf.layout.element;

import com.itextpdf.kernel.color.Color;
import com.itextpdf.kernel.font.PdfFont;
import com.itextpdf.layout.border.Border;
import com.itextpdf.layout.property.TextAlignment;

import java.util.function.Function;

/**
 * Style of a table, cell or paragraph. What an element leaves unset it takes from the element that
 * holds it: a paragraph from its cell, a cell from its table.
 */
public abstract class Styled<T extends Styled<T>> {

    Styled<?> parent;

    private PdfFont font;

    private Float fontSize;

    private Boolean bold;

    private Color fontColor;

    private TextAlignment textAlignment;

    private Border border;

    public T setFont(PdfFont font) {
        this.font = font;
        return self();
    }

    public T setFontSize(float fontSize) {
        this.fontSize = fontSize;
        return self();
    }

    public T setBold() {
        this.bold = true;
        return self();
    }

    public T setFontColor(Color fontColor) {
        this.fontColor = fontColor;
        return self();
    }

    public T setTextAlignment(TextAlignment textAlignment) {
        this.textAlignment = textAlignment;
        return self();
    }

    public T setBorder(Border border) {
        this.border = border;
        return self();
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    /**
     * The property as this element or the nearest element holding it sets it, else the fallback.
     */
    <V> V inherited(Function<Styled<?>, V> property, V fallback) {
        for (Styled<?> s = this; s != null; s = s.parent) {
            V value = property.apply(s);
            if (value != null) {
                return value;
            }
        }
        return fallback;
    }

    PdfFont font(PdfFont fallback) {
        return inherited(s -> s.font, fallback);
    }

    float fontSize() {
        return inherited(s -> s.fontSize, 12f);
    }

    boolean bold() {
        return inherited(s -> s.bold, false);
    }

    Color fontColor() {
        return inherited(s -> s.fontColor, Color.BLACK);
    }

    TextAlignment textAlignment() {
        return inherited(s -> s.textAlignment, TextAlignment.LEFT);
    }

    Border border(Border fallback) {
        return inherited(s -> s.border, fallback);
    }
}
