/*
 * Holds a decoded list of items (read with EnterpriseMemberListItemDto's serializer) plus three
 * nullable counts, together with its kotlinx.serialization serializer. All four elements (list,
 * member_total, member_used_total, apply_total) are optional. Decoding records which elements were
 * present in a bitmask and passes it to the mask constructor, which gives absent ones their
 * defaults: an empty list, or null. Encoding goes through writeSelf, which leaves out elements
 * equal to their defaults unless the format asks for defaults. The list serializer is built lazily
 * and shared through typeSerializers.
 */
package newhome;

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

@Serializable
public final class EnterpriseMemberDirectoryBody {
    public static final class EnterpriseMemberDirectoryBodySerializer implements GeneratedSerializer {
        public static final EnterpriseMemberDirectoryBodySerializer INSTANCE = new EnterpriseMemberDirectoryBodySerializer();
        private static final SerialDescriptor descriptor;
        public static final int optionalMask = 8;

        static {
            // Element indices 0 to 3 here must match the indices and mask bits used in
            // deserialize, writeSelf and the mask constructor. The true flag marks each element as
            // optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.enterprise.data.EnterpriseMemberDirectoryBody", EnterpriseMemberDirectoryBodySerializer.INSTANCE, 4);
            serialDescriptor.addElement("list", true);
            serialDescriptor.addElement("member_total", true);
            serialDescriptor.addElement("member_used_total", true);
            serialDescriptor.addElement("apply_total", true);
            descriptor = serialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = EnterpriseMemberDirectoryBody.getTypeSerializers();
            // Order follows the element indices: the lazily built list serializer, then a nullable
            // Int serializer for each count.
            return new KSerializer[]{((KSerializer)serializers[0].getValue()), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return EnterpriseMemberDirectoryBodySerializer.descriptor;
        }

        @Override
        public final EnterpriseMemberDirectoryBody deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor structure = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(structure);
            Lazy[] serializers = EnterpriseMemberDirectoryBody.getTypeSerializers();
            List items = null;
            Integer memberTotal;
            Integer memberUsedTotal;
            Integer applyTotal;
            int mask;
            // Formats that promise every element in order are read straight through as indices 0
            // to 3. The mask is then 15, with all four bits set, meaning every element is present.
            if(compositeDecoder.decodeSequentially()) {
                items = (List)compositeDecoder.decodeSerializableElement(structure, 0, ((DeserializationStrategy)serializers[0].getValue()), null);
                IntSerializer intSerializer = IntSerializer.INSTANCE;
                memberTotal = compositeDecoder.decodeNullableSerializableElement(structure, 1, intSerializer, null);
                memberUsedTotal = compositeDecoder.decodeNullableSerializableElement(structure, 2, intSerializer, null);
                applyTotal = compositeDecoder.decodeNullableSerializableElement(structure, 3, intSerializer, null);
                mask = 15;
            }
            else {
                // Otherwise indices arrive in whatever order the input has, until -1 ends the
                // structure. Each element found sets its own bit: list 1, member_total 2,
                // member_used_total 4, apply_total 8. For example, input with only list and
                // member_total yields mask 3.
                int decoding = 1;
                mask = 0;
                memberTotal = null;
                memberUsedTotal = null;
                applyTotal = null;
                while(decoding != 0) {
                    int index = compositeDecoder.decodeElementIndex(structure);
                    if(index == -1) {
                        decoding = 0;
                    }
                    else if(index == 0) {
                        // The value read so far is passed as the previous value, so if the element
                        // appears again it is decoded against what was read first.
                        items = compositeDecoder.decodeSerializableElement(structure, 0, ((DeserializationStrategy)serializers[0].getValue()), items);
                        mask |= 1;
                    }
                    else if(index == 1) {
                        memberTotal = compositeDecoder.decodeNullableSerializableElement(structure, 1, IntSerializer.INSTANCE, memberTotal);
                        mask |= 2;
                    }
                    else if(index == 2) {
                        memberUsedTotal = compositeDecoder.decodeNullableSerializableElement(structure, 2, IntSerializer.INSTANCE, memberUsedTotal);
                        mask |= 4;
                    }
                    else {
                        if(index != 3) {
                            // Any index other than 0 to 3 fails the whole decode.
                            throw new UnknownFieldException(index);
                        }

                        applyTotal = compositeDecoder.decodeNullableSerializableElement(structure, 3, IntSerializer.INSTANCE, applyTotal);
                        mask |= 8;
                    }
                }
            }

            // The structure is closed only after every element has been read, matching the
            // beginStructure call above.
            compositeDecoder.endStructure(structure);
            return new EnterpriseMemberDirectoryBody(mask, items, memberTotal, memberUsedTotal, applyTotal, null);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The value is cast without a check, so passing anything other than this type throws
            // ClassCastException.
            this.encodeValue(encoder, ((EnterpriseMemberDirectoryBody)value));
        }

        public final void encodeValue(Encoder encoder, EnterpriseMemberDirectoryBody value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor structure = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(structure);
            // writeSelf writes the elements between beginStructure and endStructure.
            EnterpriseMemberDirectoryBody.writeSelf(value, compositeEncoder, structure);
            compositeEncoder.endStructure(structure);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return EnterpriseMemberDirectoryBodySerializer.INSTANCE;
        }
    }

    public static final Companion Companion = new Companion(null);
    /**
     * Only index 0 needs a lazy serializer, since the counts use IntSerializer directly.
     * PUBLICATION mode lets concurrent callers race to build it, but all of them see a single
     * published instance.
     */
    public static final Lazy[] typeSerializers = {kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnterpriseMemberDirectoryBody.createListSerializer()), null, null, null};
    public final List items;
    public final Integer memberTotal;
    public final Integer memberUsedTotal;
    public final Integer applyTotal;

    public EnterpriseMemberDirectoryBody(int mask, List items, Integer memberTotal, Integer memberUsedTotal, Integer applyTotal, SerializationConstructorMarker marker) {
        super();
        // Without bit 1 the list defaults to an empty list, so items is not null on the decode
        // path.
        List list = (mask & 1) == 0 ? CollectionsKt.emptyList() : items;
        this.items = list;
        // A count whose bit is absent becomes null, the same as a count decoded as an explicit
        // null.
        if((mask & 2) == 0) {
            this.memberTotal = null;
        }
        else {
            this.memberTotal = memberTotal;
        }

        if((mask & 4) == 0) {
            this.memberUsedTotal = null;
        }
        else {
            this.memberUsedTotal = memberUsedTotal;
        }

        if((mask & 8) == 0) {
            this.applyTotal = null;
            return;
        }

        this.applyTotal = applyTotal;
    }

    public static final KSerializer createListSerializer() {
        return new ArrayListSerializer(EnterpriseMemberListItemDto.EnterpriseMemberListItemDtoSerializer.INSTANCE);
    }

    public static final Lazy[] getTypeSerializers() {
        return EnterpriseMemberDirectoryBody.typeSerializers;
    }

    public static final void writeSelf(EnterpriseMemberDirectoryBody self, CompositeEncoder output, SerialDescriptor structure) {
        Lazy[] serializers = EnterpriseMemberDirectoryBody.typeSerializers;
        // An empty list is the default, so it is skipped unless the format wants defaults. The
        // comparison goes by content, so any empty list counts.
        if((output.shouldEncodeElementDefault(structure, 0)) || !Intrinsics.areEqual(self.items, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(structure, 0, ((SerializationStrategy)serializers[0].getValue()), self.items);
        }

        // Null counts are skipped unless the format wants defaults, which mirrors their null
        // defaults on decode.
        if((output.shouldEncodeElementDefault(structure, 1)) || self.memberTotal != null) {
            output.encodeNullableSerializableElement(structure, 1, IntSerializer.INSTANCE, self.memberTotal);
        }

        if((output.shouldEncodeElementDefault(structure, 2)) || self.memberUsedTotal != null) {
            output.encodeNullableSerializableElement(structure, 2, IntSerializer.INSTANCE, self.memberUsedTotal);
        }

        if((output.shouldEncodeElementDefault(structure, 3)) || self.applyTotal != null) {
            output.encodeNullableSerializableElement(structure, 3, IntSerializer.INSTANCE, self.applyTotal);
        }
    }

    public final Integer getApplyTotal() {
        return this.applyTotal;
    }

    public final List getItems() {
        return this.items;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        // Two instances are equal only when all four fields match, and two null counts compare as
        // equal.
        if(!(other instanceof EnterpriseMemberDirectoryBody) || !Intrinsics.areEqual(this.items, ((EnterpriseMemberDirectoryBody)other).items) || !Intrinsics.areEqual(this.memberTotal, ((EnterpriseMemberDirectoryBody)other).memberTotal) || !Intrinsics.areEqual(this.memberUsedTotal, ((EnterpriseMemberDirectoryBody)other).memberUsedTotal) || !Intrinsics.areEqual(this.applyTotal, ((EnterpriseMemberDirectoryBody)other).applyTotal)) {
            return false;
        }

        return true;
    }

    public final Integer getMemberTotal() {
        return this.memberTotal;
    }

    public final Integer getMemberUsedTotal() {
        return this.memberUsedTotal;
    }

    @Override
    public int hashCode() {
        int memberTotalHash = this.memberTotal == null ? 0 : this.memberTotal.hashCode();
        int memberUsedTotalHash = this.memberUsedTotal == null ? 0 : this.memberUsedTotal.hashCode();
        int applyTotalHash = this.applyTotal == null ? 0 : this.applyTotal.hashCode();
        // Combines the four fields with factor 31, in declaration order. A null count contributes
        // 0.
        return ((this.items.hashCode() * 0x1F + memberTotalHash) * 0x1F + memberUsedTotalHash) * 0x1F + applyTotalHash;
    }

    @Override
    public String toString() {
        // Labels the items as list, matching their serial name.
        return "EnterpriseMemberDirectoryBody(list=" + this.items + ", memberTotal=" + this.memberTotal + ", memberUsedTotal=" + this.memberUsedTotal + ", applyTotal=" + this.applyTotal + ")";
    }
}
