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

/**
 * Navigation arguments in which every field is optional, with defaults "", 0, false and false.
 */
@Serializable
@StabilityInferred(parameters = 1)
public final class EditComposerArgs {
    public static final Companion Companion = new Companion(null);
    public final boolean autoOpenModelSelector;
    public final boolean autoOpenProjectSelection;
    public final int imagePickerMaxCount;
    public final String initialText;

    /**
     * Mask bits 1, 2, 4 and 8 mark initialText, imagePickerMaxCount, autoOpenModelSelector and
     * autoOpenProjectSelection as present. Absent fields get their defaults, so empty input gives
     * "", 0, false, false. imagePickerMaxCount is stored without any range check.
     */
    public EditComposerArgs(int i, String str, int i2, boolean z, boolean z2, SerializationConstructorMarker serializationConstructorMarker) {
        if ((i & 1) == 0) {
            this.initialText = "";
        } else {
            this.initialText = str;
        }
        if ((i & 2) == 0) {
            this.imagePickerMaxCount = 0;
        } else {
            this.imagePickerMaxCount = i2;
        }
        if ((i & 4) == 0) {
            this.autoOpenModelSelector = false;
        } else {
            this.autoOpenModelSelector = z;
        }
        if ((i & 8) == 0) {
            this.autoOpenProjectSelection = false;
        } else {
            this.autoOpenProjectSelection = z2;
        }
    }

    /**
     * A field is written only if it differs from its default or the encoder asks for defaults.
     * initialText is compared by value, so an empty string is left out.
     */
    public static final void write$Self(EditComposerArgs editComposerArgs, CompositeEncoder compositeEncoder2, SerialDescriptor originSerialDescriptor) {
        if (compositeEncoder2.shouldEncodeElementDefault(originSerialDescriptor, 0) || !Intrinsics.areEqual(editComposerArgs.initialText, "")) {
            compositeEncoder2.encodeStringElement(originSerialDescriptor, 0, editComposerArgs.initialText);
        }
        if (compositeEncoder2.shouldEncodeElementDefault(originSerialDescriptor, 1) || editComposerArgs.imagePickerMaxCount != 0) {
            compositeEncoder2.encodeIntElement(originSerialDescriptor, 1, editComposerArgs.imagePickerMaxCount);
        }
        if (compositeEncoder2.shouldEncodeElementDefault(originSerialDescriptor, 2) || editComposerArgs.autoOpenModelSelector) {
            compositeEncoder2.encodeBooleanElement(originSerialDescriptor, 2, editComposerArgs.autoOpenModelSelector);
        }
        if (compositeEncoder2.shouldEncodeElementDefault(originSerialDescriptor, 3) || editComposerArgs.autoOpenProjectSelection) {
            compositeEncoder2.encodeBooleanElement(originSerialDescriptor, 3, editComposerArgs.autoOpenProjectSelection);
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
     * A null initialText is rejected here. The count and the two flags are stored as given.
     */
    public EditComposerArgs(String str, int i, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(str, "initialText");
        this.initialText = str;
        this.imagePickerMaxCount = i;
        this.autoOpenModelSelector = z;
        this.autoOpenProjectSelection = z2;
    }

    /**
     * A set bit in i2 means "use the default" for that position. For example, i2 = 6 keeps str and
     * z2 but forces the count to 0 and autoOpenModelSelector to false.
     */
    public EditComposerArgs(String str, int i, boolean z, boolean z2, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? "" : str, (i2 & 2) != 0 ? 0 : i, (i2 & 4) != 0 ? false : z, (i2 & 8) != 0 ? false : z2);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditComposerArgs)) {
            return false;
        }
        EditComposerArgs editComposerArgs = (EditComposerArgs) obj;
        if (!Intrinsics.areEqual(this.initialText, editComposerArgs.initialText)) {
            return false;
        }
        if (this.imagePickerMaxCount != editComposerArgs.imagePickerMaxCount) {
            return false;
        }
        if (this.autoOpenModelSelector != editComposerArgs.autoOpenModelSelector) {
            return false;
        }
        if (this.autoOpenProjectSelection != editComposerArgs.autoOpenProjectSelection) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This combines the same four fields that equals compares, with multiplier 31 in field
        // order. Both methods must change together.
        return (((((this.initialText.hashCode() * 31) + Integer.hashCode(this.imagePickerMaxCount)) * 31) + Boolean.hashCode(this.autoOpenModelSelector)) * 31) + Boolean.hashCode(this.autoOpenProjectSelection);
    }

    @Override
    public String toString() {
        String str = this.initialText;
        int i = this.imagePickerMaxCount;
        boolean z = this.autoOpenModelSelector;
        boolean z2 = this.autoOpenProjectSelection;
        return "EditComposerArgs(initialText=" + str + ", imagePickerMaxCount=" + i + ", autoOpenModelSelector=" + z + ", autoOpenProjectSelection=" + z2 + ")";
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            $stable = 8;
            // Element names and order define the wire keys and the indexes 0 to 3 used by
            // write$Self, childSerializers and deserialize.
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
            // Serializer order must follow the descriptor indexes: string, int, then the two
            // booleans.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final EditComposerArgs deserialize(Decoder decoder) {
            int i;
            boolean zDecodeBooleanElement;
            int i2;
            String strDecodeStringElement;
            boolean zDecodeBooleanElement2;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeDecoder compositeDecoder2BeginStructure = decoder.beginStructure(structureDescriptor);
            // This stays null when initialText is absent. The constructor then ignores it because
            // bit 1 is clear.
            String strDecodeStringElement2 = null;
            int i3 = 0;
            // In sequential mode all four elements arrive in order, so mask 15 marks every field
            // as present.
            if (compositeDecoder2BeginStructure.decodeSequentially()) {
                String strDecodeStringElement3 = compositeDecoder2BeginStructure.decodeStringElement(structureDescriptor, 0);
                int iDecodeIntElement = compositeDecoder2BeginStructure.decodeIntElement(structureDescriptor, 1);
                boolean zDecodeBooleanElement3 = compositeDecoder2BeginStructure.decodeBooleanElement(structureDescriptor, 2);
                zDecodeBooleanElement = compositeDecoder2BeginStructure.decodeBooleanElement(structureDescriptor, 3);
                strDecodeStringElement = strDecodeStringElement3;
                zDecodeBooleanElement2 = zDecodeBooleanElement3;
                i2 = iDecodeIntElement;
                i = 15;
            } else {
                boolean z = true;
                int iDecodeIntElement2 = 0;
                boolean zDecodeBooleanElement4 = false;
                boolean zDecodeBooleanElement5 = false;
                while (z) {
                    // -1 ends the object and any index above 3 throws UnknownFieldException. A
                    // repeated key overwrites the earlier value.
                    int iDecodeElementIndex = compositeDecoder2BeginStructure.decodeElementIndex(structureDescriptor);
                    if (iDecodeElementIndex != -1) {
                        if (iDecodeElementIndex == 0) {
                            strDecodeStringElement2 = compositeDecoder2BeginStructure.decodeStringElement(structureDescriptor, 0);
                            i3 |= 1;
                        } else if (iDecodeElementIndex == 1) {
                            iDecodeIntElement2 = compositeDecoder2BeginStructure.decodeIntElement(structureDescriptor, 1);
                            i3 |= 2;
                        } else if (iDecodeElementIndex == 2) {
                            zDecodeBooleanElement4 = compositeDecoder2BeginStructure.decodeBooleanElement(structureDescriptor, 2);
                            i3 |= 4;
                        } else {
                            if (iDecodeElementIndex != 3) {
                                throw new UnknownFieldException(iDecodeElementIndex);
                            }
                            zDecodeBooleanElement5 = compositeDecoder2BeginStructure.decodeBooleanElement(structureDescriptor, 3);
                            i3 |= 8;
                        }
                    } else {
                        z = false;
                    }
                }
                i = i3;
                zDecodeBooleanElement = zDecodeBooleanElement5;
                i2 = iDecodeIntElement2;
                strDecodeStringElement = strDecodeStringElement2;
                zDecodeBooleanElement2 = zDecodeBooleanElement4;
            }
            compositeDecoder2BeginStructure.endStructure(structureDescriptor);
            // zDecodeBooleanElement2 holds element 2 (autoOpenModelSelector) and
            // zDecodeBooleanElement holds element 3. Swapping these arguments would exchange the
            // two flags.
            return new EditComposerArgs(i, strDecodeStringElement, i2, zDecodeBooleanElement2, zDecodeBooleanElement, null);
        }

        public final void encode(Encoder encoder, EditComposerArgs editComposerArgs) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(editComposerArgs, "value");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeEncoder compositeEncoder2BeginStructure = encoder.beginStructure(structureDescriptor);
            EditComposerArgs.write$Self(editComposerArgs, compositeEncoder2BeginStructure, structureDescriptor);
            compositeEncoder2BeginStructure.endStructure(structureDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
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
