/*
 * Concrete conversation screen binding with no variables or observed fields. Its only state is a
 * dirty flag word: invalidateAll sets it to 0x1 under the lock and requests a rebind.
 * hasPendingBindings returns true while it is non-zero, and executeBindings sets it back to 0 and
 * writes nothing to the views. A static table links every id in the layout to an index.
 */
package com.dalmeto.grasfeel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.im.UnreadCountTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentConversationBindingImpl extends FragmentConversationBinding  {

    /**
     * Fifteen layout view ids mapped to indices 1 to 15. Several entries, such as R.id.emptyView
     * and R.id.tvMsg, have no public field in the parent class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.rlMerchant, 2);
        sViewsWithIds.put(R.id.ivMerchant, 3);
        sViewsWithIds.put(R.id.tvMerchant, 4);
        sViewsWithIds.put(R.id.gf_icon, 5);
        sViewsWithIds.put(R.id.merchantUnread, 6);
        sViewsWithIds.put(R.id.tvMerchantTime, 7);
        sViewsWithIds.put(R.id.rlShare, 8);
        sViewsWithIds.put(R.id.ivShare, 9);
        sViewsWithIds.put(R.id.tvShare, 10);
        sViewsWithIds.put(R.id.shareUnread, 11);
        sViewsWithIds.put(R.id.tvShareTime, 12);
        sViewsWithIds.put(R.id.transactionList, 13);
        sViewsWithIds.put(R.id.emptyView, 14);
        sViewsWithIds.put(R.id.tvMsg, 15);
    }

    /**
     * Zero means no rebind is pending. Writes here use only 0x1 and 0, and each access is made
     * while holding this object's lock.
     */
    public long mDirtyFlags;

    public FragmentConversationBindingImpl(DataBindingComponent bindingComponent, View root, UnreadCountTextView merchantUnreadView,
            SmartRefreshLayout refreshLayout, RelativeLayout merchantLayout, RelativeLayout shareLayout, UnreadCountTextView shareUnreadView,
            RecyclerView transactionList, TextView merchantTimeText, TextView shareTimeText) {
        super(bindingComponent, root, merchantUnreadView, refreshLayout, merchantLayout, shareLayout, shareUnreadView, transactionList, merchantTimeText, shareTimeText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Raising the flag before requestRebind ensures the scheduled pass finds work; if
                // the order were reversed, the pass could run with the flag still 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the writers' lock. There are no child bindings, so the flag alone
            // decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // There are no variables to store; the method returns true for any id and value, including
        // null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, every notification returns false and never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the pending state. No view property is written, so after invalidateAll and a
            // rebind every view is unchanged.
            mDirtyFlags = 0;
        }
    }
}
