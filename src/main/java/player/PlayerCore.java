package player;

public class PlayerCore {
}
