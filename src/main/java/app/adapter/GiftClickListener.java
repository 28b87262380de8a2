/*
 * Handles taps on a gift row in GiftsActivity, reached through the adapter's listener cast to
 * MultiCallback. Mode 0 opens the gift's URL in a viewer when it is non-empty. Any other mode
 * treats giftAdapter.mMode as the selected index.
 */
package app.adapter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.dalmeto.grasfeel.ui.mine.GiftsActivity;

import app.ui2.MultiCallback;

public final class GiftClickListener implements View.OnClickListener {
    public final MultiTypeAdapter owner;
    public final int position;
    public final int mode; // 0 - open link, 1 - select

    public GiftClickListener(MultiTypeAdapter owner, int position, int mode) {
        this.owner = owner;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        if (mode == 0) {
            MultiCallback cb = (MultiCallback) owner.mListener;
            GiftsActivity act = (GiftsActivity) cb.target;
            if (!TextUtils.isEmpty(act.giftList.get(position).getUrl())) {
                Uri uri = Uri.parse(act.giftList.get(position).getUrl());
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, uri);
                act.startActivity(intent);
            }
        } else {
            MultiCallback cb = (MultiCallback) owner.mListener;
            GiftsActivity act = (GiftsActivity) cb.target;
            // A second tap on the selected row previews its image; e.g. with mMode 2, tapping row
            // 2 previews it, while tapping row 3 selects it and redraws.
            if (act.giftAdapter.mMode == position) {
                act.showImagePreview(act.giftList.get(position).getImageUrl());
            } else {
                act.giftAdapter.mMode = position;
                act.giftAdapter.notifyDataSetChanged();
            }
        }
    }
}
