/*
 * Base view holder for chat rows. It finds the shared row views, inflates each subclass's content
 * layout into the content frame, and shows or hides the time label on each bind. Subclasses supply
 * getLayoutId and initContent. The constructor calls both before the subclass constructor body
 * runs, so initContent must not depend on fields that the subclass constructor sets.
 */
package app.chat.media;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmeto.grasfeel.R;

import java.util.Date;

import util.StringUtils;
import app.message.ChatMessage;

public abstract class BaseChatHolder extends BaseMessageHolder {
    public final TextView timeView;
    public final FrameLayout contentContainer;
    public final CheckBox selectBox;
    public final RelativeLayout contentLayout;
    public final RelativeLayout rightGroup;
    public abstract void initContent();
    public abstract int getLayoutId();
    public BaseChatHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
        timeView = itemView.findViewById(R.id.chat_time_tv);
        contentContainer = itemView.findViewById(R.id.msg_content_fl);
        selectBox = itemView.findViewById(R.id.select_checkbox);
        rightGroup = itemView.findViewById(R.id.right_group_layout);
        contentLayout = itemView.findViewById(R.id.messsage_content_layout);
        // A layout id of 0 means the subclass has no content layout, so both inflation and
        // initContent are skipped.
        if (getLayoutId() != 0) {
            int layoutId = getLayoutId();
            // Inflation happens only into an empty frame, so a frame that already has children is
            // not filled a second time.
            if (contentContainer.getChildCount() == 0)
                View.inflate(this.itemView.getContext(), layoutId, contentContainer);
            initContent();
        }
    }
    @Override
    public void bindItem(int position, ChatMessage message) {
        // Each style override is applied only when it is set, with null or 0 meaning "keep the
        // layout's default".
        if (styleConfig.background != null)
            timeView.setBackground(styleConfig.background);
        if (styleConfig.textColor != 0)
            timeView.setTextColor(styleConfig.textColor);
        if (styleConfig.textSize != 0)
            timeView.setTextSize(styleConfig.textSize);
        // Positions 0 and 1 always show the time. From position 2 on, the label depends on the gap
        // from the row before.
        if (position > 1) {
            ChatMessage prev = listener.getMessage(position - 1);
            // When the previous message is null, visibility is left as the recycled view had it.
            if (prev != null) {
                // The time label is shown again once at least five minutes have passed since the previous message
                if (message.time - prev.time >= 300) {
                    timeView.setVisibility(View.VISIBLE);
                    timeView.setText(StringUtils.formatTime(new Date(1000L * message.time)));
                } else {
                    timeView.setVisibility(View.GONE);
                }
            }
        } else {
            timeView.setVisibility(View.VISIBLE);
            timeView.setText(StringUtils.formatTime(new Date(1000L * message.time)));
        }
    }
}
