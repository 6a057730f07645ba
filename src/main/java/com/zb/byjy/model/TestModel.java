/*
 * Holds a single name string, which stays null until setName is called.
 */
package com.zb.byjy.model;

/**
 * Demo row for PeriodAdapterTest.
 */
public class TestModel {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
