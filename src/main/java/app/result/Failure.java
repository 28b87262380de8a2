/*
 * Wraps a throwable as a serializable failure value whose equality, hash code and text all come
 * from that throwable.
 */
package app.result;

import app.util.ObjectsUtil;

import java.io.Serializable;

public final class Failure implements Serializable {

    public final Throwable exception;

    public Failure(Throwable th) {
        // Calling getClass on a null argument throws NullPointerException, so exception is never
        // null and hashCode can use it directly.
        th.getClass();
        this.exception = th;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof Failure) && ObjectsUtil.equal(this.exception, ((Failure) obj).exception);
    }

    public final int hashCode() {
        return this.exception.hashCode();
    }

    public final String toString() {
        return "Failure(" + this.exception + ')';
    }
}
