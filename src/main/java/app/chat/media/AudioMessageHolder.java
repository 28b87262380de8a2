/*
 * Binds the audio part of a chat row after the shared chrome is set. It mirrors the play icon and
 * alignment by sender, shows the unread marker for received clips, sizes the bubble by duration
 * and makes sure a local copy of the sound exists. It runs as the bindContent step of
 * ChatMessageHolder.bindItem, so for sound messages its click listener replaces the one set there.
 * A missing local file starts a download, and that download's callback fills dataPath later.
 */
package app.chat.media;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.base.GFApplication;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSoundElem;

import app.message.ChatMessage;
import app.message.EmojiParser;
import app.ui2.AppUtils2;

import java.io.File;

public final class AudioMessageHolder extends ChatMessageHolder {
    /**
     * Width cap and base width, both from dpToPxApp, computed once when the class loads.
     */
    public static final int AUDIO_MAX_WIDTH = AppUtils2.dpToPxApp(250);
    public static final int AUDIO_MIN_WIDTH = AppUtils2.dpToPxApp(60);
    public TextView durationText;
    public LinearLayout contentLayout3;
    public ImageView playIcon;

    @Override
    public final int getLayoutId() {
        return R.layout.message_adapter_content_audio;
    }

    @Override
    public final void initContent() {
        this.durationText = (TextView) this.itemView.findViewById(R.id.audio_time_tv);
        this.playIcon = (ImageView) this.itemView.findViewById(R.id.audio_play_iv);
        this.contentLayout3 = (LinearLayout) this.itemView.findViewById(R.id.audio_content_ll);
    }

    public AudioMessageHolder(View view) {
        super(view);
    }

    @Override
    public final void bindContent(int position, ChatMessage chatMessage) {
        // -2 is WRAP_CONTENT and rule 15 is CENTER_VERTICAL, so the clip is centred vertically;
        // the branches below pin it to the sender's side.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-2, -2);
        layoutParams.addRule(15);
        if (chatMessage.isSelf) {
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.rightMargin = 24;
            this.playIcon.setImageResource(R.mipmap.ic_voice_msg_playing_r3);
            // Removing and re-adding the icon moves it to the end of the row for own clips, while
            // index 0 below puts it first for received ones; holders are reused across both kinds,
            // so this runs on every bind.
            this.contentLayout3.removeView(this.playIcon);
            this.contentLayout3.addView(this.playIcon);
            this.unreadText.setVisibility(View.GONE);
            ((TextView) this.durationText).setTextColor(GFApplication.instance.getResources().getColor(R.color.white));
        } else {
            ((TextView) this.durationText).setTextColor(GFApplication.instance.getResources().getColor(R.color.text_b2));
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParams.leftMargin = 24;
            this.playIcon.setImageResource(R.mipmap.ic_voice_msg_playing_3);
            this.contentLayout3.removeView(this.playIcon);
            this.contentLayout3.addView(this.playIcon, 0);
            V2TIMMessage v2TIMMessage = chatMessage.timMessage;
            // A null message counts as 0, which shows the unread marker. The params edited here
            // are readText's own object, so readText also gets this gravity and margin.
            if ((v2TIMMessage == null ? 0 : v2TIMMessage.getLocalCustomInt()) == 0) {
                LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) this.readText.getLayoutParams();
                layoutParams2.gravity = Gravity.CENTER_VERTICAL;
                layoutParams2.leftMargin = 10;
                this.unreadText.setVisibility(0);
                this.unreadText.setLayoutParams(layoutParams2);
            } else {
                this.unreadText.setVisibility(8);
            }
        }
        this.contentLayout3.setLayoutParams(layoutParams);
        V2TIMMessage v2TIMMessage2 = chatMessage.timMessage;
        // Non-sound messages stop here and keep the click listener set by bindItem.
        if (v2TIMMessage2 == null || v2TIMMessage2.getElemType() != V2TIMMessage.V2TIM_ELEM_TYPE_SOUND) {
            return;
        }
        V2TIMSoundElem soundElem = v2TIMMessage2.getSoundElem();
        int duration = soundElem.getDuration();
        // A zero duration is shown and sized as 1.
        if (duration == 0) {
            duration = 1;
        }
        // The path is the UUID under the audio directory. An existing file is used directly;
        // otherwise dataPath stays empty until AudioDownloadCallback succeeds, so a later bind
        // with the file still absent starts another download.
        if (TextUtils.isEmpty(chatMessage.dataPath)) {
            String path = EmojiParser.audioDirectory + soundElem.getUUID();
            File file = new File(path);
            if (!file.exists()) {
                soundElem.downloadSound(path, new AudioDownloadCallback(chatMessage, path));
            } else {
                chatMessage.dataPath = path;
            }
        }
        ViewGroup.LayoutParams layoutParams3 = this.contentContainer.getLayoutParams();
        // Width grows by dpToPxApp(duration*6) over the minimum, so a duration of 10 adds
        // dpToPxApp(60); long clips are cut to AUDIO_MAX_WIDTH.
        layoutParams3.width = AUDIO_MIN_WIDTH + AppUtils2.dpToPxApp(duration * 6);
        int maxWidth = AUDIO_MAX_WIDTH;
        if (layoutParams3.width > maxWidth) {
            layoutParams3.width = maxWidth;
        }
        this.contentContainer.setLayoutParams(layoutParams3);
        ((TextView) this.durationText).setText(duration + "\"");
        this.contentContainer.setOnClickListener(new ClickHandler(0, this, chatMessage));
    }
}
