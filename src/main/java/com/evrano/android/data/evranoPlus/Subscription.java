/*
 * Carries the Plus subscription state read from the server, with getters only, so each value comes
 * straight from the JSON Gson parsed. Dates stay strings here; nothing in this class parses or
 * compares them.
 */
package com.evrano.android.data.evranoPlus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user's Plus subscription as the server knows it: test period, monthly/annual state and end
 * dates, origin and the store's product id and purchase token.
 */
public class Subscription {
    @SerializedName("TestStartDate")
    @Expose
    private String testStartDate;
    @SerializedName("TestEndDate")
    @Expose
    private String testEndDate;
    /**
     * The monthly and annual flags are independent booleans; nothing here keeps them from both
     * being true or both being false, and each is false when its key is missing.
     */
    @SerializedName("IsEvranoPlusMonthly")
    @Expose
    private boolean isEvranoPlusMonthly;
    @SerializedName("IsEvranoPlusAnnual")
    @Expose
    private boolean isEvranoPlusAnnual;
    @SerializedName("MonthlyEndDate")
    @Expose
    private String monthlyEndDate;
    @SerializedName("AnnualEndDate")
    @Expose
    private String annualEndDate;
    @SerializedName("SponsoredMonthly")
    @Expose
    private boolean sponsoredMonthly;
    /**
     * A primitive, so a missing "SubscriptionType" reads as 0.
     */
    @SerializedName("SubscriptionType")
    @Expose
    private int subscriptionType;
    /**
     * Returned unchanged by getDataToken; this class neither checks nor builds it.
     */
    @SerializedName("DataToken")
    @Expose
    private String dataToken;
    @SerializedName("ProductId")
    @Expose
    private String productId;

    public String getTestStartDate() {
        return testStartDate;
    }

    public String getTestEndDate() {
        return testEndDate;
    }

    public boolean getIsEvranoPlusMonthly() {
        return isEvranoPlusMonthly;
    }

    public boolean getIsEvranoPlusAnnual() {
        return isEvranoPlusAnnual;
    }

    public String getMonthlyEndDate() {
        return monthlyEndDate;
    }

    public String getAnnualEndDate() {
        return annualEndDate;
    }

    public boolean getSponsoredMonthly() {
        return sponsoredMonthly;
    }

    public int getSubscriptionType() {
        return subscriptionType;
    }

    public String getDataToken() {
        return dataToken;
    }

    public String getProductId() {
        return productId;
    }
}
