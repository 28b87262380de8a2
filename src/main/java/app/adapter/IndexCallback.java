package app.adapter;

/**
 * Receives one integer index from a list row; no other data is passed.
 */
public interface IndexCallback {
    /**
     * 设置位置结果返回
     *
     * @param index 索引位置
     */
    void onIndex(int index);
}
