/*
 * Models one province from the bundled address JSON, with its cities and each city's district
 * names. It also supplies the province name as the label shown in a picker wheel.
 */
package com.zl.laicai.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

/**
 * 省市区（assets/province.json）
 */
public class AddressJsonBean implements Serializable, IPickerViewData {
    private String name;
    private List<CityListBean> cityList;

    public String getName() {
        return name;
    }

    /**
     * Required by IPickerViewData; the picker reads this as the text for each province entry.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    public List<CityListBean> getCityList() {
        return cityList;
    }

    public static class CityListBean implements Serializable {
        private String name;
        /**
         * District names are plain strings, with no further nesting.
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
