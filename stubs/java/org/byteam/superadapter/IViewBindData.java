// Stands in for SuperAdapter's org.byteam.superadapter.IViewBindData.
package org.byteam.superadapter;

/**
 * Binds one item to its row.
 *
 * @param <T>  the item type
 * @param <VH> the holder type
 */
public interface IViewBindData<T, VH> {
    /**
     * @param holder         the row's holder
     * @param viewType       the row's view type
     * @param layoutPosition the row's position
     * @param item           the item
     */
    void onBind(VH holder, int viewType, int layoutPosition, T item);
}
