package model;

import com.google.gson.annotations.SerializedName;

/**
 * The reply envelope {"code", "message", "data"}; code 10000 means success. Subclasses read
 * "data"; funName is the request tag set by the handler.
 */
public class ApiResponse2 extends BaseResponse {

    @SerializedName("code")
    private int code;

    @SerializedName("message")
    private String message;

    private transient String funName;

    public ApiResponse2() {
    }

    /**
     * The argument is unused.
     */
    public ApiResponse2(int unused) {
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getFunName() {
        return funName;
    }

    public void setFunName(String funName) {
        this.funName = funName;
    }
}
