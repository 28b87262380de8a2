/*
 * Confirms a points-shop exchange from a dialog button. When the screen is usable and no exchange
 * or sign request is in flight, it marks the exchange pending, records the goods id, refreshes the
 * sign button and posts the exchange request.
 */
package app.util;

import android.content.DialogInterface;

import com.dalmeto.grasfeel.bean.PointsResult;
import com.dalmeto.grasfeel.bean.SignHomeBean;
import com.dalmeto.grasfeel.ui.mine.SignCenterActivity;

import api.ApiRequestClient;

public final class ExchangeConfirmListener implements DialogInterface.OnClickListener {
    public final SignCenterActivity activity;
    public final SignHomeBean.Goods goods;

    public ExchangeConfirmListener(SignCenterActivity activity, SignHomeBean.Goods goods) {

        this.activity = activity;
        this.goods = goods;
    }

    @Override
    public final void onClick(DialogInterface d, int w) {
        if (!this.activity.isScreenValid()) {
            return;
        }
        // Any one of the three pending flags blocks a new request, so a repeated tap cannot send a
        // second exchange while one is running.
        if (this.activity.exchangePending || this.activity.userSignPending || this.activity.signRequestPending) {
            return;
        }

        // The flags are set before the request is sent, so the button update already sees the
        // pending state.
        this.activity.exchangePending = true;
        this.activity.pendingGoodsId = this.goods.getId();
        this.activity.updateSignButton();
        ApiRequestClient client = this.activity.api;
        long id = this.goods.getId();
        client.request("exchange", "api/v1/points/exchange", ApiRequestClient.buildParams("goods_id", id), PointsResult.class);
    }
}
