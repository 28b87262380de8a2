package model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A row of the follower or following list. a() and b() are the user and the followed user, c()
 * is 1 when the follow is mutual.
 */
public class FansBean implements Serializable {

    @SerializedName("user")
    private UserInfo user;

    @SerializedName("follow_user")
    private UserInfo followUser;

    @SerializedName("is_follow")
    private int follow;

    public UserInfo getUser() {
        return user;
    }

    public UserInfo getUserInfo() {
        return user;
    }

    public UserInfo a() {
        return user;
    }

    public UserInfo b() {
        return followUser;
    }

    public int c() {
        return follow;
    }
}
