/*
 * Binds string options and gives the one at selectedPosition a different background. The field is
 * read only while binding, so a change shows once rows are rebound. As an int field it starts at
 * 0, so the first row is highlighted until it is set.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmeto.grasfeel.R;

import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public final class SingleChoiceAdapter extends SuperAdapter {
    public int selectedPosition;

    public SingleChoiceAdapter(Context context, List data, int resId) {
        super(context, data, resId);
    }

    @Override
    public void onBind(Object holder, int viewType, int layoutPosition, Object item) {
        SuperViewHolder h = (SuperViewHolder) holder;
        String itemData = (String) item;
        RelativeLayout rlItem = h.findViewById(R.id.rl_item);
        TextView tvTitle = h.findViewById(R.id.tv_title);
        tvTitle.setText(itemData);
        if (selectedPosition != layoutPosition) {
            rlItem.setBackgroundResource(R.drawable.round10_name_bg);
        } else {
            rlItem.setBackgroundResource(R.drawable.round10_nama_select_bg);
        }
    }
}
