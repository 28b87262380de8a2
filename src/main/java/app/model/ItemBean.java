package app.model;

/**
 * The home screen's selected entry; the home screen only keeps a reference to it.
 */
public class ItemBean {
}
