/*
 * Carries one fetch's address and numeric type. DataFetcher sets these before parsing, and
 * onResponse reads the type to pick the forwarded code.
 */
package com.Lorvitec.model;

public final class FetchRequest {

    private String url;

    private int attempts;

    private int type;

    public final String getUrl() {
        return url;
    }


    public final void setType(int inType) {
        this.type = inType;
    }

    public final void setUrl(String inUrl) {
        this.url = inUrl;
    }




    public final void reset() {
        this.attempts = 0;
    }


    public final int getType() {
        return this.type;
    }

}
