package com.sylara.wallet.newhome.lifeservice.ui.text;

/** Makes the span for one feature flag of a mark (see TextParserImpl); null for none. */
public interface SpanFactory {
    Object createSpan(RichTextConfiguration rich, int sign);
}
