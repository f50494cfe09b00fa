package com.sylara.wallet.newhome.lifeservice.ui.text;

import android.text.SpannableStringBuilder;

/** Turns the marked text of a rich text view into styled text. */
public interface TextParser {
    SpannableStringBuilder parse(RichTextConfiguration config);

    void setSpanCreator(SpanFactory spanCreator);
}
