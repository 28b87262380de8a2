/*
 * Wraps the editor's input connection so that backspace treats a mention as one unit. A
 * soft-keyboard single-character delete is turned into DEL key events. A DEL inside a mention
 * selects the whole range from findMentionRange and deletes it, with the editor's mentionSelected
 * and selectedRange fields carrying that state.
 */
package chat.input;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

import com.dalmeto.grasfeel.ui.im.chat.layout.input.TIMMentionEditText;

import ime.TargetConnection;

public final class MentionInputConnection extends InputConnectionWrapper {
    public final TIMMentionEditText mentionEditor;
    public final TIMMentionEditText textView;

    public MentionInputConnection(TIMMentionEditText editText, TargetConnection target, TIMMentionEditText editText2) {
        // Passing true makes the wrapper mutable, so its target connection may be replaced later
        // through setTarget.
        super(target, true);
        this.mentionEditor = editText;
        this.textView = editText2;
    }

    @Override
    public final boolean deleteSurroundingText(int i, int i2) {
        // A one-character backspace (one before, none after the cursor) becomes a DEL down and up
        // pair, so it goes through the mention handling in sendKeyEvent; other delete sizes pass
        // straight through.
        if (i == 1 && i2 == 0) {
            if (sendKeyEvent(new KeyEvent(0, KeyEvent.KEYCODE_DEL)) && sendKeyEvent(new KeyEvent(1, KeyEvent.KEYCODE_DEL))) {
                return true;
            }
            return false;
        }
        return super.deleteSurroundingText(i, i2);
    }

    @Override
    public final boolean sendKeyEvent(KeyEvent keyEvent) {
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getKeyCode() == KeyEvent.KEYCODE_DEL) {
            TextView textView = this.textView;
            int selectionStart = textView.getSelectionStart();
            int selectionEnd = textView.getSelectionEnd();
            TIMMentionEditText mentionEditText = this.mentionEditor;
            MentionRange range = mentionEditText.findMentionRange(selectionStart, selectionEnd);
            if (range == null) {
                mentionEditText.mentionSelected = false;
                return super.sendKeyEvent(keyEvent);
            }
            // first delete selects the whole mention, the next one removes it
            if (!mentionEditText.mentionSelected) {
                int i = range.start;
                // A cursor at the mention's start deletes normally: with a mention spanning 5 to
                // 11, a cursor at 11 selects 11 back to 5, while a cursor at 5 removes the
                // character before it.
                if (selectionStart != i) {
                    mentionEditText.mentionSelected = true;
                    mentionEditText.selectedRange = range;
                    setSelection(range.end, i);
                    // This nested DEL reaches super.sendKeyEvent, because either mentionSelected
                    // is now true or no range is found, so the selected mention goes in the same
                    // keystroke.
                    sendKeyEvent(new KeyEvent(0, KeyEvent.KEYCODE_DEL));
                    return true;
                }
            }
            mentionEditText.mentionSelected = false;
            return super.sendKeyEvent(keyEvent);
        }
        return super.sendKeyEvent(keyEvent);
    }
}
