/*
 * Click handler that dismisses its dialog whatever the action value. Actions 5 and above, and
 * negative values, first read a static constant from GiftsActivity or MomentDetailActivity into a
 * local variable.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;

import com.dalmeto.grasfeel.ui.mine.GiftsActivity;
import com.dalmeto.grasfeel.ui.share.MomentDetailActivity;

public final class DismissClickListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Every branch, including default for negative or large values, ends in dismiss; the
        // action only decides which constant, if any, is read first.
        switch (action) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            case 4:
                dialog.dismiss();
                return;
            case 5:
                // Cases 5 and 6 read GiftsActivity.DEFAULT_FLAG, while case 7 and default read
                // MomentDetailActivity.ZERO.
                int noData = GiftsActivity.DEFAULT_FLAG;
                dialog.dismiss();
                return;
            case 6:
                int noData2 = GiftsActivity.DEFAULT_FLAG;
                dialog.dismiss();
                return;
            case 7:
                int number = MomentDetailActivity.ZERO;
                dialog.dismiss();
                return;
            default:
                int number2 = MomentDetailActivity.ZERO;
                dialog.dismiss();
                return;
        }
    }
}
