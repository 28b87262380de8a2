/*
 * Fills the content of a row built from message_adapter_content_call. It scales a thumbnail to the
 * message's width and height and sets a duration text. It chooses the bubble background by
 * comparing the sender with the current user id, and picks one of two icons by mediaType.
 */
package app.chat.media;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.base.GFApplication;

import app.message.ChatMessage;
import app.ui2.AppUtils;

public final class VideoMessageHolder extends ChatMessageHolder {
    public RelativeLayout bubbleLayout;
    public ImageView thumbnailView;
    public TextView durationText;

    public VideoMessageHolder(View view) {
        super(view);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.message_adapter_content_call;
    }

    @Override
    public final void initContent() {
        this.thumbnailView = (ImageView) this.itemView.findViewById(R.id.content_image_iv);
        this.durationText = (TextView) this.itemView.findViewById(R.id.video_duration_tv);
        this.bubbleLayout = (RelativeLayout) this.itemView.findViewById(R.id.rlContent);
    }

    @Override
    public final void bindContent(int position, ChatMessage chatMessage) {
        // The background set by bindItem is cleared, and the bubble background goes on
        // bubbleLayout instead.
        this.contentContainer.setBackground(null);
        final int maxSide = 540;
        ViewGroup.LayoutParams layoutParams = this.thumbnailView.getLayoutParams();
        int w = chatMessage.width;
        // Scales so the longer side is 540, using integer division: 1080×720 gives 540×360 and
        // 720×1280 gives 303×540. A zero width or height keeps the layout's size.
        if (w != 0) {
            int h = chatMessage.height;
            if (h != 0) {
                if (w > h) {
                    layoutParams.width = maxSide;
                    layoutParams.height = (h * maxSide) / w;
                } else {
                    layoutParams.width = (w * maxSide) / h;
                    layoutParams.height = maxSide;
                }
            }
        }
        this.thumbnailView.setLayoutParams(layoutParams);
        // The thumbnail's grandparent must be a FrameLayout, or this cast throws.
        FrameLayout frameLayout = (FrameLayout) this.thumbnailView.getParent().getParent();
        frameLayout.setPadding(17, 0, 13, 0);
        this.durationText.setText(chatMessage.duration.toString());
        // The side is decided from sender against AppUtils.getCurrentUserId() rather than from
        // isSelf.
        boolean equals = chatMessage.sender.equals(AppUtils.getCurrentUserId());
        TextView textView = this.durationText;
        if (equals) {
            textView.setTextColor(GFApplication.instance.getResources().getColor(R.color.text_c1));
            this.bubbleLayout.setBackgroundResource(R.drawable.chat_content_right_bg);
        } else {
            textView.setTextColor(GFApplication.instance.getResources().getColor(R.color.black));
            this.bubbleLayout.setBackgroundResource(R.drawable.chat_content_left_bg);
        }
        // mediaType 2 gets ic_video_kz_bs_tb; every other value gets ic_hd_kz_bs_tb.
        if (chatMessage.mediaType == 2) {
            this.thumbnailView.setImageResource(R.mipmap.ic_video_kz_bs_tb);
            return;
        }
        this.thumbnailView.setImageResource(R.mipmap.ic_hd_kz_bs_tb);
    }
}
