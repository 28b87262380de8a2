package app.source;

public class UrlSource {
}
