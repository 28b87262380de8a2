/*
 * Binds the content area of a chat row by msgType: 64 or 65 as a video thumbnail with play button
 * and duration, 112 or 113 as a face bitmap from EmojiTable, and 32 or 33 as a picture. Media
 * missing on the device is fetched through IM SDK downloads whose callbacks point back at this
 * holder. The synchronized downloadingUuids list records UUIDs already requested, and boundUrl
 * skips reloading a path that is already shown. DownloadCallback.onSuccess calls playVideo, which
 * starts VideoPlayActivity.
 */
package app.chat.media;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.media.a_2;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.base.GFApplication;
import com.dalmeto.grasfeel.ui.im.chat.VideoPlayActivity;
import com.tencent.imsdk.v2.V2TIMFaceElem;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMVideoElem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.ui2.AppUtils;
import app.message.ChatMessage;
import app.message.EmojiParser;
import app.message.MediaUrls;
import emoji.EmojiGroup;
import emoji.EmojiTable;

public final class ImageMessageHolder extends ChatMessageHolder {
    /**
     * Set by initContent; bindContent dereferences it and the two views below without null checks.
     */
    public ImageView contentImage;
    public TextView durationText;
    public ImageView playButton;
    /**
     * Cleared by DownloadCallback.onError and by ActionRunnable kinds 0 and 1.
     */
    public boolean downloading;
    /**
     * UUIDs of snapshots and images already requested; every access locks the list itself.
     */
    public final ArrayList downloadingUuids = new ArrayList<>();
    /**
     * Path last loaded into contentImage, compared on rebind to avoid a second load of the same
     * image.
     */
    public String boundUrl = null;

    public ImageMessageHolder(View view) {
        super(view);
    }

    @Override
    public final void bindContent(int position, ChatMessage chatMessage) {
        this.contentContainer.setBackground(null);
        String durationLabel;
        if (chatMessage.msgType == 64 || chatMessage.msgType == 65) {
            // Size comes from fitLayoutParams. The cast below requires the image's grandparent to
            // be a FrameLayout, which is padded 17 px left and 13 px right.
            ViewGroup.LayoutParams layoutParams = this.contentImage.getLayoutParams();
            fitLayoutParams(layoutParams, chatMessage);
            this.contentImage.setLayoutParams(layoutParams);
            ((FrameLayout) this.contentImage.getParent().getParent()).setPadding(17, 0, 13, 0);
            this.playButton.setVisibility(0);
            this.durationText.setVisibility(0);
            V2TIMMessage v2TIMMessage = chatMessage.timMessage;
            // Only element type 5, the one read with getVideoElem, is bound; otherwise the branch
            // returns with the size and visibility already set.
            if (v2TIMMessage.getElemType() == 5) {
                V2TIMVideoElem videoElem = v2TIMMessage.getVideoElem();
                if (!TextUtils.isEmpty(chatMessage.dataPath)) {
                    String snapshotUrl = chatMessage.dataPath;
                    // A load happens when the snapshot path changed or the view has no drawable,
                    // as after Glide clear.
                    if (!snapshotUrl.equals(this.boundUrl) || this.contentImage.getDrawable() == null) {
                        AppUtils.loadRoundImage(this.contentImage, snapshotUrl, null, 10.0f);
                        this.boundUrl = snapshotUrl;
                    }
                } else {
                    // With no snapshot path the view is cleared, the snapshot UUID is added once
                    // to the list, and the snapshot is downloaded to snapshotDir plus that UUID.
                    Glide.with(GFApplication.instance).clear(this.contentImage);
                    synchronized (this.downloadingUuids) {
                        if (!this.downloadingUuids.contains(videoElem.getSnapshotUUID())) {
                            this.downloadingUuids.add(videoElem.getSnapshotUUID());
                        }
                    }
                    String snapshotPath = EmojiParser.snapshotDir + videoElem.getSnapshotUUID();
                    videoElem.downloadSnapshot(snapshotPath, new VideoSnapshotDownloadCallback(this, videoElem, chatMessage, snapshotPath));
                }
                // Seconds split into h, m and s; for example 3725 gives 1, 2 and 5 and the form
                // h:m:s, 125 gives m:s, and 42 gives "00:" plus the seconds. Parts of 10 or more
                // print as plain numbers, smaller ones go through a_2.f with "0".
                int duration = videoElem.getDuration();
                int seconds = duration % 60;
                int totalMinutes = duration / 60;
                if (totalMinutes > 0) {
                    int minutes = totalMinutes % 60;
                    int hours = totalMinutes / 60;
                    if (hours > 0) {
                        StringBuilder sb = new StringBuilder();
                        String hoursText = hours >= 10 ? "" + hours : a_2.f(hours, "0");
                        sb.append(hoursText);
                        sb.append(":");
                        sb.append(minutes >= 10 ? "" + minutes : a_2.f(minutes, "0"));
                        sb.append(":");
                        sb.append(seconds >= 10 ? "" + seconds : a_2.f(seconds, "0"));
                        durationLabel = sb.toString();
                    } else {
                        StringBuilder sb2 = new StringBuilder();
                        String minutesText = minutes >= 10 ? "" + minutes : a_2.f(minutes, "0");
                        sb2.append(minutesText);
                        sb2.append(":");
                        sb2.append(seconds >= 10 ? "" + seconds : a_2.f(seconds, "0"));
                        durationLabel = sb2.toString();
                    }
                } else {
                    durationLabel = "00:".concat(seconds >= 10 ? "" + seconds : a_2.f(seconds, "0"));
                }
                this.durationText.setText(durationLabel);
                String videoPath = EmojiParser.videoDir + videoElem.getVideoUUID();
                File file = new File(videoPath);
                // Status 2 hides both indicators; 1 with the video file on disk shows progress; 3
                // shows the status icon. Any other status leaves both as the recycled view had
                // them.
                if (chatMessage.status == 2) {
                    this.statusIcon.setVisibility(8);
                    this.sendingProgress.setVisibility(8);
                } else if (file.exists() && chatMessage.status == 1) {
                    this.statusIcon.setVisibility(8);
                    this.sendingProgress.setVisibility(0);
                } else if (chatMessage.status == 3) {
                    this.statusIcon.setVisibility(0);
                    this.sendingProgress.setVisibility(8);
                }
                this.contentContainer.setOnClickListener(new VideoClickListener(this, videoPath, videoElem, position, chatMessage));
                return;
            }
            return;
        }
        if (chatMessage.msgType == 112 || chatMessage.msgType == 113) {
            this.playButton.setVisibility(8);
            this.durationText.setVisibility(8);
            // Rule 13 is CENTER_IN_PARENT: faces keep their own size and are centred, with no play
            // button or duration.
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(-2, -2);
            layoutParams2.addRule(13);
            this.contentImage.setLayoutParams(layoutParams2);
            V2TIMMessage v2TIMMessage2 = chatMessage.timMessage;
            if (v2TIMMessage2.getElemType() == 8) {
                V2TIMFaceElem faceElem = v2TIMMessage2.getFaceElem();
                String faceName = new String(faceElem.getData());
                if (!faceName.contains("@2x")) {
                    faceName.concat("@2x");
                }
                faceElem.getIndex();
                ArrayList emojiGroups = EmojiTable.groups;
                if (emojiGroups.size() > 0) {
                    EmojiGroup emojiGroup = (EmojiGroup) emojiGroups.get(0);
                }
                // The face data decoded as a String is the bitmapCache key; a missing entry shows
                // ic_face_delete instead.
                String faceKey = new String(faceElem.getData());
                Bitmap bitmap = (Bitmap) EmojiTable.bitmapCache.get(faceKey);
                if (bitmap == null) {
                    this.contentImage.setImageDrawable(this.contentContainer.getContext().getResources().getDrawable(R.mipmap.ic_face_delete));
                    return;
                } else {
                    this.contentImage.setImageBitmap(bitmap);
                    return;
                }
            }
            return;
        }
        // Only 32 and 33 go on as pictures; any other type keeps just the cleared background.
        if (chatMessage.msgType != 32 && chatMessage.msgType != 33) {
            return;
        }
        ViewGroup.LayoutParams layoutParams3 = this.contentImage.getLayoutParams();
        fitLayoutParams(layoutParams3, chatMessage);
        this.contentImage.setLayoutParams(layoutParams3);
        ((FrameLayout) this.contentImage.getParent().getParent()).setPadding(17, 0, 13, 0);
        this.playButton.setVisibility(8);
        this.durationText.setVisibility(8);
        V2TIMMessage v2TIMMessage3 = chatMessage.timMessage;
        // Only element type 3, the one read with getImageElem, is bound as a picture.
        if (v2TIMMessage3.getElemType() != 3) {
            return;
        }
        V2TIMImageElem imageElem = v2TIMMessage3.getImageElem();
        List<V2TIMImageElem.V2TIMImage> imageList = imageElem.getImageList();
        String imagePath = chatMessage.dataPath;
        // A non-empty path from MediaUrls.getImagePath takes priority over dataPath.
        String localImagePath = MediaUrls.getImagePath(chatMessage);
        if (!TextUtils.isEmpty(localImagePath)) {
            imagePath = localImagePath;
        }
        // With no path the view is cleared and the first image of type 1 is downloaded, unless its
        // UUID is already listed. Both outcomes break the loop, so at most one download starts per
        // bind.
        if (TextUtils.isEmpty(imagePath)) {
            Glide.with(GFApplication.instance).clear(this.contentImage);
            int imageIndex = 0;
            while (true) {
                if (imageIndex >= imageList.size()) {
                    break;
                }
                V2TIMImageElem.V2TIMImage v2TIMImage = imageList.get(imageIndex);
                if (v2TIMImage.getType() == 1) {
                    synchronized (this.downloadingUuids) {
                        if (this.downloadingUuids.contains(v2TIMImage.getUUID())) {
                            break;
                        }
                        this.downloadingUuids.add(v2TIMImage.getUUID());
                    }
                    String downloadPath = MediaUrls.buildImagePath(1, v2TIMImage.getUUID());
                    if (!downloadPath.equals(this.boundUrl)) {
                        Glide.with(GFApplication.instance).clear(this.contentImage);
                    }
                    v2TIMImage.downloadImage(downloadPath, new ImageDownloadCallback(this, v2TIMImage, chatMessage, downloadPath));
                    break;
                }
                imageIndex++;
            }
        } else if (!imagePath.equals(this.boundUrl) || this.contentImage.getDrawable() == null) {
            AppUtils.loadRoundImage(this.contentImage, imagePath, null, 10.0f);
            this.boundUrl = imagePath;
        }
        // The click listener receives imagePath even when it is empty and a download is still
        // running.
        this.contentImage.setOnClickListener(new MultiActionClickListener(chatMessage, 0, imageList, imagePath));
        this.contentImage.setOnLongClickListener(new MessageLongClickListener(this, position, chatMessage, 1));
    }

    /**
     * Scales the longer side to 540 px with integer division: 1080×720 becomes 540×360 and
     * 720×1280 becomes 303×540. A zero width or height leaves the params unchanged.
     */
    public static void fitLayoutParams(ViewGroup.LayoutParams layoutParams, ChatMessage chatMessage) {
        int width = chatMessage.width;
        if (width != 0) {
            int height = chatMessage.height;
            if (height != 0) {
                if (width > height) {
                    layoutParams.width = 540;
                    layoutParams.height = (height * 540) / width;
                } else {
                    layoutParams.width = (width * 540) / height;
                    layoutParams.height = 540;
                }
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.message_adapter_content_image;
    }

    @Override
    public final void initContent() {
        // All three views are looked up inside contentContainer, so it must be set before this
        // runs.
        this.contentImage = (ImageView) this.contentContainer.findViewById(R.id.content_image_iv);
        this.playButton = (ImageView) this.contentContainer.findViewById(R.id.video_play_btn);
        this.durationText = (TextView) this.contentContainer.findViewById(R.id.video_duration_tv);
    }

    public final void playVideo(ChatMessage chatMessage) {
        this.statusIcon.setVisibility(8);
        this.sendingProgress.setVisibility(8);
        // Falls back to the application context when the row view has none.
        Context context = this.itemView.getContext() != null ? this.itemView.getContext() : GFApplication.instance;
        if (context != null) {
            try {
                Intent intent = new Intent(context, (Class<?>) VideoPlayActivity.class);
                intent.putExtra("camera_image_path", chatMessage.dataPath);
                // dataUriString is parsed once and cached in dataUri on the message; a parse
                // failure leaves dataUri null, and the video path extra is then omitted.
                if (chatMessage.dataUri == null && !TextUtils.isEmpty(chatMessage.dataUriString)) {
                    try {
                        chatMessage.dataUri = Uri.parse(chatMessage.dataUriString);
                    } catch (Exception unused) {
                    }
                }
                Uri uri = chatMessage.dataUri;
                if (uri != null) {
                    intent.putExtra("camera_video_path", uri.toString());
                }
                // 268435456 is FLAG_ACTIVITY_NEW_TASK, which startActivity requires when the
                // context is not an Activity.
                if (!(context instanceof Activity)) {
                    intent.addFlags(268435456);
                }
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.getMessage();
                AppUtils.showToast(GFApplication.instance.getString(R.string.download_file_error));
            } catch (Exception e) {
                e.getMessage();
                AppUtils.showToast(GFApplication.instance.getString(R.string.download_file_error));
            }
        }
    }
}
