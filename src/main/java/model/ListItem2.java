/*
 * Gson fills these read-only fields from one notice object in the reply.
 */
package model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A community notice (follow, like, comment, reply) about the user's moments. read_status 0 is
 * unread.
 */
public class ListItem2 implements Serializable {

    @SerializedName("type")
    private int type;

    @SerializedName("content")
    private String content;

    @SerializedName("time")
    private String time;

    @SerializedName("read_status")
    private int readStatus;

    /**
     * The other user the notice concerns; null when the reply omits it.
     */
    @SerializedName("user")
    private UserInfo user;

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public UserInfo getUser() {
        return user;
    }
}
