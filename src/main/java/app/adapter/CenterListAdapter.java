/*
 * Binds one of two row kinds into a RecyclerView, and the constructor picks the kind for the whole
 * adapter. One kind shows AI characters (AiBean) with avatar, name, description and a gender or
 * age tag. The other shows games (Game) with thumbnail, name, description and play count.
 * onCreateViewHolder, onBindViewHolder and getItemCount all switch on the same viewType, so the
 * holder class, the item class and the host activity cast must agree with that mode. Row taps go
 * to a ClickHandler built with this adapter and the holder.
 */
package app.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;
import model.AiBean;
import model.Game;
import app.chat.media.ClickHandler;
import app.ui2.MediaHelper;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.home.AiListActivity;
import com.dalmeto.grasfeel.ui.home.GameCenterActivity;

import java.util.ArrayList;

public final class CenterListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Object listener;
    /**
     * Untyped list holding AiBean entries in mode 0 and Game entries otherwise; binding casts each
     * entry to that class.
     */
    public ArrayList items;
    public BaseActivity host;
    // 0 = AI list, otherwise game center
    public final int viewType;

    /**
     * Mode 0 starts with items and host null; getItemCount reports 0 until items is assigned, and
     * host must be an AiListActivity before rows bind.
     */
    public CenterListAdapter() {
        viewType = 0;
    }

    public CenterListAdapter(GameCenterActivity host) {
        this.viewType = 1;
        this.items = new ArrayList();
        this.host = host;
    }

    @Override
    public int getItemCount() {
        // Only mode 0 tolerates a null list; the game mode relies on the constructor having
        // created it.
        switch (this.viewType) {
            case 0:
                ArrayList list = this.items;
                return list == null ? 0 : list.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0:
                AiViewHolder viewHolder = (AiViewHolder) holder;
                boolean isMale = false;
                AiBean item = (AiBean) this.items.get(position);
                // The avatar URL wins and the image URL is only a fallback. With neither, no load
                // starts and the avatar view shows the default head, also on a recycled row.
                String url =
                        TextUtils.isEmpty(item.getAvatarUrl()) ? item.getImageUrl() : item.getAvatarUrl();
                if (!TextUtils.isEmpty(url)) {
                    MediaHelper.getInstance()
                            .loadPlaceholderImage(((AiListActivity) this.host), url, viewHolder.avatar);
                } else {
                    viewHolder.avatar.setImageResource(R.mipmap.ic_default_head);
                }
                viewHolder.nameText.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
                String desc = item.getDescription();

                // fall back to the first tag when there is no description
                if (TextUtils.isEmpty(desc) && item.getTags() != null && !item.getTags().isEmpty()) {
                    desc = (String) item.getTags().get(0);
                }

                viewHolder.descText.setText(TextUtils.isEmpty(desc) ? "" : desc);

                // Only gender 1 counts as male; 0, 2 or any other value shows the female icon.
                if (item.getGender() == 1) {
                    isMale = true;
                }

                int gRes = isMale ? R.mipmap.ic_ai_gender_male : R.mipmap.ic_ai_gender_female;
                viewHolder.genderIcon.setImageResource(gRes);
                viewHolder.ageGenderIcon.setImageResource(gRes);

                // With an age, the age tag (which carries its own gender icon) replaces the
                // standalone icon; both branches set both visibilities so a recycled row never
                // keeps the previous item's state.
                if (!TextUtils.isEmpty(item.getAge())) {
                    viewHolder.ageTagLayout.setVisibility(View.VISIBLE);
                    viewHolder.genderIcon.setVisibility(View.GONE);
                    viewHolder.ageText.setText(item.getAge());
                } else {
                    viewHolder.ageTagLayout.setVisibility(View.GONE);
                    viewHolder.genderIcon.setVisibility(View.VISIBLE);
                }

                viewHolder.itemLayout.setOnClickListener(new ClickHandler(5, this, viewHolder));
                return;
            default:
                MediaViewHolder mediaViewHolder = (MediaViewHolder) holder;
                GameCenterActivity activity = (GameCenterActivity) this.host;
                Game media = (Game) this.items.get(position);
                TextView nameTextView = mediaViewHolder.nameView;
                androidx.appcompat.widget.AppCompatImageView imageView = mediaViewHolder.thumbView;
                nameTextView.setText(
                        TextUtils.isEmpty(media.getName()) ? "" : media.getName());
                mediaViewHolder.descView.setText(TextUtils.isEmpty(media.getDescription()) ? "" : media.getDescription());
                // The play count is the single format argument of label_game_play_count.
                String format = activity.getString(R.string.label_game_play_count, new Object[]{
                        media.getPlayCount()});
                mediaViewHolder.playCountView.setText(format);
                // Loaded thumbnails get corner radius 15; without a URL the fixed placeholder
                // replaces any image left by a recycled row.
                if (!TextUtils.isEmpty(media.getImageUrl())) {
                    MediaHelper.getInstance().loadRoundedImage(activity, media.getImageUrl(), imageView, 15);
                } else {
                    imageView.setImageResource(R.mipmap.ic_photo_jzz);
                }

                // One handler serves the whole row and its play button, so both taps take the same
                // path.
                ClickHandler clickHandler = new ClickHandler(6, this, mediaViewHolder);
                mediaViewHolder.itemView.setOnClickListener(clickHandler);
                mediaViewHolder.playView.setOnClickListener(clickHandler);
                return;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // The type argument is ignored; the adapter-wide mode alone decides the layout, so one
        // adapter never mixes row kinds.
        switch (this.viewType) {
            case 0:
                return new AiViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_ai_list, parent, false));
            default:
                return new MediaViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_game_center, parent, false));
        }
    }
}
