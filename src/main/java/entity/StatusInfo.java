package entity;

import com.google.gson.annotations.SerializedName;

/**
 * The "response" status object some replies carry beside their data.
 */
public class StatusInfo {

    @SerializedName("success")
    private boolean success;

    @SerializedName("message")
    private String message;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
