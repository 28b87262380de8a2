/*
 * Handles taps on a frequency list row. It reaches the screen through the adapter: the adapter's
 * activity field is cast to RegisterPresenter, and its view to FrequencyListActivity, whose
 * frequencies list is indexed by the stored position. Mode 0 posts a delete request carrying that
 * row's id. Any other mode toggles the row's selected flag, stops or reschedules the screen
 * handler's message 0, and redraws the list.
 */
package app.adapter;

import android.view.View;

import com.dalmeto.grasfeel.ui.home.FrequencyListActivity;

import org.json.JSONException;
import org.json.JSONObject;

import api.ApiClient2;
import util.StringUtils;
import log.Logger;
import app.model.BaseResponse;
import chat.ChatHost;
import chat.RegisterPresenter;

public final class FrequencyClickListener implements View.OnClickListener {
    public final FeedbackAdapter owner;
    public final int position;
    /**
     * Any value other than 0 takes the toggle path.
     */
    public final int mode; // 0 - delete, 1 - toggle

    public FrequencyClickListener(FeedbackAdapter owner, int position, int mode) {
        this.owner = owner;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        if (mode == 0) {
            RegisterPresenter act = (RegisterPresenter) owner.activity;
            if (act == null) return;

            FrequencyListActivity that = (FrequencyListActivity) act.view;
            BaseResponse pendingResponse = that.frequencies.get(position);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("id", pendingResponse.getId());
                ChatHost chatHost = that.chatHost;
                // The request body is only {"id": <row id>}; a JSON failure is just logged, so
                // nothing is posted.
                ApiClient2.post("delFrequency", "api/v1/frequencies/del", jsonObject,
                        new RegisterPresenter(chatHost, 1), true);
            } catch (JSONException e) {
                Logger.logError(e);
            }

        } else {
            RegisterPresenter act = (RegisterPresenter) owner.activity;
            if (act == null) return;

            FrequencyListActivity that = (FrequencyListActivity) act.view;
            // The tapped row is stored on the screen as pendingResponse before its flag changes.
            that.pendingResponse = that.frequencies.get(position);
            // 判断是关闭还是使用
            if (that.frequencies.get(position).selected) {
                // 关闭
                that.frequencies.get(position).selected = false;
                if (that.handler != null) {
                    that.handler.removeMessages(0);
                }
                StringUtils.sendCommand(1, "00");
            } else {
                // 使用
                for (int i = 0; i < that.frequencies.size(); i++) {
                    // Selecting clears every other row, so only the tapped one ends true; e.g.
                    // tapping row 2 of 4 leaves rows 0, 1 and 3 unselected.
                    if (i != position) {
                        that.frequencies.get(i).selected = false;
                    } else {
                        that.frequencies.get(i).selected = true;
                    }
                }
                that.totalPages = 0;

                if (that.handler != null) {
                    that.handler.removeMessages(0);
                    // Removing first leaves a single pending message 0, which then fires after 100
                    // ms.
                    that.handler.sendEmptyMessageDelayed(0, 100);
                }
            }
            that.adapter.notifyDataSetChanged();
        }
    }
}
