/*
 * Read-only tree of provinces, cities and district names used by a region picker.
 */
package com.pelberen.entity;

import java.util.List;

/**
 * 省份 (assets province.json): name, its cities and their districts.
 */
public class JsonBean {
    private String name;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    /**
     * Gives the picker the province name, the same value getName returns.
     */
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {
        private String name;
        /**
         * Districts are plain strings with no nested data.
         */
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
