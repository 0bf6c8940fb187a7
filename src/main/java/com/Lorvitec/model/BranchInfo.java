package com.Lorvitec.model;

import java.io.Serializable;

public final class BranchInfo implements Serializable {

    private int branchId;
    private String branchNameEn;
    private String branchNameAr;
    private int cityId;
    private String addressEn;
    private int branchType;

    private String addressAr;
    private int districtId;
    private String phoneNumber;
    private String faxNumber;
    private String workingHours;
    private String mapLocation;

    public void setBranchId(int value) {
        this.branchId = value;
    }
    
    public void setBranchNameEn(String value) {
        this.branchNameEn = value;
    }
    public String getBranchNameEn() {
        return this.branchNameEn;
    }
    
    public void setBranchNameAr(String value) {
        this.branchNameAr = value;
    }
    public String getBranchNameAr() {
        return this.branchNameAr;
    }
   
    public void setCityId(int value) {
        this.cityId = value;
    }
    
    public void setAddressEn(String value)  {
        this.addressEn = value;
    }
    public String getAddressEn() {
        return this.addressEn;
    }
    
    public void setBranchType(int value){
        this.branchType = value;
    }
    
    public void setAddressAr(String value) {
        this.addressAr = value;
    }
    
    
    public String getAddressAr() {
        return this.addressAr;
    }
  
    public void setDistrictId(int value) {
        this.districtId = value;
    }

    public void setPhoneNumber(String value) {
        this.phoneNumber = value;
    }
    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public void setFaxNumber(String value) {
        this.faxNumber = value;
    }
    public String getFaxNumber() {
        return this.faxNumber;
    }
    
    public void setWorkingHours(String workingHours) {
        this.workingHours = workingHours;
    }
    
    public String getWorkingHours() {
        return this.workingHours;
    }
   
    public void setMapLocation(String mapLocation) {
        this.mapLocation = mapLocation;
    }
    
    public String getMapLocation() {
        return this.mapLocation;
    }
    
}
