/*
 * Key listener for a VerificationCodeView: a Delete key-down clears the last filled box and
 * consumes the event, while other keys pass through.
 */
package app.ui2;

import android.view.KeyEvent;
import android.view.View;

import com.dalmeto.grasfeel.common.VerificationCodeView;

public final class VerificationCodeKeyListener implements View.OnKeyListener {
	public final VerificationCodeView codeView;

	public VerificationCodeKeyListener(VerificationCodeView codeView) {
		this.codeView = codeView;
	}

	@Override
	public final boolean onKey(View v, int keyCode, KeyEvent event) {
		int sentinel = VerificationCodeView.sentinel;
		// 67: KEYCODE_DEL，按下删除键时清空最后一个已填写的格子
		if (keyCode == 67 && event.getAction() == 0) {
			VerificationCodeView view = this.codeView;

			// Scans from the last box backwards, so only the most recently filled box is cleared;
			// if all boxes are empty, nothing changes but true is still returned.
			for (int index = view.boxes.length - 1; index >= 0; index--) {
				CircleView editText = view.boxes[index];
				String text = editText.getText().toString().trim();
				if (!text.equals("")) {
					if (view.drawDotEnabled) {
						editText.drawDot = false;
						editText.invalidate();
					}
					editText.setText("");
					editText.setBackgroundDrawable(view.defaultBackground);
					// The box after the cleared one, if any, gets the focus background while the
					// cleared one returns to the default; for codeLength 4 and index 1, box 2 is
					// highlighted.
					if (index < view.codeLength - 1) {
						CircleView nextEditText = view.boxes[index + 1];
						nextEditText.setBackgroundDrawable(view.focusBackground);
					}
					break;
				}
			}

			return true;
		} else {
			return false;
		}
	}
}
