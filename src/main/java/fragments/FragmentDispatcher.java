package fragments;

/**
 * Hands work to its scheduler instead of running it on the caller.
 */
public final class FragmentDispatcher {
    public Scheduler scheduler;

    /**
     * Runs the scheduled work at a time of its choosing.
     */
    public interface Scheduler {
        void schedule(Runnable task);
    }
}
