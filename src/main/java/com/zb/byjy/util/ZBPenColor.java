/*
 * Fixed palette of ten pen and text colours, each constant bound to its #RRGGBB hex string.
 */
package com.zb.byjy.util;

/**
 * Pen / text colours; getName() is the colour code for Color.parseColor.
 */
public enum ZBPenColor {
    paint_red("#FF0000"),
    paint_orange("#FF8C00"),
    paint_yellow("#FFD700"),
    paint_green("#00B050"),
    paint_purple("#8B00FF"),
    paint_black("#000000"),
    paint_gray("#808080"),
    paint_lightgray("#C0C0C0"),
    paint_blue("#0000FF"),
    paint_lightblue("#00B0F0");

    /**
     * Enum.name() is unaffected by this field and still returns the constant's identifier, such as
     * paint_red.
     */
    private final String name;

    ZBPenColor(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
