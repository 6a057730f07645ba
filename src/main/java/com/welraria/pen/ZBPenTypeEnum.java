/*
 * Pen kinds, each paired with a fixed int code, 0 or 1.
 */
package com.welraria.pen;

public enum ZBPenTypeEnum {
    TSTUDY(0),
    TQL(1);
    private int value;
    private ZBPenTypeEnum(int value){
        this.value = value;
    }
    public int getValue() {
        return this.value;
    }
}
