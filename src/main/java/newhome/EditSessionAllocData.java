/*
 * Carries a chat id and a query id and converts them through kotlinx.serialization under the keys
 * chat_id and query_id. Decoding reads the two strings either sequentially or by element index and
 * tracks which keys were present in a two-bit mask. It hands that mask to the marker constructor,
 * which substitutes an empty string for each missing key. write$Self omits a field equal to the
 * empty string unless the format requests defaults, so an instance decoded from an empty object
 * re-encodes as an empty object in such formats.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@kotlinx.serialization.Serializable
@StabilityInferred(parameters = 1)
public final class EditSessionAllocData {
    public static final Companion Companion = new Companion(null);
    public final String chatId;
    public final String queryId;

    public static final class EditSessionAllocDataSerializer implements GeneratedSerializer {
        public static final EditSessionAllocDataSerializer INSTANCE = new EditSessionAllocDataSerializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            // Index 0 is chat_id and index 1 is query_id; both are optional, so input lacking
            // either still decodes.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.edit.data.session.EditSessionAllocData", INSTANCE, 2);
            serialDescriptor.addElement("chat_id", true);
            serialDescriptor.addElement("query_id", true);
            descriptor = serialDescriptor;
            $stable = 8;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Both elements use the same non-nullable string serializer, in index order.
            KSerializer serializer = StringSerializer.INSTANCE;
            return new KSerializer[]{serializer, serializer};
        }

        @Override
        public final EditSessionAllocData deserialize(Decoder decoder) {
            int i;
            String chatId;
            String queryId;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = INSTANCE.getDescriptor();
            CompositeDecoder inputCompositeDecoder = decoder.beginStructure(descriptor);
            if (inputCompositeDecoder.decodeSequentially()) {
                chatId = inputCompositeDecoder.decodeStringElement(descriptor, 0);
                queryId = inputCompositeDecoder.decodeStringElement(descriptor, 1);
                // 3 sets bits 0 and 1, marking both values as read.
                i = 3;
            } else {
                boolean reading = true;
                i = 0;
                // These nulls never survive: the constructor replaces any value whose bit is unset
                // with an empty string.
                queryId = null;
                chatId = null;
                while (reading) {
                    // -1 ends the loop, 0 and 1 fill their fields, and any other index throws; for
                    // example input with only query_id leaves i = 2, so chatId becomes "".
                    int elementIndex = inputCompositeDecoder.decodeElementIndex(descriptor);
                    if (elementIndex == -1) {
                        reading = false;
                    } else if (elementIndex == 0) {
                        chatId = inputCompositeDecoder.decodeStringElement(descriptor, 0);
                        i |= 1;
                    } else if (elementIndex != 1) {
                        throw new UnknownFieldException(elementIndex);
                    } else {
                        queryId = inputCompositeDecoder.decodeStringElement(descriptor, 1);
                        i |= 2;
                    }
                }
            }
            // Closes the structure after all elements are consumed and before construction.
            inputCompositeDecoder.endStructure(descriptor);
            return new EditSessionAllocData(i, chatId, queryId, null);
        }

        /**
         * Opens a structure, lets write$Self emit the fields, then closes it.
         */
        public final void serialize(Encoder encoder, EditSessionAllocData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = INSTANCE.getDescriptor();
            CompositeEncoder outputCompositeEncoder = encoder.beginStructure(descriptor);
            EditSessionAllocData.write$Self(value, outputCompositeEncoder, descriptor);
            outputCompositeEncoder.endStructure(descriptor);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (EditSessionAllocData) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return EditSessionAllocDataSerializer.INSTANCE;
        }

        public Companion() {
        }
    }

    // Bits of i tell which fields were present in the decoded input.
    public EditSessionAllocData(int i, String chatId, String queryId, SerializationConstructorMarker serializationConstructorMarker) {
        // Both fields end non-null, which hashCode depends on since it dereferences them directly.
        if ((i & 1) == 0) {
            this.chatId = "";
        } else {
            this.chatId = chatId;
        }
        if ((i & 2) == 0) {
            this.queryId = "";
        } else {
            this.queryId = queryId;
        }
    }

    public static final void write$Self(EditSessionAllocData self, CompositeEncoder output, SerialDescriptor descriptor) {
        // A field is emitted when the format asks for defaults or when it is not the empty string.
        if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(self.chatId, "")) {
            output.encodeStringElement(descriptor, 0, self.chatId);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(self.queryId, "")) {
            output.encodeStringElement(descriptor, 1, self.queryId);
        }
    }

    public final String getChatId() {
        return this.chatId;
    }

    public final String getQueryId() {
        return this.queryId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditSessionAllocData)) {
            return false;
        }
        EditSessionAllocData other = (EditSessionAllocData) obj;
        if (!Intrinsics.areEqual(this.chatId, other.chatId)) {
            return false;
        }
        return Intrinsics.areEqual(this.queryId, other.queryId);
    }

    @Override
    public int hashCode() {
        // Combines chatId then queryId with multiplier 31, matching the field order used by
        // equals.
        return (this.chatId.hashCode() * 31) + this.queryId.hashCode();
    }

    @Override
    public String toString() {
        return "EditSessionAllocData(chatId=" + this.chatId + ", queryId=" + this.queryId + ")";
    }
}
