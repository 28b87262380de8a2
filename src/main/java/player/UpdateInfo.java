package player;

/**
 * A batch of state updates sent to the player: how many it settles and the reason it carries.
 */
public final class UpdateInfo {
    public final Object info;
    public int updateCount;
    public boolean hasReason;
    public int reason;

    public UpdateInfo(Object info) {
        this.info = info;
    }
}
