/*
 * Holds one city's id and its Arabic and English names through plain setters and getters. Nothing
 * is validated, so names left unset stay null and an unset id stays 0.
 */
package com.Lorvitec.model;

import java.io.Serializable;

public final class CityInfo implements Serializable{
    private int cityId;
    private String cityNameAr;
    private String cityNameEn;
 
    public void setCityId(int value){
        this.cityId = value;
    }
    public int getCityId(){
        return this.cityId;
    }

    public void setCityNameAr(String value){
        this.cityNameAr = value;
    }
    public String getCityNameAr() {
        return this.cityNameAr;
    }

    public void setCityNameEn(String value){
        this.cityNameEn = value;
    }
    public String getCityNameEn() {
        return this.cityNameEn;
    } 
}
