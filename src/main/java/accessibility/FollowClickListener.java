package accessibility;

import android.view.View;

/**
 * An accessibility action on a view, such as closing a drawer; true when it was handled.
 */
public interface FollowClickListener {
    boolean perform(View view, ClickEvent event);
}
