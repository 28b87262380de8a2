package videocapture.listener;

public interface CaptureListener {
}
