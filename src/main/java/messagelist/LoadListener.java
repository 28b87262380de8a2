package messagelist;

/**
 * Asked to load more history: 0 older messages, 1 newer ones.
 */
public interface LoadListener {
    void loadHistory(int loadType);
}
