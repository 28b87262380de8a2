/*
 * Serves the feedback history list. An item tap opens the detail screen with the tapped entry, and
 * pull-to-refresh re-requests the list.
 */
package app.util;

import android.content.Intent;
import android.view.View;

import com.dalmeto.grasfeel.ui.mine.FeedbackDetailActivity;
import com.dalmeto.grasfeel.ui.mine.FeedbackListActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import api.ApiClient;
import api.ApiClient2;
import api.CommunityResponseHandler;
import model.FeedbackBean;

import org.byteam.superadapter.OnItemClickListener;

public final class FeedbackListListener implements OnItemClickListener, OnRefreshListener {

    public final FeedbackListActivity activity;

    public FeedbackListListener(FeedbackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(View itemView, int viewType, int position) {

        // The position indexes the activity's feedbackList directly, so the adapter must display
        // that same list in the same order.
        FeedbackBean bean = (FeedbackBean) this.activity.feedbackList.get(position);

        Intent feedbackIntent = new Intent(this.activity, FeedbackDetailActivity.class);

        // The bean travels as an intent extra under "feedbackBean", so FeedbackBean must be
        // Serializable or Parcelable.
        feedbackIntent.putExtra("feedbackBean", bean);

        this.activity.startActivity(feedbackIntent);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        ApiClient client = activity.api;
        // No paging parameters are sent. The response goes to a handler built on the activity's
        // api client with code 8.
        ApiClient2.request("getFeedbackList", "api/v1/feedback", null, new CommunityResponseHandler(client, 8), true);
    }
}
