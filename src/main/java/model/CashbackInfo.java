/*
 * Gson fills the fields from snake_case keys, and two pairs of getters return the same value under
 * different names, so callers may use either name.
 */
package model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The cashback offer shown on the gifts screen: two pictures, a text with a highlighted part, the
 * amount and the contact e-mail.
 */
public class CashbackInfo implements Serializable {

    /**
     * Reads as 0 when the reply omits the id.
     */
    @SerializedName("id")
    private int id;

    @SerializedName("first_image")
    private String firstImage;

    @SerializedName("second_image")
    private String secondImage;

    @SerializedName("content")
    private String content;

    @SerializedName("highlight")
    private String highlight;

    /**
     * Kept as text, so any currency sign or formatting the server sends is shown unchanged.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("email")
    private String email;

    public int getId() {
        return id;
    }

    public String getFirstImage() {
        return firstImage;
    }

    /**
     * Same value as getFirstImage.
     */
    public String getImageUrl() {
        return firstImage;
    }

    public String getSecondImage() {
        return secondImage;
    }

    /**
     * Same value as getSecondImage.
     */
    public String getDetailImageUrl() {
        return secondImage;
    }

    public String getContent() {
        return content;
    }

    public String getHighlight() {
        return highlight;
    }

    public String getAmount() {
        return amount;
    }

    public String getEmail() {
        return email;
    }
}
