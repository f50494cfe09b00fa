/*
 * Holds one expert skill record of eighteen nullable fields and converts it to and from any
 * kotlinx.serialization format. The nested serializer builds a descriptor whose element order
 * fixes each field's index, and childSerializers, deserialize, the marker constructor and
 * writeSelf all rely on those same indexes, so adding or reordering an element means changing all
 * of them together. Decoding fills local variables, records which keys arrived in an int bitmask,
 * and hands both to the marker constructor, which keeps only the flagged values. Encoding goes
 * through writeSelf, which leaves out null fields unless the encoder asks for defaults. The four
 * list fields share serializers that are built lazily in a static array the first time any of them
 * is needed.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 0)
public final class ExpertSkillItemDto {
    /**
     * Holder through which callers reach serializer(); it is created once during class
     * initialization and carries no state of its own.
     */
    public static final Companion Companion = new Companion(null);
    public static final int stabilityFlag = 8;
    // Lazily built serializers of the list properties, indexed by element position
    public static final Lazy[] childSerializers;
    public final String avatar;
    public final Integer callCount;
    public final List category;
    public final String creatorUk;
    public final String darkAvatar;
    public final List defaultPrompt;
    public final String description;
    public final String detailDescription;
    public final String displayName;
    public final List expertise;
    public final String name;
    public final String roleType;
    public final String scope;
    public final Integer skillId;
    public final Integer status;
    public final String subRoleType;
    public final String subScope;
    public final List tags;

    static {
        // PUBLICATION lets several threads run a factory at once on first access, but only the
        // first result is stored and every later caller sees that same instance, so no lock is
        // taken.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        // The array has eighteen slots, one per descriptor element: index 7 is tags, 8 expertise,
        // 9 defaultPrompt and 16 category, matching the addElement order in the serializer below.
        childSerializers = new Lazy[]{null, null, null, null, null, null, null,
                kotlin.LazyKt.lazy(lazyThreadSafetyMode, () -> tagsSerializer()),
                kotlin.LazyKt.lazy(lazyThreadSafetyMode, () -> expertiseSerializer()),
                kotlin.LazyKt.lazy(lazyThreadSafetyMode, () -> defaultPromptSerializer()),
                null, null, null, null, null, null,
                kotlin.LazyKt.lazy(lazyThreadSafetyMode, () -> categorySerializer()), null};
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker argument is ignored; this overload only forwards to the no-argument
         * constructor, and the static Companion field above calls it with null.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the shared singleton rather than building a serializer, so every caller uses the
         * same descriptor and the same lazily built list serializers.
         */
        public final KSerializer serializer() {
            return ExpertSkillItemDto.ExpertSkillItemDtoSerializer.INSTANCE;
        }
    }

    /**
     * Each call builds a new ArrayListSerializer of strings; the lazy slot 7 calls it once, so
     * repeated encoding and decoding reuse one instance instead of allocating per call.
     */
    public static final KSerializer tagsSerializer() {
        return new ArrayListSerializer(StringSerializer.INSTANCE);
    }

    /**
     * Backs lazy slot 8; like tagsSerializer it returns a fresh list-of-string serializer on every
     * call.
     */
    public static final KSerializer expertiseSerializer() {
        return new ArrayListSerializer(StringSerializer.INSTANCE);
    }

    /**
     * Backs lazy slot 9; same shape as the two above, a fresh list-of-string serializer per call.
     */
    public static final KSerializer defaultPromptSerializer() {
        return new ArrayListSerializer(StringSerializer.INSTANCE);
    }

    /**
     * Backs lazy slot 16; the list elements are nested category objects handled by the
     * ExpertSkillCategoryDto serializer, so each entry is a structure rather than a string.
     */
    public static final KSerializer categorySerializer() {
        return new ArrayListSerializer(ExpertSkillCategoryDto.Serializer.INSTANCE);
    }

    /**
     * Returns the shared static array itself, not a copy, so the serializer and writeSelf read the
     * same lazies and each list serializer is built at most once.
     */
    public static final Lazy[] getChildSerializers() {
        return childSerializers;
    }

    /**
     * Implements both directions for the DTO. It holds no per-call state: each call works only on
     * the encoder or decoder passed in, plus the static descriptor and the DTO's lazy array.
     */
    public static final class ExpertSkillItemDtoSerializer implements GeneratedSerializer {
        public static final ExpertSkillItemDtoSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int stabilityFlag = 8;

        static {
            // The instance is created before the descriptor because the descriptor constructor
            // takes the serializer as an argument, from which it can later ask for child
            // serializers.
            ExpertSkillItemDtoSerializer expertSkillItemDtoSerializer = new ExpertSkillItemDtoSerializer();
            INSTANCE = expertSkillItemDtoSerializer;
            // The first argument is the serial name of the structure and the third, 18, is the
            // element count, which must equal the number of addElement calls that follow.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.expertskill.data.ExpertSkillItemDto", expertSkillItemDtoSerializer, 18);
            // The true flag marks each element optional, so input missing any key still decodes
            // and leaves that field null instead of failing; the quoted names are the keys read
            // and written, for example skill_id for skillId at index 0.
            pluginGeneratedSerialDescriptor.addElement("skill_id", true);
            pluginGeneratedSerialDescriptor.addElement("role_type", true);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("display_name", true);
            pluginGeneratedSerialDescriptor.addElement("scope", true);
            pluginGeneratedSerialDescriptor.addElement("description", true);
            pluginGeneratedSerialDescriptor.addElement("detail_description", true);
            pluginGeneratedSerialDescriptor.addElement("tags", true);
            pluginGeneratedSerialDescriptor.addElement("expertise", true);
            pluginGeneratedSerialDescriptor.addElement("default_prompt", true);
            pluginGeneratedSerialDescriptor.addElement("status", true);
            pluginGeneratedSerialDescriptor.addElement("avatar", true);
            pluginGeneratedSerialDescriptor.addElement("dark_avatar", true);
            pluginGeneratedSerialDescriptor.addElement("creator_uk", true);
            pluginGeneratedSerialDescriptor.addElement("sub_role_type", true);
            pluginGeneratedSerialDescriptor.addElement("sub_scope", true);
            pluginGeneratedSerialDescriptor.addElement("category", true);
            // call_count is index 17, the last element; it corresponds to bit 131072, which is 1
            // << 17, in deserialize and the marker constructor.
            pluginGeneratedSerialDescriptor.addElement("call_count", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The DTO has no type parameters, so the interface default is kept unchanged.
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        /**
         * beginStructure and endStructure bracket writeSelf because the encoder expects element
         * writes only between them; the same descriptor object is passed to all three calls so
         * indexes line up.
         */
        public final void serialize(Encoder encoder, ExpertSkillItemDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            ExpertSkillItemDto.writeSelf(value, output, descriptor2);
            output.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped KSerializer interface; a value of any other type fails the
            // cast with ClassCastException before anything is written.
            serialize(encoder, (ExpertSkillItemDto) value);
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] lazySerializers = ExpertSkillItemDto.getChildSerializers();
            return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[7].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[8].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[9].getValue()), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazySerializers[16].getValue()), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public final ExpertSkillItemDto deserialize(Decoder decoder) {
            int seen;
            Integer skillId;
            String roleType;
            String name;
            String displayName;
            String scope;
            String description;
            String detailDescription;
            List tags;
            List expertise;
            List defaultPrompt;
            Integer status;
            String avatar;
            String darkAvatar;
            String creatorUk;
            String subRoleType;
            String subScope;
            List category;
            Integer callCount;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder dec = decoder.beginStructure(descriptor2);
            Lazy[] lazySerializers = ExpertSkillItemDto.getChildSerializers();
            // When decodeSequentially returns true the format promises every element in index
            // order with none missing, so each is read once with no previous value and seen
            // becomes 262143, which is 2^18 - 1 with all eighteen bits on.
            if (dec.decodeSequentially()) {
                skillId = dec.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, null);
                roleType = dec.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, null);
                name = dec.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, null);
                displayName = dec.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, null);
                scope = dec.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, null);
                description = dec.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, null);
                detailDescription = dec.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, null);
                // List elements take their deserializer from the lazy array; the first access at
                // any of slots 7, 8, 9 or 16 builds that serializer.
                tags = (List) dec.decodeNullableSerializableElement(descriptor2, 7, (DeserializationStrategy) lazySerializers[7].getValue(), null);
                expertise = (List) dec.decodeNullableSerializableElement(descriptor2, 8, (DeserializationStrategy) lazySerializers[8].getValue(), null);
                defaultPrompt = (List) dec.decodeNullableSerializableElement(descriptor2, 9, (DeserializationStrategy) lazySerializers[9].getValue(), null);
                status = dec.decodeNullableSerializableElement(descriptor2, 10, IntSerializer.INSTANCE, null);
                avatar = dec.decodeNullableSerializableElement(descriptor2, 11, StringSerializer.INSTANCE, null);
                darkAvatar = dec.decodeNullableSerializableElement(descriptor2, 12, StringSerializer.INSTANCE, null);
                creatorUk = dec.decodeNullableSerializableElement(descriptor2, 13, StringSerializer.INSTANCE, null);
                subRoleType = dec.decodeNullableSerializableElement(descriptor2, 14, StringSerializer.INSTANCE, null);
                subScope = dec.decodeNullableSerializableElement(descriptor2, 15, StringSerializer.INSTANCE, null);
                category = (List) dec.decodeNullableSerializableElement(descriptor2, 16, (DeserializationStrategy) lazySerializers[16].getValue(), null);
                callCount = dec.decodeNullableSerializableElement(descriptor2, 17, IntSerializer.INSTANCE, null);
                seen = 262143;
            } else {
                // Otherwise keys may arrive in any order or not at all, so every field starts null
                // and seen starts at 0, meaning no key seen yet.
                boolean reading = true;
                seen = 0;
                skillId = null;
                roleType = null;
                name = null;
                displayName = null;
                scope = null;
                description = null;
                detailDescription = null;
                tags = null;
                expertise = null;
                defaultPrompt = null;
                status = null;
                avatar = null;
                darkAvatar = null;
                creatorUk = null;
                subRoleType = null;
                subScope = null;
                category = null;
                callCount = null;
                while (reading) {
                    // Returns the descriptor index of the next key, or -1, the library's
                    // end-of-structure value, when the structure has no more elements.
                    int decodeElementIndex = dec.decodeElementIndex(descriptor2);
                    switch (decodeElementIndex) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // The current value is passed as previousValue, so a repeated key is
                            // decoded again with the earlier result available to the decoder, and
                            // its bit is simply set again. Example: input holding only name and
                            // tags leaves seen = 4 | 128 = 132.
                            skillId = dec.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, skillId);
                            seen |= 1;
                            break;
                        case 1:
                            roleType = dec.decodeNullableSerializableElement(descriptor2, 1, StringSerializer.INSTANCE, roleType);
                            seen |= 2;
                            break;
                        case 2:
                            name = dec.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, name);
                            seen |= 4;
                            break;
                        case 3:
                            displayName = dec.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, displayName);
                            seen |= 8;
                            break;
                        case 4:
                            scope = dec.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, scope);
                            seen |= 16;
                            break;
                        case 5:
                            description = dec.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, description);
                            seen |= 32;
                            break;
                        case 6:
                            detailDescription = dec.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, detailDescription);
                            seen |= 64;
                            break;
                        case 7:
                            // Decoded with the same lazily built serializer from slot 7 that
                            // writeSelf uses for tags, so both directions agree on the list shape.
                            tags = dec.decodeNullableSerializableElement(descriptor2, 7, (DeserializationStrategy) lazySerializers[7].getValue(), tags);
                            seen |= 128;
                            break;
                        case 8:
                            expertise = dec.decodeNullableSerializableElement(descriptor2, 8, (DeserializationStrategy) lazySerializers[8].getValue(), expertise);
                            seen |= 256;
                            break;
                        case 9:
                            defaultPrompt = dec.decodeNullableSerializableElement(descriptor2, 9, (DeserializationStrategy) lazySerializers[9].getValue(), defaultPrompt);
                            seen |= 512;
                            break;
                        case 10:
                            status = dec.decodeNullableSerializableElement(descriptor2, 10, IntSerializer.INSTANCE, status);
                            seen |= 1024;
                            break;
                        case 11:
                            avatar = dec.decodeNullableSerializableElement(descriptor2, 11, StringSerializer.INSTANCE, avatar);
                            seen |= 2048;
                            break;
                        case 12:
                            darkAvatar = dec.decodeNullableSerializableElement(descriptor2, 12, StringSerializer.INSTANCE, darkAvatar);
                            seen |= 4096;
                            break;
                        case 13:
                            creatorUk = dec.decodeNullableSerializableElement(descriptor2, 13, StringSerializer.INSTANCE, creatorUk);
                            seen |= 8192;
                            break;
                        case 14:
                            subRoleType = dec.decodeNullableSerializableElement(descriptor2, 14, StringSerializer.INSTANCE, subRoleType);
                            seen |= 16384;
                            break;
                        case 15:
                            subScope = dec.decodeNullableSerializableElement(descriptor2, 15, StringSerializer.INSTANCE, subScope);
                            seen |= 32768;
                            break;
                        case 16:
                            // Each entry of the category list is decoded as a nested object by the
                            // serializer in slot 16, not as a string.
                            category = dec.decodeNullableSerializableElement(descriptor2, 16, (DeserializationStrategy) lazySerializers[16].getValue(), category);
                            seen |= 65536;
                            break;
                        case 17:
                            callCount = dec.decodeNullableSerializableElement(descriptor2, 17, IntSerializer.INSTANCE, callCount);
                            seen |= 131072;
                            break;
                        // An index outside 0 to 17 that is not -1 raises UnknownFieldException
                        // carrying that index; whether an unknown key reaches this point or is
                        // skipped earlier depends on the format's own settings.
                        default:
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }
            // endStructure runs after the loop on both paths so the decoder can consume the end of
            // the structure and leave the input positioned after it.
            dec.endStructure(descriptor2);
            // The bitmask travels with the values so the constructor can tell an absent key from a
            // key present with null; here both cases end up as null. The last null fills the
            // SerializationConstructorMarker parameter, which only separates this constructor's
            // signature from others.
            return new ExpertSkillItemDto(seen, skillId, roleType, name, displayName, scope, description, detailDescription, tags, expertise, defaultPrompt, status, avatar, darkAvatar, creatorUk, subRoleType, subScope, category, callCount, null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    // Bit n of seen is set when element n was present in the decoded input
    public ExpertSkillItemDto(int seen, Integer skillId, String roleType, String name, String displayName, String scope, String description, String detailDescription, List tags, List expertise, List defaultPrompt, Integer status, String avatar, String darkAvatar, String creatorUk, String subRoleType, String subScope, List category, Integer callCount, SerializationConstructorMarker serializationConstructorMarker) {
        // A zero bit assigns null, the same result an explicit null produces, so this branch is
        // where each field's default lives; a non-null default for a field would be written in its
        // zero-bit branch.
        if ((seen & 1) == 0) {
            this.skillId = null;
        } else {
            this.skillId = skillId;
        }
        if ((seen & 2) == 0) {
            this.roleType = null;
        } else {
            this.roleType = roleType;
        }
        if ((seen & 4) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen & 8) == 0) {
            this.displayName = null;
        } else {
            this.displayName = displayName;
        }
        if ((seen & 16) == 0) {
            this.scope = null;
        } else {
            this.scope = scope;
        }
        if ((seen & 32) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
        if ((seen & 64) == 0) {
            this.detailDescription = null;
        } else {
            this.detailDescription = detailDescription;
        }
        // Bit 128 is 1 << 7, the tags element; a missing tags key gives a null list, not an empty
        // one, so callers need a null check before iterating.
        if ((seen & 128) == 0) {
            this.tags = null;
        } else {
            this.tags = tags;
        }
        if ((seen & 256) == 0) {
            this.expertise = null;
        } else {
            this.expertise = expertise;
        }
        if ((seen & 512) == 0) {
            this.defaultPrompt = null;
        } else {
            this.defaultPrompt = defaultPrompt;
        }
        if ((seen & 1024) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((seen & 2048) == 0) {
            this.avatar = null;
        } else {
            this.avatar = avatar;
        }
        if ((seen & 4096) == 0) {
            this.darkAvatar = null;
        } else {
            this.darkAvatar = darkAvatar;
        }
        if ((seen & 8192) == 0) {
            this.creatorUk = null;
        } else {
            this.creatorUk = creatorUk;
        }
        if ((seen & 16384) == 0) {
            this.subRoleType = null;
        } else {
            this.subRoleType = subRoleType;
        }
        // 32768 is 1 << 15 and 65536 below is 1 << 16; the operands are written in the other order
        // but the test is the same.
        if ((32768 & seen) == 0) {
            this.subScope = null;
        } else {
            this.subScope = subScope;
        }
        if ((65536 & seen) == 0) {
            this.category = null;
        } else {
            this.category = category;
        }
        // 131072 is 1 << 17, the highest element bit; any bits above 17 in seen are not read by
        // this constructor.
        if ((seen & 131072) == 0) {
            this.callCount = null;
        } else {
            this.callCount = callCount;
        }
    }

    /**
     * Static, so it takes the instance explicitly; it must run between beginStructure and
     * endStructure, as serialize arranges, and writes elements in index order 0 to 17.
     */
    public static final void writeSelf(ExpertSkillItemDto expertSkillItemDto, CompositeEncoder compositeEncoder2, SerialDescriptor structureDescriptor) {
        Lazy[] lazySerializers = ExpertSkillItemDto.childSerializers;
        // An element is written when the encoder asks for defaults, which writes it even as an
        // explicit null, or when the field is non-null; otherwise a null field is left out.
        // Because decoding turns a missing key back into null, omitted fields still round-trip.
        if (compositeEncoder2.shouldEncodeElementDefault(structureDescriptor, 0) || expertSkillItemDto.skillId != null) {
            compositeEncoder2.encodeNullableSerializableElement(structureDescriptor, 0, IntSerializer.INSTANCE, expertSkillItemDto.skillId);
        }
        if (compositeEncoder2.shouldEncodeElementDefault(structureDescriptor, 1) || expertSkillItemDto.roleType != null) {
            compositeEncoder2.encodeNullableSerializableElement(structureDescriptor, 1, StringSerializer.INSTANCE, expertSkillItemDto.roleType);
        }
        if (compositeEncoder2.shouldEncodeElementDefault(structureDescriptor, 2) || expertSkillItemDto.name != null) {
            compositeEncoder2.encodeNullableSerializableElement(structureDescriptor, 2, StringSerializer.INSTANCE, expertSkillItemDto.name);
        }
        if (compositeEncoder2.shouldEncodeElementDefault(structureDescriptor, 3) || expertSkillItemDto.displayName != null) {
            compositeEncoder2.encodeNullableSerializableElement(structureDescriptor, 3, StringSerializer.INSTANCE, expertSkillItemDto.displayName);
        }
        if (compositeEncoder2.shouldEncodeElementDefault(structureDescriptor, 4) || expertSkillItemDto.scope != null) {
            compositeEncoder2.encodeNullableSerializableElement(structureDescriptor, 4, StringSerializer.INSTANCE, expertSkillItemDto.scope);
        }
        if (compositeEncoder2.shouldEncodeElementDefault(structureDescriptor, 5) || expertSkillItemDto.description != null) {
            compositeEncoder2.encodeNullableSerializableElement(structureDescriptor, 5, StringSerializer.INSTANCE, expertSkillItemDto.description);
        }
        if (compositeEncoder2.shouldEncodeElementDefault(structureDescriptor, 6) || expertSkillItemDto.detailDescription != null) {
            compositeEncoder2.encodeNullableSerializableElement(structureDescriptor, 6, StringSerializer.INSTANCE, expertSkillItemDto.detailDescription);
        }
        if (compositeEncoder2.shouldEncodeElementDefault(structureDescriptor, 7) || expertSkillItemDto.tags != null) {
            // List elements use the lazy slots 7, 8, 9 and 16, so encoding shares the exact
            // serializer instances that decoding uses.
            compositeEncoder2.encodeNullableSerializableElement(structureDescriptor, 7, (SerializationStrategy) lazySerializers[7].getValue(), expertSkillItemDto.tags);
        }
        if (compositeEncoder2.shouldEncodeElementDefault(structureDescriptor, 8) || expertSkillItemDto.expertise != null) {
            compositeEncoder2.encodeNullableSerializableElement(structureDescriptor, 8, (SerializationStrategy) lazySerializers[8].getValue(), expertSkillItemDto.expertise);
        }
        if (compositeEncoder2.shouldEncodeElementDefault(structureDescriptor, 9) || expertSkillItemDto.defaultPrompt != null) {
            compositeEncoder2.encodeNullableSerializableElement(structureDescriptor, 9, (SerializationStrategy) lazySerializers[9].getValue(), expertSkillItemDto.defaultPrompt);
        }
        if (compositeEncoder2.shouldEncodeElementDefault(structureDescriptor, 10) || expertSkillItemDto.status != null) {
            compositeEncoder2.encodeNullableSerializableElement(structureDescriptor, 10, IntSerializer.INSTANCE, expertSkillItemDto.status);
        }
        if (compositeEncoder2.shouldEncodeElementDefault(structureDescriptor, 11) || expertSkillItemDto.avatar != null) {
            compositeEncoder2.encodeNullableSerializableElement(structureDescriptor, 11, StringSerializer.INSTANCE, expertSkillItemDto.avatar);
        }
        if (compositeEncoder2.shouldEncodeElementDefault(structureDescriptor, 12) || expertSkillItemDto.darkAvatar != null) {
            compositeEncoder2.encodeNullableSerializableElement(structureDescriptor, 12, StringSerializer.INSTANCE, expertSkillItemDto.darkAvatar);
        }
        if (compositeEncoder2.shouldEncodeElementDefault(structureDescriptor, 13) || expertSkillItemDto.creatorUk != null) {
            compositeEncoder2.encodeNullableSerializableElement(structureDescriptor, 13, StringSerializer.INSTANCE, expertSkillItemDto.creatorUk);
        }
        if (compositeEncoder2.shouldEncodeElementDefault(structureDescriptor, 14) || expertSkillItemDto.subRoleType != null) {
            compositeEncoder2.encodeNullableSerializableElement(structureDescriptor, 14, StringSerializer.INSTANCE, expertSkillItemDto.subRoleType);
        }
        if (compositeEncoder2.shouldEncodeElementDefault(structureDescriptor, 15) || expertSkillItemDto.subScope != null) {
            compositeEncoder2.encodeNullableSerializableElement(structureDescriptor, 15, StringSerializer.INSTANCE, expertSkillItemDto.subScope);
        }
        if (compositeEncoder2.shouldEncodeElementDefault(structureDescriptor, 16) || expertSkillItemDto.category != null) {
            compositeEncoder2.encodeNullableSerializableElement(structureDescriptor, 16, (SerializationStrategy) lazySerializers[16].getValue(), expertSkillItemDto.category);
        }
        // Same rule as the other elements, written inverted: when defaults are not wanted and
        // callCount is null the method returns without writing the last element.
        if (!compositeEncoder2.shouldEncodeElementDefault(structureDescriptor, 17)) {
            if (expertSkillItemDto.callCount == null) {
                return;
            }
        }
        compositeEncoder2.encodeNullableSerializableElement(structureDescriptor, 17, IntSerializer.INSTANCE, expertSkillItemDto.callCount);
    }

    /**
     * Returns the stored list itself, so callers see the very list instance the decoder built, or
     * null when tags was absent.
     */
    public final List getTags() {
        return this.tags;
    }

    /**
     * Compares all eighteen fields in element order with Intrinsics.areEqual, which treats two
     * nulls as equal and otherwise calls equals, so lists compare by their contents. It returns
     * false at the first mismatch; the class is final, so the instanceof check admits only this
     * exact type.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExpertSkillItemDto)) {
            return false;
        }
        ExpertSkillItemDto expertSkillItemDto = (ExpertSkillItemDto) obj;
        if (!Intrinsics.areEqual(this.skillId, expertSkillItemDto.skillId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roleType, expertSkillItemDto.roleType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, expertSkillItemDto.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, expertSkillItemDto.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scope, expertSkillItemDto.scope)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, expertSkillItemDto.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detailDescription, expertSkillItemDto.detailDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tags, expertSkillItemDto.tags)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expertise, expertSkillItemDto.expertise)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultPrompt, expertSkillItemDto.defaultPrompt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, expertSkillItemDto.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, expertSkillItemDto.avatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.darkAvatar, expertSkillItemDto.darkAvatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creatorUk, expertSkillItemDto.creatorUk)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subRoleType, expertSkillItemDto.subRoleType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subScope, expertSkillItemDto.subScope)) {
            return false;
        }
        // The last two comparisons are merged: category must match, and then the result is simply
        // whether callCount matches.
        if (Intrinsics.areEqual(this.category, expertSkillItemDto.category)) {
            return Intrinsics.areEqual(this.callCount, expertSkillItemDto.callCount);
        }
        return false;
    }

    /**
     * Folds the fields in the same order as equals using the usual multiplier 31, counting null as
     * 0, so equal objects always hash equal. Int overflow wraps without error; for example,
     * skillId = 1 with every other field null gives 31^17 reduced modulo 2^32.
     */
    public int hashCode() {
        Integer skillId = this.skillId;
        // The first field is multiplied by 31 immediately, and each later field adds its hash
        // before the next multiplication.
        int skillIdHash = (skillId == null ? 0 : skillId.hashCode()) * 31;
        String roleType = this.roleType;
        int roleTypeHash = (skillIdHash + (roleType == null ? 0 : roleType.hashCode())) * 31;
        String name = this.name;
        int nameHash = (roleTypeHash + (name == null ? 0 : name.hashCode())) * 31;
        String displayName = this.displayName;
        int displayNameHash = (nameHash + (displayName == null ? 0 : displayName.hashCode())) * 31;
        String scope = this.scope;
        int scopeHash = (displayNameHash + (scope == null ? 0 : scope.hashCode())) * 31;
        String description = this.description;
        int descriptionHash = (scopeHash + (description == null ? 0 : description.hashCode())) * 31;
        String detailDescription = this.detailDescription;
        int detailDescriptionHash = (descriptionHash + (detailDescription == null ? 0 : detailDescription.hashCode())) * 31;
        List tags = this.tags;
        int tagsHash = (detailDescriptionHash + (tags == null ? 0 : tags.hashCode())) * 31;
        List expertise = this.expertise;
        int expertiseHash = (tagsHash + (expertise == null ? 0 : expertise.hashCode())) * 31;
        List defaultPrompt = this.defaultPrompt;
        int defaultPromptHash = (expertiseHash + (defaultPrompt == null ? 0 : defaultPrompt.hashCode())) * 31;
        Integer status = this.status;
        int statusHash = (defaultPromptHash + (status == null ? 0 : status.hashCode())) * 31;
        String avatar = this.avatar;
        int avatarHash = (statusHash + (avatar == null ? 0 : avatar.hashCode())) * 31;
        String darkAvatar = this.darkAvatar;
        int darkAvatarHash = (avatarHash + (darkAvatar == null ? 0 : darkAvatar.hashCode())) * 31;
        String creatorUk = this.creatorUk;
        int creatorUkHash = (darkAvatarHash + (creatorUk == null ? 0 : creatorUk.hashCode())) * 31;
        String subRoleType = this.subRoleType;
        int subRoleTypeHash = (creatorUkHash + (subRoleType == null ? 0 : subRoleType.hashCode())) * 31;
        String subScope = this.subScope;
        int subScopeHash = (subRoleTypeHash + (subScope == null ? 0 : subScope.hashCode())) * 31;
        List category = this.category;
        int categoryHash = (subScopeHash + (category == null ? 0 : category.hashCode())) * 31;
        Integer callCount = this.callCount;
        // callCount is added last without a final multiply, so an object whose only non-null field
        // is callCount = 5 hashes to exactly 5.
        return categoryHash + (callCount != null ? callCount.hashCode() : 0);
    }

    public final String getAvatar() {
        return this.avatar;
    }

    /**
     * Null both when call_count was absent and when it was sent as null; the two cases cannot be
     * told apart after construction.
     */
    public final Integer getCallCount() {
        return this.callCount;
    }

    /**
     * Entries are the nested category objects decoded by the ExpertSkillCategoryDto serializer;
     * null when the category key was absent.
     */
    public final List getCategory() {
        return this.category;
    }

    public final String getCreatorUk() {
        return this.creatorUk;
    }

    public final String getDarkAvatar() {
        return this.darkAvatar;
    }

    /**
     * A list of strings from the default_prompt key, decoded through lazy slot 9; null rather than
     * empty when the key was missing.
     */
    public final List getDefaultPrompt() {
        return this.defaultPrompt;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDetailDescription() {
        return this.detailDescription;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final List getExpertise() {
        return this.expertise;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Prints every field in element order as name=value; null fields appear as the text null and
     * lists use their own toString, so their contents appear inline and long descriptions make the
     * result long.
     */
    public String toString() {
        Integer skillId = this.skillId;
        String roleType = this.roleType;
        String name = this.name;
        String displayName = this.displayName;
        String scope = this.scope;
        String description = this.description;
        String detailDescription = this.detailDescription;
        List tags = this.tags;
        List expertise = this.expertise;
        List defaultPrompt = this.defaultPrompt;
        Integer status = this.status;
        String avatar = this.avatar;
        String darkAvatar = this.darkAvatar;
        String creatorUk = this.creatorUk;
        String subRoleType = this.subRoleType;
        String subScope = this.subScope;
        List category = this.category;
        Integer callCount = this.callCount;
        return "ExpertSkillItemDto(skillId=" + skillId + ", roleType=" + roleType + ", name=" + name + ", displayName=" + displayName + ", scope=" + scope + ", description=" + description + ", detailDescription=" + detailDescription + ", tags=" + tags + ", expertise=" + expertise + ", defaultPrompt=" + defaultPrompt + ", status=" + status + ", avatar=" + avatar + ", darkAvatar=" + darkAvatar + ", creatorUk=" + creatorUk + ", subRoleType=" + subRoleType + ", subScope=" + subScope + ", category=" + category + ", callCount=" + callCount + ")";
    }

    public final String getRoleType() {
        return this.roleType;
    }

    public final String getScope() {
        return this.scope;
    }

    /**
     * Boxed Integer, so a missing or null skill_id comes back as null; unboxing it to int without
     * a check throws NullPointerException.
     */
    public final Integer getSkillId() {
        return this.skillId;
    }

    /**
     * Boxed like skillId and read from the status key; null when that key was absent or null, so
     * callers must check before comparing it to a number.
     */
    public final Integer getStatus() {
        return this.status;
    }

    public final String getSubRoleType() {
        return this.subRoleType;
    }

    public final String getSubScope() {
        return this.subScope;
    }
}
