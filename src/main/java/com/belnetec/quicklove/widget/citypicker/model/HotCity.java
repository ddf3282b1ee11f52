package com.belnetec.quicklove.widget.citypicker.model;

/**
 * A city shown in CityPicker's "hot cities" row.
 */
public class HotCity extends City {

    public HotCity(String name, String province, String code) {
        super(name, province, code);
    }
}
