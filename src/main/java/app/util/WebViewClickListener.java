/*
 * Handles clicks on the web view screen according to type: 0 closes the activity, 1 handles the
 * consult button on the error dialog, and any other value just dismisses that dialog.
 */
package app.util;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.message.FriendChatActivity;
import com.dalmeto.grasfeel.ui.mine.WebViewActivity;

import org.json.JSONException;
import org.json.JSONObject;

import api.ApiClient;
import api.ApiClient2;
import api.CommunityResponseHandler;
import app.chat.ChatConversation;
import model.Merchant;
import app.ui2.AppUtils;

public final class WebViewClickListener implements
  View.OnClickListener {

	public final WebViewActivity activity;

	public WebViewClickListener(WebViewActivity webViewActivity, int type) {
		this.type = type;
		this.activity = webViewActivity;
	}

	public final int type;

	@Override
	public final void onClick(View v) {
		switch (type) {

			case 0:
				activity.finish();
				return;

			case 1:
				activity.errorDialog.dismiss();
				Merchant merchant = (Merchant) AppUtils.getObject(Merchant.class);
				activity.reportBehavior("confirm_consult", "customer_service");

				// Needs a stored merchant whose userId parses to a positive integer; a non-numeric
				// id makes Integer.parseInt throw here.
				if (null != merchant && !TextUtils.isEmpty(merchant.getUserId()) && Integer.parseInt(merchant.getUserId()) > 0) {

					try {
						JSONObject object = new JSONObject();
						// The product code is read under a key built from "selectProductCode" plus
						// the account id.
						object.put("product_code", AppUtils.getString("selectProductCode" + AppUtils.getAccountId(), ""));
						ApiClient apiClient = new ApiClient(activity, 1);
						ApiClient2.request("sendToService", "api/v1/messages/send_to_service", object,
								new CommunityResponseHandler(apiClient, 12), true);
					} catch (JSONException e) {
						n7.g0_2.q(e);
						// A JSONException returns before the chat opens, so no chat starts without
						// the request.
						return;
					}

					ChatConversation chatInfo = new ChatConversation();
					chatInfo.userId = merchant.getUserId();
					chatInfo.name = merchant.getName();
					// "isKf" is set before the chat activity starts.
					AppUtils.putBoolean("isKf", true);
					Intent intent = new Intent(activity, FriendChatActivity.class);
					intent.putExtra("chatInfo", chatInfo);
					activity.startActivity(intent);
				} else {
					Log.e("TAG", "点击悬浮窗，但是没有查到商家信息");
					AppUtils.showToast(activity.getString(R.string.label_kefu_null_tip));
				}
				return;

			default:
				activity.errorDialog.dismiss();
				return;
		}
	}
}
