/*
 * Placeholder list row that is either shown at content size or collapsed to nothing. The visible
 * flag must be set before binding, because bindItem reads it to choose between the two states.
 */
package app.chat.media;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.message.ChatMessage;

public final class SpacerHolder extends BaseMessageHolder {
    public boolean visible;
    @Override
    public final void bindItem(int position, ChatMessage message) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        if (visible) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            itemView.setVisibility(View.VISIBLE);
        } else {
            // The size is zeroed as well as setting GONE, so the row takes no space even where the
            // list still gives it layout params.
            layoutParams.height = 0;
            layoutParams.width = 0;
            itemView.setVisibility(View.GONE);
        }
        // The params are set again, because changing the fields alone does not ask the view to lay
        // out anew.
        itemView.setLayoutParams(layoutParams);
    }
    public SpacerHolder(View itemView) {
        super(itemView);
    }
}
