package app.proxy;

public class VideoCacheServer {
}
