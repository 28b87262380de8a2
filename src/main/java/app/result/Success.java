/*
 * Serializable wrapper for a nullable result value that compares, hashes and prints through that
 * value.
 */
package app.result;

import app.util.ObjectsUtil;

import java.io.Serializable;

public final class Success implements Serializable {

    public final Object value;

    public Success(Object obj) {
        this.value = obj;
    }

    public final boolean equals(Object obj) {
        return (obj instanceof Success) && ObjectsUtil.equal(this.value, ((Success) obj).value);
    }

    public final int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    public final String toString() {
        Object obj = this.value;
        // A Failure stored as the value prints in its own Failure(...) form rather than being
        // wrapped as Success(...).
        return obj instanceof Failure ? obj.toString() : "Success(" + obj + ')';
    }
}
