/*
 * Holds two strings and an optional JSON primitive, and carries a kotlinx.serialization serializer
 * for them. Decoding collects the fields into locals plus a bitmask of the keys that were present.
 * The mask-taking constructor then fills in defaults for any absent field: empty strings for from
 * and to, and null for fsId. Encoding goes through write, which skips a field still equal to its
 * default unless the format asks for defaults.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

@Serializable
@StabilityInferred(
        parameters = 0
)
public final class EditNetdiskSyncCopyResult {
    public static final Companion Companion = new Companion(null);
    public final String from;
    public final String to;
    /**
     * Kept as a JsonPrimitive rather than a typed value, so either a JSON string or a number is
     * accepted. It is null when the key is absent.
     */
    public final JsonPrimitive fsId;
    public static final int SIZE = 8;

    /**
     * Only the deserializer calls this constructor. Bit 1 marks from as present, bit 2 marks to
     * and bit 4 marks fsId, and each clear bit swaps in the default. For seen = 5, from and fsId
     * keep their decoded values, while to becomes the empty string even if a non-null argument was
     * passed.
     */
    public EditNetdiskSyncCopyResult(int seen, String from, String to, JsonPrimitive fsId, SerializationConstructorMarker marker) {
        if ((seen & 1) == 0) {
            from = "";
        }

        this.from = from;
        // The from parameter is reused as a scratch variable here. Its value is already stored,
        // and it now takes the to argument only when bit 2 is set.
        if ((seen & 2) == 0) {
            from = "";
        } else {
            from = to;
        }

        this.to = from;
        if ((seen & 4) == 0) {
            fsId = null;
        }

        this.fsId = fsId;
    }

    /**
     * Each element is written only when the format requests defaults or the value differs from its
     * default. With defaults off, a record with an empty to and a null fsId emits just from, and
     * reading it back restores the omitted values through the cleared seen bits.
     */
    public static final void write(EditNetdiskSyncCopyResult self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.from, "")) {
            output.encodeStringElement(serialDesc, 0, self.from);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.to, "")) {
            output.encodeStringElement(serialDesc, 1, self.to);
        }

        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.fsId != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, JsonPrimitiveSerializer.INSTANCE, self.fsId);
        }

    }

    public final String getFrom() {
        return this.from;
    }

    public final JsonPrimitive getFsId() {
        return this.fsId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditNetdiskSyncCopyResult)) {
            return false;
        }
        EditNetdiskSyncCopyResult that = (EditNetdiskSyncCopyResult) other;
        if (!Intrinsics.areEqual(from, that.from)) {
            return false;
        }
        if (!Intrinsics.areEqual(to, that.to)) {
            return false;
        }
        if (!Intrinsics.areEqual(fsId, that.fsId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is (from * 31 + to) * 31 + fsId, with a null fsId adding 0. This matches
        // equals, so equal records hash alike.
        int result = (from.hashCode() * 31 + to.hashCode()) * 31;
        JsonPrimitive fsId = this.fsId;
        return result + (fsId == null ? 0 : fsId.hashCode());
    }

    @Override
    public String toString() {
        return "EditNetdiskSyncCopyResult(from=" + from + ", to=" + to + ", fsId=" + fsId + ")";
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return EditNetdiskSyncCopyResult.Serializer.INSTANCE;
        }

        public Companion() {
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final EditNetdiskSyncCopyResult.Serializer INSTANCE;
        public static final int SIZE = 8;

        @Override
        public EditNetdiskSyncCopyResult deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            String decodedFrom = null;
            String decodedTo = null;
            JsonPrimitive decodedFsId = null;
            // This bitmask records the keys actually read and is handed to the mask-taking
            // constructor, so absent keys receive defaults.
            int seen = 0;
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            // In sequential mode the format delivers all three elements in index order, so every
            // bit is set at once (seen = 7).
            if (composite.decodeSequentially()) {
                decodedFrom = composite.decodeStringElement(desc, 0);
                decodedTo = composite.decodeStringElement(desc, 1);
                decodedFsId = (JsonPrimitive)composite.decodeNullableSerializableElement(desc, 2, JsonPrimitiveSerializer.INSTANCE, (Object)null);
                seen = 7;
            } else {
                boolean done = true;

                while(done) {
                    // Index -1 ends the loop, and any index outside 0 to 2 aborts with
                    // UnknownFieldException. A key that appears twice overwrites the earlier
                    // value.
                    int index = composite.decodeElementIndex(desc);
                    switch(index) {
                        case -1:
                            done = false;
                            break;
                        case 0:
                            decodedFrom = composite.decodeStringElement(desc, 0);
                            seen |= 1;
                            break;
                        case 1:
                            decodedTo = composite.decodeStringElement(desc, 1);
                            seen |= 2;
                            break;
                        case 2:
                            decodedFsId = composite.decodeNullableSerializableElement(desc, 2, JsonPrimitiveSerializer.INSTANCE, decodedFsId);
                            seen |= 4;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }

            composite.endStructure(desc);
            return new EditNetdiskSyncCopyResult(seen, decodedFrom, decodedTo, decodedFsId, (SerializationConstructorMarker)null);
        }

        public void serialize(Encoder encoder, EditNetdiskSyncCopyResult value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            EditNetdiskSyncCopyResult.write(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (EditNetdiskSyncCopyResult) value);
        }

        @Override
        public KSerializer[] childSerializers() {
            // The order matches the descriptor's element indices: two string serializers for from
            // and to, then a nullable JsonPrimitive serializer for fsId.
            KSerializer nullableFsId = BuiltinSerializersKt.getNullable((KSerializer)JsonPrimitiveSerializer.INSTANCE);
            KSerializer[] serializers = new KSerializer[]{(KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE, nullableFsId};
            return serializers;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            // The singleton is created first so the descriptor can refer to it. The addElement
            // calls assign indices 0, 1 and 2 in order, and true marks each key optional, which is
            // what lets the constructor defaults apply. The fsId property travels under the key
            // fs_id.
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.edit.data.cloudfile.EditNetdiskSyncCopyResult", (GeneratedSerializer)serializer, 3);
            serialDescriptor.addElement("from", true);
            serialDescriptor.addElement("to", true);
            serialDescriptor.addElement("fs_id", true);
            descriptor = (SerialDescriptor)serialDescriptor;
        }
    }
}
