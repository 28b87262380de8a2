/*
 * Holds the views of one AI list row, each looked up once by id from the inflated row so binding
 * can set them without searching again. CenterListAdapter builds it from item_ai_list in its
 * AI-list mode.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.grasfeel.R;

public final class AiViewHolder extends RecyclerView.ViewHolder {
    /**
     * Each field is null when the row layout has no view with the matching id.
     */
    public final ImageView avatar;
    public final RelativeLayout itemLayout;
    public final TextView nameText;
    public final TextView descText;
    public final ImageView genderIcon;
    public final ImageView ageGenderIcon;
    public final TextView ageText;
    public final LinearLayout ageTagLayout;

    public AiViewHolder(View view) {
        super(view);

        avatar = view.findViewById(R.id.ivAiHead);
        itemLayout = view.findViewById(R.id.rlItem);
        nameText = view.findViewById(R.id.tvAiName);
        descText = view.findViewById(R.id.tvAiDesc);
        genderIcon = view.findViewById(R.id.ivGender);
        ageGenderIcon = view.findViewById(R.id.ivAgeGender);
        ageText = view.findViewById(R.id.tvAge);
        ageTagLayout = view.findViewById(R.id.llAgeTag);
    }
}
