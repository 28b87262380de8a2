package chat;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.base.GFApplication;
import com.dalmeto.grasfeel.ui.home.AiChatActivity;
import com.dalmeto.grasfeel.ui.home.VideoActivity;

import api.ApiClient2;
import api.ResultListener;
import app.chat.BaseChatLayout;
import app.chat.ChatUiUpdater;
import app.chat.media.ActionClickListener;
import app.ui2.DialogUtils;
import app.ui2.Releasable;
import chat.input.InputHost;
import model.FrequencyListResponse;
import util.PermissionUtils;

import org.json.JSONObject;

/**
 * Saves a recorded pattern for the mode screens and hands replies to the screen. owner is the
 * screen that gets the save reply (cleared when it closes); view is the screen that gets errors.
 * Built with a kind it is also the record-permission callback of AiChatActivity (3) or
 * VideoActivity (5), and, with a BaseChatLayout as owner, the input host that shows the recording
 * state.
 */
public class ChatHost implements ResultListener, Releasable, InputHost {

    public Object owner;
    public Object view;
    public final int kind;

    public ChatHost(Object activity) {
        this(activity, 0);
    }

    public ChatHost(Object target, int kind) {
        this.owner = target;
        this.view = target;
        this.kind = kind;
    }

    /**
     * Permission granted: the screen asks again on its next use, so nothing is done.
     */
    @Override
    public void close() {
    }

    /**
     * Permission refused: shows the permission dialog, whose button opens the app settings.
     */
    @Override
    public void open() {
        if (kind == 3) {
            AiChatActivity activity = (AiChatActivity) owner;
            if (activity.loadingDialog == null || !activity.loadingDialog.isShowing()) {
                activity.loadingDialog = DialogUtils.remindDialog(activity,
                        activity.getString(R.string.permission_content), new ActionClickListener(this, 24));
            }
        } else {
            VideoActivity activity = (VideoActivity) owner;
            if (activity.errorDialog == null || !activity.errorDialog.isShowing()) {
                activity.errorDialog = DialogUtils.remindDialog(activity,
                        activity.getString(R.string.permission_content), new ActionClickListener(this, 29));
            }
        }
    }

    /**
     * Shows a recording state on the chat layout: 1 started, 2 stopped, 3 about to cancel, 4 too
     * short, 5 failed.
     */
    public void updateRecordState(int state) {
        BaseChatLayout layout = (BaseChatLayout) owner;
        if (state == 1) {
            layout.post(new ChatUiUpdater(this, 4));
        } else if (state == 2) {
            layout.postDelayed(new ChatUiUpdater(this, 1), 500L);
        } else if (state == 3) {
            layout.post(new ChatUiUpdater(this, 3));
        } else if (state == 4 || state == 5) {
            if (layout.volumeAnimation != null) {
                layout.volumeAnimation.stop();
            }
            layout.recordIcon.setImageResource(R.drawable.im_volume_dialog_length_short);
            layout.recordText.setText(GFApplication.instance.getString(
                    state == 4 ? R.string.say_time_short : R.string.record_fail));
            layout.postDelayed(new ChatUiUpdater(this, 2), 1000L);
        }
    }

    /**
     * Saves a pattern {name, duration, mode, data{frequency, frequency_duration}}; the reply
     * arrives as an "addFrequency" FrequencyListResponse carrying the server's message.
     */
    public void savePreset(JSONObject body) {
        ApiClient2.post("addFrequency", "api/v1/frequencies/add", body, this, false);
    }

    public void showError(String message) {
        if (view instanceof app.base.ResultListener) {
            ((app.base.ResultListener) view).deliverError(message == null ? "" : message);
        }
    }

    @Override
    public void onSuccess2(String body) {
        FrequencyListResponse response = null;
        try {
            response = PermissionUtils.fromJson(body, FrequencyListResponse.class);
        } catch (Exception ignored) {
        }
        if (response == null || response.getCode() != 10000) {
            onError2(response == null ? "" : response.getMessage());
            return;
        }
        response.setFunName("addFrequency");
        if (owner instanceof app.base.ResultListener) {
            ((app.base.ResultListener) owner).deliverInvite(response);
        }
    }

    @Override
    public void onError2(String message) {
        if (owner != null) {
            showError(message);
        }
    }
}
