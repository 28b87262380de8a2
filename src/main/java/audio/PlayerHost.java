package audio;

/**
 * The audio renderer's owner of its event dispatcher.
 */
public class PlayerHost {
    public final AudioEventDispatcher listenerSet;

    public PlayerHost(AudioEventDispatcher listenerSet) {
        this.listenerSet = listenerSet;
    }
}
