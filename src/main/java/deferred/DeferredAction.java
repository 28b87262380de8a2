package deferred;

public interface DeferredAction {
}
