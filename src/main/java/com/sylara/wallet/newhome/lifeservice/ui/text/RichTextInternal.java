/*
 * Declares the setters a rich text view offers to its parser and its callers. Each returns the
 * RichTextView, so calls can be chained.
 */
package com.sylara.wallet.newhome.lifeservice.ui.text;

import android.text.SpannableStringBuilder;

/** What a rich text view lets its parser and its callers set. */
public interface RichTextInternal {
    RichTextView setParsedExposedResult(SpannableStringBuilder parsedExposedResult);

    RichTextView setParsedMaskedResult(SpannableStringBuilder parsedMaskedResult);

    RichTextView setParsedTextColor(int color);

    RichTextView setRichText(String richText);

    RichTextView setRichTextAlpha(float alpha);

    RichTextView setRichTextColor(int color);

    RichTextView setRichTextFont(int font);

    /**
     * Takes an int, while RichTextConfiguration reads the size back as a float.
     */
    RichTextView setRichTextSize(int size);

    RichTextView setRichTextUseCache(boolean cache);

    RichTextView setRichTextVisibilityIfNull(int visibility);

    /**
     * Pairs a symbol with a target, which getSymbol in RichTextConfiguration reads per mark
     * character.
     */
    RichTextView setSymbolKey(int symbol, int target);
}
