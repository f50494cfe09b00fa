/*
 * Holds one page of feedback data: image id and URL lists, a list of history entries, a total and
 * a has-more flag. Every field is optional and defaults to null. Serialization uses
 * kotlinx.serialization. The nested Serializer opens a structure and delegates to writeSelf, which
 * skips null fields unless the encoder asks for defaults. deserialize fills locals in order or by
 * index, tracks the fields it saw in a bitmask and passes that mask to the marker constructor. The
 * list serializers are built lazily once and shared through SERIALIZERS by writeSelf, deserialize
 * and childSerializers, so their indices must match the descriptor's.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;
import kotlin.Lazy;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationStrategy;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@kotlinx.serialization.Serializable
@StabilityInferred(parameters = 0)
public final class FeedbackDataDto {

    public static final Companion Companion = new Companion(null);
    public static final int STABILITY;
    /**
     * Per-element serializers, indexed like the descriptor. Lists at indices 0 to 2 are built on
     * first use. Entries 3 and 4 are null because total and hasMore use the built-in Int and
     * Boolean serializers directly.
     */
    public static final Lazy[] SERIALIZERS;

    /**
     * A list of strings, per the serializer at index 0; null when the element was absent or
     * explicitly null.
     */
    public final List imageFsids;
    public final List imageUrls;
    public final List<FeedbackHistoryDto> list;
    /**
     * Boxed, so an absent total is null rather than 0.
     */
    public final Integer total;
    public final Boolean hasMore;

    static {
        STABILITY = 8;
        // PUBLICATION lets several threads race to build a serializer, but all of them see the
        // single value that is stored first.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        SERIALIZERS = new Lazy[]{
            LazyKt.lazy(mode, () -> createImageFsidsSerializer()),
            LazyKt.lazy(mode, () -> createImageUrlsSerializer()),
            LazyKt.lazy(mode, () -> createListSerializer()),
            null,
            null
        };
    }

    /**
     * Used by deserialization. Each seen0 bit (1, 2, 4, 8, 16 for the five fields in order) says
     * whether the matching argument was read. Fields whose bit is clear become null, so a missing
     * element never causes a failure.
     */
    public FeedbackDataDto(int seen0, List imageFsids, List imageUrls, List list, Integer total,
            Boolean hasMore, SerializationConstructorMarker serializationConstructorMarker) {
        // Example: seen0=5 (1|4) keeps imageFsids and list, and sets imageUrls, total and hasMore
        // to null.
        if ((seen0 & 1) == 0) {
            this.imageFsids = null;
        } else {
            this.imageFsids = imageFsids;
        }

        if ((seen0 & 2) == 0) {
            this.imageUrls = null;
        } else {
            this.imageUrls = imageUrls;
        }

        if ((seen0 & 4) == 0) {
            this.list = null;
        } else {
            this.list = list;
        }

        if ((seen0 & 8) == 0) {
            this.total = null;
        } else {
            this.total = total;
        }

        if ((seen0 & 16) == 0) {
            this.hasMore = null;
        } else {
            this.hasMore = hasMore;
        }

    }

    /**
     * Any argument may be null; no checks are made.
     */
    public FeedbackDataDto(List imageFsids, List imageUrls, List list, Integer total, Boolean hasMore) {
        this.imageFsids = imageFsids;
        this.imageUrls = imageUrls;
        this.list = list;
        this.total = total;
        this.hasMore = hasMore;
    }

    // Bits of mask mark the arguments that take their default value (null).
    public FeedbackDataDto(List imageFsids, List imageUrls, List list, Integer total, Boolean hasMore, int mask,
            DefaultConstructorMarker marker) {
        // Example: mask=24 (8|16) passes null for total and hasMore and keeps the first three
        // arguments as given.
        this((mask & 1) != 0 ? null : imageFsids, (mask & 2) != 0 ? null : imageUrls,
                (mask & 4) != 0 ? null : list, (mask & 8) != 0 ? null : total,
                (mask & 16) != 0 ? null : hasMore);
    }

    /**
     * The lazy entry in SERIALIZERS stores the result, so later reads reuse it instead of calling
     * this again.
     */
    public static final KSerializer createImageFsidsSerializer() {
        return new ArrayListSerializer(StringSerializer.INSTANCE);
    }

    public static final KSerializer createImageUrlsSerializer() {
        return new ArrayListSerializer(StringSerializer.INSTANCE);
    }

    public static final KSerializer createListSerializer() {
        // Entries of the history list go through FeedbackHistoryDto's own serializer.
        return new ArrayListSerializer(FeedbackHistoryDto.Serializer.INSTANCE);
    }

    public static final Lazy[] getSerializers() {
        return SERIALIZERS;
    }

    public final List getImageFsids() {
        return this.imageFsids;
    }

    public final List getImageUrls() {
        return this.imageUrls;
    }

    public final List<FeedbackHistoryDto> getList() {
        return this.list;
    }

    public final Boolean getHasMore() {
        return this.hasMore;
    }

    /**
     * Handles each field in index order. A field is written when it is non-null, or when the
     * encoder wants defaults written, in which case null is written explicitly. Example: with only
     * total=3 set and a format that omits defaults, only element 3 is emitted.
     */
    public static final void writeSelf(FeedbackDataDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
        SerialDescriptor desc = serialDesc;
        Lazy[] serializers = SERIALIZERS;
        if (output.shouldEncodeElementDefault(desc, 0) || self.imageFsids != null) {
            // getValue() builds the list serializer on first use.
            output.encodeNullableSerializableElement(desc, 0, (SerializationStrategy)serializers[0].getValue(), self.imageFsids);
        }

        if (output.shouldEncodeElementDefault(desc, 1) || self.imageUrls != null) {
            output.encodeNullableSerializableElement(desc, 1, (SerializationStrategy)serializers[1].getValue(), self.imageUrls);
        }

        if (output.shouldEncodeElementDefault(desc, 2) || self.list != null) {
            output.encodeNullableSerializableElement(desc, 2, (SerializationStrategy)serializers[2].getValue(), self.list);
        }

        if (output.shouldEncodeElementDefault(desc, 3) || self.total != null) {
            output.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, self.total);
        }

        if (output.shouldEncodeElementDefault(desc, 4) || self.hasMore != null) {
            output.encodeNullableSerializableElement(desc, 4, BooleanSerializer.INSTANCE, self.hasMore);
        }

    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FeedbackDataDto)) {
            return false;
        } else {
            FeedbackDataDto dto = (FeedbackDataDto)other;
            if (!Intrinsics.areEqual(this.imageFsids, dto.imageFsids)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageUrls, dto.imageUrls)) {
                return false;
            } else if (!Intrinsics.areEqual(this.list, dto.list)) {
                return false;
            } else if (!Intrinsics.areEqual(this.total, dto.total)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.hasMore, dto.hasMore);
            }
        }
    }

    @Override
    public int hashCode() {
        // Computes the usual 31-multiplier hash over the five fields in order, counting 0 for each
        // null field, which keeps it consistent with equals. Example: all fields null gives 0;
        // only hasMore=true gives Boolean.TRUE.hashCode(), which is 1231.
        int hasMoreHash = 0;
        int result = (this.imageFsids == null ? 0 : this.imageFsids.hashCode()) * 31;
        List imageUrls = this.imageUrls;
        int fieldHash;
        if (imageUrls == null) {
            fieldHash = 0;
        } else {
            fieldHash = imageUrls.hashCode();
        }

        result = (result + fieldHash) * 31;
        // hasMoreHash is still 0 here, so this resets fieldHash and a null list contributes 0.
        fieldHash = hasMoreHash;
        if (this.list != null) {
            fieldHash = this.list.hashCode();
        }

        result = (result + fieldHash) * 31;
        Integer total = this.total;
        if (total == null) {
            fieldHash = 0;
        } else {
            fieldHash = total.hashCode();
        }

        // fieldHash now holds the running result, ready for the last field to be added.
        fieldHash = (result + fieldHash) * 31;
        Boolean hasMore = this.hasMore;
        if (hasMore != null) {
            hasMoreHash = hasMore.hashCode();
        }

        return fieldHash + hasMoreHash;
    }

    @Override
    public String toString() {
        return "FeedbackDataDto(imageFsids=" + this.imageFsids + ", imageUrls=" + this.imageUrls +
               ", list=" + this.list + ", total=" + this.total + ", hasMore=" + this.hasMore + ')';
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;
        public static final int STABILITY;

        static {
            // Declares five elements, each marked optional (true), so none is required during
            // decoding. Their order fixes the indices used everywhere else in this class.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "cn.evterel.app.feature.setting.data.FeedbackDataDto", INSTANCE, 5);
            serialDescriptor.addElement("image_fsids", true);
            serialDescriptor.addElement("image_urls", true);
            serialDescriptor.addElement("list", true);
            serialDescriptor.addElement("total", true);
            serialDescriptor.addElement("has_more", true);
            descriptor = serialDescriptor;
            STABILITY = 8;
        }

        @Override
        public final FeedbackDataDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder compositeInput = decoder.beginStructure(serialDesc);
            // Uses the same lazy serializers as writeSelf, so encoding and decoding agree on list
            // element types.
            Lazy[] serializers = FeedbackDataDto.getSerializers();
            List imageFsids = null;
            List imageUrls;
            List list;
            Integer total;
            Boolean hasMore;
            int seen0;
            // Sequential mode reads all five elements in declaration order and marks all of them
            // as seen (31 = 1|2|4|8|16).
            if (compositeInput.decodeSequentially()) {
                imageFsids = (List) compositeInput.decodeNullableSerializableElement(serialDesc, 0,
                        (DeserializationStrategy) serializers[0].getValue(), null);
                imageUrls = (List) compositeInput.decodeNullableSerializableElement(serialDesc, 1,
                        (DeserializationStrategy) serializers[1].getValue(), null);
                list = (List) compositeInput.decodeNullableSerializableElement(serialDesc, 2,
                        (DeserializationStrategy) serializers[2].getValue(), null);
                total = compositeInput.decodeNullableSerializableElement(serialDesc, 3,
                        IntSerializer.INSTANCE, null);
                hasMore = compositeInput.decodeNullableSerializableElement(serialDesc, 4,
                        BooleanSerializer.INSTANCE, null);
                seen0 = 31;
            } else {
                // Indexed mode: elements arrive in any order, and absent ones keep their null
                // start value with their bit clear.
                boolean decoding = true;
                seen0 = 0;
                imageUrls = null;
                list = null;
                total = null;
                hasMore = null;

                while (decoding) {
                    int index = compositeInput.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1:
                            decoding = false;
                            break;
                        case 0:
                            // The current value is passed as the previous value, so a repeated
                            // index is decoded with the earlier value handed to the decoder.
                            imageFsids = compositeInput.decodeNullableSerializableElement(serialDesc, 0,
                                    (DeserializationStrategy) serializers[0].getValue(), imageFsids);
                            seen0 |= 1;
                            break;
                        case 1:
                            imageUrls = compositeInput.decodeNullableSerializableElement(serialDesc, 1,
                                    (DeserializationStrategy) serializers[1].getValue(), imageUrls);
                            seen0 |= 2;
                            break;
                        case 2:
                            list = compositeInput.decodeNullableSerializableElement(serialDesc, 2,
                                    (DeserializationStrategy) serializers[2].getValue(), list);
                            seen0 |= 4;
                            break;
                        case 3:
                            total = compositeInput.decodeNullableSerializableElement(serialDesc, 3,
                                    IntSerializer.INSTANCE, total);
                            seen0 |= 8;
                            break;
                        case 4:
                            hasMore = compositeInput.decodeNullableSerializableElement(serialDesc, 4,
                                    BooleanSerializer.INSTANCE, hasMore);
                            seen0 |= 16;
                            break;
                        default:
                            // Indices outside 0 to 4 abort decoding.
                            throw new UnknownFieldException(index);
                    }
                }
            }

            compositeInput.endStructure(serialDesc);
            // The marker constructor turns every clear bit into a null field.
            return new FeedbackDataDto(seen0, imageFsids, imageUrls, list, total, hasMore, null);
        }

        public final void write(Encoder encoder, FeedbackDataDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder compositeOutput = encoder.beginStructure(serialDesc);
            FeedbackDataDto.writeSelf(value, compositeOutput, serialDesc);
            compositeOutput.endStructure(serialDesc);
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = FeedbackDataDto.getSerializers();
            // Each element serializer is wrapped as nullable, because each field may be null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) serializers[0].getValue()),
                    BuiltinSerializersKt.getNullable((KSerializer) serializers[1].getValue()),
                    BuiltinSerializersKt.getNullable((KSerializer) serializers[2].getValue()),
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder output, Object value) {
            write(output, (FeedbackDataDto) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    /**
     * Gives callers the shared Serializer instance.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion() {
        }
    }
}
