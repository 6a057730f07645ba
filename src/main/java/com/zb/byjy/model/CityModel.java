package com.zb.byjy.model;

/**
 * City of a province in the assets city list.
 */
public class CityModel {
    private String cityName;//城市名称

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
