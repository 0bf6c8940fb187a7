package com.Lorvitec.model;

import java.io.Serializable;

public final class LineInquiry implements Serializable {

    private int areaCode;
    private String dslPhone;

    private String accountNumber;

    private String customerName;

    private String packageName;

    private int downloadSpeed;

    private int uploadSpeed;

    private int speedLimit;

    private int speed;

    private int limitationType;

    private int duration;

    private String serviceType = "ADSL";

    private String statusMessage;

    public void setAreaCode(int value) {
        this.areaCode = value;
    }
    public int getAreaCode() {
        return this.areaCode;
    }

    public void setDslPhone(String value) {
        this.dslPhone = value;
    }
    public String getDslPhone() {
        return this.dslPhone;
    }

    public void setAccountNumber(String value) {
        this.accountNumber = value;
    }
    public String getAccountNumber() {
        return this.accountNumber;
    }

    public void setCustomerName(String value) {
        this.customerName = value;
    }
    public String getCustomerName() {
        return this.customerName;
    }

    public void setPackageName(String value) {
        this.packageName = value;
    }
    public String getPackageName() {
        return this.packageName;
    }

    public void setDownloadSpeed(int value) {
        this.downloadSpeed = value;
    }
    public int getDownloadSpeed() {
        return this.downloadSpeed;
    }

    public void setUploadSpeed(int value) {
        this.uploadSpeed = value;
    }
    public int getUploadSpeed() {
        return this.uploadSpeed;
    }

    public void setSpeedLimit(int value) {
        this.speedLimit = value;
    }
    public int getSpeedLimit() {
        return this.speedLimit;
    }

    public void setSpeed(int value) {
        this.speed = value;
    }
    public int getSpeed() {
        return this.speed;
    }

    public void setLimitationType(int value) {
        this.limitationType = value;
    }
    public int getLimitationType() {
        return this.limitationType;
    }

    public void setDuration(int value) {
        this.duration = value;
    }
    public int getDuration() {
        return this.duration;
    }

    public String getServiceType() {
        return this.serviceType;
    }

    public void setStatusMessage(String value) {
        this.statusMessage = value;
    }
    public String getStatusMessage() {
        return this.statusMessage;
    }
}
