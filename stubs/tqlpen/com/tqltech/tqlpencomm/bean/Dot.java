package com.tqltech.tqlpencomm.bean;

/**
 * Stand-in for the TQL pen SDK's Dot (com.tqltech.tqlpencomm.bean), written from this app's callers:
 * one point the pen read. Page = SectionID.OwnerID.BookID.PageID; position = x + fx/100,
 * y + fy/100 in the paper's code units; force = pressure; type = where the point lies in a stroke.
 */
public class Dot {

    public enum DotType {
        PEN_DOWN,
        PEN_MOVE,
        PEN_UP
    }

    public int SectionID;
    public int OwnerID;
    public int BookID;
    public int PageID;
    public int x;
    public int y;
    public int fx;
    public int fy;
    public int force;
    public DotType type;
}
