/*
 * Models one page of skill results read with kotlinx.serialization: a list of SkillItemDto plus
 * optional total, page and page_size counts. The nested serializer reads elements by index, sets
 * one bit per element read, then hands the mask and values to the marker constructor, which fills
 * defaults for anything absent. Writing goes through write$Self$$serializer, which omits fields
 * still at their defaults unless the encoder asks for them. The list's element serializer is built
 * lazily once and shared, through typeSerializers, by decoding, encoding and childSerializers.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

/**
 * 技能列表返回。
 * 字段 key 为 `list`、`total`、`page` 和 `page_size`。
 */
@Serializable
@StabilityInferred(parameters = 0)
public final class SkillListDto {
    public static final Companion Companion = new Companion(null);

    public static final int DEFAULT_SIZE = 8;

    /**
     * Per-element serializers indexed like the descriptor. Only slot 0, the list, needs one built
     * lazily; the three Integer slots stay null because their serializer is fixed.
     */
    public static final Lazy[] typeSerializers;

    /**
     * Non-null after deserialization because an absent list becomes an empty list; hashCode relies
     * on this.
     */
    public final List<SkillItemDto> list;

    /**
     * Null when the total key was absent or explicitly null.
     */
    public final Integer total;

    public final Integer page;

    /**
     * Read and written under the key page_size.
     */
    public final Integer pageSize;

    /**
     * Used by deserialization. Bit n of seen is set when element n was read: 1 list, 2 total, 4 page,
     * 8 pageSize. A missing list becomes an empty list and a missing number becomes null. For
     * example, seen = 5 keeps list and page and leaves total and pageSize null.
     */
    public SkillListDto(int seen, List list, Integer total, Integer page, Integer pageSize, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen & 1) == 0) {
            this.list = CollectionsKt.emptyList();
        } else {
            this.list = list;
        }
        if ((seen & 2) == 0) {
            this.total = null;
        } else {
            this.total = total;
        }
        if ((seen & 4) == 0) {
            this.page = null;
        } else {
            this.page = page;
        }
        if ((seen & 8) == 0) {
            this.pageSize = null;
        } else {
            this.pageSize = pageSize;
        }
    }

    /**
     * Builds the serializer for a List of SkillItemDto; it is called through the lazy in slot 0 of
     * typeSerializers.
     */
    public static final KSerializer _init_$_anonymous_() {
        return new ArrayListSerializer(SkillItemDto.SkillItemDtoSerializer.INSTANCE);
    }

    /**
     * Gives the nested serializer access to typeSerializers.
     */
    public static final Lazy[] access$getTypeSerializers$cp() {
        return typeSerializers;
    }

    /**
     * Writes the elements in descriptor order 0 to 3. An element is skipped when it equals its
     * default, an empty list or null, unless shouldEncodeElementDefault returns true. For example,
     * with an encoder that returns false there, list=[] total=5 page=null pageSize=null writes
     * only total.
     */
    public static final void write$Self$$serializer(SkillListDto skillListDto, CompositeEncoder compositeEncoder, SerialDescriptor structureDescriptor) {
        Lazy[] lazyValueArr = typeSerializers;
        // The test is equality with the empty list, so any empty list is omitted, not only the
        // shared default instance.
        if (compositeEncoder.shouldEncodeElementDefault(structureDescriptor, 0) || !Intrinsics.areEqual(skillListDto.list, CollectionsKt.emptyList())) {
            compositeEncoder.encodeSerializableElement(structureDescriptor, 0, (SerializationStrategy) lazyValueArr[0].getValue(), skillListDto.list);
        }
        if (compositeEncoder.shouldEncodeElementDefault(structureDescriptor, 1) || skillListDto.total != null) {
            compositeEncoder.encodeNullableSerializableElement(structureDescriptor, 1, IntSerializer.INSTANCE, skillListDto.total);
        }
        if (compositeEncoder.shouldEncodeElementDefault(structureDescriptor, 2) || skillListDto.page != null) {
            compositeEncoder.encodeNullableSerializableElement(structureDescriptor, 2, IntSerializer.INSTANCE, skillListDto.page);
        }
        if (compositeEncoder.shouldEncodeElementDefault(structureDescriptor, 3) || skillListDto.pageSize != null) {
            compositeEncoder.encodeNullableSerializableElement(structureDescriptor, 3, IntSerializer.INSTANCE, skillListDto.pageSize);
        }
    }

    public final List<SkillItemDto> getList() {
        return this.list;
    }

    public final Integer getPageSize() {
        return this.pageSize;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkillListDto)) {
            return false;
        }
        SkillListDto skillListDto = (SkillListDto) obj;
        // Equality covers all four fields; Intrinsics.areEqual counts two nulls as equal.
        return Intrinsics.areEqual(this.list, skillListDto.list) && Intrinsics.areEqual(this.total, skillListDto.total) && Intrinsics.areEqual(this.page, skillListDto.page) && Intrinsics.areEqual(this.pageSize, skillListDto.pageSize);
    }

    public final Integer getTotal() {
        return this.total;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the multiplier 31 and counts a null number as 0. For example,
        // an empty list (hash 1), total 5 and null page and pageSize give ((1*31+5)*31+0)*31+0 =
        // 34596.
        int hashWithList = this.list.hashCode() * 31;
        Integer total = this.total;
        int hashWithTotal = (hashWithList + (total == null ? 0 : total.hashCode())) * 31;
        Integer page = this.page;
        int hashWithPage = (hashWithTotal + (page == null ? 0 : page.hashCode())) * 31;
        Integer pageSize = this.pageSize;
        return hashWithPage + (pageSize != null ? pageSize.hashCode() : 0);
    }

    @Override
    public String toString() {
        List<SkillItemDto> list = this.list;
        Integer total = this.total;
        Integer page = this.page;
        Integer pageSize = this.pageSize;
        return "SkillListDto(list=" + list + ", total=" + total + ", page=" + page + ", pageSize=" + pageSize + ")";
    }

    /**
     * Reads and writes SkillListDto against a four-element descriptor; INSTANCE is created in the
     * static block below.
     */
    public static final class SkillListDtoSerializer implements GeneratedSerializer {
        public static final SkillListDtoSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int STABILITY;

        static {
            SkillListDtoSerializer skillListDtoSerializer = new SkillListDtoSerializer();
            INSTANCE = skillListDtoSerializer;
            // Declares four elements, whose positions are the indexes 0 to 3 used by deserialize
            // and write$Self$$serializer.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.edit.data.SkillListDto", skillListDtoSerializer, 4);
            // The true flag marks each element optional, so input may leave any of them out
            // without a missing-field error.
            pluginGeneratedSerialDescriptor.addElement("list", true);
            pluginGeneratedSerialDescriptor.addElement("total", true);
            pluginGeneratedSerialDescriptor.addElement("page", true);
            pluginGeneratedSerialDescriptor.addElement("page_size", true);
            descriptor = pluginGeneratedSerialDescriptor;
            STABILITY = 8;
        }

        @Override
        public final SkillListDto deserialize(Decoder decoder) {
            List list;
            int seen;
            Integer total;
            Integer pageSize;
            Integer page;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(structureDescriptor);
            Lazy[] access$getTypeSerializers$cp = SkillListDto.access$getTypeSerializers$cp();
            Integer decodedPageSize = null;
            if (compositeDecoder.decodeSequentially()) {
                list = (List) compositeDecoder.decodeSerializableElement(structureDescriptor, 0, (DeserializationStrategy) access$getTypeSerializers$cp[0].getValue(), null);
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                Integer decodedTotal = compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 1, intSerializer, null);
                Integer decodedPage = compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 2, intSerializer, null);
                pageSize = compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 3, intSerializer, null);
                page = decodedPage;
                total = decodedTotal;
                // Sets all four bits because the sequential path reads every element.
                seen = 15;
            } else {
                List decodedList = null;
                Integer decodedTotal = null;
                Integer decodedPage = null;
                boolean reading = true;
                int decodedMask = 0;
                // Each index read sets its bit in decodedMask. A repeated key decodes again, with
                // the value held so far passed in as the previous value.
                while (reading) {
                    int decodeElementIndex = compositeDecoder.decodeElementIndex(structureDescriptor);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        decodedMask |= 1;
                        decodedList = compositeDecoder.decodeSerializableElement(structureDescriptor, 0, (DeserializationStrategy) access$getTypeSerializers$cp[0].getValue(), decodedList);
                    } else if (decodeElementIndex == 1) {
                        decodedTotal = compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 1, IntSerializer.INSTANCE, decodedTotal);
                        decodedMask |= 2;
                    } else if (decodeElementIndex == 2) {
                        decodedPage = compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 2, IntSerializer.INSTANCE, decodedPage);
                        decodedMask |= 4;
                    } else if (decodeElementIndex != 3) {
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        decodedPageSize = compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 3, IntSerializer.INSTANCE, decodedPageSize);
                        decodedMask |= 8;
                    }
                }
                list = decodedList;
                seen = decodedMask;
                total = decodedTotal;
                pageSize = decodedPageSize;
                page = decodedPage;
            }
            // Closes the structure once all elements are read, before the constructor fills
            // defaults from seen.
            compositeDecoder.endStructure(structureDescriptor);
            // For example, input with only page=2 leaves seen=4, so the result has an empty list,
            // page 2, and null total and pageSize.
            return new SkillListDto(seen, list, total, page, pageSize, null);
        }

        /**
         * Opens a structure, lets write$Self$$serializer emit the non-default elements, then
         * closes it.
         */
        public final void serialize(Encoder encoder, SkillListDto skillListDto) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(skillListDto, "value");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(structureDescriptor);
            SkillListDto.write$Self$$serializer(skillListDto, compositeEncoder, structureDescriptor);
            compositeEncoder.endStructure(structureDescriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] access$getTypeSerializers$cp = SkillListDto.access$getTypeSerializers$cp();
            return new KSerializer[]{(KSerializer) access$getTypeSerializers$cp[0].getValue(), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SkillListDto) value);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns the same serializer instance on every call.
         */
        public final KSerializer serializer() {
            return SkillListDtoSerializer.INSTANCE;
        }

        /**
         * Used by the static Companion initializer; it delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        // With PUBLICATION, concurrent first readers may each run the initializer, but all of them
        // get the first value published.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        typeSerializers = new Lazy[]{kotlin.LazyKt.lazy(lazyThreadSafetyMode, () -> _init_$_anonymous_()), null, null, null};
    }
}
