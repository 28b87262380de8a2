/*
 * A RecyclerView layout params subtype whose four constructors only forward to the matching
 * RecyclerView.LayoutParams constructors, adding no fields or behaviour. The first takes width and
 * height as pixel sizes or the MATCH_PARENT and WRAP_CONTENT constants.
 */
package app.ui2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemLayoutParams extends RecyclerView.LayoutParams {
    public ItemLayoutParams(final int n, final int n2) {
        super(n, n2);
    }
    
    public ItemLayoutParams(final Context context, final AttributeSet set) {
        super(context, set);
    }
    
    public ItemLayoutParams(final ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
    
    public ItemLayoutParams(final ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
