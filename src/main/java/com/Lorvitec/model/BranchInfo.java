/*
 * Holds one branch record with plain setters and getters. Name, address and working hours each
 * come in Arabic and English variants, alongside the numeric ids and coordinates. Nothing is
 * checked or derived here, so an unset text field stays null and an unset int stays 0.
 */
package com.Lorvitec.model;

import java.io.Serializable;

public final class BranchInfo implements Serializable {

    /**
     * Ids and the branch type are write-only here, with no getter for any of them.
     */
    private int branchId;
    private String branchNameAr;
    private String branchNameEn;
    private int cityId;
    private String addressAr;
    private int branchType;

    private String addressEn;
    private int districtId;
    private String workingHoursAr;
    private String workingHoursEn;
    /**
     * Latitude and longitude are kept as text, and nothing in this class parses or range-checks
     * them.
     */
    private String latitude;
    private String longitude;

    public void setBranchId(int value) {
        this.branchId = value;
    }
    
    public void setBranchNameAr(String value) {
        this.branchNameAr = value;
    }
    public String getBranchNameAr() {
        return this.branchNameAr;
    }
    
    public void setBranchNameEn(String value) {
        this.branchNameEn = value;
    }
    public String getBranchNameEn() {
        return this.branchNameEn;
    }
   
    public void setCityId(int value) {
        this.cityId = value;
    }
    
    public void setAddressAr(String value)  {
        this.addressAr = value;
    }
    public String getAddressAr() {
        return this.addressAr;
    }
    
    public void setBranchType(int value){
        this.branchType = value;
    }
    
    public void setAddressEn(String value) {
        this.addressEn = value;
    }
    
    
    public String getAddressEn() {
        return this.addressEn;
    }
  
    public void setDistrictId(int value) {
        this.districtId = value;
    }

    public void setWorkingHoursAr(String value) {
        this.workingHoursAr = value;
    }
    public String getWorkingHoursAr() {
        return this.workingHoursAr;
    }

    public void setWorkingHoursEn(String value) {
        this.workingHoursEn = value;
    }
    public String getWorkingHoursEn() {
        return this.workingHoursEn;
    }
    
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }
    
    public String getLatitude() {
        return this.latitude;
    }
   
    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
    
    public String getLongitude() {
        return this.longitude;
    }
    
}
