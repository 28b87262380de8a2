/*
 * Gson model of a gift claim. Each private field is filled from the JSON key named in its
 * SerializedName, and the getters only read those fields back.
 */
package entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The user's gift claim: status 0 in review, 1 approved, 2 rejected (with the reason).
 */
public class GiftDetail implements Serializable {

    /**
     * If the key is missing from the JSON, Gson leaves this at 0.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("status")
    private int status;

    /**
     * amount and price are kept as the strings received and are never parsed into numbers here.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("price")
    private String price;

    /**
     * If the JSON has no reason, this stays null.
     */
    @SerializedName("reason")
    private String reason;

    @SerializedName("address")
    private String address;

    /**
     * The snake-case key order_id maps onto orderId. Renaming the field is safe, but changing the
     * annotation breaks the mapping.
     */
    @SerializedName("order_id")
    private String orderId;

    @SerializedName("keyword")
    private String keyword;

    @SerializedName("code")
    private String code;

    @SerializedName("remark")
    private String remark;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public String getAmount() {
        return amount;
    }

    public String getPrice() {
        return price;
    }

    public String getReason() {
        return reason;
    }

    public String getAddress() {
        return address;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getCode() {
        return code;
    }

    public String getRemark() {
        return remark;
    }
}
