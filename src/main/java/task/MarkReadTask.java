package task;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMManager;

import app.chat.ChatMessageHandler;
import app.chat.ChatStubCallback;
import app.util.AppCallbacks;

/**
 * The deferred read mark of a chat handler: marks the C2C chat with userId (or the group) read and
 * lets the handler schedule the next one.
 */
public final class MarkReadTask implements Runnable {
    public final ChatMessageHandler handler;
    public final String userId;
    public final String groupId;

    public MarkReadTask(ChatMessageHandler handler, String userId, String groupId) {
        this.handler = handler;
        this.userId = userId;
        this.groupId = groupId;
    }

    @Override
    public void run() {
        if (!TextUtils.isEmpty(userId)) {
            V2TIMManager.getMessageManager().markC2CMessageAsRead(userId, new AppCallbacks(29));
        } else if (!TextUtils.isEmpty(groupId)) {
            V2TIMManager.getMessageManager().markGroupMessageAsRead(groupId, new ChatStubCallback(0));
        }
        handler.lastReadTime = System.currentTimeMillis();
        handler.canScheduleRead = true;
    }
}
