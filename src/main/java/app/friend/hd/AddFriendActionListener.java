/*
 * One listener class serves several add-friend buttons and picks its action from the type fixed at
 * construction. Sharing and copying use the ID exactly as tvMyId currently shows it.
 */
package app.friend.hd;

import android.content.Intent;
import android.view.View;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.home.ScanActivity;
import com.dalmeto.grasfeel.ui.message.AddFriendActivity;

import app.ui2.AppUtils;
import app.ui2.AppUtils2;

/**
 * The add-friend screen's buttons: type 0 goes back, 1 opens the QR scanner, 2 shares my ID and 3
 * copies it.
 */
public final class AddFriendActionListener implements View.OnClickListener {
    public final AddFriendActivity activity;
    public final int type;

    public AddFriendActionListener(AddFriendActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        // The ID is read for every type, even for types 0 and 1, which do not use it.
        String myId = activity.binding.tvMyId.getText().toString();
        switch (type) {
            case 0:
                activity.finish();
                return;
            case 1:
                AppUtils.startActivity(activity, ScanActivity.class);
                return;
            // The system chooser lets the user pick the app that sends the ID as plain text.
            case 2:
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, myId);
                activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.label_share)));
                return;
            // Every type other than 0 to 2 copies the ID here, not only type 3.
            default:
                AppUtils2.copyToClipboard(activity, myId);
        }
    }
}
