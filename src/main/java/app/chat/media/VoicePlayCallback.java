/*
 * Serves two unrelated callbacks through the same three fields, whose real types depend on which
 * interface method is called. As a playback callback it posts a MessageActionRunnable for the
 * voice row onto that row's play icon. As a Consumer it passes an event's index, target and data
 * to the EventListener it is given.
 */
package app.chat.media;

import android.graphics.drawable.AnimationDrawable;

import events.EventDispatcher;

import functions.Consumer;

import app.message.ChatMessage;

import listeners.EventData;
import listeners.EventListener;
import listeners.EventTarget;

import videocapture.PlaybackCallback;

public final class VoicePlayCallback implements PlaybackCallback, Consumer {
    public final Object holder, drawable, item;

    public VoicePlayCallback(Object holder, Object drawable, Object item) {
        this.holder = holder;
        this.drawable = drawable;
        this.item = item;
    }

    @Override
    public void onResult(Boolean value) {
        AudioMessageHolder holder2 = (AudioMessageHolder) this.holder;
        AnimationDrawable drawable2 = (AnimationDrawable) this.drawable;
        ChatMessage item2 = (ChatMessage) this.item;
        // View.post runs the follow-up on the icon's UI thread, whatever thread the player reports
        // from.
        holder2.playIcon.post(new MessageActionRunnable(holder2, 0, drawable2, item2));
    }

    @Override
    public void accept(Object value) {
        EventDispatcher dispatcher = (EventDispatcher) this.holder;
        EventTarget target = (EventTarget) this.drawable;
        EventData data = (EventData) this.item;
        ((EventListener) value).onEvent(
                dispatcher.index,
                target,
                data
        );
    }
}
