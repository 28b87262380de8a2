package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.dalmeto.grasfeel.R;

/**
 * The loading dialog (layout dialog_loading) with a message line under its progress view.
 */
public final class LoadingDialog extends Dialog {
	/**
	 * The message line; callers reset it before showing the dialog.
	 */
	public final TextView messageView;

	public LoadingDialog(Context context) {
		super(context, R.style.LoadingDialogStyle);
		setContentView(R.layout.dialog_loading);
		messageView = findViewById(R.id.tvLoadingTip);
	}
}
