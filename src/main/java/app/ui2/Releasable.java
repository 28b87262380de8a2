/*
 * Declares a two-method contract for opening and closing something.
 */
package app.ui2;

public interface Releasable {
    void close();

    void open();
}
