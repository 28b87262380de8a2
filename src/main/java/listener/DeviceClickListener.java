package listener;

import android.view.View;

import com.dalmeto.grasfeel.ui.home.QuestionActivity;

/**
 * Clicks of the FAQ screen: 0 is back, 1 to 8 open or close that answer.
 */
public final class DeviceClickListener implements View.OnClickListener {
    public final QuestionActivity activity;
    public final int type;

    public DeviceClickListener(QuestionActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (type == 0) {
            activity.finish();
        } else {
            activity.toggleAnswer(type);
        }
    }
}
