package com.tstudy.blepenlib.exception;

/**
 * Stand-in for the Tstudy pen SDK's BleException (com.tstudy.blepenlib.exception), written from this
 * app's callers: why a pen could not be connected.
 */
public class BleException extends Exception {

    public BleException(String message) {
        super(message);
    }
}
