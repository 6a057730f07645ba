package com.zb.byjy.model;

import java.io.Serializable;

/**
 * User in activity, race, topic and training lists. Serializable because those holders are.
 */
public class CommonUserModel implements Serializable {
    private String trueName;//姓名

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }
}
