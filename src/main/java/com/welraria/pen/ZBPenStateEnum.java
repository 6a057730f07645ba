/*
 * Pen connection states, each with a fixed int code from 0 to 2.
 */
package com.welraria.pen;

public enum ZBPenStateEnum{
    UnConnected(0),
    Connecting(1),
    Connected(2);
    private int value;
    private ZBPenStateEnum(int value){
        this.value = value;
    }
    public int getValue() {
        return this.value;
    }
}
