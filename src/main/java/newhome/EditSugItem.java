/*
 * Converts EditSugItem records to and from kotlinx.serialization formats and gives them value
 * equality. The nested serializer owns one shared 18-element descriptor whose element order fixes
 * the index of every field. Deserialize collects values into locals while recording a bitmask of
 * which elements arrived, then hands both to the masked constructor, which fills any absent field
 * with its default. Encoding goes through write$Self, which leaves out fields still at those same
 * defaults unless the format asks for them, so an omitted field decodes back to the value it had.
 * Slots 11 to 14 of the shared lazy array supply the list serializers to both paths.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * All eighteen fields are final and set once in the masked constructor, which stores the decoded
 * list objects as given rather than copying them.
 */
@Serializable
@StabilityInferred(parameters = 0)
public final class EditSugItem {

    public static final int SIZE = 8;

    // Serializers of the list elements, created on first use
    public static final Lazy[] LAZY_SERIALIZERS = {
            null, null, null, null, null, null, null, null, null, null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> tagsSerializer()),
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> expertiseSerializer()),
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> defaultPromptSerializer()),
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> categorySerializer()),
            null, null, null
    };

    /**
     * Each factory builds a list serializer over strings or category entries. The lazy array calls
     * each one on first access to its slot and then shares the result, so deserialize, write$Self
     * and childSerializers all see the same instance. PUBLICATION mode lets racing threads each
     * run a factory, but only one result is kept and returned to all of them.
     */
    public static final KSerializer tagsSerializer() {
        return new kotlinx.serialization.internal.ArrayListSerializer(StringSerializer.INSTANCE);
    }

    public static final KSerializer expertiseSerializer() {
        return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
    }

    public static final KSerializer defaultPromptSerializer() {
        return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
    }

    /**
     * Slot 14: each list entry is read and written by the category DTO's own serializer, so
     * entries must match that type's format.
     */
    public static final KSerializer categorySerializer() {
        return BuiltinSerializersKt.ListSerializer(ExpertSkillCategoryDto.Serializer.INSTANCE);
    }

    /**
     * Stateless singleton reached through INSTANCE. Every method reads the one static descriptor,
     * so each element index used below must stay in step with the addElement calls.
     */
    public static final class EditSugItemSerializer implements GeneratedSerializer {
        public static final EditSugItemSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int VERSION_BITS;

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor
            // constructor receives INSTANCE as its argument.
            EditSugItemSerializer serializer = new EditSugItemSerializer();
            INSTANCE = serializer;
            // Declares 18 elements. That count must equal the addElement calls below and the width
            // of the seen bitmask, whose full value 262143 is 2^18 - 1.
            PluginGeneratedSerialDescriptor _descriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.edit.data.sug.EditSugItem", INSTANCE, 18);
            // Call order assigns indexes: skill_id is 0, role_type is 1, and so on through extra
            // at 17. The true flag marks each element optional, so input may leave out any key and
            // decoding still succeeds with that field's default.
            _descriptor.addElement("skill_id", true);
            _descriptor.addElement("role_type", true);
            _descriptor.addElement("sub_role_type", true);
            _descriptor.addElement("scope", true);
            _descriptor.addElement("sub_scope", true);
            _descriptor.addElement("name", true);
            _descriptor.addElement("display_name", true);
            _descriptor.addElement("description", true);
            _descriptor.addElement("detail_description", true);
            _descriptor.addElement("avatar", true);
            _descriptor.addElement("dark_avatar", true);
            _descriptor.addElement("tags", true);
            _descriptor.addElement("expertise", true);
            _descriptor.addElement("default_prompt", true);
            _descriptor.addElement("category", true);
            _descriptor.addElement("status", true);
            _descriptor.addElement("sort", true);
            _descriptor.addElement("extra", true);
            descriptor = _descriptor;
            VERSION_BITS = 8;
        }

        @Override
        public final EditSugItem deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor descriptor = EditSugItemSerializer.descriptor;
            // Opening the structure on the shared descriptor lets the decoder map input keys to
            // the element indexes declared above.
            final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            // Same array as LAZY_SERIALIZERS. Reading slots 11 to 14 builds that list serializer
            // on first access.
            final Lazy[] lazySerializers = EditSugItem.getLazySerializers();
            // Bitmask of elements actually read. Bit k stands for element k and decides, in the
            // constructor, whether the local or the default is used.
            int seen = 0;
            int sort = 0;
            List tags = null;
            List expertise = null;
            List defaultPrompt = null;
            List category = null;
            int status = 0;
            ExtraInfo extra = null;
            String roleType = null;
            String subScope = null;
            String scope = null;
            String avatar = null;
            String name = null;
            String subRoleType = null;
            String displayName = null;
            String detailDescription = null;
            String description = null;
            // These starting values reach the object only if their bit gets set, because the
            // constructor substitutes defaults for clear bits.
            long skillId = 0L;
            String darkAvatar = null;
            // When the decoder reports sequential input, every element is read once in index order
            // 0 to 17 with no index lookups, so the input must hold all 18 in that order.
            if (beginStructure.decodeSequentially()) {
                final long decodedSkillId = beginStructure.decodeLongElement(descriptor, 0);
                final String decodedRoleType = beginStructure.decodeStringElement(descriptor, 1);
                final String decodedSubRoleType = beginStructure.decodeStringElement(descriptor, 2);
                final String decodedScope = beginStructure.decodeStringElement(descriptor, 3);
                final String decodedSubScope = beginStructure.decodeStringElement(descriptor, 4);
                final String decodedName = beginStructure.decodeStringElement(descriptor, 5);
                final String decodedDisplayName = beginStructure.decodeStringElement(descriptor, 6);
                final String decodedDescription = beginStructure.decodeStringElement(descriptor, 7);
                final String decodedDetailDescription = beginStructure.decodeStringElement(descriptor, 8);
                final String decodedAvatar = beginStructure.decodeStringElement(descriptor, 9);
                skillId = decodedSkillId;
                final String decodedDarkAvatar = beginStructure.decodeStringElement(descriptor, 10);
                // null is passed as the previous value because nothing was read for this element
                // before.
                tags = (List) beginStructure.decodeSerializableElement(descriptor, 11, (DeserializationStrategy) lazySerializers[11].getValue(), null);
                expertise = (List) beginStructure.decodeSerializableElement(descriptor, 12, (DeserializationStrategy) lazySerializers[12].getValue(), null);
                defaultPrompt = (List) beginStructure.decodeSerializableElement(descriptor, 13, (DeserializationStrategy) lazySerializers[13].getValue(), null);
                category = (List) beginStructure.decodeSerializableElement(descriptor, 14, (DeserializationStrategy) lazySerializers[14].getValue(), null);
                final int decodedStatus = beginStructure.decodeIntElement(descriptor, 15);
                final int decodedSort = beginStructure.decodeIntElement(descriptor, 16);
                // extra uses the nullable reader, so an explicit null is accepted for it, while
                // every other element uses a non-null reader.
                final ExtraInfo decodedExtra = beginStructure.decodeNullableSerializableElement(descriptor, 17, ExtraInfo.Serializer.INSTANCE, null);
                // All 18 bits are set (262143 = 2^18 - 1) because this path read every element.
                // The constructor then keeps every decoded value and applies no defaults.
                seen = 262143;
                status = decodedStatus;
                extra = decodedExtra;
                detailDescription = decodedDetailDescription;
                name = decodedName;
                avatar = decodedAvatar;
                scope = decodedScope;
                subScope = decodedSubScope;
                roleType = decodedRoleType;
                subRoleType = decodedSubRoleType;
                description = decodedDescription;
                darkAvatar = decodedDarkAvatar;
                displayName = decodedDisplayName;
                sort = decodedSort;
            } else {
                // seen starts empty, so a key absent from the input leaves its bit clear and the
                // constructor supplies the default. The loop runs until decodeElementIndex returns
                // -1, taking keys in whatever order the input gives them.
                int reading = 1;
                seen = 0;
                while (reading != 0) {
                    // Yields the descriptor index of the next key present in the input.
                    int index = beginStructure.decodeElementIndex(descriptor);
                    switch (index) {
                        case -1:
                            reading = 0;
                            break;
                        case 0:
                            // Each case reads with the reader for that element's type and sets
                            // only its own bit, 1 shifted left by the index: element 0 sets 1 and
                            // element 17 sets 131072.
                            skillId = beginStructure.decodeLongElement(descriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            roleType = beginStructure.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            subRoleType = beginStructure.decodeStringElement(descriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            scope = beginStructure.decodeStringElement(descriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            subScope = beginStructure.decodeStringElement(descriptor, 4);
                            seen |= 16;
                            break;
                        case 5:
                            name = beginStructure.decodeStringElement(descriptor, 5);
                            seen |= 32;
                            break;
                        case 6:
                            displayName = beginStructure.decodeStringElement(descriptor, 6);
                            seen |= 64;
                            break;
                        case 7:
                            description = beginStructure.decodeStringElement(descriptor, 7);
                            seen |= 128;
                            break;
                        case 8:
                            detailDescription = beginStructure.decodeStringElement(descriptor, 8);
                            seen |= 256;
                            break;
                        case 9:
                            avatar = beginStructure.decodeStringElement(descriptor, 9);
                            seen |= 512;
                            break;
                        case 10:
                            darkAvatar = beginStructure.decodeStringElement(descriptor, 10);
                            seen |= 1024;
                            break;
                        case 11:
                            // If a key repeats, the list read so far is passed as the previous
                            // value and the new result replaces it. Setting the bit again leaves
                            // it set, so a duplicate never clears a field.
                            tags = beginStructure.decodeSerializableElement(descriptor, 11, (DeserializationStrategy) lazySerializers[11].getValue(), tags);
                            seen |= 2048;
                            break;
                        case 12:
                            expertise = beginStructure.decodeSerializableElement(descriptor, 12, (DeserializationStrategy) lazySerializers[12].getValue(), expertise);
                            seen |= 4096;
                            break;
                        case 13:
                            defaultPrompt = beginStructure.decodeSerializableElement(descriptor, 13, (DeserializationStrategy) lazySerializers[13].getValue(), defaultPrompt);
                            seen |= 8192;
                            break;
                        case 14:
                            category = beginStructure.decodeSerializableElement(descriptor, 14, (DeserializationStrategy) lazySerializers[14].getValue(), category);
                            seen |= 16384;
                            break;
                        case 15:
                            // Example: input holding only skill_id = 42 and status = 3 leaves seen
                            // at 1 | 32768 = 32769. The constructor keeps those two values and
                            // gives every string "", every list an empty list, sort 0 and extra
                            // null.
                            status = beginStructure.decodeIntElement(descriptor, 15);
                            seen |= 32768;
                            break;
                        case 16:
                            sort = beginStructure.decodeIntElement(descriptor, 16);
                            seen |= 65536;
                            break;
                        case 17:
                            // An explicit null for extra still sets bit 17, so the constructor
                            // keeps that null, exactly as it would default an absent key.
                            extra = beginStructure.decodeNullableSerializableElement(descriptor, 17, ExtraInfo.Serializer.INSTANCE, extra);
                            seen |= 131072;
                            break;
                        default:
                            // Any index other than -1 and 0 to 17 stops decoding with
                            // UnknownFieldException carrying that index.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Called once on either path, after all elements are consumed and with the same
            // descriptor that opened the structure.
            beginStructure.endStructure(descriptor);
            // Arguments follow element index order (0 to 17), not the local names. subRoleType
            // holds element 2 (sub_role_type) and scope holds element 3 (scope), so swapping two
            // string locals here would silently swap fields.
            return new EditSugItem(seen, skillId, roleType, subRoleType, scope, subScope, name, displayName, description, detailDescription, avatar, darkAvatar, tags, expertise, defaultPrompt, category, status, sort, extra, null);
        }

        /**
         * Opens a structure on the shared descriptor, lets write$Self emit the fields, then closes
         * it. The begin/end pair must wrap all element writes.
         */
        public final void encodeValue(Encoder encoder, EditSugItem value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            final SerialDescriptor descriptor = EditSugItemSerializer.descriptor;
            final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
            // write$Self gets the opened composite encoder, not the raw one, so every element
            // lands inside this structure.
            EditSugItem.write$Self$app_release(value, beginStructure, descriptor);
            beginStructure.endStructure(descriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            final Lazy[] lazySerializers = EditSugItem.getLazySerializers();
            // Order here is element index order and must match the descriptor: a long, ten
            // strings, the four list serializers from lazy slots 11 to 14, two ints, then a
            // nullable serializer for extra.
            return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) lazySerializers[11].getValue(), (KSerializer) lazySerializers[12].getValue(), (KSerializer) lazySerializers[13].getValue(), (KSerializer) lazySerializers[14].getValue(), IntSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(ExtraInfo.Serializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            // The same static descriptor serves every call, and deserialize and encodeValue use it
            // too.
            return EditSugItemSerializer.descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Casts the untyped value, so passing anything but an EditSugItem fails with
            // ClassCastException before any output is written.
            this.encodeValue(encoder, (EditSugItem) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class takes no type parameters, so this defers to the interface default.
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    /**
     * Created in the static initializer below. Its serializer() hands out the shared serializer
     * singleton.
     */
    public static final Companion Companion;
    /**
     * Public final fields with these defaults when absent from the input: strings default to "",
     * lists to an empty list, and extra to null.
     */
    public final String avatar;
    public final String darkAvatar;
    public final List<String> defaultPrompt;
    public final String description;
    public final String detailDescription;
    public final String displayName;
    public final List<String> expertise;
    public final ExtraInfo extra;
    public final String name;
    public final String roleType;
    public final String scope;
    public final long skillId;
    public final int sort;
    public final String subRoleType;
    public final String subScope;
    public final int status;
    public final List<String> tags;

    /**
     * Holds category entries decoded by the category DTO serializer from lazy slot 14, and
     * defaults to an empty list.
     */
    public final List<ExpertSkillCategoryDto> category;

    public static final class Companion {
        /**
         * The marker is ignored; this only delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the shared singleton, so no serializer or descriptor is built per call.
         */
        public final KSerializer serializer() {
            return EditSugItem.EditSugItemSerializer.INSTANCE;
        }

        public Companion() {
        }
    }

    static {
        // null is fine for the marker because that constructor never reads it.
        Companion companion = new Companion(null);
        Companion = companion;
    }

    // Bit k of seen0 is set when element k was read; missing elements take their defaults
    public EditSugItem(int seen0, long skillId, String roleType, String subRoleType, String scope, String subScope, String name, String displayName, String description, String detailDescription, String avatar, String darkAvatar, List tags, List expertise, List defaultPrompt, List category, int status, int sort, ExtraInfo extra, SerializationConstructorMarker serializationConstructorMarker) {
        // Each block tests one bit of seen0, and a clear bit gives the default even when an
        // argument was passed. Example: seen0 = 5 (bits 0 and 2) keeps skillId and subRoleType
        // from the arguments and gives roleType and every other string "".
        if ((seen0 & 1) == 0) {
            this.skillId = 0;
        } else {
            this.skillId = skillId;
        }
        if ((seen0 & 2) == 0) {
            this.roleType = "";
        } else {
            this.roleType = roleType;
        }
        if ((seen0 & 4) == 0) {
            this.subRoleType = "";
        } else {
            this.subRoleType = subRoleType;
        }
        if ((seen0 & 8) == 0) {
            this.scope = "";
        } else {
            this.scope = scope;
        }
        if ((seen0 & 16) == 0) {
            this.subScope = "";
        } else {
            this.subScope = subScope;
        }
        if ((seen0 & 32) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seen0 & 64) == 0) {
            this.displayName = "";
        } else {
            this.displayName = displayName;
        }
        if ((seen0 & 128) == 0) {
            this.description = "";
        } else {
            this.description = description;
        }
        if ((seen0 & 256) == 0) {
            this.detailDescription = "";
        } else {
            this.detailDescription = detailDescription;
        }
        if ((seen0 & 512) == 0) {
            this.avatar = "";
        } else {
            this.avatar = avatar;
        }
        if ((seen0 & 1024) == 0) {
            this.darkAvatar = "";
        } else {
            this.darkAvatar = darkAvatar;
        }
        if ((seen0 & 2048) == 0) {
            // Defaults use emptyList(), the same value write$Self compares against. A defaulted
            // list is therefore left out on encode and restored on decode.
            this.tags = CollectionsKt.emptyList();
        } else {
            this.tags = tags;
        }
        if ((seen0 & 4096) == 0) {
            this.expertise = CollectionsKt.emptyList();
        } else {
            this.expertise = expertise;
        }
        if ((seen0 & 8192) == 0) {
            this.defaultPrompt = CollectionsKt.emptyList();
        } else {
            this.defaultPrompt = defaultPrompt;
        }
        if ((seen0 & 16384) == 0) {
            this.category = CollectionsKt.emptyList();
        } else {
            this.category = category;
        }
        if ((seen0 & 32768) == 0) {
            this.status = 0;
        } else {
            this.status = status;
        }
        if ((seen0 & 65536) == 0) {
            this.sort = 0;
        } else {
            this.sort = sort;
        }
        if ((seen0 & 131072) == 0) {
            // extra is the only field whose default is null; every other reference field gets a
            // non-null default.
            this.extra = null;
        } else {
            this.extra = extra;
        }
    }

    /**
     * Writes each element only when the format asks for defaults or the value differs from the
     * constructor default. This keeps round-trips exact: a field left out here is refilled with
     * the same value when decoded.
     */
    public static final void write$Self$app_release(EditSugItem self, CompositeEncoder output, SerialDescriptor serialDesc) {
        final Lazy[] lazySerializers = LAZY_SERIALIZERS;
        // Example: skillId 0 is skipped unless shouldEncodeElementDefault returns true for index
        // 0, while skillId 7 is always written.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.skillId != 0) output.encodeLongElement(serialDesc, 0, self.skillId);
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.roleType, "")) output.encodeStringElement(serialDesc, 1, self.roleType);
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.subRoleType, "")) output.encodeStringElement(serialDesc, 2,self.subRoleType);
        if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(self.scope, "")) output.encodeStringElement(serialDesc, 3, self.scope);
        if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(self.subScope, "")) output.encodeStringElement(serialDesc, 4, self.subScope);
        if (output.shouldEncodeElementDefault(serialDesc, 5) || !Intrinsics.areEqual(self.name, "")) output.encodeStringElement(serialDesc, 5, self.name);
        if (output.shouldEncodeElementDefault(serialDesc, 6) || !Intrinsics.areEqual(self.displayName, "")) output.encodeStringElement(serialDesc, 6, self.displayName);
        if (output.shouldEncodeElementDefault(serialDesc, 7) || !Intrinsics.areEqual(self.description, "")) output.encodeStringElement(serialDesc, 7,self.description);
        if (output.shouldEncodeElementDefault(serialDesc, 8) || !Intrinsics.areEqual(self.detailDescription, "")) output.encodeStringElement(serialDesc, 8, self.detailDescription);
        if (output.shouldEncodeElementDefault(serialDesc, 9) || !Intrinsics.areEqual(self.avatar, "")) output.encodeStringElement(serialDesc, 9, self.avatar);
        if (output.shouldEncodeElementDefault(serialDesc, 10) || !Intrinsics.areEqual(self.darkAvatar, "")) output.encodeStringElement(serialDesc, 10, self.darkAvatar);
        // Lists are compared to an empty list by content. Any empty list, not just the shared
        // instance, counts as the default and is skipped.
        if (output.shouldEncodeElementDefault(serialDesc, 11) || !Intrinsics.areEqual(self.tags, CollectionsKt.emptyList())) output.encodeSerializableElement(serialDesc, 11, (SerializationStrategy) lazySerializers[11].getValue(), self.tags);
        if (output.shouldEncodeElementDefault(serialDesc, 12) || !Intrinsics.areEqual(self.expertise, CollectionsKt.emptyList())) output.encodeSerializableElement(serialDesc, 12, (SerializationStrategy) lazySerializers[12].getValue(), self.expertise);
        if (output.shouldEncodeElementDefault(serialDesc, 13) || !Intrinsics.areEqual(self.defaultPrompt, CollectionsKt.emptyList())) output.encodeSerializableElement(serialDesc, 13, (SerializationStrategy) lazySerializers[13].getValue(), self.defaultPrompt);
        if (output.shouldEncodeElementDefault(serialDesc, 14) || !Intrinsics.areEqual(self.category, CollectionsKt.emptyList())) output.encodeSerializableElement(serialDesc, 14, (SerializationStrategy) lazySerializers[14].getValue(), self.category);
        if (output.shouldEncodeElementDefault(serialDesc, 15) || self.status != 0) output.encodeIntElement(serialDesc, 15, self.status);
        if (output.shouldEncodeElementDefault(serialDesc, 16) || self.sort != 0) output.encodeIntElement(serialDesc, 16, self.sort);
        // extra goes through the nullable writer, so when the format asks for defaults, a null
        // extra is emitted as an explicit null.
        if (output.shouldEncodeElementDefault(serialDesc, 17) || self.extra != null) output.encodeNullableSerializableElement(serialDesc, 17, ExtraInfo.Serializer.INSTANCE, self.extra);
    }

    /**
     * Exposes the same shared array as LAZY_SERIALIZERS. Callers index it by element number, and
     * only slots 11 to 14 hold values.
     */
    public static final Lazy[] getLazySerializers() {
        return LAZY_SERIALIZERS;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditSugItem)) {
            return false;
        }
        EditSugItem other = (EditSugItem) obj;
        if (this.skillId != other.skillId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roleType, other.roleType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subRoleType, other.subRoleType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scope, other.scope)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subScope, other.subScope)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, other.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detailDescription, other.detailDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, other.avatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.darkAvatar, other.darkAvatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tags, other.tags)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expertise, other.expertise)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultPrompt, other.defaultPrompt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.category, other.category)) {
            return false;
        }
        if (this.status != other.status) {
            return false;
        }
        if (this.sort != other.sort) {
            return false;
        }
        if (!Intrinsics.areEqual(this.extra, other.extra)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same 18 fields as equals with the multiply-by-31 scheme, so equal items get
        // equal hashes, and int overflow simply wraps. The trailing multiply by 31 makes room for
        // extra, added next.
        int hashWithSort = ((((((((((((((((Long.hashCode(this.skillId) * 31 + this.roleType.hashCode()) * 31 + this.subRoleType.hashCode()) * 31 + this.scope.hashCode()) * 31 + this.subScope.hashCode()) * 31 + this.name.hashCode()) * 31 + this.displayName.hashCode()) * 31 + this.description.hashCode()) * 31 + this.detailDescription.hashCode()) * 31 + this.avatar.hashCode()) * 31 + this.darkAvatar.hashCode()) * 31 + this.tags.hashCode()) * 31 + this.expertise.hashCode()) * 31 + this.defaultPrompt.hashCode()) * 31 + this.category.hashCode()) * 31 + Integer.hashCode(this.status)) * 31 + Integer.hashCode(this.sort)) * 31;
        // A null extra contributes 0, in line with equals, where two null extras compare equal.
        return hashWithSort + (this.extra == null ? 0 : this.extra.hashCode());
    }

    /**
     * Plain accessors return the stored field. roleType, subRoleType, scope, subScope,
     * detailDescription, tags, expertise, category and sort have no accessor and stay reachable
     * through their public fields.
     */
    public final String getAvatar() {
        return this.avatar;
    }

    public final String getDarkAvatar() {
        return this.darkAvatar;
    }

    public final List<String> getDefaultPrompt() {
        return this.defaultPrompt;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final ExtraInfo getExtra() {
        return this.extra;
    }

    public final String getName() {
        return this.name;
    }

    public final long getSkillId() {
        return this.skillId;
    }

    public final int getStatus() {
        return this.status;
    }

    @Override
    public String toString() {
        long skillId = this.skillId;
        String roleType = this.roleType;
        String subRoleType = this.subRoleType;
        String scope = this.scope;
        String subScope = this.subScope;
        String name = this.name;
        String displayName = this.displayName;
        String description = this.description;
        String detailDescription = this.detailDescription;
        String avatar = this.avatar;
        String darkAvatar = this.darkAvatar;
        List<String> tags = this.tags;
        List<String> expertise = this.expertise;
        List<String> defaultPrompt = this.defaultPrompt;
        List<ExpertSkillCategoryDto> category = this.category;
        int status = this.status;
        int sort = this.sort;
        ExtraInfo extraInfo = this.extra;
        StringBuilder sb = new StringBuilder("EditSugItem(skillId=");
        sb.append(skillId);
        sb.append(", roleType=");
        sb.append(roleType);
        sb.append(", subRoleType=");
        sb.append(subRoleType);
        sb.append(", scope=");
        sb.append(scope);
        sb.append(", subScope=");
        sb.append(subScope);
        sb.append(", name=");
        sb.append(name);
        sb.append(", displayName=");
        sb.append(displayName);
        sb.append(", description=");
        sb.append(description);
        sb.append(", detailDescription=");
        sb.append(detailDescription);
        sb.append(", avatar=");
        sb.append(avatar);
        sb.append(", darkAvatar=");
        sb.append(darkAvatar);
        sb.append(", tags=");
        sb.append(tags);
        sb.append(", expertise=");
        sb.append(expertise);
        sb.append(", defaultPrompt=");
        sb.append(defaultPrompt);
        sb.append(", category=");
        sb.append(category);
        sb.append(", status=");
        sb.append(status);
        sb.append(", sort=");
        sb.append(sort);
        sb.append(", extra=");
        sb.append(extraInfo);
        sb.append(")");
        return sb.toString();
    }
}
