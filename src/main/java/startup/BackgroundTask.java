package startup;

/**
 * Runs the app's startup loading off the main thread.
 */
public final class BackgroundTask extends Thread {
    public BackgroundTask() {
        super("BackgroundTask");
    }

    @Override
    public void run() {
        storage.FileExtensions.ensureDirectories();
    }
}
