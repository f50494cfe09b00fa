/*
 * Holds one page of recent projects: a list plus offset, size and total integers, together with
 * its kotlinx.serialization serializer. deserialize reads elements into locals and sets one bit
 * per element seen. It then hands that mask to the constructor, which fills each unseen field with
 * its default, an empty list or 0. writeSelf$default does the reverse, skipping fields still at
 * their default unless the encoder asks for defaults, so a skipped field decodes back to the same
 * value. The lazy serializer array, childSerializers and the descriptor all share the element
 * order list 0, offset 1, size 2, total 3.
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

@Serializable
@StabilityInferred(parameters = 0)
public final class RecentProjectListDataRes {
    /**
     * Static entry point whose serializer() returns the shared Serializer instance.
     */
    public static final Companion Companion = new Companion(null);
    public static final int STABILITY_FLAGS = 8;
    /**
     * Indexed by element number: only the list needs its own serializer, built lazily on first
     * use. The three int slots stay null because IntSerializer is used directly. PUBLICATION mode
     * lets racing first calls each build one, but all callers then see a single published value.
     */
    public static final Lazy[] serializers = {kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> RecentProjectListDataRes.listSerializer()),
    null,
    null,
    null};
    public final List list;
    public final int offset;
    public final int size;
    public final int total;

    /**
     * Element serializer is the RecentProjectRes serializer, wrapped for an ArrayList.
     */
    public static final KSerializer listSerializer() {
        return new ArrayListSerializer(RecentProjectRes.RecentProjectResSerializer.INSTANCE);
    }

    public static final Lazy[] getSerializers() {
        return serializers;
    }

    /**
     * Used by deserialize, with bit 1 for list, 2 for offset, 4 for size and 8 for total. For
     * example, seen1 = 5 (binary 101) keeps listValue and sizeValue and sets offset and total to
     * 0. Any value passed for an unset bit is ignored.
     */
    public RecentProjectListDataRes(int seen1, List listValue, int offsetValue, int sizeValue, int totalValue, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen1 & 1) == 0) {
            this.list = CollectionsKt.emptyList();
        } else {
            this.list = listValue;
        }
        if ((seen1 & 2) == 0) {
            this.offset = 0;
        } else {
            this.offset = offsetValue;
        }
        if ((seen1 & 4) == 0) {
            this.size = 0;
        } else {
            this.size = sizeValue;
        }
        if ((seen1 & 8) == 0) {
            this.total = 0;
        } else {
            this.total = totalValue;
        }
    }

    public final List getList() {
        return this.list;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentProjectListDataRes)) {
            return false;
        }
        RecentProjectListDataRes recentProjectListDataRes = (RecentProjectListDataRes) obj;
        if (!Intrinsics.areEqual(this.list, recentProjectListDataRes.list) || this.offset != recentProjectListDataRes.offset || this.size != recentProjectListDataRes.size || this.total != recentProjectListDataRes.total) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the four fields with multiplier 31 in declaration order, covering the same fields
        // that equals compares.
        return (((((this.list.hashCode() * 31) + Integer.hashCode(this.offset)) * 31) + Integer.hashCode(this.size)) * 31) + Integer.hashCode(this.total);
    }

    @Override
    public String toString() {
        List listValue = this.list;
        int offsetValue = this.offset;
        int sizeValue = this.size;
        return "RecentProjectListDataRes(list=" + listValue + ", offset=" + offsetValue + ", size=" + sizeValue + ", total=" + this.total + ")";
    }

    /**
     * Serializer singleton whose descriptor lists four optional elements, so any of them may be
     * missing from input.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;
        public static final int STABILITY_FLAGS = 8;

        @Override
        public void serialize(Encoder encoder, Object obj) {
            writeValue(encoder, (RecentProjectListDataRes) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order must match the descriptor indices. The list serializer is taken from slot 0 of
            // the shared lazy array, so the same instance is reused.
            return new KSerializer[]{(KSerializer) RecentProjectListDataRes.getSerializers()[0].getValue(), IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        static {
            // The true flag marks each element optional, which is what lets deserialize leave bits
            // unset and the constructor supply defaults.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.edit.data.project.RecentProjectListDataRes", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("list", true);
            pluginGeneratedSerialDescriptor.addElement("offset", true);
            pluginGeneratedSerialDescriptor.addElement("size", true);
            pluginGeneratedSerialDescriptor.addElement("total", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Opens a structure, writes the fields through writeSelf$default, then closes it; the
         * begin and end calls must stay paired for the format.
         */
        public final void writeValue(Encoder encoder, RecentProjectListDataRes recentProjectListDataRes) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(recentProjectListDataRes, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncodeBeginStructure = encoder.beginStructure(serialDescriptor);
            RecentProjectListDataRes.writeSelf$default(recentProjectListDataRes, compositeEncodeBeginStructure, serialDescriptor);
            compositeEncodeBeginStructure.endStructure(serialDescriptor);
        }

        @Override
        public final RecentProjectListDataRes deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            Lazy[] lazyValueArrSerializers = RecentProjectListDataRes.getSerializers();
            Object list = null;
            int offset = 0;
            int total = 0;
            int size = 0;
            int seen1 = 0;
            // In sequential mode the format promises every element in index order. All four are
            // therefore read without asking for indices, and the mask is set to 15, all four bits.
            if (compositeDecoderBeginStructure.decodeSequentially()) {
                list = compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyValueArrSerializers[0].getValue(), null);
                offset = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 1);
                size = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 2);
                total = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 3);
                seen1 = 15;
            } else {
                // Otherwise elements may arrive in any order or be missing; decodeElementIndex
                // returns -1 when the structure ends.
                boolean zDecodeSequentially = true;
                while (zDecodeSequentially) {
                    int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                    if (iDecodeElementIndex == -1) {
                        zDecodeSequentially = false;
                    } else if (iDecodeElementIndex == 0) {
                        // The list decoded so far is passed as the previous value, so a repeated
                        // element is merged or replaced as the decoder decides.
                        list = compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyValueArrSerializers[0].getValue(), list);
                        seen1 |= 1;
                    } else if (iDecodeElementIndex == 1) {
                        offset = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 1);
                        seen1 |= 2;
                    } else if (iDecodeElementIndex == 2) {
                        size = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 2);
                        seen1 |= 4;
                    } else {
                        // Any index outside 0 to 3 aborts decoding with UnknownFieldException.
                        if (iDecodeElementIndex != 3) {
                            throw new UnknownFieldException(iDecodeElementIndex);
                        }
                        total = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 3);
                        seen1 |= 8;
                    }
                }
            }
            // Reached only after decoding finishes normally; an exception above skips
            // endStructure.
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            // Unseen fields still hold the local null or 0 here, and the mask makes the
            // constructor swap in the declared defaults.
            return new RecentProjectListDataRes(seen1, (List) list, offset, size, total, null);
        }
    }

    /**
     * Each element is written only if the encoder wants defaults or the value differs from its
     * default. The list test uses equals against an empty list, so any empty list is omitted, not
     * just the shared empty instance. An offset, size or total of 0 is omitted the same way.
     */
    public static final void writeSelf$default(RecentProjectListDataRes recentProjectListDataRes, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        Lazy[] lazyValueArr = serializers;
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(recentProjectListDataRes.list, CollectionsKt.emptyList())) {
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (SerializationStrategy) lazyValueArr[0].getValue(), recentProjectListDataRes.list);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || recentProjectListDataRes.offset != 0) {
            compositeEncoder.encodeIntElement(serialDescriptor, 1, recentProjectListDataRes.offset);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || recentProjectListDataRes.size != 0) {
            compositeEncoder.encodeIntElement(serialDescriptor, 2, recentProjectListDataRes.size);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || recentProjectListDataRes.total != 0) {
            compositeEncoder.encodeIntElement(serialDescriptor, 3, recentProjectListDataRes.total);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the single Serializer instance, so every lookup through the companion shares one
         * descriptor.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }
}
