package player;

public interface PlayerContext {
}
