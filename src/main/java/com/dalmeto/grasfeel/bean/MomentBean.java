/*
 * Represents one moment post as Gson reads it from JSON: text, image URLs, counters, like, follow
 * and delete flags, timestamps kept as raw strings, and a nested author User. Counters and flags
 * are plain ints that default to 0 when a key is missing. comment_permission is boxed so the bean
 * can tell an absent value from 0, and hasCommentPermission and getCommentPermission work as a
 * pair for that. Setters let callers update a loaded post in place.
 */
package com.dalmeto.grasfeel.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class MomentBean implements Serializable {

    @SerializedName("comment_num")
    private int commentNum;
    /**
     * Boxed so a missing key stays null instead of becoming 0.
     */
    @SerializedName("comment_permission")
    private Integer commentPermission;
    @SerializedName("content")
    private String content;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("id")
    private int id;
    /**
     * Gson leaves this null when the key is absent.
     */
    @SerializedName("imgs")
    private ArrayList<String> imgs;
    @SerializedName("ip")
    private String ip;
    @SerializedName("is_del")
    private int isDel;
    @SerializedName("is_follow")
    private int isFollow;
    @SerializedName("is_like")
    private int isLike;
    @SerializedName("like_num")
    private int likeNum;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("user")
    private User user;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("view_num")
    private int viewNum;

    public int getCommentNum() {
        return commentNum;
    }

    /**
     * Returns 0 when no value was ever set; call hasCommentPermission first to tell that case
     * apart from an explicit 0.
     */
    public int getCommentPermission() {
        return commentPermission == null ? 0 : commentPermission;
    }

    public String getContent() {
        return content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller change this bean;
     * it may be null.
     */
    public ArrayList<String> getImgs() {
        return imgs;
    }

    public String getIp() {
        return ip;
    }

    public int getIsDel() {
        return isDel;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public int getIsLike() {
        return isLike;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public User getUser() {
        return user;
    }

    public int getUserId() {
        return userId;
    }

    public int getViewNum() {
        return viewNum;
    }

    /**
     * True once comment_permission came from JSON or setCommentPermission was called, even when
     * the value is 0.
     */
    public boolean hasCommentPermission() {
        return commentPermission != null;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    /**
     * Boxes the int, so after this call hasCommentPermission returns true.
     */
    public void setCommentPermission(int commentPermission) {
        this.commentPermission = commentPermission;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgs(ArrayList<String> imgs) {
        this.imgs = imgs;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setViewNum(int viewNum) {
        this.viewNum = viewNum;
    }

    /**
     * Author of the post as embedded in the moment JSON; username and sex are filled by Gson but
     * have no accessors here.
     */
    public static class User implements Serializable {
        @SerializedName("id")
        private int id;
        @SerializedName("nickname")
        private String nickname;
        @SerializedName("avatar")
        private String avatar;

        @SerializedName("username")
        private String username;
        @SerializedName("sex")
        private int sex;

        public User() {}

        public final String getAvatar() {
            return avatar;
        }

        public final int getId() {
            return id;
        }

        public final String getNickname() {
            return nickname;
        }

        public final void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public final void setId(int id) {
            this.id = id;
        }

        public final void setNickname(String nickname) {
            this.nickname = nickname;
        }

        /**
         * Ignores its argument and leaves every field at its default, the same as the no-argument
         * constructor.
         */
        public User(int i) {}
    }

}
