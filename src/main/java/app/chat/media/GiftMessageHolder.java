/*
 * Binds a gift chat message. It scales the gift image into a 540-pixel box, picks the colors and
 * bubble for the sender's side, loads the image as a circle, and labels the button "continue to
 * give away" or "return gift". The button's click goes to ActionClickListener kind 0, which
 * broadcasts "send_gifts".
 */
package app.chat.media;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.base.GFApplication;

import app.ui2.AppUtils;
import app.ui2.MediaHelper;
import app.message.ChatMessage;
import app.message.MediaUrls;

public final class GiftMessageHolder extends ChatMessageHolder {
    public ImageView imageView;
    public TextView durationView;
    public TextView playButton;
    public RelativeLayout itemLayout;
    @Override
    public final int getLayoutId() {
        return R.layout.message_adapter_content_gift;
    }
    @Override
    public final void initContent() {
        imageView = itemView.findViewById(R.id.content_image_iv);
        playButton = itemView.findViewById(R.id.videoPlayBtn);
        durationView = itemView.findViewById(R.id.video_duration_tv);
        itemLayout = itemView.findViewById(R.id.rlItem);
    }
    @Override
    public final void bindContent(int position, ChatMessage message) {
        // The gift bubble is drawn by itemLayout, so the frame's own background is cleared.
        contentContainer.setBackground(null);

        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // The longer side is set to 540 and the other is scaled to keep the aspect ratio. For
        // example, 1080x720 becomes 540x360, and 400x800 becomes 270x540. When width or height is
        // 0, the layout's own size is kept.
        if (message.width != 0 && message.height != 0) {
            if (message.width > message.height) {
                layoutParams.width = 540;
                // The multiplication comes before the integer division, so precision is lost only
                // once, at the end.
                layoutParams.height = message.height *540/message.width ;
            } else {
                layoutParams.width = message.width *540/message.height ;
                layoutParams.height = 540;
            }
        }
        imageView.setLayoutParams(layoutParams);
        // The cast relies on the layout placing the image two levels below a FrameLayout.
        FrameLayout view = (FrameLayout) imageView.getParent().getParent();
        view.setPadding(17,0,13,0);

        // The user's own messages get white text and the right-side bubble, and everyone else's
        // messages get the secondary text color and the left-side bubble.
        if (message.sender.equals(AppUtils.getCurrentUserId())) {
            durationView.setTextColor(GFApplication.instance.getResources().getColor(R.color.white));
            itemLayout.setBackgroundResource(R.drawable.chat_content_right_bg);
        } else {
            durationView.setTextColor(GFApplication.instance.getResources().getColor(R.color.text_b2));
            itemLayout.setBackgroundResource(R.drawable.chat_content_left_bg);
        }

        String imagePath = message.dataPath;
        durationView.setText(message.duration.toString());
        // The URL from MediaUrls takes precedence over the local dataPath whenever it is
        // non-empty.
        String mediaUrl = MediaUrls.getImagePath(message);
        if (!TextUtils.isEmpty(mediaUrl)) {
            imagePath = mediaUrl;
        }
        // When neither source yields a path, no image is loaded and the view keeps whatever it
        // showed before.
        if (!TextUtils.isEmpty(imagePath)) {
            MediaHelper.getInstance().loadCircleImage(GFApplication.instance, imagePath, imageView);
        }
        if (message.sender.equals(AppUtils.getCurrentUserId())){
            playButton.setText(GFApplication.instance.getString(R.string.continue_to_give_away));
        }else {
            playButton.setText(GFApplication.instance.getString(R.string.return_gift));
        }

        // A new listener is made on every bind, so the button always acts on the message currently
        // bound.
        playButton.setOnClickListener(new ActionClickListener(message, 0));

    }
    public GiftMessageHolder(View itemView) {
        super(itemView);
    }
}
