package app.player;

public class UploadResponseCallback {
}
