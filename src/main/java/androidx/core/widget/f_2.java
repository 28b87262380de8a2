package androidx.core.widget;

/**
 * Marks a callback that the app's dispatch class can stand in for; the code calls no member of it.
 */
public interface f_2 {
}
