/*
 * Holds the views of one moment card. MomentAdapter.onCreateViewHolder assigns every field after
 * construction, so the fields are null until then; the constructor only passes the root view on.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.grasfeel.common.RadiusImageView;

public final class MomentViewHolder extends RecyclerView.ViewHolder {
    public ImageView cover;
    public RelativeLayout item;
    public RadiusImageView head;
    public TextView name;
    public RadiusImageView photo;
    public TextView showCount;
    public TextView title;

    public MomentViewHolder(View view) {
        super(view);
    }
}
