package events;

public class PlayerHost {
}
