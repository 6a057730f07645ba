package com.zb.byjy.util;

/**
 * Status bar styling that the base activities provide.
 */
public interface IStatus {

    /**
     * true: dark status bar icons on a light bar; false: the default light icons.
     */
    void setLightStatusBar(boolean isBlack);

    /**
     * Transparent status bar with the content laid out beneath it.
     */
    void setTranslusentStatus();
}
