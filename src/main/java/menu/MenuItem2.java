package menu;

/**
 * One action of the message menu: its title and what a tap on it does.
 */
public class MenuItem2 {
    public String title;
    public Listener listener;

    /**
     * Runs a menu action for the message at position.
     */
    public interface Listener {
        void onActionClick(int position, Object data);
    }
}
