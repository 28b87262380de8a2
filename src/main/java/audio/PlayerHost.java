package audio;

public class PlayerHost {
}
