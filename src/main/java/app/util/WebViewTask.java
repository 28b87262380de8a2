/*
 * Runs one of two actions on the web view screen: type 0 stops recording, and any other type
 * abandons a pending file read.
 */
package app.util;

import android.os.CancellationSignal;

import com.dalmeto.grasfeel.R;
import com.dalmeto.grasfeel.ui.mine.WebViewActivity;

import app.ui2.AppUtils;

public final class WebViewTask implements Runnable {

	public final WebViewActivity activity;

	public WebViewTask(WebViewActivity activity, int type) {
		this.type = type;
		this.activity = activity;
	}

	public final int type;

	@Override
	public final void run() {
		switch (type) {
			case 0:
				activity.stopRecording();
				return;

			default:
				CancellationSignal cancelSignal = activity.cancelSignal;
				if (cancelSignal != null) {
					cancelSignal.cancel();
				}
				// The null result is delivered even when no cancel signal exists; the toast shows
				// only while the activity is alive.
				activity.deliverFileResult(null);
				if (!activity.isFinishing() && !activity.isDestroyed()) {
					AppUtils.showToast(activity.getString(R.string.webview_file_read_failed));
				}
				break;
		}
	}
}
