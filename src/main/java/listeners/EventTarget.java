package listeners;

/**
 * What a dispatched event is about.
 */
public interface EventTarget {
}
