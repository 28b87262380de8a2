/*
 * Gives the AI chat screen typed references to the views in its layout. A static table maps each
 * needed view id to a slot, the public constructor has mapBindings fill an array of views from the
 * root, and the private constructor passes chosen slots to the superclass fields. No variables or
 * observable fields are bound, so the rebind cycle is a single dirty flag: invalidateAll sets it
 * and asks for a rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.dalmeto.grasfeel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.cunoraz.gifview.library.GifView;
import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.im.chat.layout.input.TIMMentionEditText;

import xyz.doikki.videoplayer.player.VideoView;

public class ActivityAiChatBindingImpl extends ActivityAiChatBinding  {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is not listed because mapBindings puts the root view there; the listed ids take
        // slots 1 to 19.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playerVideo, 1);
        sViewsWithIds.put(R.id.rlTitle, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.rlLeftMsg, 4);
        sViewsWithIds.put(R.id.llVoiceBf, 5);
        sViewsWithIds.put(R.id.ivVoiceBf, 6);
        sViewsWithIds.put(R.id.ivVoiceBfDh, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.tvAiTextMsg, 9);
        sViewsWithIds.put(R.id.rlRightMsg, 10);
        sViewsWithIds.put(R.id.gifVoice, 11);
        sViewsWithIds.put(R.id.tvTextMsg, 12);
        sViewsWithIds.put(R.id.tvReleaseSend, 13);
        sViewsWithIds.put(R.id.rlBottom, 14);
        sViewsWithIds.put(R.id.ivVoiceLzDh, 15);
        sViewsWithIds.put(R.id.chatMessageInput, 16);
        sViewsWithIds.put(R.id.chatVoiceInput, 17);
        sViewsWithIds.put(R.id.ivVoiceInput, 18);
        sViewsWithIds.put(R.id.sendBtn, 19);
    }

    public ActivityAiChatBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 20 is one past the highest slot (19, sendBtn), so every mapped view fits; for example
        // R.id.ivBack maps to 3, so the ImageView under that id lands in bindings[3] and becomes
        // the ivBack field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private ActivityAiChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout or construction throws
        // ClassCastException; slots 2, 4 and 14 are looked up but given no field.
        super(bindingComponent, root
            , (TIMMentionEditText) bindings[16]
            , (Button) bindings[17]
            , (GifView) bindings[11]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[18]
            , (ImageView) bindings[15]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[5]
            , (VideoView) bindings[1]
            , (ProgressBar) bindings[8]
            , (RelativeLayout) bindings[10]
            , (ImageView) bindings[19]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            );
        // rootLayout is bindings[0], the root itself; its tag is cleared after mapping, before
        // setRootTag attaches this binding to the same view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, narrowing it to 1 and
        // asking for a first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else is tracked; the write is under the lock
                // that hasPendingBindings and executeBindings also take.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings instead of running it
        // inline.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and value without storing it and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field listeners exist, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole update; there are no bound expressions, so views keep
            // whatever state the activity code gives them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
