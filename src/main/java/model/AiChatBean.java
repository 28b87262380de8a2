package model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The AI companion's answer: voice, text, the sentence codes that drive the device and a status
 * code.
 */
public class AiChatBean {

    @SerializedName("voice_url")
    private String voiceUrl;

    @SerializedName("content")
    private String content;

    @SerializedName("sentences")
    private ArrayList sentences;

    @SerializedName("status")
    private String status;

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public String getContent() {
        return content;
    }

    public ArrayList getSentences() {
        return sentences;
    }

    public String getStatus() {
        return status;
    }
}
