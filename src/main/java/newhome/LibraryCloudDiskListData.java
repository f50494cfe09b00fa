/*
 * Serializable response model that keeps a list of JSON objects under the key list and a raw JSON
 * primitive under has_more, with its own kotlinx.serialization serializer.
 * Serializer.deserialize() decodes the two elements and records which ones were present in a
 * bitmask, which the bitmask constructor turns into defaults. write() leaves out values equal to
 * those defaults unless the encoder asks for them. The list element serializer is shared lazily
 * through childSerializers, and getHasMore() converts the raw primitive through BooleanParser.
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
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

@Serializable
@StabilityInferred(parameters = 0)
public final class LibraryCloudDiskListData {

    public static final Companion Companion = new Companion(null);
    public static final int stabilityBits = 8;
    /**
     * Index 0 lazily creates the ArrayListSerializer of JsonObject used for list; index 1 stays
     * null because the serializer for has_more is built directly where needed. PUBLICATION mode
     * lets concurrent first calls compute the value more than once but publishes a single instance
     * to all callers.
     */
    public static final Lazy[] childSerializers;
    public final List<kotlinx.serialization.json.JsonObject> list;
    /**
     * Kept as the raw JSON primitive, so has_more may arrive as a boolean, number or string; null
     * means the key was absent or explicitly null.
     */
    private final JsonPrimitive hasMore;

    static {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        childSerializers = new Lazy[]{kotlin.LazyKt.lazy(mode, () -> LibraryCloudDiskListData.lazySerializer()), null};
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        /**
         * Returns the same Serializer singleton on every call.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;

        public static final int stabilityBits = 8;

        static {
            // Two elements, both flagged optional by the true argument, so input lacking list or
            // has_more still decodes; list is index 0 and has_more index 1 everywhere below.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.left.side.library.data.LibraryCloudDiskListData", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("list", true);
            pluginGeneratedSerialDescriptor.addElement("has_more", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            encodeValue(encoder, (LibraryCloudDiskListData) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order must match the descriptor: list first, then has_more as a nullable
            // JsonPrimitive.
            return new KSerializer[]{(KSerializer) LibraryCloudDiskListData.getChildSerializers()[0].getValue(), BuiltinSerializersKt.getNullable(JsonPrimitiveSerializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final LibraryCloudDiskListData deserialize(Decoder decoder) {
            int seen1;
            List list;
            JsonPrimitive hasMore;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor2);
            Lazy[] childSerializers = LibraryCloudDiskListData.getChildSerializers();
            JsonPrimitive hasMoreValue = null;
            List listValue = null;
            // A decoder that decodes sequentially supplies every element in descriptor order, so
            // both are read once and seen1 is set to 3 without a loop.
            if (composite.decodeSequentially()) {
                list = (List) composite.decodeSerializableElement(descriptor2, 0, (DeserializationStrategy) childSerializers[0].getValue(), null);
                hasMore = composite.decodeNullableSerializableElement(descriptor2, 1, JsonPrimitiveSerializer.INSTANCE, null);
                seen1 = 3;
            } else {
                boolean decoding = true;
                seen1 = 0;
                while (decoding) {
                    int index = composite.decodeElementIndex(descriptor2);
                    // -1 is CompositeDecoder.DECODE_DONE, the end of the object.
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        listValue = composite.decodeSerializableElement(descriptor2, 0, (DeserializationStrategy) childSerializers[0].getValue(), listValue);
                        seen1 |= 1;
                    } else {
                        if (index != 1) {
                            // Any index other than -1, 0 or 1 throws, so a decoder reporting an
                            // unexpected element fails here.
                            throw new UnknownFieldException(index);
                        }
                        hasMoreValue = composite.decodeNullableSerializableElement(descriptor2, 1, JsonPrimitiveSerializer.INSTANCE, hasMoreValue);
                        seen1 |= 2;
                    }
                }
                list = listValue;
                hasMore = hasMoreValue;
            }
            composite.endStructure(descriptor2);
            // The marker argument is null; only seen1 decides which defaults the constructor
            // applies.
            return new LibraryCloudDiskListData(seen1, list, hasMore, null);
        }

        public final void encodeValue(Encoder encoder, LibraryCloudDiskListData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(descriptor2);
            LibraryCloudDiskListData.write(value, composite, descriptor2);
            composite.endStructure(descriptor2);
        }
    }

    public LibraryCloudDiskListData(int seen1, List list, JsonPrimitive jsonPrimitive, SerializationConstructorMarker marker) {
        // A missing list becomes CollectionsKt.emptyList(), and a missing has_more becomes null.
        this.list = (seen1 & 1) == 0 ? CollectionsKt.emptyList() : list;
        if ((seen1 & 2) == 0) {
            this.hasMore = null;
        } else {
            this.hasMore = jsonPrimitive;
        }
    }

    public static final KSerializer lazySerializer() {
        return new ArrayListSerializer(kotlinx.serialization.json.JsonObjectSerializer.INSTANCE);
    }

    public static final Lazy[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Writes the fields into a structure that has already been begun; encodeValue() opens and
     * closes it around this call.
     */
    public static final void write(LibraryCloudDiskListData self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] serializers = childSerializers;
        // The list is written only if the encoder asks for defaults or it differs from CollectionsKt.emptyList().
        // has_more is written only if it is non-null or defaults are requested.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.list, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 0, (SerializationStrategy) serializers[0].getValue(), self.list);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.hasMore != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, JsonPrimitiveSerializer.INSTANCE, self.hasMore);
        }
    }

    /**
     * Returns whatever BooleanParser.parseBoolean makes of the raw primitive; the argument is null
     * when has_more was missing or null.
     */
    public final Boolean getHasMore() {
        return BooleanParser.parseBoolean(this.hasMore);
    }

    public final List<kotlinx.serialization.json.JsonObject> getList() {
        return this.list;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LibraryCloudDiskListData)) {
            return false;
        }
        LibraryCloudDiskListData libraryCloudDiskListData = (LibraryCloudDiskListData) other;
        return Intrinsics.areEqual(this.list, libraryCloudDiskListData.list) && Intrinsics.areEqual(this.hasMore, libraryCloudDiskListData.hasMore);
    }

    @Override
    public int hashCode() {
        // Computed as the list hash times 31 plus the has_more hash, with 0 for null, covering the
        // same two fields that equals() compares.
        int hash = this.list.hashCode() * 31;
        JsonPrimitive jsonPrimitive = this.hasMore;
        return hash + (jsonPrimitive == null ? 0 : jsonPrimitive.hashCode());
    }

    @Override
    public String toString() {
        return "LibraryCloudDiskListData(list=" + this.list + ", hasMore=" + this.hasMore + ")";
    }
}
