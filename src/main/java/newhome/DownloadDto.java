/*
 * Holds one message id that kotlinx.serialization maps to the optional key "message_id", with an
 * empty-string default. The nested serializer decodes the key into a presence bit, and the
 * bit-aware constructor turns that bit into either the decoded value or "". On writing, writeSelf
 * drops the key when it still holds that default. Companion.serializer() is how callers reach the
 * serializer instance.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 1)
public final class DownloadDto {

    public static final Companion Companion = new Companion(null);
    public final String messageId;

    /**
     * Bit 0 of seen records whether message_id was decoded. For example, seen=0 yields "" whatever
     * messageId holds, and seen=1 keeps messageId, so a missing key never leaves the field null.
     */
    public DownloadDto(int seen, String messageId, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen & 1) == 0) {
            this.messageId = "";
        } else {
            this.messageId = messageId;
        }
    }

    /**
     * The field is written only when it differs from the default "" or the encoder asks for
     * defaults to be encoded. An empty id is therefore normally omitted and comes back as "" on
     * decoding.
     */
    public static final void writeSelf(DownloadDto downloadDto, CompositeEncoder compositeEncoder2, SerialDescriptor structureDescriptor) {
        if (compositeEncoder2.shouldEncodeElementDefault(structureDescriptor, 0) || !Intrinsics.areEqual(downloadDto.messageId, "")) {
            compositeEncoder2.encodeStringElement(structureDescriptor, 0, downloadDto.messageId);
        }
    }

    public final String getMessageId() {
        return this.messageId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadDto)) {
            return false;
        }
        DownloadDto that = (DownloadDto) obj;
        return Intrinsics.areEqual(this.messageId, that.messageId);
    }

    @Override
    public int hashCode() {
        return this.messageId.hashCode();
    }

    @Override
    public String toString() {
        return "DownloadDto(messageId=" + this.messageId + ")";
    }

    /**
     * Gives Kotlin-style static access to the generated serializer through serializer().
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return DownloadDtoSerializer.INSTANCE;
        }

        public Companion() {
        }
    }

    public static final class DownloadDtoSerializer implements GeneratedSerializer {

        public static final DownloadDtoSerializer INSTANCE;
        public static final int FLAG_ALL = 8;

        private static final SerialDescriptor descriptor;

        static {
            INSTANCE = new DownloadDtoSerializer();
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.left.side.data.DownloadDto", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("message_id", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final DownloadDto deserialize(Decoder decoder2) {
            Intrinsics.checkNotNullParameter(decoder2, "decoder");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder2.beginStructure(structureDescriptor);
            // Sequential decoding reads every element in order, so the presence bit starts set for
            // that path.
            int flag = 1;

            String messageId;
            // When the format promises ordered, complete input, element 0 is read directly without
            // asking for indices.
            if (beginStructure.decodeSequentially()) {
                messageId = beginStructure.decodeStringElement(structureDescriptor, 0);
            } else {
                messageId = null;
                boolean keepGoing = true;
                flag = 0;
                // decodeElementIndex returns -1 once the structure ends. Index 0 is the only known
                // element, so any other index throws UnknownFieldException. If the key repeats,
                // the last value wins.
                while (keepGoing) {
                    final int index = beginStructure.decodeElementIndex(structureDescriptor);
                    if (index == -1) {
                        keepGoing = false;
                    } else if (index != 0) {
                        throw new UnknownFieldException(index);
                    } else {
                        messageId = beginStructure.decodeStringElement(structureDescriptor, 0);
                        flag = 1;
                    }
                }
            }
            // The structure is closed before the object is built, so the decoder is finished with
            // this element.
            beginStructure.endStructure(structureDescriptor);
            return new DownloadDto(flag, messageId, null);
        }

        /**
         * Brackets writeSelf between beginStructure and endStructure on the same descriptor used
         * for decoding.
         */
        public final void write(Encoder encoder, DownloadDto downloadDto) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(downloadDto, "value");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(structureDescriptor);
            DownloadDto.writeSelf(downloadDto, beginStructure, structureDescriptor);
            beginStructure.endStructure(structureDescriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One string serializer, in the same position as element 0 of the descriptor.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // The cast throws ClassCastException when given anything other than a DownloadDto.
            write(encoder, (DownloadDto) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so this defers to the interface default.
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }
}
