/*
 * Describes a paged skill search request and how kotlinx.serialization writes it out and reads it
 * back. Serializer holds a descriptor that lists eight elements by index, writeSelf writes them in
 * that order, and deserialize reads them back, recording each element it sees as one bit of
 * seenMask. The serialization constructor then requires all eight bits, so every element,
 * including the nullable scope, must be present in the input. Application code builds requests
 * through the eight-argument constructor, which rejects null for every string except scope.
 */
package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class SkillSearchRequest {

    public static final Companion Companion = new Companion(null);
    public final String product;
    public final String channel;
    /**
     * The only nullable field; hashCode maps a null scope to 0 and equals compares it with the
     * null-safe areEqual.
     */
    public final String scope;
    public final String roleType;
    public final String category;
    public final int page;
    public final int pageSize;
    public final String keyword;

    /**
     * Used by deserialize: seenMask must have all low eight bits set, one per element index. If
     * keyword is absent, seenMask is 127, 127 & 0xff differs from 255, and the missing-field
     * exception is raised with the descriptor before any field is assigned. Bits above the eighth
     * are ignored.
     */
    public SkillSearchRequest(int seenMask, String product, String channel, String scope, String roleType, String category, int page, int pageSize, String keyword, SerializationConstructorMarker marker) {
        if (255 != (seenMask & 0xff)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 0xff, SkillSearchRequest.Serializer.INSTANCE.getDescriptor());
        }
        this.product = product;
        this.channel = channel;
        this.scope = scope;
        this.roleType = roleType;
        this.category = category;
        this.page = page;
        this.pageSize = pageSize;
        this.keyword = keyword;
    }

    /**
     * Writes every element in index order, defaults included, so the output carries all eight
     * elements that deserialize requires.
     */
    public static final void writeSelf(SkillSearchRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeStringElement(serialDesc, 0, self.product);
        output.encodeStringElement(serialDesc, 1, self.channel);
        // scope is the one element written through a serializer that accepts null.
        output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.scope);
        output.encodeStringElement(serialDesc, 3, self.roleType);
        output.encodeStringElement(serialDesc, 4, self.category);
        output.encodeIntElement(serialDesc, 5, self.page);
        output.encodeIntElement(serialDesc, 6, self.pageSize);
        output.encodeStringElement(serialDesc, 7, self.keyword);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SkillSearchRequest)) {
            return false;
        }
        SkillSearchRequest other = (SkillSearchRequest) obj;
        if (!Intrinsics.areEqual(this.product, other.product)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channel, other.channel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scope, other.scope)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roleType, other.roleType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, other.category)) {
            return false;
        }
        if (this.page != other.page) {
            return false;
        }
        if (this.pageSize != other.pageSize) {
            return false;
        }
        if (!Intrinsics.areEqual(this.keyword, other.keyword)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts the 31-multiplier chain with product and channel.
        int hashCode = ((this.product.hashCode() * 31) + this.channel.hashCode()) * 31;
        String scope = this.scope;
        // Continues the chain over the remaining fields, with a null scope contributing 0, across
        // the same fields equals checks.
        return ((((((((((hashCode + (scope == null ? 0 : scope.hashCode())) * 31) + this.roleType.hashCode()) * 31) + this.category.hashCode()) * 31) + Integer.hashCode(this.page)) * 31) + Integer.hashCode(this.pageSize)) * 31) + this.keyword.hashCode();
    }

    @Override
    public String toString() {
        String product = this.product;
        String channel = this.channel;
        String scope = this.scope;
        String roleType = this.roleType;
        String category = this.category;
        int page = this.page;
        int pageSize = this.pageSize;
        String keyword = this.keyword;
        return "SkillSearchRequest(product=" + product + ", channel=" + channel + ", scope=" + scope + ", roleType=" + roleType + ", category=" + category + ", page=" + page + ", pageSize=" + pageSize + ", keyword=" + keyword + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        /**
         * Returns the shared Serializer singleton, which formats use to encode and decode this
         * class.
         */
        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        private static final SerialDescriptor descriptor;
        public static final int fieldCount;

        static {
            // The element names and order here fix the indices used by writeSelf, deserialize and
            // childSerializers; role_type and page_size are the serial names of roleType and
            // pageSize. Each element is added as non-optional, so decoding treats every one as
            // required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.expertskill.data.SkillSearchRequest", INSTANCE, 8);
            pluginGeneratedSerialDescriptor.addElement("product", false);
            pluginGeneratedSerialDescriptor.addElement("channel", false);
            pluginGeneratedSerialDescriptor.addElement("scope", false);
            pluginGeneratedSerialDescriptor.addElement("role_type", false);
            pluginGeneratedSerialDescriptor.addElement("category", false);
            pluginGeneratedSerialDescriptor.addElement("page", false);
            pluginGeneratedSerialDescriptor.addElement("page_size", false);
            pluginGeneratedSerialDescriptor.addElement("keyword", false);
            descriptor = pluginGeneratedSerialDescriptor;
            // Matches the eight elements added above.
            fieldCount = 8;
        }

        @Override
        public final SkillSearchRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            String product;
            String channel;
            String scope;
            String roleType;
            String category;
            int page;
            int pageSize;
            String keyword;
            int seenMask;
            // When the decoder reports sequential input, elements are read in index order without
            // index lookup, and seenMask is set to 255 directly because all eight were read.
            if (input.decodeSequentially()) {
                product = input.decodeStringElement(desc, 0);
                channel = input.decodeStringElement(desc, 1);
                scope = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
                roleType = input.decodeStringElement(desc, 3);
                category = input.decodeStringElement(desc, 4);
                page = input.decodeIntElement(desc, 5);
                pageSize = input.decodeIntElement(desc, 6);
                keyword = input.decodeStringElement(desc, 7);
                seenMask = 255;
            } else {
                // Otherwise elements may arrive in any order, and each index read sets its bit:
                // product sets 1 and keyword sets 128. Fields that are never seen keep null or 0
                // until the constructor's mask check rejects them.
                boolean reading = true;
                seenMask = 0;
                page = 0;
                pageSize = 0;
                product = null;
                channel = null;
                scope = null;
                roleType = null;
                category = null;
                keyword = null;
                while (reading) {
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        // -1 is the decoder's signal that the structure has no more elements.
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            product = input.decodeStringElement(desc, 0);
                            seenMask |= 1;
                            break;
                        case 1:
                            channel = input.decodeStringElement(desc, 1);
                            seenMask |= 2;
                            break;
                        case 2:
                            // Like the other cases, a repeated element overwrites the earlier
                            // value, and its bit stays set.
                            scope = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, scope);
                            seenMask |= 4;
                            break;
                        case 3:
                            roleType = input.decodeStringElement(desc, 3);
                            seenMask |= 8;
                            break;
                        case 4:
                            category = input.decodeStringElement(desc, 4);
                            seenMask |= 16;
                            break;
                        case 5:
                            page = input.decodeIntElement(desc, 5);
                            seenMask |= 32;
                            break;
                        case 6:
                            pageSize = input.decodeIntElement(desc, 6);
                            seenMask |= 64;
                            break;
                        case 7:
                            keyword = input.decodeStringElement(desc, 7);
                            seenMask |= 128;
                            break;
                        default:
                            // An index outside 0 to 7 means the decoder produced an element this
                            // descriptor does not list.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure after all reads and before the object is built.
            input.endStructure(desc);
            // The mask check runs inside this constructor, so a missing element surfaces as an
            // exception here rather than as a null field.
            return new SkillSearchRequest(seenMask, product, channel, scope, roleType, category, page, pageSize, keyword, null);
        }

        /**
         * Opens a structure on the descriptor, lets writeSelf write all the elements, then closes
         * it; the encoder expects begin, writes and end in that order.
         */
        public final void encode(Encoder encoder, SkillSearchRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(desc);
            SkillSearchRequest.writeSelf(value, beginStructure, desc);
            beginStructure.endStructure(desc);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer nullableString = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, nullableString, stringSerializer, stringSerializer, intSerializer, intSerializer, stringSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridges the untyped serializer call to encode; an argument that is not a
            // SkillSearchRequest fails the cast.
            encode(encoder, (SkillSearchRequest) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Keeps the interface's default, since the class has no type parameters.
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    /**
     * Constructor for application code: every string except scope is checked for null, and page
     * and pageSize are taken without any range check.
     */
    public SkillSearchRequest(String product, String channel, String scope, String roleType, String category, int page, int pageSize, String keyword) {
        Intrinsics.checkNotNullParameter(product, "product");
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(roleType, "roleType");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(keyword, "keyword");
        this.product = product;
        this.channel = channel;
        this.scope = scope;
        this.roleType = roleType;
        this.category = category;
        this.page = page;
        this.pageSize = pageSize;
        this.keyword = keyword;
    }
}
