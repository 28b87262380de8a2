// Stand-in for the NetEase NERtc SDK (com.netease.lava.nertc.sdk): an in-process RTC engine.
package com.netease.lava.nertc.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.netease.lava.nertc.sdk.video.NERtcRemoteVideoStreamType;
import com.netease.lava.nertc.sdk.video.NERtcVideoConfig;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An RTC engine. Engines of one process that join the same channel see each other join and leave;
 * no media flows. The app uses {@link #getInstance()}; {@link #newInstance()} makes another engine,
 * for a second user of the process. Callbacks run on the main thread.
 */
public abstract class NERtcEx {
    private static final Map<String, List<NERtcEx>> channels = new HashMap<>();
    private static NERtcEx instance;
    private static long nextUid = 1;
    private static Handler handler;

    private NERtcCallback callback;
    private String channel;
    private long uid;
    private boolean speakerphoneOn;

    /** @return the app's engine */
    public static synchronized NERtcEx getInstance() {
        if (instance == null) {
            instance = newInstance();
        }
        return instance;
    }

    /** @return a further engine, for another user of the process */
    public static NERtcEx newInstance() {
        return new NERtcEx() {};
    }

    private static void post(NERtcCallback callback, Runnable runnable) {
        if (callback == null) {
            return;
        }
        synchronized (channels) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
        }
        handler.post(runnable);
    }

    /** Sets the callback that hears this engine's events. */
    public int init(Context context, String appKey, NERtcCallback callback, NERtcOption option) {
        this.callback = callback;
        return 0;
    }

    public int setLocalVideoConfig(NERtcVideoConfig config) {
        return 0;
    }

    /**
     * Joins channelName as uid (0 picks one). The joiner hears onJoinChannel and onUserJoined for
     * each member already there; each member hears onUserJoined for the joiner.
     *
     * @return 0, or -1 when already in a channel
     */
    public int joinChannel(String token, String channelName, long uid) {
        synchronized (channels) {
            if (channel != null) {
                return -1;
            }
            if (uid == 0) {
                uid = nextUid++;
            }
            this.uid = uid;
            this.channel = channelName;
            List<NERtcEx> members = channels.computeIfAbsent(channelName, k -> new ArrayList<>());
            long joined = uid;
            long channelId = channelName.hashCode() & 0xffffffffL;
            post(callback, () -> callback.onJoinChannel(0, channelId, 0L, joined));
            for (NERtcEx member : members) {
                long memberUid = member.uid;
                post(callback, () -> callback.onUserJoined(memberUid));
                post(member.callback, () -> member.callback.onUserJoined(joined));
            }
            members.add(this);
        }
        return 0;
    }

    /** Leaves the channel: this engine hears onLeaveChannel, the others onUserLeave. */
    public int leaveChannel() {
        synchronized (channels) {
            if (channel == null) {
                return 0;
            }
            List<NERtcEx> members = channels.get(channel);
            members.remove(this);
            if (members.isEmpty()) {
                channels.remove(channel);
            }
            channel = null;
            long left = uid;
            post(callback, () -> callback.onLeaveChannel(0));
            for (NERtcEx member : members) {
                post(member.callback, () -> member.callback.onUserLeave(left, 0));
            }
        }
        return 0;
    }

    public int enableLocalAudio(boolean enable) {
        return 0;
    }

    public int enableLocalVideo(boolean enable) {
        return 0;
    }

    public boolean isSpeakerphoneOn() {
        return speakerphoneOn;
    }

    public int setSpeakerphoneOn(boolean on) {
        speakerphoneOn = on;
        return 0;
    }

    public int setupLocalVideoCanvas(NERtcVideoView view) {
        return 0;
    }

    public int setupRemoteVideoCanvas(NERtcVideoView view, long uid) {
        return 0;
    }

    public int subscribeRemoteVideoStream(long uid, NERtcRemoteVideoStreamType streamType, boolean subscribe) {
        return 0;
    }

    public int switchCamera() {
        return 0;
    }
}
