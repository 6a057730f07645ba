package com.tstudy.blepenlib.data;

/**
 * Stand-in for the Tstudy pen SDK's CoordinateInfo (com.tstudy.blepenlib.data), written from this
 * app's callers: one point the pen read. state 0 pen down, 1 move, 2 up; pageAddress = the page;
 * coordX/coordY/coordForce = position and pressure; offline = sent from the pen's memory, then
 * totalSize/receiveSize = size of that memory and how much of it has arrived.
 */
public class CoordinateInfo {

    public int state;
    public String pageAddress;
    public int coordX;
    public int coordY;
    public int coordForce;
    public boolean offline;
    public int totalSize;
    public int receiveSize;
}
