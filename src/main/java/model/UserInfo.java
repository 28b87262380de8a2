/*
 * Gson fills most fields from the server's keys. Four setters let callers change nickname, avatar,
 * sex and birthday on an existing object, and several getters return the same field under
 * different names. isValid decides from the id alone whether a cached user counts.
 */
package model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A user as the server sends it (login user, profile, search result, comment author). a(), e()
 * and f() are the avatar, id and nickname under the short names some adapters call.
 */
public class UserInfo implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("nickname")
    private String nickname;

    /**
     * name and nickname are separate keys; getName never falls back to the nickname.
     */
    @SerializedName("name")
    private String name;

    @SerializedName("avatar")
    private String avatar;

    /**
     * uid and uuid are two distinct keys kept as two fields.
     */
    @SerializedName("uid")
    private String uid;

    @SerializedName("uuid")
    private String uuid;

    /**
     * sex and gender are separate fields; setSex changes only sex, so getGender keeps what the
     * server sent.
     */
    @SerializedName("sex")
    private int sex;

    @SerializedName("gender")
    private int gender;

    @SerializedName("birthday")
    private String birthday;

    @SerializedName("follow_count")
    private int followCount;

    @SerializedName("fans_count")
    private int fansCount;

    @SerializedName("is_follow")
    private boolean followed;

    public UserInfo() {
    }

    /**
     * The argument is unused.
     */
    public UserInfo(int unused) {
    }

    /**
     * A cached user is valid when it has a server id.
     */
    public boolean isValid() {
        // Gson leaves id at 0 when the key is missing, and both constructors also leave it 0, so
        // such users fail; for example id 42 passes, while 0 or -3 fails.
        return id > 0;
    }

    public int getId() {
        return id;
    }

    /**
     * Same value as getId and e().
     */
    public int getUserId() {
        return id;
    }

    public int e() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String f() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAvatarUrl() {
        return avatar;
    }

    public String a() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUid() {
        return uid;
    }

    public String getUuid() {
        return uuid;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getFollowCount() {
        return followCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public boolean isFollowed() {
        return followed;
    }
}
