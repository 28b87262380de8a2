/*
 * Immutable, serializable pair of two nullable values, compared field by field with null-aware
 * equality.
 */
package app.result;

import app.util.ObjectsUtil;

import java.io.Serializable;

public final class Pair implements Serializable {

    public final Object first;

    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pair)) {
            return false;
        }
        Pair other = (Pair) obj;
        if (!ObjectsUtil.equal(this.first, other.first)) {
            return false;
        }
        Object obj2 = other.second;
        Object obj3 = this.second;
        return ObjectsUtil.equal(obj3, obj2);
    }

    public final int hashCode() {
        Object obj = this.first;
        // Null fields count as 0, so for a first hash of 2 and a second hash of 5 the result is
        // 2*31+5 = 67, and two null fields give 0.
        int iHashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;
        return iHashCode + (obj2 != null ? obj2.hashCode() : 0);
    }

    public final String toString() {
        return "(" + this.first + ", " + this.second + ')';
    }
}
