/*
 * Holds the views of one points-record row, each looked up once by id when the row is made. An
 * adapter can then fill the picture, title, time and points without searching the tree again.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dalmeto.grasfeel.R;

/**
 * Views of one item_points_record row: its picture, title, time and points.
 */
public final class ItemPointsBinding implements ViewBinding {
    public final View root;
    public final ImageView image;
    public final TextView title;
    public final TextView time;
    public final TextView points;

    /**
     * Private, so rows come only from inflate. An id missing from the layout leaves its field
     * null.
     */
    private ItemPointsBinding(View root) {
        this.root = root;
        this.image = root.findViewById(R.id.img);
        this.title = root.findViewById(R.id.tvTitle);
        this.time = root.findViewById(R.id.tvTime);
        this.points = root.findViewById(R.id.tvPoints);
    }

    /**
     * Inflates a row for parent without adding it.
     */
    public static ItemPointsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout params; the caller, such as a
        // RecyclerView, attaches the row itself.
        return new ItemPointsBinding(inflater.inflate(R.layout.item_points_record, parent, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
