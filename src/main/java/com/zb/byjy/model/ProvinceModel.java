package com.zb.byjy.model;

import java.util.List;

/**
 * Province of the assets city list ("citys" as spelled in that JSON).
 */
public class ProvinceModel {
    private String provinceName;//省份名称
    private List<CityModel> citys;//城市

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public List<CityModel> getCitys() {
        return citys;
    }

    public void setCitys(List<CityModel> citys) {
        this.citys = citys;
    }
}
