package source;

public final class Context2 {
}
