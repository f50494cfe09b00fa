package newhome;

import androidx.compose.runtime.Immutable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.UnknownFieldException;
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
 * Immutable member record whose seven serialized fields are all optional, with defaults of 0 or
 * "". Equality and hash cover all seven fields.
 */
@Serializable
@Immutable
public final class EnterpriseMemberInfo {
    public static final Companion Companion = new Companion(null);
    public final String department;
    public final long departmentId;
    public final String email;
    public final String name;
    public final String phone;
    public final int role;
    public final long uk;

    // Each bit of the mask tells whether the matching field was present in the decoded input.
    public EnterpriseMemberInfo(int i, long uk, String str, String str2, long departmentId, String str3, String str4, int role, SerializationConstructorMarker serializationMarker) {
        // Example: mask 127 sets bits 0 to 6, so every argument is kept. Mask 3 keeps uk and name
        // and resets the other five fields to their defaults.
        if ((i & 1) == 0) {
            this.uk = 0L;
        } else {
            this.uk = uk;
        }
        if ((i & 2) == 0) {
            this.name = "";
        } else {
            this.name = str;
        }
        if ((i & 4) == 0) {
            this.department = "";
        } else {
            this.department = str2;
        }
        if ((i & 8) == 0) {
            this.departmentId = 0L;
        } else {
            this.departmentId = departmentId;
        }
        if ((i & 16) == 0) {
            this.phone = "";
        } else {
            this.phone = str3;
        }
        if ((i & 32) == 0) {
            this.email = "";
        } else {
            this.email = str4;
        }
        if ((i & 64) == 0) {
            this.role = 0;
        } else {
            this.role = role;
        }
    }

    /**
     * Here a set bit keeps this object's current field instead of the argument. For example, i =
     * 126 replaces only uk, and i = 127 returns an equal copy.
     */
    public static EnterpriseMemberInfo copy$default(EnterpriseMemberInfo ae, long j, String str, String str2, long departmentId, String str3, String str4, int role, int i, Object obj) {
        long j2;
        if ((i & 1) != 0) {
            j2 = ae.uk;
        } else {
            j2 = j;
        }
        return ae.copy(j2, (i & 2) != 0 ? ae.name : str, (i & 4) != 0 ? ae.department : str2, (i & 8) != 0 ? ae.departmentId : departmentId, (i & 16) != 0 ? ae.phone : str3, (i & 32) != 0 ? ae.email : str4, (i & 64) != 0 ? ae.role : role);
    }

    /**
     * Each field is written only when it differs from its default or the encoder asks for
     * defaults. A member with all default values therefore encodes as an empty structure and
     * decodes to an equal object. The indices 0 to 6 must match the descriptor.
     */
    public static final void writeSelf(EnterpriseMemberInfo ae, CompositeEncoder sh, SerialDescriptor structureDescriptor) {
        if (sh.shouldEncodeElementDefault(structureDescriptor, 0) || ae.uk != 0) {
            sh.encodeLongElement(structureDescriptor, 0, ae.uk);
        }
        if (sh.shouldEncodeElementDefault(structureDescriptor, 1) || !Intrinsics.areEqual(ae.name, "")) {
            sh.encodeStringElement(structureDescriptor, 1, ae.name);
        }
        if (sh.shouldEncodeElementDefault(structureDescriptor, 2) || !Intrinsics.areEqual(ae.department, "")) {
            sh.encodeStringElement(structureDescriptor, 2, ae.department);
        }
        if (sh.shouldEncodeElementDefault(structureDescriptor, 3) || ae.departmentId != 0) {
            sh.encodeLongElement(structureDescriptor, 3, ae.departmentId);
        }
        if (sh.shouldEncodeElementDefault(structureDescriptor, 4) || !Intrinsics.areEqual(ae.phone, "")) {
            sh.encodeStringElement(structureDescriptor, 4, ae.phone);
        }
        if (sh.shouldEncodeElementDefault(structureDescriptor, 5) || !Intrinsics.areEqual(ae.email, "")) {
            sh.encodeStringElement(structureDescriptor, 5, ae.email);
        }
        if (sh.shouldEncodeElementDefault(structureDescriptor, 6) || ae.role != 0) {
            sh.encodeIntElement(structureDescriptor, 6, ae.role);
        }
    }

    /**
     * Null strings are rejected here. Numbers are taken as given, with no range check.
     */
    public final EnterpriseMemberInfo copy(long uk, String name, String department, long departmentId, String phone, String email, int role) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(department, "department");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(email, "email");
        return new EnterpriseMemberInfo(uk, name, department, departmentId, phone, email, role);
    }

    public final String getDepartment() {
        return this.department;
    }

    public final long getDepartmentId() {
        return this.departmentId;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final int getRole() {
        return this.role;
    }

    public final long getUk() {
        return this.uk;
    }

    @Override
    public String toString() {
        long j = this.uk;
        String str = this.name;
        String str2 = this.department;
        long departmentId = this.departmentId;
        String str3 = this.phone;
        String str4 = this.email;
        int i = this.role;
        return "EnterpriseMemberInfo(uk=" + j + ", name=" + str + ", department=" + str2 + ", departmentId=" + departmentId + ", phone=" + str3 + ", email=" + str4 + ", role=" + i + ")";
    }

    /**
     * All four string fields must be non-null. The ids and role may be any value, including 0.
     */
    public EnterpriseMemberInfo(long uk, String name, String department, long departmentId, String phone, String email, int role) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(department, "department");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(email, "email");
        this.uk = uk;
        this.name = name;
        this.department = department;
        this.departmentId = departmentId;
        this.phone = phone;
        this.email = email;
        this.role = role;
    }

    /**
     * The mask here works the opposite way to the decoding constructor: a set bit means "use the
     * default", not "present". For example, i = 2 keeps every argument except name, which becomes
     * "".
     */
    public EnterpriseMemberInfo(long uk, String name, String department, long departmentId, String phone, String email, int role, int i, DefaultConstructorMarker defaultsMarker) {
        this((i & 1) != 0 ? 0L : uk, (i & 2) != 0 ? "" : name, (i & 4) != 0 ? "" : department, (i & 8) != 0 ? 0L : departmentId, (i & 16) != 0 ? "" : phone, (i & 32) != 0 ? "" : email, (i & 64) != 0 ? 0 : role);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnterpriseMemberInfo)) {
            return false;
        }
        EnterpriseMemberInfo other2 = (EnterpriseMemberInfo) other;
        if (this.uk != other2.uk) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other2.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.department, other2.department)) {
            return false;
        }
        if (this.departmentId != other2.departmentId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, other2.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, other2.email)) {
            return false;
        }
        return this.role == other2.role;
    }

    @Override
    public int hashCode() {
        // Fields are combined in declaration order with factor 31, using the same seven fields
        // that equals compares.
        return (((((((((((Long.hashCode(this.uk) * 31) + this.name.hashCode()) * 31) + this.department.hashCode()) * 31) + Long.hashCode(this.departmentId)) * 31) + this.phone.hashCode()) * 31) + this.email.hashCode()) * 31) + Integer.hashCode(this.role);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultsMarker) {
            this();
        }

        public final KSerializer serializer() {
            return EnterpriseMemberInfoSerializer.INSTANCE;
        }
    }

    public static final class EnterpriseMemberInfoSerializer implements GeneratedSerializer {
        public static final EnterpriseMemberInfoSerializer INSTANCE;
        public static final int STABLE_BITS = 8;
        private static final SerialDescriptor descriptor;

        static {
            EnterpriseMemberInfoSerializer enterpriseMemberInfoSerializer = new EnterpriseMemberInfoSerializer();
            INSTANCE = enterpriseMemberInfoSerializer;
            // Element indices follow the order of addElement calls, from uk = 0 to role = 6. The
            // true flag marks each element optional, so partial input still decodes. writeSelf,
            // childSerializers and deserialize all rely on this order.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.enterprise.ui.EnterpriseMemberInfo", enterpriseMemberInfoSerializer, 7);
            generatedDescriptor.addElement("uk", true);
            generatedDescriptor.addElement("name", true);
            generatedDescriptor.addElement("department", true);
            generatedDescriptor.addElement("departmentId", true);
            generatedDescriptor.addElement("phone", true);
            generatedDescriptor.addElement("email", true);
            generatedDescriptor.addElement("role", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Serializers are listed by element index: long, string, string, long, string, string,
            // int.
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{longSerializer, stringSerializer, stringSerializer, longSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE};
        }

        @Override
        public final EnterpriseMemberInfo deserialize(Decoder decoder2) {
            long j;
            String str;
            String str2;
            String str3;
            String str4;
            int role;
            int i;
            long j2;
            Intrinsics.checkNotNullParameter(decoder2, "decoder");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder2.beginStructure(structureDescriptor);
            // Sequential decoding reads all seven elements in order, so the mask becomes 127, with
            // bits 0 to 6 all set.
            if (beginStructure.decodeSequentially()) {
                long decodeLongElement = beginStructure.decodeLongElement(structureDescriptor, 0);
                String decodeStringElement = beginStructure.decodeStringElement(structureDescriptor, 1);
                String decodeStringElement2 = beginStructure.decodeStringElement(structureDescriptor, 2);
                long decodeLongElement2 = beginStructure.decodeLongElement(structureDescriptor, 3);
                String decodeStringElement3 = beginStructure.decodeStringElement(structureDescriptor, 4);
                String decodeStringElement4 = beginStructure.decodeStringElement(structureDescriptor, 5);
                j = decodeLongElement;
                str3 = decodeStringElement2;
                str2 = decodeStringElement3;
                str4 = decodeStringElement4;
                role = beginStructure.decodeIntElement(structureDescriptor, 6);
                j2 = decodeLongElement2;
                str = decodeStringElement;
                i = 127;
            } else {
                boolean z = true;
                int i3 = 0;
                // These starting values never reach the object for absent fields, because the mask
                // constructor replaces unset fields with defaults.
                long j3 = 0;
                String str5 = null;
                String str6 = null;
                String str7 = null;
                String str8 = null;
                int role2 = 0;
                long j4 = 0;
                while (z) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(structureDescriptor);
                    switch (decodeElementIndex) {
                        case -1:
                            z = false;
                            break;
                        case 0:
                            j4 = beginStructure.decodeLongElement(structureDescriptor, 0);
                            i3 |= 1;
                            break;
                        case 1:
                            str5 = beginStructure.decodeStringElement(structureDescriptor, 1);
                            i3 |= 2;
                            break;
                        case 2:
                            str6 = beginStructure.decodeStringElement(structureDescriptor, 2);
                            i3 |= 4;
                            break;
                        case 3:
                            j3 = beginStructure.decodeLongElement(structureDescriptor, 3);
                            i3 |= 8;
                            break;
                        case 4:
                            str7 = beginStructure.decodeStringElement(structureDescriptor, 4);
                            i3 |= 16;
                            break;
                        case 5:
                            str8 = beginStructure.decodeStringElement(structureDescriptor, 5);
                            i3 |= 32;
                            break;
                        case 6:
                            role2 = beginStructure.decodeIntElement(structureDescriptor, 6);
                            i3 |= 64;
                            break;
                        default:
                            // An index outside 0 to 6 fails the decode with UnknownFieldException.
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                i = i3;
                j = j4;
                str = str5;
                // str2 holds phone (index 4) and str3 holds department (index 2). The constructor
                // call below passes str3 before str2, so mixing them up would swap department and
                // phone.
                str2 = str7;
                str3 = str6;
                str4 = str8;
                role = role2;
                j2 = j3;
            }
            beginStructure.endStructure(structureDescriptor);
            return new EnterpriseMemberInfo(i, j, str, str3, j2, str2, str4, role, null);
        }

        public final void serialize(Encoder encoder, EnterpriseMemberInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(structureDescriptor);
            EnterpriseMemberInfo.writeSelf(value, beginStructure, structureDescriptor);
            beginStructure.endStructure(structureDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (EnterpriseMemberInfo) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
