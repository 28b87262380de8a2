package component;

import android.content.Context;
import android.view.View;

import xyz.doikki.videocontroller.component.TitleView;

/**
 * The top bar over the video; with showTitle off it stays hidden.
 */
public class TopBarComponent extends TitleView {
    public boolean showTitle = true;

    public TopBarComponent(Context context) {
        super(context);
    }

    @Override
    public void onVisibilityChanged(boolean visible, android.view.animation.Animation anim) {
        if (showTitle) {
            super.onVisibilityChanged(visible, anim);
        } else {
            setVisibility(View.GONE);
        }
    }
}
