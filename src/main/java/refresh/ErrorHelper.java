package refresh;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import com.dalmeto.grasfeel.base.GFApplication;
import com.dalmeto.grasfeel.ui.home.PresetsModeActivity;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.adapter.OnSelectListener;
import app.ui2.AppUtils;
import model.PresetBean;

/**
 * Makes the refresh header (kind 6) and load-more footer (kind 7) of every refresh layout: a
 * spinning progress indicator. Kind 12 is the preset grid listener of the remote-control page: a
 * selected preset sends its on-command to the friend, a cleared one its off-command. Kind 23 is
 * the presets mode page's grid listener: the preset's command goes to the connected device.
 */
public final class ErrorHelper implements DefaultRefreshHeaderCreator, DefaultRefreshFooterCreator, OnSelectListener {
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

    @Override
    public final void onSelectChanged(PresetBean presetBean, boolean isSelect) {
        if (kind == 23) {
            PresetsModeActivity.applyButton(presetBean, !isSelect);
            return;
        }
        GFApplication.sendCallInvite(AppUtils.getString("friendId", ""), isSelect ? presetBean.getOnCommand() : presetBean.getOffCommand(), "command");
    }
}
