/*
 * Receives comment, follow, item and more actions for a list position.
 */
package app.adapter;

public interface ItemActionListener {
    void onCommentClicked(int position);

    void onFollowClicked(int position);

    void onItemClicked(int position);

    void onMoreClicked(int position);
}
