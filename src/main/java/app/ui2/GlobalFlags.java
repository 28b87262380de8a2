/*
 * Process-wide input-enabled flag, volatile so a write from one thread is seen by readers on
 * others.
 */
package app.ui2;

public abstract class GlobalFlags {
    public static volatile boolean inputEnabled;
}
