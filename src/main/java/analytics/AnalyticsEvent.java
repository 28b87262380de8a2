package analytics;

import listener.Function;

/**
 * An analytics event that carries only its kind; listeners receive it unchanged.
 */
public final class AnalyticsEvent implements Function {
    public final int kind;

    public AnalyticsEvent(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object listener) {
        listener.getClass();
    }
}
