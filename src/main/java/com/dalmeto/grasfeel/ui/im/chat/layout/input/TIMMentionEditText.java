package com.dalmeto.grasfeel.ui.im.chat.layout.input;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.HashMap;

import app.ui2.ItemViewHolder;
import chat.input.MentionInputConnection;
import chat.input.MentionRange;
import chat.input.OnMentionInputListener;
import ime.TargetConnection;

/**
 * The chat text box. Typing a key of mentionMap ("@") tells mentionInputListener; a mention (the
 * key and the name after it, up to a space) is deleted as one piece: the first delete selects it,
 * the second removes it.
 */
public class TIMMentionEditText extends AppCompatEditText {
    public final HashMap<String, String> mentionMap = new HashMap<>();
    public OnMentionInputListener mentionInputListener;
    public boolean mentionSelected;
    public MentionRange selectedRange;

    public TIMMentionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mentionMap.put("@", "@");
        mentionMap.put("＠", "＠");
        addTextChangedListener(new ItemViewHolder(this, -1));
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        return new MentionInputConnection(this, new TargetConnection(super.onCreateInputConnection(outAttrs)), this);
    }

    /** The mention that the selection start..end lies in or touches from its end, or null. */
    public MentionRange findMentionRange(int start, int end) {
        Editable text = getText();
        if (text == null) {
            return null;
        }
        String s = text.toString();
        for (int i = 0; i < s.length(); i++) {
            if (!mentionMap.containsKey(String.valueOf(s.charAt(i)))) {
                continue;
            }
            int stop = s.indexOf(' ', i);
            stop = stop < 0 ? s.length() : stop + 1;
            if (start > i && end <= stop) {
                MentionRange range = new MentionRange();
                range.start = i;
                range.end = stop;
                return range;
            }
            i = stop - 1;
        }
        return null;
    }
}
