/*
 * Callbacks a row host receives for view clicks, goods clicks and changes in the selection count.
 */
package app.adapter;

import android.view.View;

import model.CommentBean;

/**
 * Purpose: Callbacks for item actions.
 */
public interface GoodsActionListener {

    void onItemViewClick(View view, CommentBean commentBean);

    void onGoodsClick(CommentBean commentBean);


    void onSelectionChanged(int selectedCount);
}
