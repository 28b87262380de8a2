package app.friend.hd;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.h0_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.MultiItemAdapter;
import app.base.BaseFragment;
import app.base.ResultListener;
import app.ui2.AppUtils;
import app.ui2.MultiCallback;

import api.JsBridgeHandler;
import api.ApiClient;
import api.ApiClient2;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.databinding.FragmentConversationBinding;
import com.tencent.imsdk.v2.V2TIMManager;

import model.ApiResponse;
import model.ApiResponse2;
import model.ListItem2;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Conversation list screen. It implements ResultListener so the ApiClient created in initView
 * hands API results back to deliverInvite and deliverError.
 */
public class ConversationFragment extends BaseFragment implements ResultListener {


    public MultiItemAdapter adapter;
    public ArrayList conversations;
    /**
     * Paging cursor passed to getConversationList. 0 starts from the beginning, and
     * onHiddenChanged resets it together with pageNumber.
     */
    public long nextSeq = 0;
    public final int pageSize = 100;
    /**
     * While this is 1, loadConversations also requests the share messages that drive the header
     * badge.
     */
    public int pageNumber = 1;
    public FragmentConversationBinding binding2;
    public ApiClient presenter;
    public h0_2 conversationReceiver;
    public Dialog dialog;
    public long lastUpdateTime;
    public boolean firstLoad = true;
    public int pendingRequests;
    /** Whether getConversationList reported a further page. */
    public boolean hasMore;
    /** Unread total and newest message time (seconds) over the merchant conversations. */
    public int merchantUnread;
    public long merchantLastTime;

    @Override
    public final void initView() {
        presenter = new ApiClient(this, 1);
        conversations = new ArrayList<>();
        binding2.transactionList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is given the same list instance, so entries added to conversations appear
        // after the adapter is notified.
        adapter = new MultiItemAdapter(getActivity(), conversations, R.layout.conversation_item, 0);
        adapter.avatarUrl = new ConversationListListener(this);
        binding2.transactionList.setAdapter(adapter);

        // 注册会话变化观察者
        IntentFilter filter = new IntentFilter();
        filter.addAction("conversation_update");
        conversationReceiver = new h0_2(this, 4);
        // The receiver is registered on the host activity, so it is tied to the activity's context
        // rather than to this fragment's view.
        requireActivity().registerReceiver(conversationReceiver, filter, Context.RECEIVER_EXPORTED);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding2 = FragmentConversationBinding.inflate(inflater, container, false);
        return binding2.getRoot();
    }

    @Override
    public final void initData() {
        // 设置下拉刷新和上拉加载监听
        binding2.refreshLayout.setOnRefreshListener(new MessageListRefreshListener(this));
        binding2.refreshLayout.setOnLoadMoreListener(new MessageListRefreshListener(this));
        // Starts a refresh as if the user had pulled, so the list fills on first show without a
        // gesture.
        binding2.refreshLayout.autoRefresh();

        // 设置各个功能按钮的点击监听
        binding2.shareLayout.setOnClickListener(new MessageHeaderClickListener(this, 0));
        binding2.merchantLayout.setOnClickListener(new MessageHeaderClickListener(this, 1));
    }

    /**
     * 加载会话列表
     * 第一页时同时请求分享消息，并通过 Tencent Cloud IM SDK 获取会话列表
     */
    public final void loadConversations() {
        // Only the first page asks for share messages. Load-more pages fetch conversations alone
        // and leave the header badge as it is.
        if (pageNumber == 1) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("page", 1);
                ApiClient2.request("getShareMsg", "api/v1/messages/community", jsonObject, new JsBridgeHandler(presenter, 0), true);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // 调用 V2TIMManager 的 getConversationList 方法获取会话列表
        // 使用 nextSeq 进行分页，每次获取 pageSize 条数据
        V2TIMManager.getConversationManager().getConversationList(nextSeq, pageSize, new MultiCallback(this, 18));
    }

    @Override
    public void deliverInvite(ApiResponse2 response) {
        //response 转换 ApiResponse
        if (response instanceof ApiResponse) {
            ApiResponse res = (ApiResponse) response;
            // Only the getShareMsg response is handled here. Any other function name is ignored.
            if (res.getFunName().equals("getShareMsg")) {
                ArrayList<ListItem2> itemList = res.dataList;
                // Items with read status 0 count as unread. Null items and a null or empty list
                // give 0.
                int shareUnreadCount = 0;
                if (itemList != null && !itemList.isEmpty()) {
                    for (ListItem2 item : itemList) {
                        if (item != null && item.getReadStatus() == 0) {
                            shareUnreadCount++;
                        }
                    }
                }

                // The response arrives asynchronously and may come when there is no binding, so
                // view updates are skipped in that case.
                if (binding2 != null) {
                    // The badge caps its text and the time shown is taken from the first item. For
                    // example, 150 unread shows "99+".
                    if (shareUnreadCount > 0 && itemList != null && itemList.get(0) != null) {
                        binding2.shareUnreadView.setVisibility(View.VISIBLE);
                        binding2.shareUnreadView.setText(shareUnreadCount > 99 ? "99+" : String.valueOf(shareUnreadCount));
                        binding2.shareTimeText.setVisibility(View.VISIBLE);
                        binding2.shareTimeText.setText(itemList.get(0).getTime());
                    } else {
                        binding2.shareUnreadView.setVisibility(View.GONE);
                        binding2.shareTimeText.setVisibility(View.GONE);
                    }
                }

                // 保存分享未读数量
                AppUtils.saveInt(shareUnreadCount, "shareUnreadCount");

                // 发送广播通知未读消息数量变化
                if (getActivity() != null) {
                    // The count is saved before this broadcast, so receivers that read it get the
                    // new value.
                    getActivity().sendBroadcast(new Intent("message_count"));
                }
            }
        }
    }

    /**
     * Errors are ignored, so the badge and list keep their last state.
     */
    @Override
    public void deliverError(String errorMessage) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible, paging restarts from the first page and the
        // share badge is recomputed.
        if (!hidden) {
            pageNumber = 1;
            nextSeq = 0;
            loadConversations();
        }
    }
}
