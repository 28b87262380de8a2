package androidx.appcompat.view.menu;

/**
 * One menu shown by a cascading popup.
 */
public class g {
    public final MenuBuilder b;

    public g(MenuBuilder b) {
        this.b = b;
    }
}
