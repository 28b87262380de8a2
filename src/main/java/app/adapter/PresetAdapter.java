/*
 * Binds preset rows for PresetsModeActivity, each showing the preset's f() as its name and an icon
 * chosen from its b() key. Four known keys map to a pair of local icons: one for when the key is
 * in selectedKeys and one for when it is not. Any other key uses a remote image from e() when it
 * starts with http, and otherwise a default icon. Each row's click builds a PresetToggleListener
 * with the bean and whether the row was selected at bind time.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.home.PresetsModeActivity;

import model.PresetBean;
import app.home.PresetsSaveCallback;
import app.ui2.MediaHelper;

import java.util.ArrayList;
import java.util.HashSet;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public final class PresetAdapter extends SuperAdapter {
    public final HashSet selectedKeys;
    public final PresetsModeActivity activity;
    public PresetsSaveCallback selector;

    public PresetAdapter(PresetsModeActivity presetsModeActivity, ArrayList list, int layoutId) {
        super(presetsModeActivity, list, layoutId);
        this.selectedKeys = new HashSet();
        this.activity = presetsModeActivity;
    }

    @Override // org.byteam.superadapter.SuperAdapter
    public final void onBind(Object holderObject, int viewType, int position, Object item) {
        SuperViewHolder superViewHolder = (SuperViewHolder) holderObject;
        PresetBean presetBean = (PresetBean) item;
        TextView textView = (TextView) superViewHolder.findViewById(R.id.tvName);
        ImageView imageView = (ImageView) superViewHolder.findViewById(R.id.ivPhoto);
        View itemView = superViewHolder.findViewById(R.id.rlItem);
        textView.setText(presetBean.f());
        // A row with a null or empty key is always unselected.
        boolean selected = !TextUtils.isEmpty(presetBean.b()) && this.selectedKeys.contains(presetBean.b());
        // ic_jd_tb9 also serves as a marker meaning no local icon matched the key.
        int iconRes = R.mipmap.ic_jd_tb9;
        String key = presetBean.b();
        PresetsModeActivity presetsModeActivity = this.activity;
        // The emptiness check also keeps a null key out of the string switch, where it would throw
        // NullPointerException.
        if (!TextUtils.isEmpty(key)) {
            int iconType = -1;
            switch (key) {
                case "heating":
                    iconType = 0;
                    break;
                case "critical_it":
                    iconType = 1;
                    break;
                case "sound":
                    iconType = 2;
                    break;
                case "electric_shock":
                    iconType = 3;
                    break;
            }
            switch (iconType) {
                case 0:
                    iconRes = selected ? R.mipmap.ic_jr_select : R.mipmap.ic_jr_no_select;
                    break;
                case 1:
                    iconRes = selected ? R.mipmap.ic_bj_select : R.mipmap.ic_bj_no_select;
                    break;
                case 2:
                    iconRes = selected ? R.mipmap.ic_sy_select : R.mipmap.ic_sy_no_select;
                    break;
                case 3:
                    iconRes = selected ? R.mipmap.ic_dj_select : R.mipmap.ic_dj_no_select;
                    break;
            }
        }
        if (iconRes != R.mipmap.ic_jd_tb9) {
            // Glide is cleared first so that an earlier remote load for this reused view cannot
            // replace the local icon.
            Glide.with((Context) presetsModeActivity).clear(imageView);
            imageView.setImageResource(iconRes);
        } else if (!TextUtils.isEmpty(presetBean.e()) && presetBean.e().startsWith("http")) {
            MediaHelper.getInstance().loadPlaceholderImage(presetsModeActivity, presetBean.e(), imageView);
        } else {
            Glide.with((Context) presetsModeActivity).clear(imageView);
            imageView.setImageResource(R.mipmap.ic_jd_tb9);
        }
        // The selected flag is fixed when the row is bound, so the listener sees the state from
        // that bind.
        itemView.setOnClickListener(new PresetToggleListener(this, presetBean, selected));
    }
}
