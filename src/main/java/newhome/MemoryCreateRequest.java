/*
 * A serializable request made of two required strings, content and channel. The nested Serializer
 * decodes both elements and tracks which ones arrived in a bit mask. The mask constructor throws a
 * missing-field exception unless both arrived. Encoding goes through the static write$Self method,
 * which always writes both. The Companion exposes the single Serializer instance.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 1)
public final class MemoryCreateRequest {

    public static final Companion Companion = new Companion(null);
    public final String channel;

    public final String content;

    /**
     * A stateless singleton that shares one descriptor, built in the static block, across every
     * call.
     */
    public static final class Serializer implements GeneratedSerializer<MemoryCreateRequest> {

        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.setting.data.MemoryCreateRequest", serializer, 2);
            // Both elements are added as non-optional, and the mask check in the decoding
            // constructor enforces this.
            pluginGeneratedSerialDescriptor.addElement("content", false);
            pluginGeneratedSerialDescriptor.addElement("channel", false);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One String serializer instance serves both elements, at indices 0 and 1.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public final MemoryCreateRequest deserialize(Decoder decoder) {
            String content;
            String channel;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(structureDescriptor);
            int seen1 = 0;
            // Sequential mode delivers both elements in descriptor order, so content must be read
            // before channel, and the mask is set to 3 directly.
            if (compositeDecoder.decodeSequentially()) {
                String decodedContent = compositeDecoder.decodeStringElement(structureDescriptor, 0);
                channel = compositeDecoder.decodeStringElement(structureDescriptor, 1);
                content = decodedContent;
                seen1 = 3;
            } else {
                content = null;
                channel = null;
                // Elements arrive by index in any order until -1. Each one sets its bit, and any
                // index other than 0 or 1 throws UnknownFieldException. A field that is never read
                // stays null here, but the mask check catches it.
                while (true) {
                    int index = compositeDecoder.decodeElementIndex(structureDescriptor);
                    if (index == -1) {
                        break;
                    }
                    if (index == 0) {
                        content = compositeDecoder.decodeStringElement(structureDescriptor, 0);
                        seen1 |= 1;
                    } else {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        channel = compositeDecoder.decodeStringElement(structureDescriptor, 1);
                        seen1 |= 2;
                    }
                }
            }
            compositeDecoder.endStructure(structureDescriptor);
            // For input with only content, seen1 is 1 and construction fails, so no instance with
            // a null field is returned.
            return new MemoryCreateRequest(seen1, content, channel, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, MemoryCreateRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(structureDescriptor);
            // The elements are written between beginStructure and endStructure by the static
            // write$Self method.
            MemoryCreateRequest.write$Self$setting_data_release(value, compositeEncoder, structureDescriptor);
            compositeEncoder.endStructure(structureDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the interface default applies.
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    // Bit n of the mask is set when element n was present in the decoded input.
    public MemoryCreateRequest(int seen1, String contentValue, String channelValue, SerializationConstructorMarker serializationConstructorMarker) {
        // Both low bits must be set; a seen1 of 1 or 2 means a field was missing. The exception is
        // built from the mask, the required mask 3 and the descriptor.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, Serializer.INSTANCE.getDescriptor());
        }
        this.content = contentValue;
        this.channel = channelValue;
    }

    public static final void write$Self$setting_data_release(MemoryCreateRequest memoryCreateRequest, CompositeEncoder compositeEncoder, SerialDescriptor structureDescriptor) {
        // Both elements are written unconditionally and in index order, because neither has a
        // default that could be omitted.
        compositeEncoder.encodeStringElement(structureDescriptor, 0, memoryCreateRequest.content);
        compositeEncoder.encodeStringElement(structureDescriptor, 1, memoryCreateRequest.channel);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemoryCreateRequest)) {
            return false;
        }
        MemoryCreateRequest memoryCreateRequest = (MemoryCreateRequest) other;
        // Equality and the hash below both cover content and then channel.
        return Intrinsics.areEqual(this.content, memoryCreateRequest.content) && Intrinsics.areEqual(this.channel, memoryCreateRequest.channel);
    }

    public int hashCode() {
        return (this.content.hashCode() * 31) + this.channel.hashCode();
    }

    public String toString() {
        return "MemoryCreateRequest(content=" + this.content + ", channel=" + this.channel + ")";
    }

    /**
     * The public constructor rejects null for either string, so every instance it builds carries
     * two non-null values.
     */
    public MemoryCreateRequest(String content, String channel) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.content = content;
        this.channel = channel;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the shared Serializer singleton for callers that need this type's serializer.
         */
        public final KSerializer<MemoryCreateRequest> serializer() {
            return Serializer.INSTANCE;
        }
    }
}
