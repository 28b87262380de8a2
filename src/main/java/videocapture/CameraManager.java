package videocapture;

public final class CameraManager {
}
