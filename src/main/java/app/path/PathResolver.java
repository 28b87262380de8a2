package app.path;

public class PathResolver {
}
