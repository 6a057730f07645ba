package com.zb.byjy.rxbus;

/**
 * Listening/evaluation lists should refresh; type "1" after a score was submitted.
 */
public class ListenTeachEvent {

    private final String type;

    public ListenTeachEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
