/*
 * Holds a flag and a long value; it has no behavior.
 */
package androidx.appcompat.app;

public final class v0_2 {
    public boolean a;
    public long b;
}
