package com.Lorvitec.endpoints;

public final class ApiUrls {

    public static int pageSize;

    public static int pageIndex;

    public static boolean useEnglish = true;
    
  
   /** Fetch Services **/

    public final static String getAllBranchesUrl() {
        return "http://services.example/webservices/getdata.asmx/GetAllBranches";
    }

    public final static String inquiryUrl(int dslPhone,int areaCode) {
        return "https://services.example/webservices/mobileConfigurations.asmx/inquiryByPhoneNumberOperation?adslPhoneNumber=" + dslPhone + "&areaCode=" + areaCode + "&newDurationInMonths=-1&useExistingDuration=true&useExistingLimitationType=true&useExistingSpeed=true" ;
    }

    public final static String citiesByBranchTypeUrl(String branchId) {
        return ("http://services.example/webservices/getdata.asmx/GetCitiesByBranchType?branchType=" + branchId + "&Orderbylanguage=" + (useEnglish ? "en" : "ar") );
    }

    public final static String adslCredentialsUrl(int dslPhone, int areaCode) {
        return "https://services.example/webservices/mobileConfigurations.asmx/sendADSLCredentialsToCustomer?areaCode=" + areaCode + "&dslPhone=" + dslPhone;
    }

    public final  static String appUpToDateUrl(String appVersion) {
        return "http://services.example/webservices/mobileConfigurations.asmx/IsAppUpToDate?appId=1&deviceAppVersion=" + appVersion;
    }

    public final static String branchesByCityUrl(int cityID,int type) {
        return ("http://services.example/webservices/getdata.asmx/GetBranchesByCityIdByBranchType?cityId=" + cityID + "&branchType="+type+"&Orderbylanguage=" + (useEnglish ? "en" : "ar"));
    }




}
