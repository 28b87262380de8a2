package refresh;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Makes the refresh header (kind 6) and load-more footer (kind 7) of every refresh layout: a
 * spinning progress indicator.
 */
public final class ErrorHelper implements DefaultRefreshHeaderCreator, DefaultRefreshFooterCreator {
    public final int kind;

    public ErrorHelper(int kind) {
        this.kind = kind;
    }

    @Override
    public final View createRefreshHeader(Context context, RefreshLayout layout) {
        return new ProgressBar(context);
    }

    @Override
    public final View createRefreshFooter(Context context, RefreshLayout layout) {
        return new ProgressBar(context);
    }
}
