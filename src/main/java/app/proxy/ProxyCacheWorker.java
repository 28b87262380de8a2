package app.proxy;

public class ProxyCacheWorker {
}
