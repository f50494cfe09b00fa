/*
 * Stand-in for the login module's PhoneTextWatcher (not in the first commit; the passport SDK is
 * served nowhere): formats the phone field as the user types and reports the bare digits.
 * Mode 1 (China) groups 11 digits as "138 1234 5678"; mode 2 leaves the digits as typed.
 */
package com.baidu.sapi2.newlogin.utils.textwatcher;

import android.text.Editable;
import android.text.TextWatcher;

public class PhoneTextWatcher implements TextWatcher {
    private int formatMode = 1;
    private boolean formatting;
    private TextChangeCallback callback;

    public void setFormatMode(int mode) {
        this.formatMode = mode;
    }

    public void setTextChangedCallback(TextChangeCallback callback) {
        this.callback = callback;
    }

    /** The text without the spaces this watcher adds. */
    public String unformatted(CharSequence text) {
        return text == null ? "" : text.toString().replace(" ", "");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) {
            return;
        }
        String digits = unformatted(s);
        String formatted = formatMode == 1 ? group(digits) : digits;
        if (!formatted.equals(s.toString())) {
            formatting = true;
            s.replace(0, s.length(), formatted);
            formatting = false;
        }
        if (callback != null) {
            callback.afterTextChanged(digits, digits.isEmpty());
        }
    }

    private static String group(String digits) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i == 3 || i == 7) {
                out.append(' ');
            }
            out.append(digits.charAt(i));
        }
        return out.toString();
    }
}
