package player;

public interface PlayerListener {
}
