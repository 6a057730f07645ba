/*
 * Holds three String values, certId, certUrl and useId, as a serializable bean whose getters and
 * setters store and return them unchanged, null included.
 */
package com.zb.byjy.model;

import java.io.Serializable;

public class CertModel implements Serializable {
    private String certId, certUrl, useId;

    public String getCertId() {
        return certId;
    }

    public void setCertId(String certId) {
        this.certId = certId;
    }

    public String getCertUrl() {
        return certUrl;
    }

    public void setCertUrl(String certUrl) {
        this.certUrl = certUrl;
    }

    public String getUseId() {
        return useId;
    }

    public void setUseId(String useId) {
        this.useId = useId;
    }
}
