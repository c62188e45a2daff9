/*
 * Holds one city or county entry (id, name, isOpen, child, layer, rootId and sort values) as a
 * Serializable bean of nullable Integer fields.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

/**
 * 县市级
 * */
public class CityBean implements Serializable{

    /**
     * Every numeric field is an Integer, so unset values read null, and unboxing one into int
     * throws NullPointerException.
     */
    private Integer child;
    private Integer cityId;
    private String cityName;
    private Integer isOpen;
    private Integer layer;
    private Integer rootId;
    private Integer sort;

    public Integer getChild() {
        return child;
    }

    public Integer getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public Integer getIsOpen() {
        return isOpen;
    }

    public Integer getLayer() {
        return layer;
    }

    public Integer getRootId() {
        return rootId;
    }

    /**
     * sort is returned as stored; no comparison or ordering is done here.
     */
    public Integer getSort() {
        return sort;
    }

    public void setChild(Integer child) {
        this.child = child;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setIsOpen(Integer isOpen) {
        this.isOpen = isOpen;
    }

    public void setLayer(Integer layer) {
        this.layer = layer;
    }

    public void setRootId(Integer rootId) {
        this.rootId = rootId;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
