/*
 * Binds rows for two list kinds, chosen by the viewType given to the constructor rather than the
 * per-row viewType argument of onBind. Kind 0 shows language options, with a check mark on the one
 * matching the stored language. Any other kind shows chat messages, with own messages on the right
 * and others on the left.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmeto.grasfeel.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

import app.ui2.AppUtils;
import app.message.ChatMessage;
import model.LanguageItem;

public final class SettingItemAdapter extends SuperAdapter {
    /**
     * Fixed per adapter, so every row it binds takes the same branch.
     */
    public final int viewType;

    public SettingItemAdapter(Context context, List data, int layoutResId, int viewType) {
        super(context, data, layoutResId);
        this.viewType = viewType;
    }

    @Override
    public void onBind(Object holder, int viewType, int layoutPosition, Object item) {
        if (this.viewType == 0) {
            SuperViewHolder h = (SuperViewHolder) holder;
            LanguageItem it = (LanguageItem) item;
            TextView tvName = h.findViewById(R.id.tvName);
            ImageView ivSelect = h.findViewById(R.id.ivSelect);
            tvName.setText(it.getName());
            // The stored sys_language falls back to "en", so with nothing saved the option whose
            // code is "en" gets the check; an empty stored value hides every check.
            String language = AppUtils.getString("sys_language", "en");
            if (!TextUtils.isEmpty(language)) {
                if (language.equals(it.getCode())) {
                    ivSelect.setVisibility(View.VISIBLE);
                } else {
                    ivSelect.setVisibility(View.GONE);
                }
            } else {
                ivSelect.setVisibility(View.GONE);
            }
        } else {
            SuperViewHolder h = (SuperViewHolder) holder;
            ChatMessage msg = (ChatMessage) item;
            TextView tvLeft = h.findViewById(R.id.tvLeft);
            TextView tvRight = h.findViewById(R.id.tvRight);
            LinearLayout llLeft = h.findViewById(R.id.llLeft);
            // Each branch sets both sides' visibility, because a recycled row may still show the
            // other side.
            if (msg.isSelf) {
                llLeft.setVisibility(View.GONE);
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setText(msg.displayText.toString());
            } else {
                llLeft.setVisibility(View.VISIBLE);
                tvRight.setVisibility(View.GONE);
                tvLeft.setText(msg.displayText.toString());
            }
        }
    }
}
