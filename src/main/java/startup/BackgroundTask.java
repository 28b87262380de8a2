package startup;

public final class BackgroundTask extends Thread {
}
