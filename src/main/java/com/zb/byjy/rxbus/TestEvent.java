package com.zb.byjy.rxbus;

/**
 * Test event posted by TestActivity.
 */
public class TestEvent {

    private final String msg;

    public TestEvent(String msg) {
        this.msg = msg;
    }
}
