package videocapture;

public interface Callback2 {
}
