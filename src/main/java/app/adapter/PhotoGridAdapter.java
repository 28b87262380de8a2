/*
 * Binds a grid of PresetBean tiles for one group, each showing a name and an icon. A tile whose
 * position is in selectedPositions gets the highlighted background and, for GIF icons, an animated
 * image; other tiles get the plain background and a still frame. Icons load through Glide when
 * they end in "gif", through MediaHelper when they start with "http", and otherwise as a key into
 * the bundled tab icons. Taps go to PositionClickListener type 0, which updates the group's
 * selection found through selectionHelper and rebinds the group's grid adapter.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import model.PresetBean;
import app.support.GroupBinding;
import app.ui2.MediaHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.dalmeto.grasfeel.R;

import java.util.HashSet;
import java.util.List;

import org.byteam.superadapter.SuperAdapter;
import org.byteam.superadapter.SuperViewHolder;

public final class PhotoGridAdapter extends SuperAdapter<PresetBean> {
    /**
     * Links this grid to its enclosing group; the click listener reads the group index, the group
     * items and the outer adapter from it.
     */
    public GroupBinding selectionHelper;
    /**
     * Positions shown as selected; onBind reads it without a null check, so it must be set before
     * any row binds.
     */
    public HashSet selectedPositions;
    /**
     * Not set by the constructor; onBind hands it to Glide and MediaHelper, so it must be assigned
     * before binding.
     */
    public Context context;

    public PhotoGridAdapter(Context context, List<PresetBean> dataList, int layoutRes) {
        super(context, dataList, layoutRes);
    }

    @Override
    public void onBind(SuperViewHolder holder, int viewType, int position, PresetBean item) {
        Context cc = this.context;
        TextView tvName = (TextView) holder.findViewById(R.id.tvName);
        ImageView ivPhoto = (ImageView) holder.findViewById(R.id.ivPhoto);
        RelativeLayout llItem = (RelativeLayout) holder.findViewById(R.id.rlItem);
        tvName.setText(item.getName());

        // Both branches set the row background, so a recycled tile never keeps a stale highlight.
        if (this.selectedPositions.contains(position)) {
            llItem.setBackgroundResource(R.drawable.jd_click_bg);
            if (!TextUtils.isEmpty(item.getIcon())
                    && item.getIcon().endsWith("gif")) {
                Glide.with(cc).asGif().load(item.getIcon())
                        .apply(new RequestOptions().priority(Priority.HIGH)
                                .fitCenter()).into(ivPhoto);
            } else if (!TextUtils.isEmpty(item.getIcon())
                    && item.getIcon().startsWith("http")) {
                MediaHelper.getInstance()
                        .loadPlaceholderImage(cc, item.getIcon(), ivPhoto);
            } else {
                // Clearing cancels any earlier Glide request for this recycled view so it cannot
                // later overwrite the bundled icon.
                Glide.with(cc).clear(ivPhoto);
                ivPhoto.setImageResource(getTabIconRes(item.getIcon()));
            }

        } else {
            llItem.setBackgroundResource(R.drawable.jd_btn_round16_bg);
            ivPhoto.setBackgroundResource(R.color.transparent);

            // unselected gifs are shown as a still frame
            if (!TextUtils.isEmpty(item.getIcon())
                    && item.getIcon().endsWith("gif")) {
                Glide.with(cc).asBitmap().load(item.getIcon())
                        .apply(new RequestOptions().priority(Priority.HIGH)
                                .fitCenter()).into(ivPhoto);
            } else if (!TextUtils.isEmpty(item.getIcon())
                    && item.getIcon().startsWith("http")) {
                MediaHelper.getInstance()
                        .loadPlaceholderImage(cc, item.getIcon(), ivPhoto);
            } else {
                Glide.with(cc).clear(ivPhoto);
                ivPhoto.setImageResource(getTabIconRes(item.getIcon()));
            }
        }

        // Each bind creates a new listener that captures the current position.
        llItem.setOnClickListener(new PositionClickListener(position, 0, this));
    }

    /**
     * Maps keys "1" to "8" to the eight bundled tab icons, e.g. "3" gives ic_jd_tb3; any other
     * key, such as "12", or a null one, gives ic_jd_tb9.
     */
    public static int getTabIconRes(String key) {
        if (key == null) {
            return R.mipmap.ic_jd_tb9;
        }
        // -1 means no key matched and leads to the default icon.
        byte target = -1;
        // Hash first, then equals, as a string switch does: "7" hashes to 55, sets target 6 and
        // returns ic_jd_tb7; "12" hashes to 1569, matches no case and keeps -1.
        switch (key.hashCode()) {
            case 49:
                if (key.equals("1")) {
                    target = 0;
                }
                break;
            case 50:
                if (key.equals("2")) {
                    target = 1;
                }
                break;
            case 51:
                if (key.equals("3")) {
                    target = 2;
                }
                break;
            case 52:
                if (key.equals("4")) {
                    target = 3;
                }
                break;
            case 53:
                if (key.equals("5")) {
                    target = 4;
                }
                break;
            case 54:
                if (key.equals("6")) {
                    target = 5;
                }
                break;
            case 55:
                if (key.equals("7")) {
                    target = 6;
                }
                break;
            case 56:
                if (key.equals("8")) {
                    target = 7;
                }
                break;
        }

        switch (target) {
            case 0:
                return R.mipmap.ic_jd_tb1;
            case 1:
                return R.mipmap.ic_jd_tb2;
            case 2:
                return R.mipmap.ic_jd_tb3;
            case 3:
                return R.mipmap.ic_jd_tb4;
            case 4:
                return R.mipmap.ic_jd_tb5;
            case 5:
                return R.mipmap.ic_jd_tb6;
            case 6:
                return R.mipmap.ic_jd_tb7;
            case 7:
                return R.mipmap.ic_jd_tb8;
            default:
                return R.mipmap.ic_jd_tb9;
        }
    }
}
