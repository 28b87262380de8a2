/*
 * Forwards a row tap to the adapter's listener, cast to PositionCallback: mode 0 reports the
 * position as selected, and any other mode reports it as an action. A null listener makes the tap
 * a no-op.
 */
package app.adapter;

import android.view.View;

public final class IndexClickListener implements View.OnClickListener {
    public final MultiTypeAdapter owner;
    public final int position;
    public final int mode; // 0 - select, 1 - action

    public IndexClickListener(MultiTypeAdapter owner, int position, int mode) {
        this.owner = owner;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        if (mode == 0) {
            PositionCallback cb = (PositionCallback) owner.mListener;
            if (cb != null) cb.onPositionSelected(position);
        } else {
            PositionCallback cb = (PositionCallback) owner.mListener;
            if (cb != null) cb.onPositionAction(position);
        }
    }
}
