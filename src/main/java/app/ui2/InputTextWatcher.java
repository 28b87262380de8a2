package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;

import com.dalmeto.grasfeel.ui.mine.FeedbackActivity;
import com.dalmeto.grasfeel.ui.mine.ReportActivity;
import com.dalmeto.grasfeel.ui.share.PublishMomentActivity;

/**
 * Watches a screen's text input. Kind 1 (FeedbackActivity), 2 (ReportActivity) and 4
 * (PublishMomentActivity) show the number of characters typed in the screen's count text; the
 * other kinds (3 MomentDetailActivity, 5 AiChatActivity) do nothing.
 */
public final class InputTextWatcher implements TextWatcher {
    public final Object target;
    public final int kind;

    public InputTextWatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String length = String.valueOf(s.length());
        switch (kind) {
            case 1:
                ((FeedbackActivity) target).binding.countText.setText(length);
                break;
            case 2:
                ((ReportActivity) target).binding.tvCount.setText(length);
                break;
            case 4:
                ((PublishMomentActivity) target).binding.tvCount.setText(length);
                break;
            default:
                break;
        }
    }
}
