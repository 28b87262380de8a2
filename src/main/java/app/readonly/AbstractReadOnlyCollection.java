package app.readonly;

public abstract class AbstractReadOnlyCollection {
}
