/*
 * Wraps a built ActualFormat as a format that converts kotlinx-datetime LocalDate values to and
 * from an IntermediateValue. Companion.create makes a Builder over a fresh ActualFormatBuilder,
 * runs the caller's block on it so the block can emit structure components, then calls build and
 * wraps the result. The Builder does no work of its own and forwards each emitted structure to the
 * ActualFormatBuilder it owns. The untyped convert methods reach toIntermediate and
 * fromIntermediate by casting, so those two typed methods carry all of the conversion.
 */
package newhome;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.LocalDate;

public final class ConvertibleFormat extends AbstractFormat {
    public static final Companion Companion = new Companion(null);
    public final ActualFormat actualFormat;

    /**
     * Each Builder owns one ActualFormatBuilder, and newBuilder returns a separate Builder with
     * its own fresh ActualFormatBuilder, so structures emitted on the new one never reach this
     * one.
     */
    public static final class Builder implements FormatBuilder, StructureVisitor {
        public final ActualFormatBuilder actualBuilder;

        public Builder(ActualFormatBuilder actualBuilder) {
            Intrinsics.checkNotNullParameter(actualBuilder, "actualBuilder");
            this.actualBuilder = actualBuilder;
        }

        @Override
        public ActualFormatBuilder getActualBuilder() {
            return this.actualBuilder;
        }

        @Override
        public void emitStructure(ComponentBase structure) {
            Intrinsics.checkNotNullParameter(structure, "structure");
            getActualBuilder().emitStructure(structure);
        }

        @Override
        public Builder newBuilder() {
            return new Builder(new ActualFormatBuilder());
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Format create(Function1 block) {
            Intrinsics.checkNotNullParameter(block, "block");
            FormatBuilder builder = new Builder(new ActualFormatBuilder());
            // The block runs synchronously, and build is called only after it returns, so every
            // structure the block emitted is part of the format that gets wrapped.
            block.invoke(builder);
            return new ConvertibleFormat(builder.build());
        }
    }

    public ConvertibleFormat(ActualFormat actualFormat) {
        super(null);
        Intrinsics.checkNotNullParameter(actualFormat, "actualFormat");
        this.actualFormat = actualFormat;
    }

    @Override
    public ActualFormat getActualFormat() {
        return this.actualFormat;
    }

    @Override
    public IntermediateState convertToIntermediate(Object value) {
        // The cast throws ClassCastException for any value that is not a LocalDate.
        return toIntermediate((LocalDate) value);
    }

    @Override
    public Object convertFromIntermediate(IntermediateState intermediate) {
        return fromIntermediate((IntermediateValue) intermediate);
    }

    @Override
    public IntermediateValue createIntermediate() {
        return IntermediateFactory.newIntermediate();
    }

    public LocalDate fromIntermediate(IntermediateValue intermediateValue) {
        Intrinsics.checkNotNullParameter(intermediateValue, "intermediate");
        return intermediateValue.toLocalDate();
    }

    public IntermediateValue toIntermediate(LocalDate localDate) {
        Intrinsics.checkNotNullParameter(localDate, "value");
        // Starts from a new intermediate created with null arguments and relies on populateFrom to
        // copy the date's fields into it before it is returned.
        IntermediateValue intermediateValue = new IntermediateValue(null, null, null, null, 15, null);
        intermediateValue.populateFrom(localDate);
        return intermediateValue;
    }
}
