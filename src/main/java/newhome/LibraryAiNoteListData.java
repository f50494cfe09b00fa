/*
 * Serializable list response that holds LibraryAiNoteItem entries plus a raw JSON has_more value.
 * The nested Serializer reads and writes two elements, result and has_more, through its
 * descriptor. When decoding, it records in a bit mask which elements appeared and passes that mask
 * to the marker constructor, which fills absent elements with defaults. write$Self handles the
 * encoding direction and skips elements equal to their defaults unless the format asks for
 * defaults. The list serializer is created lazily and shared by encoding, decoding and
 * childSerializers; getHasMore turns the stored primitive into a Boolean.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;
import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonPrimitive;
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
import kotlinx.serialization.json.JsonPrimitiveSerializer;

/**
 * 媒体库AI速记列表（列表响应）
 */
@Serializable
@StabilityInferred(parameters = 0)
public final class LibraryAiNoteListData {

    /**
     * A missing result element becomes an empty list, not null.
     */
    public final List<LibraryAiNoteItem> result;

    /**
     * Kept as a raw JSON primitive, so a string, number or boolean form of the flag all decode;
     * getHasMore interprets it.
     */
    private final JsonPrimitive hasMore;

    public static final Companion Companion = new Companion(null);
    public static final int stability;

    /**
     * 各属性的序列化器（延迟创建，无需时为 null）。
     */
    public static final Lazy[] typeSerializers;

    static {
        stability = 8;
        // Index 0 holds the list serializer, created on first use; with PUBLICATION mode, threads
        // may race to create it, but all of them then read the single stored value. Index 1 is
        // null because has_more uses JsonPrimitiveSerializer directly.
        typeSerializers = new Lazy[]{
                kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createDefaultSerializer()),
                null
        };
    }

    public static final KSerializer createDefaultSerializer() {
        return new ArrayListSerializer(LibraryAiNoteItem.LibraryAiNoteItemSerializer.INSTANCE);
    }

    public static final Lazy[] getSerializers() {
        return typeSerializers;
    }

    /**
     * i is the presence mask from deserialize, with bit 1 for result and bit 2 for has_more; for
     * example, input containing only has_more gives i = 2, so result falls back to an empty list
     * and hasMore keeps the decoded value.
     */
    public LibraryAiNoteListData(int i, List list, JsonPrimitive hasMore, SerializationConstructorMarker serializationConstructorMarker) {
        if ((i & 1) == 0) {
            this.result = CollectionsKt.emptyList();
        } else {
            this.result = list;
        }
        if ((i & 2) != 0) {
            this.hasMore = hasMore;
        } else {
            this.hasMore = null;
        }
    }

    public static final void write$Self(LibraryAiNoteListData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] lazyValueArr = typeSerializers;
        // Result is written when the format encodes defaults or the list is not equal to an empty
        // list, so an empty result is omitted by default.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.result, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 0, (SerializationStrategy) lazyValueArr[0].getValue(), self.result);
        }
        // Likewise, a null has_more is omitted unless the format encodes defaults.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.hasMore != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, JsonPrimitiveSerializer.INSTANCE, self.hasMore);
        }
    }

    /**
     * Conversion is delegated to BooleanParser, so its rules decide which primitive forms count as
     * true or false.
     */
    public final Boolean getHasMore() {
        return BooleanParser.parseBoolean(this.hasMore);
    }

    public final List<LibraryAiNoteItem> getResult() {
        return this.result;
    }

    /**
     * Compares both fields by value with null-tolerant equality, matching hashCode, which combines
     * the same two fields.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LibraryAiNoteListData)) {
            return false;
        }
        LibraryAiNoteListData that = (LibraryAiNoteListData) other;
        if (Intrinsics.areEqual(this.result, that.result)) {
            return Intrinsics.areEqual(this.hasMore, that.hasMore);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result2 = this.result.hashCode() * 31;
        JsonPrimitive hasMore = this.hasMore;
        return result2 + (hasMore == null ? 0 : hasMore.hashCode());
    }

    @Override
    public String toString() {
        return "LibraryAiNoteListData(result=" + this.result + ", hasMore=" + this.hasMore + ")";
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int stability;

        /**
         * The array order must match the descriptor indices: 0 is the list serializer and 1 is a
         * nullable JsonPrimitive serializer.
         */
        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{(KSerializer) LibraryAiNoteListData.getSerializers()[0].getValue(), BuiltinSerializersKt.getNullable(JsonPrimitiveSerializer.INSTANCE)};
        }

        @Override
        public final LibraryAiNoteListData deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(structureDescriptor);
            List list = null;
            JsonPrimitive hasMore = null;
            boolean z = true;

            int i = 0;
            // In sequential mode the decoder supplies every element in index order, so both are
            // read directly and the mask is set to 3, meaning both are present.
            if (compositeDecoderBeginStructure.decodeSequentially()) {
                list = (List) compositeDecoderBeginStructure.decodeSerializableElement(structureDescriptor, 0, (DeserializationStrategy) LibraryAiNoteListData.getSerializers()[0].getValue(), null);
                hasMore = compositeDecoderBeginStructure.decodeNullableSerializableElement(structureDescriptor, 1, JsonPrimitiveSerializer.INSTANCE, null);
                i = 3;
            } else {
                // Otherwise elements may arrive in any order or be missing: each decoded index
                // sets its mask bit, -1 (DECODE_DONE) ends the loop, and any other index throws
                // UnknownFieldException.
                while (z) {
                    int proto = compositeDecoderBeginStructure.decodeElementIndex(structureDescriptor);
                    if (proto == -1) {
                        z = false;
                    } else if (proto != 0) {
                        if (proto != 1) {
                            throw new UnknownFieldException(proto);
                        }
                        hasMore = compositeDecoderBeginStructure.decodeNullableSerializableElement(structureDescriptor, 1, JsonPrimitiveSerializer.INSTANCE, hasMore);
                        i |= 2;
                    } else {
                        list = compositeDecoderBeginStructure.decodeSerializableElement(structureDescriptor, 0, (DeserializationStrategy) LibraryAiNoteListData.getSerializers()[0].getValue(), list);
                        i |= 1;
                    }
                }
            }
            // The structure is closed before the object is built from the collected values and
            // mask.
            compositeDecoderBeginStructure.endStructure(structureDescriptor);
            return new LibraryAiNoteListData(i, list, hasMore, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Encoding runs write$Self between beginStructure and endStructure, so the skipping of
         * default values lives in one place.
         */
        public final void serialize(Encoder encoder, LibraryAiNoteListData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(structureDescriptor);
            LibraryAiNoteListData.write$Self(value, compositeEncoderBeginStructure, structureDescriptor);
            compositeEncoderBeginStructure.endStructure(structureDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LibraryAiNoteListData) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Elements are added in index order and marked optional, which lets either be absent
            // on input; the second element's wire name is has_more, not the field name.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.left.side.library.data.LibraryAiNoteListData", serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("result", true);
            pluginGeneratedSerialDescriptor.addElement("has_more", true);
            descriptor = pluginGeneratedSerialDescriptor;
            stability = 8;
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the shared Serializer, for example to pass to a Json decode or encode call.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion() {
        }
    }
}
