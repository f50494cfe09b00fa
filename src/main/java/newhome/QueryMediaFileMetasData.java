/*
 * Carries one optional list of MediaFileMeta, with the kotlinx.serialization code that reads and
 * writes it as a structure with a single element named info. The nested serializer decodes info
 * either in order or by index and records in a bit mask whether it was seen. It passes that mask
 * to the special constructor, which leaves info null when the bit is clear. Writing goes through
 * the static write method, which skips a null info unless the format asks for defaults. Both
 * directions share one lazily built list serializer held in serializers[0].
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
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
@StabilityInferred(parameters = 0)
public final class QueryMediaFileMetasData {
    public static final Companion Companion = new Companion(null);
    public static final int STABILITY_VERSION = 8;
    /**
     * One lazy slot per element; index 0 builds the MediaFileMeta list serializer on first use.
     */
    public static final Lazy[] serializers;
    /**
     * Null when info was missing from the input or was encoded as null; equals, hashCode and
     * toString all accept null.
     */
    public final List<MediaFileMeta> info;

    public static final class QueryMediaFileMetasDataSerializer implements GeneratedSerializer {

        public static final QueryMediaFileMetasDataSerializer INSTANCE = new QueryMediaFileMetasDataSerializer();
        /**
         * Built in the static block with one element, info, marked optional so that input without
         * it still decodes.
         */
        private static final SerialDescriptor descriptor;
        public static final int FIELD_COUNT = 8;

        static {
            // The string is the serial name that formats see for this type, and the last argument
            // gives the descriptor one element.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.preview.imagevideo.data.QueryMediaFileMetasData", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("info", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Wrapped with getNullable because info may be null; the position in this array
            // matches the element index in the descriptor.
            return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) QueryMediaFileMetasData.getSerializers()[0].getValue())};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public final QueryMediaFileMetasData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor structureDescriptor = descriptor;
            // The endStructure call further down must pair with this beginStructure on the same
            // descriptor, on both decoding paths.
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(structureDescriptor);
            Lazy[] serializerArr = QueryMediaFileMetasData.getSerializers();
            List info;
            int seen1;
            // Formats that promise sequential order read element 0 directly and count it as seen
            // without checking whether it was present.
            if (compositeDecoderBeginStructure.decodeSequentially()) {
                info = (List) compositeDecoderBeginStructure.decodeNullableSerializableElement(structureDescriptor, 0, (DeserializationStrategy) serializerArr[0].getValue(), null);
                seen1 = 1;
            } else {
                int iDecodeElementIndex = 0;
                info = null;
                boolean reading = true;
                seen1 = 0;
                while (reading) {
                    // Returns the next element index, or -1 once no elements remain, which ends
                    // the loop; any index other than 0 is unknown to the descriptor and throws.
                    iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(structureDescriptor);
                    if (iDecodeElementIndex != -1) {
                        if (iDecodeElementIndex != 0) {
                            throw new UnknownFieldException(iDecodeElementIndex);
                        }
                        // Passing the info read so far lets the format merge or replace it if info
                        // appears more than once.
                        info = compositeDecoderBeginStructure.decodeNullableSerializableElement(structureDescriptor, 0, (DeserializationStrategy) serializerArr[0].getValue(), info);
                        seen1 = 1;
                    } else {
                        reading = false;
                    }
                }
            }
            compositeDecoderBeginStructure.endStructure(structureDescriptor);
            // For example, input with no info leaves seen1 at 0, so the constructor sets info to
            // null.
            return new QueryMediaFileMetasData(seen1, info, (SerializationConstructorMarker) null);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Casts without a check, so a value of another type fails with ClassCastException.
            encodeValue(encoder, (QueryMediaFileMetasData) obj);
        }

        public final void encodeValue(Encoder encoder, QueryMediaFileMetasData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeEncoder compositeEncoder2BeginStructure = encoder.beginStructure(structureDescriptor);
            QueryMediaFileMetasData.write(value, compositeEncoder2BeginStructure, structureDescriptor);
            compositeEncoder2BeginStructure.endStructure(structureDescriptor);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            return QueryMediaFileMetasDataSerializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Builds a new list serializer for MediaFileMeta on each call; serializers holds the one
     * used for element 0.
     */
    public static final KSerializer createInfoSerializer() {
        return new ArrayListSerializer(MediaFileMeta.MediaFileMetaSerializer.INSTANCE);
    }

    public QueryMediaFileMetasData(int seen1, List infoValue, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 clear means info was absent from the input, so the field is null whatever infoValue
        // holds.
        if ((seen1 & 1) == 0) {
            this.info = null;
        } else {
            this.info = infoValue;
        }
    }

    public static final Lazy[] getSerializers() {
        return serializers;
    }

    public static final void write(QueryMediaFileMetasData self, CompositeEncoder compositeEncoder, SerialDescriptor structureDescriptor) {
        Lazy[] serializerArr = serializers;
        // With info null and a format that does not encode defaults, the element is left out;
        // decoding that output gives null again, because the element is optional.
        if (compositeEncoder.shouldEncodeElementDefault(structureDescriptor, 0) || self.info != null) {
            compositeEncoder.encodeNullableSerializableElement(structureDescriptor, 0, (SerializationStrategy) serializerArr[0].getValue(), self.info);
        }
    }

    static {
        // PUBLICATION mode lets several threads build the serializer at the same moment, but every
        // caller then sees the first value stored.
        serializers = new Lazy[]{kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createInfoSerializer())};
    }

    public final List<MediaFileMeta> getInfo() {
        return this.info;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QueryMediaFileMetasData)) {
            return false;
        }
        QueryMediaFileMetasData queryMediaFileMetasData = (QueryMediaFileMetasData) other;
        return Intrinsics.areEqual(this.info, queryMediaFileMetasData.info);
    }

    @Override
    public int hashCode() {
        // A null info hashes to 0, which agrees with equals treating two nulls as equal.
        List<MediaFileMeta> infoValue = this.info;
        if (infoValue == null) {
            return 0;
        }
        return infoValue.hashCode();
    }

    @Override
    public String toString() {
        return "QueryMediaFileMetasData(info=" + this.info + ")";
    }
}
