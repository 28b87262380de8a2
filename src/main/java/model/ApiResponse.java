package model;

import com.dalmeto.grasfeel.bean.ConfigBean;
import com.dalmeto.grasfeel.bean.MomentBean;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import entity.GiftDetail;

/**
 * A reply for the user and content screens. Parsed whole, its data is the user; the response
 * handlers fill the other fields from the reply's data before passing it on.
 */
public class ApiResponse extends ApiResponse2 {

    @SerializedName("data")
    private JsonElement data;

    public transient ArrayList dataList;
    public transient ArrayList items;
    public transient ArrayList commentList;
    public transient ArrayList categoryList;
    public transient ArrayList roleList;
    public transient ArrayList gifts;
    public transient MomentBean momentsDetail;
    public transient ConfigBean config;
    public transient GiftDetail giftDetail;
    public transient CashbackInfo cashback;
    public transient AiChatBean chatBean;
    public transient UpdateInfo updateInfo;

    private transient UserInfo user;
    private transient String token;
    private transient boolean complete;
    private transient String url;
    private transient ArrayList imageUrls;
    private transient ArrayList feedbackList;
    private transient ArrayList reportReasons;
    private transient String followingCount;
    private transient String followerCount;
    private transient String imSign;

    public ApiResponse() {
    }

    /**
     * The argument is unused.
     */
    public ApiResponse(int unused) {
    }

    /**
     * The user set by the login handler, else the reply's data read as a user (null when data is
     * not an object).
     */
    public UserInfo getUserInfo() {
        if (user == null && data != null && data.isJsonObject()) {
            user = new Gson().fromJson(data, UserInfo.class);
        }
        return user;
    }

    public UserInfo getUser() {
        return getUserInfo();
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    /**
     * The uploaded image's address (data.url).
     */
    public String getUrl() {
        return url;
    }

    public String getImageUrl() {
        return url;
    }

    public String getImgUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setImageUrl(String url) {
        this.url = url;
    }

    /**
     * The uploaded files' addresses (data.urls).
     */
    public ArrayList getUrls() {
        return imageUrls;
    }

    public ArrayList<String> getImageList() {
        return imageUrls;
    }

    public void setImageUrls(ArrayList imageUrls) {
        this.imageUrls = imageUrls;
    }

    public ArrayList getList() {
        return feedbackList;
    }

    public void setFeedbackList(ArrayList feedbackList) {
        this.feedbackList = feedbackList;
    }

    public ArrayList getReasons() {
        return reportReasons;
    }

    public void setReportReasons(ArrayList reportReasons) {
        this.reportReasons = reportReasons;
    }

    /**
     * The follower count (data.follower_count), which the Mine tab shows in its followers row.
     */
    public String getFollowingNum() {
        return followerCount;
    }

    public void setFollowingCount(String followingCount) {
        this.followingCount = followingCount;
    }

    /**
     * The following count (data.following_count), which the Mine tab shows in its following row.
     */
    public String getFriendsNum() {
        return followingCount;
    }

    public void setFollowerCount(String followerCount) {
        this.followerCount = followerCount;
    }

    public void setImSign(String imSign) {
        this.imSign = imSign;
    }

    public String getImSign() {
        return imSign;
    }
}
