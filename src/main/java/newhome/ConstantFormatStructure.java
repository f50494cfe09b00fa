/*
 * Wraps a fixed piece of text inside a date-time format: createCharIterator yields a formatter
 * that prints the text unchanged, and parse builds parser operations that expect exactly that
 * text. Parsing splits the text into runs of ASCII digits and other characters. A leading digit
 * run and a trailing digit run each become a number-span operation holding a constant number
 * consumer, and the part between them becomes a TextPart. Equality, hash code and toString depend
 * only on the text.
 */
package newhome;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ConstantFormatStructure implements ComponentMarker {

    public final String text;

    public ConstantFormatStructure(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        this.text = string;
    }

    @Override
    public ValueFormatter createCharIterator() {
        return new kotlinx.datetime.internal.format.formatter.ConstantStringFormatterStructure(this.text);
    }

    @Override
    public OperationChain parse() {
        List listBuilder;
        // Empty text yields an OperationChain with no operations.
        if (this.text.length() == 0) {
            listBuilder = CollectionsKt.emptyList();
        } else {
            List operations = CollectionsKt.createListBuilder();
            String trimmedPart = "";
            String parameterPart;
            // Only a text that starts with a digit gets a leading number span; otherwise the whole
            // text goes to the non-digit handling below.
            if (kotlinx.datetime.internal.UtilKt.isAsciiDigit(this.text.charAt(0))) {
                // Leading run; stays the whole text when every char matches.
                String leadingPart = this.text;
                int length = leadingPart.length();
                for (int i = 0; i < length; i++) {
                    if (!kotlinx.datetime.internal.UtilKt.isAsciiDigit(leadingPart.charAt(i))) {
                        leadingPart = leadingPart.substring(0, i);
                        break;
                    }
                }
                List leadingParts = CollectionsKt.listOf(new kotlinx.datetime.internal.format.parser.ConstantNumberConsumer(leadingPart));
                operations.add(new kotlinx.datetime.internal.format.parser.NumberSpanParserOperation(leadingParts));
                // Scans again from the start for the first non-digit to get the rest after the
                // leading run; an all-digit text leaves it empty, so only the number span is
                // added.
                String source = this.text;
                int sourceLength = source.length();
                int index = 0;
                while (true) {
                    if (index >= sourceLength) {
                        parameterPart = "";
                        break;
                    }
                    if (!kotlinx.datetime.internal.UtilKt.isAsciiDigit(source.charAt(index))) {
                        parameterPart = source.substring(index);
                        break;
                    }
                    index++;
                }
            } else {
                parameterPart = this.text;
            }
            if (parameterPart.length() > 0) {
                // Here the remainder always begins with a non-digit, so the backward scans below
                // always stop inside it. Example: text "12ab34" gives a number span "12", then
                // TextPart "ab" and a number span "34"; text "ab" gives only TextPart "ab".
                if (kotlinx.datetime.internal.UtilKt.isAsciiDigit(parameterPart.charAt(parameterPart.length() - 1))) {
                    for (int lastIndex = StringsKt.getLastIndex(parameterPart); -1 < lastIndex; lastIndex--) {
                        if (!kotlinx.datetime.internal.UtilKt.isAsciiDigit(parameterPart.charAt(lastIndex))) {
                            trimmedPart = parameterPart.substring(0, lastIndex + 1);
                            break;
                        }
                    }
                    operations.add(new TextPart(trimmedPart));
                    for (int lastIndex = StringsKt.getLastIndex(parameterPart); -1 < lastIndex; lastIndex--) {
                        if (!kotlinx.datetime.internal.UtilKt.isAsciiDigit(parameterPart.charAt(lastIndex))) {
                            parameterPart = parameterPart.substring(lastIndex + 1);
                            break;
                        }
                    }
                    List trailingParts = CollectionsKt.listOf(new kotlinx.datetime.internal.format.parser.ConstantNumberConsumer(parameterPart));
                    operations.add(new kotlinx.datetime.internal.format.parser.NumberSpanParserOperation(trailingParts));
                } else {
                    operations.add(new TextPart(parameterPart));
                }
            }
            listBuilder = CollectionsKt.build(operations);
        }
        // Every operation goes into the first list; the second list passed to OperationChain is
        // always empty.
        return new OperationChain(listBuilder, CollectionsKt.emptyList());
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof ConstantFormatStructure) && Intrinsics.areEqual(this.text, ((ConstantFormatStructure) other).text);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return "ConstantFormatStructure(" + this.text + ")";
    }
}
