package listener;

import android.content.Intent;
import android.view.View;

import com.dalmeto.grasfeel.ui.home.ScanActivity;

/**
 * Clicks of the scan screen: 0 picks a QR code image from the gallery, any other type is back.
 */
public final class ScanActionListener implements View.OnClickListener {
    public final ScanActivity activity;
    public final int type;

    public ScanActionListener(ScanActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (type == 0) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            activity.startActivityForResult(intent, 10001);
        } else {
            activity.finish();
        }
    }
}
