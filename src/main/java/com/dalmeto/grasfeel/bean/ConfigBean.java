/*
 * Holds the app configuration that Gson reads from JSON, mapping snake_case keys onto fields
 * through @SerializedName, with nested types for the app settings, the gift pop-up and the region
 * check. The getters for nested objects can return null when a key is absent. getSupportEmail,
 * isAiiav, isSign and RegionCheckDTO.isChinaUser instead turn missing or null values into an empty
 * string or false.
 */
package com.dalmeto.grasfeel.bean;

import android.text.TextUtils;

import app.ui2.AppUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConfigBean implements Serializable {

    /**
     * Raw flag from the JSON; read it through isAiiav, which can also return true because of the
     * build channel.
     */
    @SerializedName(value = "aiiav")
    private boolean aiiav;

    @SerializedName(value = "app_config")
    private AppConfig appConfig;

    @SerializedName(value = "game_url")
    private String gameUrl;

    @SerializedName(value = "gift_pop")
    private GiftPop giftPop;

    @SerializedName(value = "region_check")
    private RegionCheckDTO regionCheck;

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public String getGameUrl() {
        return gameUrl;
    }

    public GiftPop getGiftPop() {
        return giftPop;
    }

    public RegionCheckDTO getRegionCheck() {
        return regionCheck;
    }

    /**
     * Falls back to "" when app_config is missing or its email is null or empty, so callers always
     * get a non-null string.
     */
    public String getSupportEmail() {
        return appConfig != null && !TextUtils.isEmpty(appConfig.getEmail()) ? appConfig
                .getEmail() : "";
    }

    public boolean isAiiav() {
        // True when the JSON flag is set or when AppUtils.getChannel() equals the fixed channel
        // string, so that channel reads as true even when the server sends false.
        return aiiav || AppUtils.getChannel().equals("11791");
    }

    /**
     * True only when isAiiav() is false, that is, when the flag is false and the channel does not
     * match.
     */
    public boolean isSign() {
        return !aiiav && !isAiiav();
    }

    public void setAiiav(boolean aiiav) {
        this.aiiav = aiiav;
    }

    public void setAppConfig(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    public void setGameUrl(String gameUrl) {
        this.gameUrl = gameUrl;
    }

    public void setGiftPop(GiftPop giftPop) {
        this.giftPop = giftPop;
    }

    public static class AppConfig implements Serializable {

        @SerializedName("email")
        private String email;

        public final String getEmail() {
            return email;
        }
    }

    public static class GiftPop implements Serializable {

        @SerializedName("button_text")
        private String buttonText;
        @SerializedName("content")
        private String content;
        @SerializedName("count")
        private int count;
        @SerializedName("pop_image")
        private String popImage;
        @SerializedName("pop_strategy")
        private String popStrategy;
        @SerializedName("pop_url")
        private String popUrl;
        @SerializedName("is_show")
        private boolean show; // 是否显示，默认 false
        @SerializedName("is_show_gift_botton")
        private boolean showGiftButton; // 是否显示礼物按钮，默认 false
        @SerializedName("title")
        private String title;

        public final String getButtonText() {
            return buttonText;
        }

        public final String getContent() {
            return content;
        }

        public final String getPopImage() {
            return popImage;
        }

        public final String getPopUrl() {
            return popUrl;
        }

        public final boolean isShow() {
            return show;
        }

        public final boolean isShowGiftButton() {
            return showGiftButton;
        }

        public final String getTitle() {
            return title;
        }
    }

    /**
     * Region check result; it has no setters, so its values come only from deserialization.
     */
    public static class RegionCheckDTO implements Serializable {
        @SerializedName("is_china_user")
        private Boolean chinaUser;
        @SerializedName("reason")
        private String reason;

        public String getReason() {
            return reason;
        }

        /**
         * A missing or null is_china_user reads as false rather than failing on unboxing.
         */
        public boolean isChinaUser() {
            return Boolean.TRUE.equals(chinaUser);
        }
    }
}
