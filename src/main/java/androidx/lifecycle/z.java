package androidx.lifecycle;

/**
 * Live data with a pending value slot: f holds a value waiting to be set, or k_3 when there is
 * none, and is read and written under the lock a.
 */
public class z<T> extends MutableLiveData<T> {
    public static final Object k_3 = new Object();
    public final Object a = new Object();
    public volatile Object f = k_3;

    /**
     * Sets the value and passes it to the active observers.
     */
    @SuppressWarnings("unchecked")
    public void g(Object value) {
        setValue((T) value);
    }
}
