package com.sylara.wallet.newhome.lifeservice.ui.text;

import android.text.SpannableStringBuilder;

/** What a text parser reads from a rich text view. */
public interface RichTextConfiguration {
    int getDefaultRichTextColor();

    SpannableStringBuilder getParsedExposedResult();

    SpannableStringBuilder getParsedMaskedResult();

    int getParsedTextColor();

    String getRichText();

    float getRichTextAlpha();

    int getRichTextColor();

    int getRichTextFont();

    float getRichTextSize();

    RichTextView getTextView();

    boolean getRichTextUseCache();

    int getRichTextVisibilityIfNull();

    /** The feature flags a mark character stands for in this view, or -1 for the parser's own. */
    int getSymbol(int c);

    boolean isEyeShow();

    boolean isRemoveInvalidChars();
}
