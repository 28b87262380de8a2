// Stands in for SuperAdapter's org.byteam.superadapter.OnItemClickListener.
package org.byteam.superadapter;

import android.view.View;

/**
 * Called when a row is clicked.
 */
public interface OnItemClickListener {
    /**
     * @param itemView the row's view
     * @param viewType the row's view type
     * @param position the row's position
     */
    void onItemClick(View itemView, int viewType, int position);
}
