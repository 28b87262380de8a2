package com.dalmeto.grasfeel.ui.im.chat;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalmeto.grasfeel.ui.im.chat.layout.input.InputLayout;
import com.dalmeto.grasfeel.ui.im.chat.layout.message.MessageLayout;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

import app.chat.ChatContainer;
import app.chat.ChatConversation;
import app.chat.ChatMessageList;
import app.chat.ChatMessageSender;
import app.chat.ChatTouchListener;
import app.chat.MessageListCallback;
import app.chat.video.RevokeHandler;
import app.chatui.SettingsHandler;
import app.ui2.AppUtils;
import callback.MessageActionCallback;
import chat.ChatHost;
import util.StringUtils;

/**
 * The chat screen's body: the message list of one C2C conversation above the input bar, with the
 * recording prompt over the list. Messages come from the shared chat manager (RevokeHandler).
 */
public class ChatLayout extends ChatContainer implements MessageActionCallback {
    private final MessageLayout messageLayout;
    private final InputLayout inputLayout;
    private ChatConversation chatInfo;

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        FrameLayout body = new FrameLayout(context);
        messageLayout = new MessageLayout(context, null);
        body.addView(messageLayout, new FrameLayout.LayoutParams(-1, -1));
        LinearLayout record = new LinearLayout(context);
        record.setOrientation(VERTICAL);
        record.setGravity(Gravity.CENTER);
        record.setBackgroundColor(0x99000000);
        record.setVisibility(View.GONE);
        recordIcon = new ImageView(context);
        record.addView(recordIcon, new LinearLayout.LayoutParams((int) (80 * density), (int) (80 * density)));
        recordText = new TextView(context);
        recordText.setTextColor(Color.WHITE);
        record.addView(recordText);
        recordContainer = record;
        int size = (int) (150 * density);
        body.addView(record, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        addView(body, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        inputLayout = new InputLayout(context);
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    @Override
    public InputLayout getInputLayout() {
        return inputLayout;
    }

    @Override
    public ChatConversation getChatInfo() {
        return chatInfo;
    }

    /**
     * @return the shared chat manager, made on first use
     */
    @Override
    public RevokeHandler getChatManager() {
        if (RevokeHandler.instance == null) {
            RevokeHandler.instance = new RevokeHandler();
        }
        return RevokeHandler.instance;
    }

    /**
     * Joins the list to its adapter and the input bar to this layout.
     */
    public void initDefault() {
        settings = new SettingsHandler();
        settings.clickListener = messageLayout;
        settings.recyclerView = messageLayout;
        messageLayout.setAdapter(settings);
        messageLayout.addOnItemTouchListener(new ChatTouchListener(this));
        inputLayout.messageHandler = new ChatMessageSender(this);
        inputLayout.inputHost = new ChatHost(this);
        inputLayout.chatPresenter = this;
    }

    /**
     * Opens the conversation: the chat manager now feeds this layout's list, which starts with the
     * conversation's latest message.
     */
    public void setChatInfo(ChatConversation info) {
        chatInfo = info;
        ChatMessageList list = new ChatMessageList();
        list.adapter = settings;
        if (settings != null) {
            settings.items = list.items;
        }
        RevokeHandler manager = getChatManager();
        manager.messageList = list;
        manager.layer = info;
        manager.hasMore = true;
        manager.loading = false;
        loadMessages(null, 0);
    }

    /**
     * The service keeps no history query, so the first page is the conversation's latest message
     * and there are no pages before it.
     */
    @Override
    public void loadMessages(V2TIMMessage anchor, int type) {
        RevokeHandler manager = getChatManager();
        if (manager.loading || !manager.hasMore || chatInfo == null) {
            return;
        }
        if (anchor != null) {
            manager.hasMore = false;
            return;
        }
        manager.loading = true;
        ChatConversation conversation = chatInfo;
        MessageListCallback callback = new MessageListCallback(manager, this, conversation, type);
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                List<V2TIMMessage> page = new ArrayList<>();
                for (V2TIMConversation item : result.getConversationList()) {
                    if (StringUtils.isEqual(conversation.userId, item.getUserID()) && item.getLastMessage() != null) {
                        page.add(item.getLastMessage());
                    }
                }
                callback.onSuccess(page);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        });
    }

    /**
     * A page was applied: the list shows its end.
     */
    @Override
    public void onSuccess(Object data) {
        messageLayout.scrollToBottom();
    }

    @Override
    public void onError(int code, String desc) {
        AppUtils.showToast(desc);
    }

    /**
     * Leaves the conversation: the chat manager stops feeding this layout.
     */
    public void release() {
        RevokeHandler manager = getChatManager();
        if (manager.layer == chatInfo) {
            manager.layer = null;
            manager.messageList = null;
        }
        manager.active = false;
    }
}
