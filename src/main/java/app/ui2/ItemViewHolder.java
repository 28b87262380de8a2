/*
 * A text watcher shared by several screens, where the integer type picks how the target is cast
 * and used. Types 0 to 5 act after a change: they split entered text into a verification code
 * view, update length counters, or toggle send buttons. Any other type acts during a change and
 * treats the target as a mention edit text that reacts to a single typed trigger character. A
 * target that is not the class its type expects throws on the cast.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;

import com.dalmeto.grasfeel.common.VerificationCodeView;
import com.dalmeto.grasfeel.ui.home.AiChatActivity;
import com.dalmeto.grasfeel.ui.im.chat.layout.input.InputLayout;
import com.dalmeto.grasfeel.ui.im.chat.layout.input.TIMMentionEditText;
import com.dalmeto.grasfeel.ui.mine.FeedbackActivity;
import com.dalmeto.grasfeel.ui.mine.ReportActivity;
import com.dalmeto.grasfeel.ui.share.MomentDetailActivity;
import com.dalmeto.grasfeel.ui.share.PublishMomentActivity;

import chat.input.OnMentionInputListener;
import chat.input.RecordResultCallback;

import java.util.Map;

public final class ItemViewHolder implements TextWatcher {
    public final int type;
    /**
     * Both activities and views implement KeyEvent.Callback, so this one field can hold either
     * kind of target.
     */
    public final KeyEvent.Callback target;

    public ItemViewHolder(final KeyEvent.Callback target, final int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
        switch (this.type) {
            case 0: {
                final VerificationCodeView verificationCodeView = (VerificationCodeView)this.target;
                final String string = editable.toString();
                // Empty text returns early, so the clearing below adds nothing when it fires this
                // callback again.
                if (TextUtils.isEmpty((CharSequence)string)) {
                    return;
                }
                // Splitting on the empty string gives one string per character, so "1234" gives
                // four pieces.
                final String[] split = string.split("");
                for (int i = 0; i < split.length && i <= verificationCodeView.codeCount; ++i) {
                    // Each character goes through the view's static append helper, and the input
                    // field is cleared after each one.
                    VerificationCodeView.appendCode(verificationCodeView, split[i]);
                    verificationCodeView.editText.setText((CharSequence)"");
                }
                return;
            }
            case 1: {
                final FeedbackActivity activity = (FeedbackActivity)this.target;
                // The counter shows the trimmed length against 240, so "  hi " shows 2/240. Blank
                // input resets the counter to 0/240 without touching its visibility. Visibility 0
                // is View.VISIBLE.
                if (activity.binding.contentEdit.getText().toString().trim().isEmpty()) {
                    activity.binding.countText.setText((CharSequence)"0/240");
                }
                else {
                    activity.binding.countText.setVisibility(0);
                    activity.binding.countText.setText((CharSequence)(activity.binding.contentEdit.getText().toString().trim().length() + "/240"));
                }
                return;
            }
            case 2: {
                final ReportActivity activity = (ReportActivity)this.target;
                // This follows the same counter rule as type 1, with a limit of 400.
                if (activity.binding.content.getText().toString().trim().isEmpty()) {
                    activity.binding.tvCount.setText((CharSequence)"0/400");
                }
                else {
                    activity.binding.tvCount.setVisibility(0);
                    activity.binding.tvCount.setText((CharSequence)(activity.binding.content.getText().toString().trim().length() + "/400"));
                }
                return;
            }
            case 3: {
                final MomentDetailActivity activity = (MomentDetailActivity)this.target;
                // The send button is visible (0) only while commenting is allowed and the field is
                // not empty; otherwise it is gone (8). Whitespace counts as content here, unlike
                // in the counters.
                if (activity.canComment() && editable.length() > 0) {
                    activity.binding.btnSend.setVisibility(0);
                }
                else {
                    activity.binding.btnSend.setVisibility(8);
                }
                return;
            }
            case 4: {
                final PublishMomentActivity activity = (PublishMomentActivity)this.target;
                // This follows the same counter rule as type 1, with a limit of 1000.
                if (activity.binding.content.getText().toString().trim().isEmpty()) {
                    activity.binding.tvCount.setText((CharSequence)"0/1000");
                }
                else {
                    activity.binding.tvCount.setVisibility(0);
                    activity.binding.tvCount.setText((CharSequence)(activity.binding.content.getText().toString().trim().length() + "/1000"));
                }
                return;
            }
            case 5: {
                final AiChatActivity activity = (AiChatActivity)this.target;
                // This is the same send-button rule without a permission check. It reads the input
                // field rather than the editable passed in.
                if (!TextUtils.isEmpty((CharSequence)activity.binding.etInput.getText().toString())) {
                    activity.binding.btnSend.setVisibility(0);
                }
                else {
                    activity.binding.btnSend.setVisibility(8);
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
        switch (this.type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                break;
            default: {
                // A single typed character that matches a mention trigger key
                final TIMMentionEditText timMentionEditText = (TIMMentionEditText)this.target;
                // n3 is the number of inserted characters. Only a single insertion counts, so
                // deletions and pastes never trigger a mention.
                if (n3 != 1 || TextUtils.isEmpty(charSequence)) {
                    return;
                }
                // n is the start of the change, so this is the character just typed.
                final char typedChar = charSequence.toString().charAt(n);
                for (Object item : timMentionEditText.mentionMap.entrySet()) {
                    final Map.Entry entry = (Map.Entry)item;
                    if (((String)entry.getKey()).equals(String.valueOf(typedChar))) {
                        final OnMentionInputListener listener = timMentionEditText.mentionInputListener;
                        if (listener != null) {
                            final String key = (String)entry.getKey();
                            // The listener is cast to RecordResultCallback to reach its input
                            // layout.
                            final InputLayout layout = ((RecordResultCallback)listener).layout;
                            // Only the ASCII and full-width at signs fetch chat info from the
                            // presenter. Other trigger keys match but do nothing.
                            if (key.equals("@") || key.equals("＠")) {
                                layout.chatPresenter.getChatInfo();
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
