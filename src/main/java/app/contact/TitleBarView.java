/*
 * A title bar that inflates title_bar_layout into itself and keeps references to its left, middle
 * and right views. It sets the inner layout's height from 50 dp and applies a fixed background
 * colour. All three constructors call initViews, so the view fields are set before any getter or
 * setter runs. Callers then change icons, text and click handling through the exposed views and
 * the setters.
 */
package app.contact;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmeto.grasfeel.R;

import app.ui2.AppUtils2;

/**
 * 自定义标题栏，管理左右按钮与标题文本。
 */
public class TitleBarView extends LinearLayout {
    public TextView leftTitle;
    public TextView rightTitle;
    public ImageView leftIcon;
    public ImageView rightIcon;
    public LinearLayout leftGroup;
    public LinearLayout rightGroup;
    public TextView middleTitle;
    public RelativeLayout titleLayout;

    public final void initViews() {
        // The layout is attached to this bar as its root, so the lookups below search the views
        // just inflated.
        View.inflate(getContext(), R.layout.title_bar_layout, this);
        titleLayout = findViewById(R.id.page_title_layout);
        leftGroup = findViewById(R.id.page_title_left_group);
        rightGroup = findViewById(R.id.page_title_right_group);
        leftTitle = findViewById(R.id.page_title_left_text);
        rightTitle = findViewById(R.id.page_title_right_text);
        middleTitle = findViewById(R.id.page_title);
        leftIcon = findViewById(R.id.page_title_left_icon);
        rightIcon = findViewById(R.id.page_title_right_icon);

        // LayoutParams here means LinearLayout.LayoutParams. The cast works only if
        // page_title_layout is laid out directly inside this bar.
        LayoutParams params = (LayoutParams) titleLayout.getLayoutParams();
        // The 50 dp height goes through AppUtils2.dpToPxApp before it is assigned.
        params.height = AppUtils2.dpToPxApp(50.0f);
        titleLayout.setLayoutParams(params);

        setBackgroundColor(getResources().getColor(R.color.text_da));
    }

    public TitleBarView(Context context) {
        super(context);
        initViews();
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public TitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public LinearLayout getLeftGroup() {
        return leftGroup;
    }

    public ImageView getLeftIcon() {
        return leftIcon;
    }

    public TextView getLeftTitle() {
        return leftTitle;
    }

    public TextView getMiddleTitle() {
        return middleTitle;
    }

    public LinearLayout getRightGroup() {
        return rightGroup;
    }

    public ImageView getRightIcon() {
        return rightIcon;
    }

    public TextView getRightTitle() {
        return rightTitle;
    }

    public void setLeftIcon(int iconRes) {
        leftIcon.setImageResource(iconRes);
    }

    /**
     * The listener goes on the whole left group, so both its icon and its text respond to taps.
     */
    public void setOnLeftClickListener(View.OnClickListener listener) {
        leftGroup.setOnClickListener(listener);
    }

    /**
     * As on the left side, the whole right group receives the taps.
     */
    public void setOnRightClickListener(View.OnClickListener listener) {
        rightGroup.setOnClickListener(listener);
    }

    public void setRightIcon(int iconRes) {
        rightIcon.setImageResource(iconRes);
    }
}
