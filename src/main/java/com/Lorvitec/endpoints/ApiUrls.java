/*
 * Builds the service request addresses as strings and holds a few app-wide static settings. Each
 * address method joins root(scheme) with a fixed path and query, adding the caller's values. Two
 * of them also add a language code taken from useEnglish.
 */
package com.Lorvitec.endpoints;

public final class ApiUrls {

    public static int screenHeight;

    public static int screenWidth;

    /**
     * True sends "en" as Orderbylanguage and false sends "ar", in both the cities and the
     * branches-by-city addresses.
     */
    public static boolean useEnglish = true;
    
    /** Scheme, host and port that every address is built on; null keeps each address's own. */
    public static String serviceRoot = null;

  
   /** Fetch Services **/

    public final static String getAllBranchesUrl() {
        return root("http") + "/webservices/getdata.asmx/GetAllBranches";
    }

    public final static String inquiryUrl(int dslPhone,int areaCode) {
        // Only the phone number and area code change from call to call, and every other query
        // value is fixed text.
        return root("https") + "/webservices/mobileConfigurations.asmx/inquiryByPhoneNumberOperation?adslPhoneNumber=" + dslPhone + "&areaCode=" + areaCode + "&newDurationInMonths=-1&useExistingDuration=true&useExistingLimitationType=true&useExistingSpeed=true" ;
    }

    public final static String citiesByBranchTypeUrl(String branchId) {
        return (root("http") + "/webservices/getdata.asmx/GetCitiesByBranchType?branchType=" + branchId + "&Orderbylanguage=" + (useEnglish ? "en" : "ar") );
    }

    public final static String adslCredentialsUrl(int dslPhone, int areaCode) {
        // Values are added as decimal text, so areaCode 2 and dslPhone 1234567 give
        // "?areaCode=2&dslPhone=1234567".
        return root("https") + "/webservices/mobileConfigurations.asmx/sendADSLCredentialsToCustomer?areaCode=" + areaCode + "&dslPhone=" + dslPhone;
    }

    public final  static String appUpToDateUrl(String appVersion) {
        return root("http") + "/webservices/mobileConfigurations.asmx/IsAppUpToDate?appId=1&deviceAppVersion=" + appVersion;
    }

    public final static String branchesByCityUrl(int cityID,int type) {
        return (root("http") + "/webservices/getdata.asmx/GetBranchesByCityIdByBranchType?cityId=" + cityID + "&branchType="+type+"&Orderbylanguage=" + (useEnglish ? "en" : "ar"));
    }

    private static String root(String scheme) {
        return serviceRoot != null ? serviceRoot : scheme + "://services.example";
    }



}
