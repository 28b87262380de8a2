package model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A moment comment with its replies. a(), b(), c(), e(), f() and g() are the replies, content,
 * time, reply-to user, status and author under the short names MultiTypeAdapter calls. Status 2
 * means the replies are expanded.
 */
public class CommentBean implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("user_id")
    private int userId;

    @SerializedName("content")
    private String content;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("user")
    private UserInfo user;

    @SerializedName("reply_user")
    private UserInfo replyUser;

    @SerializedName("children")
    private ArrayList<CommentBean> children;

    private transient int status;

    public int getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public UserInfo getUser() {
        return user;
    }

    public UserInfo g() {
        return user;
    }

    public UserInfo e() {
        return replyUser;
    }

    public String b() {
        return content;
    }

    public String c() {
        return createdAt;
    }

    public ArrayList<CommentBean> a() {
        return children;
    }

    public int getStatus() {
        return status;
    }

    public int f() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
