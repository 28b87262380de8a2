/*
 * Holds the views of one media row, looked up once when the holder is created, so binding can set
 * thumbnail, play count, name, description and play view without repeated findViewById calls.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.common.RadiusImageView;

public final class MediaViewHolder extends RecyclerView.ViewHolder {
    public final RadiusImageView thumbView;
    public final TextView playCountView;
    public final TextView nameView;
    public final TextView descView;
    public final TextView playView;

    public MediaViewHolder(View itemView) {
        super(itemView);
        thumbView = itemView.findViewById(R.id.ivThumb);
        playCountView = itemView.findViewById(R.id.tvPlayCount);
        nameView = itemView.findViewById(R.id.tvName);
        descView = itemView.findViewById(R.id.tvDesc);
        playView = itemView.findViewById(R.id.tvPlay);
    }
}
