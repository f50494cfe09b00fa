/* Stand-in for the DXM pay SDK class of this name (no registry serves the SDK): an edit field that shows its digits in
 * groups (view type 13, a phone number: 3-4-4; 11 or 12, a card number: groups of 4) and gives the
 * text without the spaces. */
package com.dxmpay.wallet.base.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

public class DivisionEditText extends SafeKeyBoardEditText {
    private int viewType;
    private boolean formatting;

    public DivisionEditText(Context context) {
        this(context, null);
    }

    public DivisionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting || viewType == 0) {
                    return;
                }
                String grouped = group(s.toString().replace(" ", ""));
                if (!grouped.equals(s.toString())) {
                    formatting = true;
                    s.replace(0, s.length(), grouped);
                    formatting = false;
                }
            }
        });
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getRealText() {
        return getText() == null ? "" : getText().toString().replace(" ", "");
    }

    private String group(String raw) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < raw.length(); i++) {
            boolean cut = viewType == 13 ? (i == 3 || i == 7) : (i > 0 && i % 4 == 0);
            if (cut) {
                out.append(' ');
            }
            out.append(raw.charAt(i));
        }
        return out.toString();
    }
}
