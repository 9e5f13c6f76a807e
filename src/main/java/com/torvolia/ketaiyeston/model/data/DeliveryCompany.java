/*
 * Gson-read code and name for a delivery company, taken from the keys deliverCompanyCode and
 * deliverCompanyName. There are no setters, so values come only from parsing.
 */
package com.torvolia.ketaiyeston.model.data;

import com.google.gson.annotations.SerializedName;

/**
 * Model class representing some kinds of delivery companies.
 */

public class DeliveryCompany {

    @SerializedName("deliverCompanyCode")
    private String code;
    @SerializedName("deliverCompanyName")
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
