/*
 * Holds a list of base64 strings for a feedback image upload and serializes it with
 * kotlinx.serialization as a single required field, image_base64_list. The nested Serializer
 * builds a one-element descriptor. Encoding and decoding both take the list serializer from
 * lazySerializers, which builds a string ArrayListSerializer on first use. Decoding records the
 * fields it reads in a bit mask and passes the mask to the marker constructor, which throws when
 * the field is absent; encoding goes through write$Self$home_release. equals, hashCode and
 * toString depend only on the list.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;
import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 0)
public final class FeedbackImageUploadRequest {

    public final List<String> imageBase64List;

    public FeedbackImageUploadRequest(List<String> imageBase64List) {
        Intrinsics.checkNotNullParameter(imageBase64List, "imageBase64List");
        this.imageBase64List = imageBase64List;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeedbackImageUploadRequest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageBase64List, ((FeedbackImageUploadRequest) other).imageBase64List)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.imageBase64List.hashCode();
    }

    @Override
    public String toString() {
        return "FeedbackImageUploadRequest(imageBase64List=" + this.imageBase64List + ")";
    }

    /**
     * Bit 0 of seenMask marks image_base64_list as read; when it is clear, for example mask 0
     * after an object with no fields, a missing-field exception is thrown for that field.
     */
    public FeedbackImageUploadRequest(int seenMask, List list, SerializationConstructorMarker serializationMarker) {
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, Serializer.INSTANCE.getDescriptor());
        }
        this.imageBase64List = list;
    }

    public static final void write$Self$home_release(FeedbackImageUploadRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Element index 0 is the one element added to the descriptor.
        output.encodeSerializableElement(serialDesc, 0, (SerializationStrategy) lazySerializers[0].getValue(), self.imageBase64List);
    }

    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // The serial name is the fully qualified type name; the false flag marks the single
            // element as required.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.setting.data.FeedbackImageUploadRequest", serializer, 1);
            serialDescriptor.addElement("image_base64_list", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer) FeedbackImageUploadRequest.lazySerializers[0].getValue()};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final FeedbackImageUploadRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            Lazy[] serializers = FeedbackImageUploadRequest.getSerializers();
            // Sequential decoding reads element 0 directly, without indices, so the field counts
            // as seen from the start.
            int seenMask = 1;
            List list = null;
            if (input.decodeSequentially()) {
                list = (List) input.decodeSerializableElement(desc, 0, (DeserializationStrategy) serializers[0].getValue(), null);
            } else {
                // Indexed decoding starts from an empty mask: index -1 ends the loop, any index
                // other than 0 throws UnknownFieldException, and a repeated index 0 passes the
                // earlier list in as the old value.
                seenMask = 0;
                boolean reading = true;
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        list = input.decodeSerializableElement(desc, 0, (DeserializationStrategy) serializers[0].getValue(), list);
                        seenMask |= 1;
                    }
                }
            }
            // The structure is closed before construction, so the missing-field check runs after
            // the whole object has been read.
            input.endStructure(desc);
            return new FeedbackImageUploadRequest(seenMask, list, null);
        }

        public final void serialize(Encoder encoder, FeedbackImageUploadRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            FeedbackImageUploadRequest.write$Self$home_release(value, output, desc);
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method; a value of any other type fails the cast with
            // ClassCastException.
            serialize(encoder, (FeedbackImageUploadRequest) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    public static final KSerializer createImageSerializer() {
        return new ArrayListSerializer(StringSerializer.INSTANCE);
    }

    public static final Lazy[] getSerializers() {
        return lazySerializers;
    }

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * With PUBLICATION mode, racing threads may each build a serializer, but every caller gets the
     * first value published.
     */
    public static final Lazy[] lazySerializers = new Lazy[]{kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createImageSerializer())};

    public static final class Companion {
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion() {
        }
    }
}
