/*
 * Holds six properties (an id, two names, a description, a cost ratio kept as text and an integer
 * VIP type) and converts them to and from a kotlinx.serialization format under snake_case keys.
 * deserialize reads elements in whatever order the format supplies them, records each in a bit
 * mask and passes the mask to the mask constructor, which substitutes empty strings or 0 for
 * anything missing. Encoding runs encodeValue then write, which skips default-valued elements
 * unless the format asks for defaults. Indices 0 to 5 and bits 1 to 32 must line up across the
 * descriptor, write, deserialize and childSerializers.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * All six descriptor elements are optional, so an empty object decodes to empty strings and a
 * vipType of 0.
 */
@Serializable
@StabilityInferred(
        parameters = 1
)
public final class EditModelOption {
    /**
     * modelName is element 1 (key model_name, bit 2) and description is element 3 (bit 8); both
     * default to the empty string.
     */
    public final String modelName;
    public final String description;

    // ================= Companion =================

    public static final EditModelOption.Companion Companion = new EditModelOption.Companion((DefaultConstructorMarker) null);

    /**
     * Element 0, key id, mask bit 1.
     */
    public final String id;

    /**
     * Element 5, key vip_type, mask bit 32; the one int property, defaulting to 0 and written only
     * when nonzero unless defaults are requested.
     */
    public final int vipType;
    /**
     * Kept as a String (key cost_ratio, bit 16), so no numeric parsing or range check happens
     * here; displayName below is element 2, key display_name, bit 4.
     */
    public final String costRatio;
    public final String displayName;

    // Used by the serializer: every field whose bit is missing from seenMask gets its default value.
    public EditModelOption(int seenMask, String id, String modelName, String displayName, String description, String costRatio, int vipType, SerializationConstructorMarker marker) {
        // Example: seenMask 0x21 (bits 1 and 32) keeps id and vipType and sets the four other
        // Strings to empty; values passed for unset bits are dropped, so the null placeholders
        // from deserialize are never stored.
        if ((seenMask & 1) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        if ((seenMask & 2) == 0) {
            this.modelName = "";
        } else {
            this.modelName = modelName;
        }
        if ((seenMask & 4) == 0) {
            this.displayName = "";
        } else {
            this.displayName = displayName;
        }
        if ((seenMask & 8) == 0) {
            this.description = "";
        } else {
            this.description = description;
        }
        if ((seenMask & 0x10) == 0) {
            this.costRatio = "";
        } else {
            this.costRatio = costRatio;
        }
        if ((seenMask & 0x20) == 0) {
            this.vipType = 0;
            return;
        }
        this.vipType = vipType;
    }

    // Fields equal to their defaults are skipped unless the format asks for them.
    public static final void write(EditModelOption self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Each check consults shouldEncodeElementDefault first, so formats set to encode defaults
        // emit all six elements; otherwise an empty id is omitted and comes back as empty on
        // decode.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.id, "")) {
            output.encodeStringElement(serialDesc, 0, self.id);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.modelName, "")) {
            output.encodeStringElement(serialDesc, 1, self.modelName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.displayName, "")) {
            output.encodeStringElement(serialDesc, 2, self.displayName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.description, "")) {
            output.encodeStringElement(serialDesc, 3, self.description);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(self.costRatio, "")) {
            output.encodeStringElement(serialDesc, 4, self.costRatio);
        }
        // Example: with defaults off, vipType 0 is not written at all; decoding then leaves bit 32
        // clear and the constructor restores 0, so the round trip keeps the value.
        if (output.shouldEncodeElementDefault(serialDesc, 5) || self.vipType != 0) {
            output.encodeIntElement(serialDesc, 5, self.vipType);
        }
    }

    public final String getCostRatio() {
        return this.costRatio;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getId() {
        return this.id;
    }

    public final String getModelName() {
        return this.modelName;
    }

    public final int getVipType() {
        return this.vipType;
    }

    // ================= equals/hashCode/toString =================

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof rejects null and other types, so only another EditModelOption reaches the six
        // field comparisons.
        if (!(other instanceof EditModelOption)) {
            return false;
        }
        EditModelOption o = (EditModelOption) other;
        if (!Intrinsics.areEqual(this.id, o.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modelName, o.modelName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, o.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, o.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.costRatio, o.costRatio)) {
            return false;
        }
        if (this.vipType != o.vipType) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the six fields in the order equals compares them, with multiplier 31, so instances
        // that are equal also hash alike.
        int result = id.hashCode();
        result = 31 * result + modelName.hashCode();
        result = 31 * result + displayName.hashCode();
        result = 31 * result + description.hashCode();
        result = 31 * result + costRatio.hashCode();
        return 31 * result + Integer.hashCode(this.vipType);
    }

    @Override
    public String toString() {
        return "EditModelOption(id=" + id + ", modelName=" + modelName + ", displayName=" + displayName + ", description=" + description + ", costRatio=" + costRatio + ", vipType=" + this.vipType + ")";
    }

    // ================= Companion Class =================

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the singleton serializer created in the serializer's static block.
         */
        public final KSerializer serializer() {
            return EditModelOption.EditModelOptionSerializer.INSTANCE;
        }
    }

    // ================= Serializer Class =================

    public static final class EditModelOptionSerializer implements GeneratedSerializer {
        /**
         * Built once in the static block; its element names are the snake_case wire keys, not the
         * Java field names.
         */
        private static final SerialDescriptor descriptor;
        public static final EditModelOption.EditModelOptionSerializer INSTANCE;
        public static final int stabilityParams;

        public EditModelOptionSerializer() {
        }

        @Override
        public final EditModelOption deserialize(Decoder decoder) {
            // Stays 0 when vip_type is absent in the indexed path, matching the default the
            // constructor applies anyway.
            int vipType = 0;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            int bitMask = 0;
            // Must be paired with endStructure on the same descriptor once all elements are read.
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            String id;
            String modelName;
            String displayName;
            String description;
            String costRatio;
            // Sequential formats supply all six elements in index order, so they are read in one
            // pass and bitMask becomes 63, with every bit from 1 to 32 set.
            if (input.decodeSequentially()) {
                id = input.decodeStringElement(serialDesc, 0);
                modelName = input.decodeStringElement(serialDesc, 1);
                displayName = input.decodeStringElement(serialDesc, 2);
                description = input.decodeStringElement(serialDesc, 3);
                costRatio = input.decodeStringElement(serialDesc, 4);
                vipType = input.decodeIntElement(serialDesc, 5);
                bitMask = 63;
            } else {
                // The Strings start as null; the constructor ignores each one whose bit is clear,
                // so unread elements become empty strings.
                id = null;
                boolean reading = true;
                modelName = null;
                displayName = null;
                description = null;
                costRatio = null;

                while (reading) {
                    // Returns indices in whatever order the input holds them, or -1 once the
                    // structure is done; a repeated index overwrites the earlier value and keeps
                    // its bit.
                    int index = input.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            id = input.decodeStringElement(serialDesc, 0);
                            bitMask |= 1;
                            break;
                        case 1:
                            modelName = input.decodeStringElement(serialDesc, 1);
                            bitMask |= 2;
                            break;
                        case 2:
                            displayName = input.decodeStringElement(serialDesc, 2);
                            bitMask |= 4;
                            break;
                        case 3:
                            description = input.decodeStringElement(serialDesc, 3);
                            bitMask |= 8;
                            break;
                        case 4:
                            costRatio = input.decodeStringElement(serialDesc, 4);
                            bitMask |= 16;
                            break;
                        case 5:
                            vipType = input.decodeIntElement(serialDesc, 5);
                            bitMask |= 32;
                            break;
                        default:
                            // An index outside -1 to 5 stops decoding with UnknownFieldException
                            // before endStructure is called.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(serialDesc);
            // Example: input with only model_name and vip_type yields bitMask 34 (2 | 32), so id,
            // display_name, description and cost_ratio come back as empty strings.
            return new EditModelOption(bitMask, id, modelName, displayName, description, costRatio, vipType, (SerializationConstructorMarker) null);
        }

        /**
         * Called from serialize after its cast: opens the structure with the shared descriptor,
         * writes through the static write, then closes it.
         */
        public final void encodeValue(Encoder encoder, EditModelOption value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            EditModelOption.write(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Array position must equal element index: String serializers at 0 to 4 and the Int
            // serializer at 5, matching the decode calls.
            KSerializer[] serializers = new KSerializer[6];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            serializers[0] = stringSerializer;
            serializers[1] = stringSerializer;
            serializers[2] = stringSerializer;
            serializers[3] = stringSerializer;
            serializers[4] = stringSerializer;
            serializers[5] = IntSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The cast throws ClassCastException for anything that is not an EditModelOption.
            this.encodeValue(encoder, (EditModelOption) value);
        }

        static {
            // The serializer must exist before the descriptor, which takes it as an argument;
            // elements are then added in index order under their wire keys, each flagged optional
            // (true), which lets absent keys decode to defaults.
            EditModelOption.EditModelOptionSerializer serializer = new EditModelOption.EditModelOptionSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.edit.data.model.EditModelOption", serializer, 6);
            serialDescriptor.addElement("id", true);
            serialDescriptor.addElement("model_name", true);
            serialDescriptor.addElement("display_name", true);
            serialDescriptor.addElement("description", true);
            serialDescriptor.addElement("cost_ratio", true);
            serialDescriptor.addElement("vip_type", true);
            descriptor = serialDescriptor;
            stabilityParams = 8;
        }
    }
}
