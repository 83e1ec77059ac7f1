package com.welvetor.obbeza.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Password field that pins the caret to the end of the text and hides paste and suggestions.
 */
public class PasswordEditText extends AppCompatEditText {

    public PasswordEditText(@NonNull Context context) {
        super(context);
    }

    public PasswordEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PasswordEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Reports no selection while canPaste is on the call stack, so paste is not offered on the password field.
    @Override
    public int getSelectionStart() {

        boolean isCanPaste = false;
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();;

        // Every frame of the current stack is scanned on each call, so the cost grows with stack
        // depth.
        for (StackTraceElement el : stackTrace) {
            if (el.getMethodName().equals("canPaste")) {
                isCanPaste = true;
                break;
            }
        }

        return (isCanPaste) ? -1 : super.getSelectionStart();
    }

    // Method to keep the cursor at the end of the password field
    @Override
    public void onSelectionChanged(int selStart, int selEnd) {

        CharSequence text = getText();
        if (text != null) {
            // Any caret or range not at the end is moved to the end. setSelection calls back into
            // this method with end positions, and only those reach super.
            if (selStart != text.length() || selEnd != text.length()) {
                setSelection(text.length(), text.length());
                // Returning here keeps super from seeing the positions that were just replaced.
                return;
            }
        }

        super.onSelectionChanged(selStart, selEnd);
    }

    // Method to disable suggestion on password field
    public boolean isSuggestionsEnabled() { return false; }
}
