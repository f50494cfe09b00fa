/*
 * Default methods that turn each offset-append call into a format structure and hand it to
 * addStructure, so an implementer only has to supply addStructure. Each method checks padding for
 * null first. appendSignedOffsetField wraps its field in a SignedFormatStructure with the flag set
 * to true.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.format.Padding;
import kotlinx.datetime.internal.format.SignedFormatStructure;

public interface DatePaddingFormatter extends FormatSink.OffsetBuilder {
    /**
     * Receives every structure built by the three default append methods, in call order.
     */
    void addStructure(ComponentBase componentBase);

    @Override
    public default void appendOffsetPadding(Padding padding) {
        Intrinsics.checkNotNullParameter(padding, "padding");
        addStructure(new FieldFormatStructure(new OffsetPaddingDirective(padding)));
    }

    @Override
    public default void appendSignedOffsetField(Padding padding) {
        Intrinsics.checkNotNullParameter(padding, "padding");
        addStructure(new SignedFormatStructure(new FieldFormatStructure(new PaddedOffsetField(padding)), true));
    }

    @Override
    public default void appendOffsetFormat(Padding padding) {
        Intrinsics.checkNotNullParameter(padding, "padding");
        addStructure(new FieldFormatStructure(new PaddedOffsetFormat(padding)));
    }
}
