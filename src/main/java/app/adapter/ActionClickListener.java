/*
 * Turns a click into a goods click, passing the item captured at construction to the owning
 * MultiTypeAdapter's listener. Every type value takes the same path.
 */
package app.adapter;

import android.view.View;

import model.CommentBean;

public final class ActionClickListener implements View.OnClickListener {
  public final MultiTypeAdapter owner;
  public final CommentBean item;
  public final int type;
  public ActionClickListener(MultiTypeAdapter owner, CommentBean item, int type) {
    this.owner = owner;
    this.item = item;
    this.type = type;
  }
  @Override public void onClick(View v) {
    switch (type) {
      case 0:
        // owner.mListener must be a GoodsActionListener or null; any other type throws here.
        GoodsActionListener listener = (GoodsActionListener) owner.mListener;
        if (listener != null) {
          listener.onGoodsClick(item);
        }
        break;
      // Any type other than 0 ends here and reports the same goods click as case 0.
      default:
        GoodsActionListener actionListener = (GoodsActionListener) owner.mListener;
        if (actionListener != null) {
          actionListener.onGoodsClick(item);
        }
        break;
    }
  }
}
