/*
 * Holds one line's inquiry details as plain values set one by one: customer, package, expiry dates
 * and amounts due. No field is computed from another. For example, totalDueForRenewal is stored as
 * given, not summed from proformaNetAmount and extraUsageDue.
 */
package com.Lorvitec.model;

import java.io.Serializable;

public final class LineInquiry implements Serializable {

    private int customerNumber;
    /**
     * Both expiry dates are kept as text, and nothing here parses or compares them.
     */
    private String lastExpiryDate;

    private String packageLimitationType;

    private String newExpiryDate;

    private String customerName;

    /**
     * Amounts are whole ints, so any fractional value must be rounded or scaled before it is set.
     */
    private int proformaNetAmount;

    private int extraUsageDue;

    private int totalDueForRenewal;

    /**
     * The phone number and area code are ints, matching the int arguments that ApiUrls.inquiryUrl
     * takes.
     */
    private int adslPhoneNumber;

    private int packageDuration;

    private int areaCode;

    /**
     * Has no setter, so getServiceType always returns "ADSL".
     */
    private String serviceType = "ADSL";

    private String packageSpeed;

    public void setCustomerNumber(int value) {
        this.customerNumber = value;
    }
    public int getCustomerNumber() {
        return this.customerNumber;
    }

    public void setLastExpiryDate(String value) {
        this.lastExpiryDate = value;
    }
    public String getLastExpiryDate() {
        return this.lastExpiryDate;
    }

    public void setPackageLimitationType(String value) {
        this.packageLimitationType = value;
    }
    public String getPackageLimitationType() {
        return this.packageLimitationType;
    }

    public void setNewExpiryDate(String value) {
        this.newExpiryDate = value;
    }
    public String getNewExpiryDate() {
        return this.newExpiryDate;
    }

    public void setCustomerName(String value) {
        this.customerName = value;
    }
    public String getCustomerName() {
        return this.customerName;
    }

    public void setProformaNetAmount(int value) {
        this.proformaNetAmount = value;
    }
    public int getProformaNetAmount() {
        return this.proformaNetAmount;
    }

    public void setExtraUsageDue(int value) {
        this.extraUsageDue = value;
    }
    public int getExtraUsageDue() {
        return this.extraUsageDue;
    }

    public void setTotalDueForRenewal(int value) {
        this.totalDueForRenewal = value;
    }
    public int getTotalDueForRenewal() {
        return this.totalDueForRenewal;
    }

    public void setAdslPhoneNumber(int value) {
        this.adslPhoneNumber = value;
    }
    public int getAdslPhoneNumber() {
        return this.adslPhoneNumber;
    }

    public void setPackageDuration(int value) {
        this.packageDuration = value;
    }
    public int getPackageDuration() {
        return this.packageDuration;
    }

    public void setAreaCode(int value) {
        this.areaCode = value;
    }
    public int getAreaCode() {
        return this.areaCode;
    }

    public String getServiceType() {
        return this.serviceType;
    }

    public void setPackageSpeed(String value) {
        this.packageSpeed = value;
    }
    public String getPackageSpeed() {
        return this.packageSpeed;
    }
}
