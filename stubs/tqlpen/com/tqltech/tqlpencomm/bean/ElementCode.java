package com.tqltech.tqlpencomm.bean;

/**
 * Stand-in for the TQL pen SDK's ElementCode (com.tqltech.tqlpencomm.bean), written from this app's
 * callers: only the type of a TQLPenSignal parameter; the app reads nothing from it.
 */
public class ElementCode {
}
