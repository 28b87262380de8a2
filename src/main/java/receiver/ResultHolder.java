package receiver;

/**
 * The latest audio output capabilities parsed from a broadcast, with the options they are parsed
 * with.
 */
public final class ResultHolder {
    public Object parseOptions;
    public Object parseHint;
    public Object result;

    public void update(Object result) {
        this.result = result;
    }
}
