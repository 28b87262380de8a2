package moments;

/**
 * A comment permission update of a moment: the permission asked for, the user who asked (tag),
 * whether it is still pending, and once done whether it succeeded with the server message.
 */
public final class MomentDetailState {
    public final int momentId;
    public final int permission;
    public final String tag;
    public final boolean pending;
    public final boolean success;
    public final String message;

    public MomentDetailState(int momentId, int permission, String tag, boolean pending, boolean success, String message) {
        this.momentId = momentId;
        this.permission = permission;
        this.tag = tag;
        this.pending = pending;
        this.success = success;
        this.message = message;
    }
}
