package com.tqltech.tqlpencomm;

/**
 * Stand-in for the TQL pen SDK's BLEException (com.tqltech.tqlpencomm), written from this app's
 * callers: the error a failed Bluetooth scan or link reports.
 */
public class BLEException extends Exception {

    public BLEException(String message) {
        super(message);
    }
}
