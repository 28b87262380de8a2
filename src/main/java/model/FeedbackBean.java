/*
 * Gson fills these read-only fields from a feedback object, with the user's text and images kept
 * apart from the reply's text and images under their own keys.
 */
package model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A feedback entry with the service's reply.
 */
public class FeedbackBean implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("content")
    private String content;

    @SerializedName("time")
    private String time;

    /**
     * Taken from the imgs key; null when the entry has no images.
     */
    @SerializedName("imgs")
    private ArrayList<String> images;

    @SerializedName("reply_content")
    private String replyContent;

    @SerializedName("reply_time")
    private String replyTime;

    /**
     * Taken from reply_imgs; null when absent, independent of the user's own images.
     */
    @SerializedName("reply_imgs")
    private ArrayList<String> replyImages;

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public ArrayList<String> getImages() {
        return images;
    }

    /**
     * Null when the reply has no reply_content key.
     */
    public String getReplyContent() {
        return replyContent;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public ArrayList<String> getReplyImages() {
        return replyImages;
    }
}
