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
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import app.chat.ChatContainer;
import app.chat.ChatConversation;
import app.chat.ChatLoadCallback;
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
    /** How many messages the list held before the page being loaded; -1 for the first page. */
    private int shownBefore;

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
        messageLayout.loadListener = new ChatLoadCallback(this);
    }

    /**
     * Opens the conversation: the chat manager now feeds this layout's list, which starts with the
     * conversation's latest page.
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
     * Loads the page of up to 20 messages before anchor, or the latest page without one. Messages
     * newer than the list's last arrive as they are sent, so type 1 loads nothing.
     */
    @Override
    public void loadMessages(V2TIMMessage anchor, int type) {
        RevokeHandler manager = getChatManager();
        if (type != 0 || manager.loading || !manager.hasMore || chatInfo == null) {
            return;
        }
        manager.loading = true;
        shownBefore = anchor == null ? -1 : settings.items.size();
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(StringUtils.toImId(chatInfo.userId), 20, anchor,
                new MessageListCallback(manager, this, chatInfo, 1));
    }

    /**
     * A page was applied: the first one shows the list's end, an earlier one keeps the rows that
     * were shown in place below it.
     */
    @Override
    public void onSuccess(Object data) {
        if (shownBefore < 0) {
            messageLayout.scrollToBottom();
        } else {
            messageLayout.scrollToPosition(settings.items.size() - shownBefore);
        }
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
