/*
 * Concrete home screen binding with no variables or observed fields. Its only state is a dirty
 * flag word guarded by this object's monitor. invalidateAll sets it to 0x1 and asks the base class
 * for a rebind, and hasPendingBindings reports true while it is non-zero. executeBindings sets it
 * back to 0 without writing to any of the nineteen views. The static table pairs every layout id
 * with an index.
 */
package com.dalmeto.grasfeel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dalmeto.grasfeel.R;
import com.youth.banner.Banner;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Twenty-four layout view ids mapped to indices 1 to 24. Many entries, such as
     * R.id.ivDevicePhoto, R.id.tvFaq and R.id.rlSelectVideo, have no public field in the parent
     * class, so the table is larger than the field list.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 1);
        sViewsWithIds.put(R.id.ivDevicePhoto, 2);
        sViewsWithIds.put(R.id.tvDeviceName, 3);
        sViewsWithIds.put(R.id.ivAdd, 4);
        sViewsWithIds.put(R.id.ivSign, 5);
        sViewsWithIds.put(R.id.ivSignIncoming, 6);
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.rlAiLover, 8);
        sViewsWithIds.put(R.id.ivAiLover, 9);
        sViewsWithIds.put(R.id.llPresets, 10);
        sViewsWithIds.put(R.id.rlLongDistance, 11);
        sViewsWithIds.put(R.id.tvLongDistance, 12);
        sViewsWithIds.put(R.id.llVoiceControl, 13);
        sViewsWithIds.put(R.id.llVideo, 14);
        sViewsWithIds.put(R.id.llSwipe, 15);
        sViewsWithIds.put(R.id.rlGameEntry, 16);
        sViewsWithIds.put(R.id.tvGameTitle, 17);
        sViewsWithIds.put(R.id.tvGameDesc, 18);
        sViewsWithIds.put(R.id.tvZxSp, 19);
        sViewsWithIds.put(R.id.tvOpen, 20);
        sViewsWithIds.put(R.id.etUrl, 21);
        sViewsWithIds.put(R.id.rlSelectVideo, 22);
        sViewsWithIds.put(R.id.rlFaq, 23);
        sViewsWithIds.put(R.id.tvFaq, 24);
    }

    /**
     * Zero means no rebind is pending. This class writes only 0x1 and 0, and every access here
     * holds this object's lock, because it is a 64-bit value shared by the rebind and the
     * invalidating thread.
     */
    public long mDirtyFlags;

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Banner banner, EditText urlInput,
            ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage, RelativeLayout titleLayout,
            LinearLayout presetsLayout, LinearLayout voiceControlLayout, LinearLayout videoLayout, LinearLayout swipeLayout,
            RelativeLayout aiLoverLayout, RelativeLayout longDistanceLayout, RelativeLayout gameEntryLayout, LinearLayout deviceInfoLayout,
            LinearLayout statusLayout, TextView tipText, TextView descText, TextView openText) {
        // Forwards all nineteen views in the parent's declared order; swapping two arguments of
        // the same type would compile but put the wrong view in a field.
        super(bindingComponent, root, banner, urlInput, firstImage, secondImage, thirdImage, fourthImage, titleLayout, presetsLayout, voiceControlLayout, videoLayout, swipeLayout,
                aiLoverLayout, longDistanceLayout, gameEntryLayout, deviceInfoLayout, statusLayout, tipText, descText, openText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is raised before requestRebind; if the order were reversed, a pass run
                // straight away could see 0 and skip the work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writers. There are no child bindings, so the flag
            // alone decides; for example, the flags are 0x1 after invalidateAll and 0 after
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variables are declared, so nothing is stored; true is returned for any id and any
        // value, null included.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields no notification can affect the views, so every call returns
        // false and no rebind is requested.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The whole rebind is this reset, so banner, images, layouts and texts keep whatever
            // state other code gave them.
            mDirtyFlags = 0;
        }
    }
}
