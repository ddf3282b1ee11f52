package com.belnetec.quicklove.widget.citypicker.model;

/**
 * The city the device was located in, shown at the top of CityPicker.
 */
public class LocatedCity extends City {

    public LocatedCity(String name, String province, String code) {
        super(name, province, code);
    }
}
