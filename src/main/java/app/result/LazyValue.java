/*
 * Holds a value computed on first request by an initializer and cached after that. A volatile read
 * serves the fast path. A lock on the instance makes sure concurrent first callers run the
 * initializer once.
 */
package app.result;

import app.function.Initializer;

import java.io.Serializable;

public final class LazyValue implements Lazy, Serializable {

    public Initializer initializer;

    public volatile Object value;

    public final Object lock;

    public LazyValue(Initializer initializer) {
        this.initializer = initializer;
        this.value = Uninitialized.VALUE;
        this.lock = this;
    }

    public final Object getValue() {
        Object obj = this.value;
        Uninitialized uninitialized = Uninitialized.VALUE;
        if (obj != uninitialized) {
            return obj;
        }
        // The value is checked again under the lock because another thread may have finished
        // initializing while this one waited.
        synchronized (this.lock) {
            Object obj2 = this.value;
            if (obj2 == uninitialized) {
                Initializer initializer = this.initializer;
                initializer.getClass();
                obj2 = initializer.invoke();
                this.value = obj2;
                // The initializer is dropped only after a successful run, so if invoke throws,
                // value stays uninitialized and the next call tries again.
                this.initializer = null;
            }
            return obj2;
        }
    }

    public final String toString() {
        return this.value != Uninitialized.VALUE ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
