/*
 * Models one member entry with a required numeric user id, carried under the wire key uk, and
 * eight optional fields, and serializes it with kotlinx.serialization. The nested serializer reads
 * elements into locals and records in a bit mask which ones arrived. It then passes that mask to
 * the special constructor, which throws when the id bit is missing and sets any other absent field
 * to null. Writing goes through writeFields, which always emits the id and emits each optional
 * field only when it is non-null or the format asks for defaults. equals, hashCode and toString
 * cover all nine fields.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@kotlinx.serialization.Serializable
@StabilityInferred(parameters=1)
public final class EnterpriseMemberListItemDto {
    /**
     * Gives callers the generated serializer through serializer().
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Every field except userId is nullable and stays null when missing from input. Element
     * indices follow the descriptor order (uk, display_name, department_id, department_name,
     * avatar, role, status, phone, email), not this declaration order.
     */
    public final String avatar;
    public final Long departmentId;
    public final String departmentName;
    public final String displayName;
    public final String email;
    public final String phone;
    public final Integer role;
    public final Integer status;
    /**
     * The only required element: index 0, bit value 1 in the seen mask, serialized as uk.
     */
    public final long userId;

    /**
     * seen holds one bit per element index, with bit value 1 shifted left by the index. For
     * example, seen = 5 (binary 101) means uk and department_id arrived. displayName and every
     * other field then become null even if non-null arguments are passed.
     */
    public EnterpriseMemberListItemDto(int seen, long userId, String displayName, Long departmentId, String departmentName, String avatar, Integer role, Integer status, String phone, String email, SerializationConstructorMarker serializationConstructorMarker) {
        // A clear bit 1 means no uk element was read. throwMissingFieldException reports the
        // absent required fields from the mask and the descriptor, so construction fails instead
        // of leaving userId at a placeholder.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, EnterpriseMemberListItemDtoSerializer.INSTANCE.getDescriptor());
        }
        this.userId = userId;
        if ((seen & 2) == 0) {
            this.displayName = null;
        } else {
            this.displayName = displayName;
        }
        if ((seen & 4) == 0) {
            this.departmentId = null;
        } else {
            this.departmentId = departmentId;
        }
        if ((seen & 8) == 0) {
            this.departmentName = null;
        } else {
            this.departmentName = departmentName;
        }
        if ((seen & 16) == 0) {
            this.avatar = null;
        } else {
            this.avatar = avatar;
        }
        if ((seen & 32) == 0) {
            this.role = null;
        } else {
            this.role = role;
        }
        if ((seen & 64) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((seen & 128) == 0) {
            this.phone = null;
        } else {
            this.phone = phone;
        }
        if ((seen & 256) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
    }

    /**
     * Index arguments must match the descriptor's element order. userId is written
     * unconditionally. Each optional field is skipped when null unless shouldEncodeElementDefault
     * returns true, in which case the null is written explicitly. For example, a null displayName
     * under a format that omits defaults produces no display_name key, and decoding that output
     * restores null.
     */
    public static final void writeFields(EnterpriseMemberListItemDto value, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        output.encodeLongElement(serialDescriptor, 0, value.userId);
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.displayName != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.displayName);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || value.departmentId != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, LongSerializer.INSTANCE, value.departmentId);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || value.departmentName != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.departmentName);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 4) || value.avatar != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, value.avatar);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 5) || value.role != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, value.role);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 6) || value.status != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, value.status);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 7) || value.phone != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, value.phone);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 8) || value.email != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, value.email);
        }
    }

    public final String getAvatar() {
        return this.avatar;
    }

    public final Long getDepartmentId() {
        return this.departmentId;
    }

    public final String getDepartmentName() {
        return this.departmentName;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final Integer getRole() {
        return this.role;
    }

    public final long getUserId() {
        return this.userId;
    }

    /**
     * Folds the fields in descriptor order with the factor 31, counting null as 0. For example,
     * userId 1 with all else null yields 31 to the eighth power wrapped to int, because the id
     * hash is multiplied by 31 eight times.
     */
    @Override
    public int hashCode() {
        int userIdHash = Long.hashCode(this.userId);
        String displayName = this.displayName;
        int emailHash = 0;
        int displayNameHash = displayName == null ? 0 : displayName.hashCode();
        Long departmentId = this.departmentId;
        int departmentIdHash = departmentId == null ? 0 : departmentId.hashCode();
        String departmentName = this.departmentName;
        int departmentNameHash = departmentName == null ? 0 : departmentName.hashCode();
        String avatar = this.avatar;
        int avatarHash = avatar == null ? 0 : avatar.hashCode();
        Integer role = this.role;
        int roleHash = role == null ? 0 : role.hashCode();
        Integer status = this.status;
        int statusHash = status == null ? 0 : status.hashCode();
        String phone = this.phone;
        int phoneHash = phone == null ? 0 : phone.hashCode();
        String email = this.email;
        if (email != null) {
            emailHash = email.hashCode();
        }
        return (phoneHash + (statusHash + (roleHash + (avatarHash + (departmentNameHash + (departmentIdHash + (displayNameHash + userIdHash * 31) * 31) * 31) * 31) * 31) * 31) * 31) * 31 + emailHash;
    }

    /**
     * Identity returns true at once. Otherwise it compares userId by value, then each nullable
     * field with null-safe equality in descriptor order, returning false at the first difference.
     */
    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof EnterpriseMemberListItemDto)) {
                return false;
            }
            EnterpriseMemberListItemDto enterpriseMemberListItemDto = (EnterpriseMemberListItemDto) object;
            if (this.userId != enterpriseMemberListItemDto.userId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.displayName, enterpriseMemberListItemDto.displayName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.departmentId, enterpriseMemberListItemDto.departmentId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.departmentName, enterpriseMemberListItemDto.departmentName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.avatar, enterpriseMemberListItemDto.avatar)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.role, enterpriseMemberListItemDto.role)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.status, enterpriseMemberListItemDto.status)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.phone, enterpriseMemberListItemDto.phone)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.email, enterpriseMemberListItemDto.email)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Labels the id uk, the same as its serialized key, while the other fields appear under their
     * property names.
     */
    @Override
    public String toString() {
        long userId = this.userId;
        String displayName = this.displayName;
        Long departmentId = this.departmentId;
        String departmentName = this.departmentName;
        String avatar = this.avatar;
        Integer role = this.role;
        Integer status = this.status;
        String phone = this.phone;
        String email = this.email;
        return "EnterpriseMemberListItemDto(uk=" + userId + ", displayName=" + displayName + ", departmentId=" + departmentId
                + ", departmentName=" + departmentName + ", avatar=" + avatar + ", role=" + role + ", status=" + status + ", phone=" + phone
                + ", email=" + email + ")";
    }

    /**
     * Stateless singleton. Its static block builds the descriptor once with nine elements, and
     * their order fixes the indices used by deserialize, writeFields and childSerializers.
     */
    public static final class EnterpriseMemberListItemDtoSerializer
    implements GeneratedSerializer {
        public static final EnterpriseMemberListItemDtoSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int LAST_INDEX;

        static {
            INSTANCE = new EnterpriseMemberListItemDtoSerializer();
            // The serial name is the qualified string given here, not this Java class's name. The
            // count of 9 must equal the number of addElement calls.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.enterprise.data.EnterpriseMemberListItemDto", INSTANCE, 9);
            // The second argument marks whether an element is optional. uk is the only required
            // one, which matches the constructor's check on bit 1.
            pluginGeneratedSerialDescriptor.addElement("uk", false);
            pluginGeneratedSerialDescriptor.addElement("display_name", true);
            pluginGeneratedSerialDescriptor.addElement("department_id", true);
            pluginGeneratedSerialDescriptor.addElement("department_name", true);
            pluginGeneratedSerialDescriptor.addElement("avatar", true);
            pluginGeneratedSerialDescriptor.addElement("role", true);
            pluginGeneratedSerialDescriptor.addElement("status", true);
            pluginGeneratedSerialDescriptor.addElement("phone", true);
            pluginGeneratedSerialDescriptor.addElement("email", true);
            descriptor = pluginGeneratedSerialDescriptor;
            // Index of the last element, one less than the nine declared.
            LAST_INDEX = 8;
        }

        /**
         * Two decoding paths. When decodeSequentially returns true, all nine elements are read in
         * index order without index lookups. Otherwise indices arrive in any order from
         * decodeElementIndex until -1, and each recorded element sets its bit in seen.
         */
        @Override
        public final EnterpriseMemberListItemDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(structureDescriptor);
            String displayName = null;
            String email;
            String phone;
            Integer status;
            Integer role;
            String departmentName;
            int seen;
            String avatar;
            Long departmentId;
            long userId;
            // This path assumes the decoder supplies every element, so no absence is tracked.
            if (compositeDecoder.decodeSequentially()) {
                userId = compositeDecoder.decodeLongElement(structureDescriptor, 0);
                displayName = compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 1, StringSerializer.INSTANCE, null);
                departmentId = compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 2, LongSerializer.INSTANCE, null);
                departmentName = compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 3, StringSerializer.INSTANCE, null);
                avatar = compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 4, StringSerializer.INSTANCE, null);
                role = compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 5, IntSerializer.INSTANCE, null);
                status = compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 6, IntSerializer.INSTANCE, null);
                phone = compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 7, StringSerializer.INSTANCE, null);
                email = compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 8, StringSerializer.INSTANCE, null);
                // 511 is 2^9 - 1, with all nine bits set, so the constructor treats every field as
                // present.
                seen = 511;
            } else {
                boolean reading = true;
                seen = 0;
                email = null;
                phone = null;
                status = null;
                role = null;
                avatar = null;
                // userId starts at 0 only as a placeholder. If uk never arrives, bit 1 stays clear
                // and the constructor throws.
                userId = 0L;
                departmentId = null;
                departmentName = null;
                while (reading) {
                    // A repeated index overwrites the earlier value. The current local is passed
                    // as the previous value to the element decode.
                    int index = compositeDecoder.decodeElementIndex(structureDescriptor);
                    switch (index) {
                        case -1: {
                            reading = false;
                            continue;
                        }
                        case 0: {
                            userId = compositeDecoder.decodeLongElement(structureDescriptor, 0);
                            seen |= 1;
                            continue;
                        }
                        case 1: {
                            displayName = compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 1, StringSerializer.INSTANCE, displayName);
                            seen |= 2;
                            continue;
                        }
                        case 2: {
                            departmentId = compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 2, LongSerializer.INSTANCE, departmentId);
                            seen |= 4;
                            continue;
                        }
                        case 3: {
                            departmentName = compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 3, StringSerializer.INSTANCE, departmentName);
                            seen |= 8;
                            continue;
                        }
                        case 4: {
                            avatar = compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 4, StringSerializer.INSTANCE, avatar);
                            seen |= 16;
                            continue;
                        }
                        case 5: {
                            role = compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 5, IntSerializer.INSTANCE, role);
                            seen |= 32;
                            continue;
                        }
                        case 6: {
                            status = compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 6, IntSerializer.INSTANCE, status);
                            seen |= 64;
                            continue;
                        }
                        case 7: {
                            phone = compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 7, StringSerializer.INSTANCE, phone);
                            seen |= 128;
                            continue;
                        }
                        case 8: {
                            email = compositeDecoder.decodeNullableSerializableElement(structureDescriptor, 8, StringSerializer.INSTANCE, email);
                            seen |= 256;
                            continue;
                        }
                        default:
                            // Any other index, including negative codes other than -1, throws
                            // instead of being skipped.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // endStructure runs before construction, so a missing uk is only reported after the
            // whole structure has been consumed.
            compositeDecoder.endStructure(structureDescriptor);
            return new EnterpriseMemberListItemDto(seen, userId, displayName, departmentId, departmentName, avatar, role, status, phone, email, null);
        }

        /**
         * Opens a structure, lets writeFields emit the elements, then closes it. Every
         * beginStructure needs its matching endStructure.
         */
        public final void encode(Encoder encoder, EnterpriseMemberListItemDto enterpriseMemberListItemDto) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(enterpriseMemberListItemDto, "value");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(structureDescriptor);
            EnterpriseMemberListItemDto.writeFields(enterpriseMemberListItemDto, compositeEncoder, structureDescriptor);
            compositeEncoder.endStructure(structureDescriptor);
        }

        /**
         * Array positions must match descriptor indices: a plain LongSerializer for the required
         * uk at 0, then nullable wrappers for the eight optional elements.
         */
        @Override
        public final KSerializer[] childSerializers() {
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer displayNameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer departmentIdSerializer = BuiltinSerializersKt.getNullable(longSerializer);
            KSerializer departmentNameSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer avatarSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            KSerializer roleSerializer = BuiltinSerializersKt.getNullable(intSerializer);
            KSerializer statusSerializer = BuiltinSerializersKt.getNullable(intSerializer);
            KSerializer phoneSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer emailSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            return new KSerializer[]{longSerializer, displayNameSerializer, departmentIdSerializer, departmentNameSerializer, avatarSerializer, roleSerializer, statusSerializer, phoneSerializer, emailSerializer};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Untyped entry point that casts and forwards to encode, so a value of another type throws
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            encode(encoder, (EnterpriseMemberListItemDto) value);
        }

        /**
         * The class has no type parameters, so the interface default applies.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the shared singleton instead of building a new serializer on each call.
         */
        public final KSerializer serializer() {
            return EnterpriseMemberListItemDtoSerializer.INSTANCE;
        }
    }

}
