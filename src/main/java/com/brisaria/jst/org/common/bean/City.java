/*
 * A serializable area entry holding a name, a code and an optional nested cityList. Entries at the
 * top level carry their children in cityList, and a leaf has it null or empty. The accessors do
 * plain reads and writes, with no checks.
 */
package com.brisaria.jst.org.common.bean;

import java.io.Serializable;
import java.util.List;

/** A province (with its cities in cityList) or a city of /jpos-app/v1/area/queryCities. */
public class City implements Serializable {
    private String name;
    private String code;
    private List<City> cityList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<City> getCityList() {
        return cityList;
    }

    public void setCityList(List<City> cityList) {
        this.cityList = cityList;
    }
}
