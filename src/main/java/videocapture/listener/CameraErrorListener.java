package videocapture.listener;

public interface CameraErrorListener {
}
