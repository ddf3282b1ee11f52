package com.belnetec.quicklove.widget.citypicker.model;

/**
 * A city offered by CityPicker: its name, its province and its weather-area code.
 */
public class City {
    private String name;
    private String province;
    private String code;

    public City(String name, String province, String code) {
        this.name = name;
        this.province = province;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getCode() {
        return code;
    }
}
