/*
 * Arguments for an edit composer screen: starting text, an image picker count and two auto-open
 * flags, all serializable through kotlinx.serialization. Each of the four fields has a default
 * ("", 0, false, false). Two constructors build from a bitmask: the seen-mask one used by decoding
 * and the default-mask one used for Kotlin default arguments. write$Self leaves out any field
 * still at its default, and decoding gives back that default from a clear bit, so a default-valued
 * field survives a round trip as an absent key.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 1)
public final class EditComposerArgs {
    /**
     * Kotlin-style companion; Companion.serializer() returns the shared Serializer.
     */
    public static final Companion Companion = new Companion(null);
    public final boolean autoOpenModelSelector;
    public final boolean autoOpenProjectSelection;
    /**
     * Not range-checked here; any int, including negative values, is stored and serialized as
     * given.
     */
    public final int imagePickerMaxCount;
    public final String initialText;

    /**
     * Bits 1, 2, 4 and 8 of seen mark initialText, imagePickerMaxCount, autoOpenModelSelector and
     * autoOpenProjectSelection as decoded; a clear bit picks that field's default. For example,
     * seen = 5 keeps initialText and autoOpenModelSelector and sets the count to 0 and
     * autoOpenProjectSelection to false. Here, unlike the public constructor, initialText is not
     * null-checked.
     */
    public EditComposerArgs(int seen, String initialText, int imagePickerMaxCount, boolean autoOpenModelSelector, boolean autoOpenProjectSelection, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen & 1) == 0) {
            this.initialText = "";
        } else {
            this.initialText = initialText;
        }
        if ((seen & 2) == 0) {
            this.imagePickerMaxCount = 0;
        } else {
            this.imagePickerMaxCount = imagePickerMaxCount;
        }
        if ((seen & 4) == 0) {
            this.autoOpenModelSelector = false;
        } else {
            this.autoOpenModelSelector = autoOpenModelSelector;
        }
        if ((seen & 8) == 0) {
            this.autoOpenProjectSelection = false;
        } else {
            this.autoOpenProjectSelection = autoOpenProjectSelection;
        }
    }

    /**
     * Writes each element only if the encoder asks for defaults or the value differs from its
     * default. With default Json settings, EditComposerArgs("", 0, false, false) therefore encodes
     * as an empty object. Indices 0 to 3 must match the descriptor's addElement order.
     */
    public static final void write$Self(EditComposerArgs self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Compared with equals, so a non-empty text such as "a" is written while an empty one is
        // skipped.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.initialText, "")) {
            output.encodeStringElement(serialDesc, 0, self.initialText);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.imagePickerMaxCount != 0) {
            output.encodeIntElement(serialDesc, 1, self.imagePickerMaxCount);
        }
        // A true flag differs from its false default and is written; a false one is left out.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.autoOpenModelSelector) {
            output.encodeBooleanElement(serialDesc, 2, self.autoOpenModelSelector);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.autoOpenProjectSelection) {
            output.encodeBooleanElement(serialDesc, 3, self.autoOpenProjectSelection);
        }
    }

    public final boolean getAutoOpenModelSelector() {
        return this.autoOpenModelSelector;
    }

    public final boolean getAutoOpenProjectSelection() {
        return this.autoOpenProjectSelection;
    }

    public final int getImagePickerMaxCount() {
        return this.imagePickerMaxCount;
    }

    /**
     * Null initialText is rejected at once, so instances built here always hold a non-null text.
     */
    public EditComposerArgs(String initialText, int imagePickerMaxCount, boolean autoOpenModelSelector, boolean autoOpenProjectSelection) {
        Intrinsics.checkNotNullParameter(initialText, "initialText");
        this.initialText = initialText;
        this.imagePickerMaxCount = imagePickerMaxCount;
        this.autoOpenModelSelector = autoOpenModelSelector;
        this.autoOpenProjectSelection = autoOpenProjectSelection;
    }

    /**
     * A set bit in mask means "use the default" for that position. For example, mask = 6 keeps
     * initialText and autoOpenProjectSelection but forces the count to 0 and
     * autoOpenModelSelector to false.
     */
    public EditComposerArgs(String initialText, int imagePickerMaxCount, boolean autoOpenModelSelector, boolean autoOpenProjectSelection, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Passes on to the public constructor, so its null check on initialText applies only when
        // mask bit 1 is clear. Mask 15 gives ("", 0, false, false), the value that write$Self
        // encodes as an empty structure.
        this((mask & 1) != 0 ? "" : initialText, (mask & 2) != 0 ? 0 : imagePickerMaxCount, (mask & 4) != 0 ? false : autoOpenModelSelector, (mask & 8) != 0 ? false : autoOpenProjectSelection);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditComposerArgs)) {
            return false;
        }
        EditComposerArgs other = (EditComposerArgs) obj;
        // Text is compared by equals, the other three fields by value; all four must match.
        if (!Intrinsics.areEqual(this.initialText, other.initialText)) {
            return false;
        }
        if (this.imagePickerMaxCount != other.imagePickerMaxCount) {
            return false;
        }
        if (this.autoOpenModelSelector != other.autoOpenModelSelector) {
            return false;
        }
        if (this.autoOpenProjectSelection != other.autoOpenProjectSelection) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier chain over the four fields in declaration order. For example,
        // with "" (hash 0), count 3, false (1237) and true (1231): ((0 * 31 + 3) * 31 + 1237) * 31
        // + 1231 = 42461.
        return (((((this.initialText.hashCode() * 31) + Integer.hashCode(this.imagePickerMaxCount)) * 31) + Boolean.hashCode(this.autoOpenModelSelector)) * 31) + Boolean.hashCode(this.autoOpenProjectSelection);
    }

    @Override
    public String toString() {
        String initialText = this.initialText;
        int imagePickerMaxCount = this.imagePickerMaxCount;
        boolean autoOpenModelSelector = this.autoOpenModelSelector;
        boolean autoOpenProjectSelection = this.autoOpenProjectSelection;
        return "EditComposerArgs(initialText=" + initialText + ", imagePickerMaxCount=" + imagePickerMaxCount + ", autoOpenModelSelector=" + autoOpenModelSelector + ", autoOpenProjectSelection=" + autoOpenProjectSelection + ")";
    }

    /**
     * Singleton serializer whose descriptor order fixes the element indices that write$Self and
     * deserialize both depend on.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            $stable = 8;
            // Four elements, all added as optional, so any subset of keys may be missing from the
            // input.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.navigation.contract.EditComposerArgs", serializer, 4);
            pluginGeneratedSerialDescriptor.addElement("initialText", true);
            pluginGeneratedSerialDescriptor.addElement("imagePickerMaxCount", true);
            pluginGeneratedSerialDescriptor.addElement("autoOpenModelSelector", true);
            pluginGeneratedSerialDescriptor.addElement("autoOpenProjectSelection", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Child serializers are listed in element order: string, int, then two booleans.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final EditComposerArgs deserialize(Decoder decoder) {
            int seen;
            boolean autoOpenProjectSelection;
            int imagePickerMaxCount;
            String initialText;
            boolean autoOpenModelSelector;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(structureDescriptor);
            // Stays null if index 0 never arrives; bit 1 then stays clear and the seen-mask
            // constructor substitutes "".
            String decodedInitialText = null;
            int mask = 0;
            // Sequential decoding gives all four elements in order, so seen is set to 15, every
            // field present.
            if (input.decodeSequentially()) {
                String sequentialInitialText = input.decodeStringElement(structureDescriptor, 0);
                int sequentialImagePickerMaxCount = input.decodeIntElement(structureDescriptor, 1);
                boolean sequentialAutoOpenModelSelector = input.decodeBooleanElement(structureDescriptor, 2);
                autoOpenProjectSelection = input.decodeBooleanElement(structureDescriptor, 3);
                initialText = sequentialInitialText;
                autoOpenModelSelector = sequentialAutoOpenModelSelector;
                imagePickerMaxCount = sequentialImagePickerMaxCount;
                seen = 15;
            } else {
                boolean reading = true;
                int decodedImagePickerMaxCount = 0;
                boolean decodedAutoOpenModelSelector = false;
                boolean decodedAutoOpenProjectSelection = false;
                while (reading) {
                    // -1 marks the end of the structure; each known index decodes its element and
                    // ORs in its bit. For example, input holding only imagePickerMaxCount and
                    // autoOpenProjectSelection ends with mask = 2 | 8 = 10.
                    int index = input.decodeElementIndex(structureDescriptor);
                    if (index != -1) {
                        if (index == 0) {
                            decodedInitialText = input.decodeStringElement(structureDescriptor, 0);
                            // A repeated key overwrites the earlier value; the bit is already set,
                            // so OR leaves it unchanged.
                            mask |= 1;
                        } else if (index == 1) {
                            decodedImagePickerMaxCount = input.decodeIntElement(structureDescriptor, 1);
                            mask |= 2;
                        } else if (index == 2) {
                            decodedAutoOpenModelSelector = input.decodeBooleanElement(structureDescriptor, 2);
                            mask |= 4;
                        } else {
                            if (index != 3) {
                                // Indices above 3 are rejected rather than skipped.
                                throw new UnknownFieldException(index);
                            }
                            decodedAutoOpenProjectSelection = input.decodeBooleanElement(structureDescriptor, 3);
                            mask |= 8;
                        }
                    } else {
                        reading = false;
                    }
                }
                seen = mask;
                autoOpenProjectSelection = decodedAutoOpenProjectSelection;
                imagePickerMaxCount = decodedImagePickerMaxCount;
                initialText = decodedInitialText;
                autoOpenModelSelector = decodedAutoOpenModelSelector;
            }
            // The structure must be closed before the object is built, after the last element has
            // been read.
            input.endStructure(structureDescriptor);
            // autoOpenModelSelector holds element 2 and autoOpenProjectSelection holds element 3.
            // Swapping these arguments would exchange the two flags.
            return new EditComposerArgs(seen, initialText, imagePickerMaxCount, autoOpenModelSelector, autoOpenProjectSelection, null);
        }

        public final void encode(Encoder encoder, EditComposerArgs editComposerArgs) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(editComposerArgs, "value");
            SerialDescriptor structureDescriptor = descriptor;
            // beginStructure, write$Self, endStructure must run in this order to produce one
            // complete structure.
            CompositeEncoder output = encoder.beginStructure(structureDescriptor);
            EditComposerArgs.write$Self(editComposerArgs, output, structureDescriptor);
            output.endStructure(structureDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts the untyped value; any other type throws ClassCastException.
            encode(encoder, (EditComposerArgs) value);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }
}
