/*
 * Inflates item_float_view into itself and exposes the root and tvUnread as public fields. Only
 * the one-argument constructor inflates; the attribute-set constructor, which XML inflation calls,
 * leaves both fields null.
 */
package app.ui2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmeto.grasfeel.R;

public class FloatItemView extends LinearLayout {
	public View itemView;
	public TextView tvUnread;

	public FloatItemView(Context context) {
		this(context, null);
		itemView = inflate(context, R.layout.item_float_view, this);
		tvUnread = itemView.findViewById(R.id.tvUnread);
		ImageView ivHead = itemView.findViewById(R.id.ivHead);
		RelativeLayout itemLeft = itemView.findViewById(R.id.itemLeft);
	}

	public FloatItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
