/*
 * Click handler for the AI list screen, where the constructor mode picks the action: mode 0 closes
 * the screen and every other mode selects a tab through switchTab.
 */
package app.home;

import android.view.View;

import com.dalmeto.grasfeel.ui.home.AiListActivity;

public final class AiListClickListener implements View.OnClickListener {
    public final int mode;
    public final AiListActivity activity;

    public AiListClickListener(AiListActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            // finish
            case 0: {
                int DEFAULT_FLAG = AiListActivity.DEFAULT_FLAG;
                activity.finish();
                break;
            }
            // Modes 1 and 2 both select tab 0, mode 3 selects tab 1, and any other mode selects
            // tab 2, so two controls lead to the first tab.
            case 1: {
                int DEFAULT_FLAG = AiListActivity.DEFAULT_FLAG;
                activity.switchTab(0);
                break;
            }
            case 2: {
                int DEFAULT_FLAG = AiListActivity.DEFAULT_FLAG;
                activity.switchTab(0);
                break;
            }
            case 3: {
                int DEFAULT_FLAG = AiListActivity.DEFAULT_FLAG;
                activity.switchTab(1);
                break;
            }
            default: {
                int DEFAULT_FLAG = AiListActivity.DEFAULT_FLAG;
                activity.switchTab(2);
                break;
            }
        }
    }
}
