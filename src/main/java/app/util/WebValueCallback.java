package app.util;

import android.webkit.ValueCallback;

import com.dalmeto.grasfeel.ui.mine.WebViewActivity;

import app.chat.media.ActionRunnable;

public final class WebValueCallback implements ValueCallback {

	public final ActionRunnable activity;

	public WebValueCallback(ActionRunnable activity) {
		this.activity = activity;
	}

	@Override
	public final void onReceiveValue(Object obj) {
		String str = (String) obj;

		// This acts only while the activity is resumed and alive. Any value other than "true"
		// counts as not playing and stops recording.
		if (((WebViewActivity) activity.target).isResumed && !((WebViewActivity) activity.target).isFinishing() && !((WebViewActivity) activity.target).isDestroyed()) {
			((WebViewActivity) activity.target).isPlaying = "true".equals(str);
			if (!((WebViewActivity) activity.target).isPlaying) {
				((WebViewActivity) activity.target).stopRecording();
			}
		}
	}
}
