/*
 * Wraps the sign-in response, with Gson filling data as a SignHomeBean.
 */
package com.dalmeto.grasfeel.bean;

import com.google.gson.annotations.SerializedName;

import model.ApiResponse2;

public class SignResult extends ApiResponse2 {
    @SerializedName("data")
    private SignHomeBean data;

    public SignResult() {
        super(0);
    }

    public SignHomeBean getData() {
        return data;
    }
}
