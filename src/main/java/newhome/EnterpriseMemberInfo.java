/*
 * Represents an enterprise member as an immutable value of seven fields: uk, name, department,
 * departmentId, phone, email and role. kotlinx.serialization support comes from the nested
 * serializer. Every field has a default, 0 for numbers and the empty string for text. deserialize
 * records which elements were present in a seven-bit mask, and the synthetic constructor fills in
 * defaults for clear bits. writeSelf leaves out fields equal to their default unless the format
 * encodes defaults. Descriptor indices 0 to 6 follow that field order, with mask bit 1 << k
 * standing for index k. copy and copy$default build modified copies, and equals, hashCode and
 * toString cover all seven fields.
 */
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
    public EnterpriseMemberInfo(int mask, long uk, String name, String department, long departmentId, String phone, String email, int role, SerializationConstructorMarker serializationMarker) {
        // Example: a mask of 3 keeps uk and name from the arguments and resets department,
        // departmentId, phone, email and role to 0 or the empty string. This constructor does no
        // null checks of its own.
        if ((mask & 1) == 0) {
            this.uk = 0L;
        } else {
            this.uk = uk;
        }
        if ((mask & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((mask & 4) == 0) {
            this.department = "";
        } else {
            this.department = department;
        }
        if ((mask & 8) == 0) {
            this.departmentId = 0L;
        } else {
            this.departmentId = departmentId;
        }
        if ((mask & 16) == 0) {
            this.phone = "";
        } else {
            this.phone = phone;
        }
        if ((mask & 32) == 0) {
            this.email = "";
        } else {
            this.email = email;
        }
        if ((mask & 64) == 0) {
            this.role = 0;
        } else {
            this.role = role;
        }
    }

    /**
     * Here a set bit keeps this object's current field instead of the argument. For example, mask =
     * 126 replaces only uk, and mask = 127 returns an equal copy.
     */
    public static EnterpriseMemberInfo copy$default(EnterpriseMemberInfo original, long uk, String name, String department, long departmentId, String phone, String email, int role, int mask, Object obj) {
        long resolvedUk;
        if ((mask & 1) != 0) {
            resolvedUk = original.uk;
        } else {
            resolvedUk = uk;
        }
        // Strings taken from the original are already non-null, so copy's null checks can only
        // reject a null argument whose mask bit is clear.
        return original.copy(resolvedUk, (mask & 2) != 0 ? original.name : name, (mask & 4) != 0 ? original.department : department, (mask & 8) != 0 ? original.departmentId : departmentId, (mask & 16) != 0 ? original.phone : phone, (mask & 32) != 0 ? original.email : email, (mask & 64) != 0 ? original.role : role);
    }

    public static final void writeSelf(EnterpriseMemberInfo ae, CompositeEncoder sh, SerialDescriptor structureDescriptor) {
        // Each element is written only when the format asks for defaults or the value differs from
        // its default. For example, a member with uk 5 and every other field at its default
        // encodes just uk.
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
     * Checks the four strings and then builds a new instance through the public constructor, which
     * checks them again.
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
        long uk = this.uk;
        String name = this.name;
        String department = this.department;
        long departmentId = this.departmentId;
        String phone = this.phone;
        String email = this.email;
        int role = this.role;
        // Lists fields in descriptor order, so a default instance prints as
        // EnterpriseMemberInfo(uk=0, name=, department=, departmentId=0, phone=, email=, role=0).
        return "EnterpriseMemberInfo(uk=" + uk + ", name=" + name + ", department=" + department + ", departmentId=" + departmentId + ", phone=" + phone + ", email=" + email + ", role=" + role + ")";
    }

    public EnterpriseMemberInfo(long uk, String name, String department, long departmentId, String phone, String email, int role) {
        // The null checks run before any field is set. A null name, department, phone or email
        // throws instead of producing an instance.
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

    public EnterpriseMemberInfo(long uk, String name, String department, long departmentId, String phone, String email, int role, int i, DefaultConstructorMarker defaultsMarker) {
        // Here a set bit in i selects the default rather than the argument, the reverse of the
        // serialization constructor. For example, i = 127 yields all defaults, and i = 0 keeps
        // every argument.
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
        // Fields are compared in declaration order, and the method returns false at the first one
        // that differs.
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
        // Folds the fields in the order uk, name, department, departmentId, phone, email, role
        // with multiplier 31, and int overflow wraps. For an all-default instance,
        // Long.hashCode(0) and "".hashCode() are both 0, so the result is 0.
        return (((((((((((Long.hashCode(this.uk) * 31) + this.name.hashCode()) * 31) + this.department.hashCode()) * 31) + Long.hashCode(this.departmentId)) * 31) + this.phone.hashCode()) * 31) + this.email.hashCode()) * 31) + Integer.hashCode(this.role);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultsMarker) {
            this();
        }

        public final KSerializer serializer() {
            // Always returns the single serializer instance created in its static initializer.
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
            // The last argument, 7, is the element count and must equal the number of addElement
            // calls below.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.enterprise.ui.EnterpriseMemberInfo", enterpriseMemberInfoSerializer, 7);
            // Every element is marked optional, so input missing any field still decodes, with
            // that field's default.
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
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Array positions must match descriptor indices: long, string, string, long, string,
            // string, int for indices 0 through 6.
            return new KSerializer[]{longSerializer, stringSerializer, stringSerializer, longSerializer, stringSerializer, stringSerializer, IntSerializer.INSTANCE};
        }

        @Override
        public final EnterpriseMemberInfo deserialize(Decoder decoder2) {
            long uk;
            String name;
            String phone;
            String department;
            String email;
            int role;
            int mask;
            long departmentId;
            Intrinsics.checkNotNullParameter(decoder2, "decoder");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder2.beginStructure(structureDescriptor);
            if (beginStructure.decodeSequentially()) {
                // Sequential decoding reads indices 0 to 6 in order, so the decode calls must keep
                // the same order as the descriptor.
                long decodeLongElement = beginStructure.decodeLongElement(structureDescriptor, 0);
                String decodeStringElement = beginStructure.decodeStringElement(structureDescriptor, 1);
                String decodeStringElement2 = beginStructure.decodeStringElement(structureDescriptor, 2);
                long decodeLongElement2 = beginStructure.decodeLongElement(structureDescriptor, 3);
                String decodeStringElement3 = beginStructure.decodeStringElement(structureDescriptor, 4);
                String decodeStringElement4 = beginStructure.decodeStringElement(structureDescriptor, 5);
                uk = decodeLongElement;
                department = decodeStringElement2;
                phone = decodeStringElement3;
                email = decodeStringElement4;
                role = beginStructure.decodeIntElement(structureDescriptor, 6);
                departmentId = decodeLongElement2;
                name = decodeStringElement;
                // 127 sets all seven presence bits, because the sequential path reads every
                // element.
                mask = 127;
            } else {
                boolean reading = true;
                int seen = 0;
                // These locals only matter when the matching bit is set; for clear bits the
                // constructor substitutes its own defaults.
                long decodedDepartmentId = 0;
                String decodedName = null;
                String decodedDepartment = null;
                String decodedPhone = null;
                String decodedEmail = null;
                int decodedRole = 0;
                long decodedUk = 0;
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(structureDescriptor);
                    // Index -1 ends the loop, indices 0 to 6 each fill one field and set its bit,
                    // and any other index throws UnknownFieldException.
                    switch (decodeElementIndex) {
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            decodedUk = beginStructure.decodeLongElement(structureDescriptor, 0);
                            seen |= 1;
                            break;
                        case 1:
                            decodedName = beginStructure.decodeStringElement(structureDescriptor, 1);
                            seen |= 2;
                            break;
                        case 2:
                            decodedDepartment = beginStructure.decodeStringElement(structureDescriptor, 2);
                            seen |= 4;
                            break;
                        case 3:
                            decodedDepartmentId = beginStructure.decodeLongElement(structureDescriptor, 3);
                            seen |= 8;
                            break;
                        case 4:
                            decodedPhone = beginStructure.decodeStringElement(structureDescriptor, 4);
                            seen |= 16;
                            break;
                        case 5:
                            decodedEmail = beginStructure.decodeStringElement(structureDescriptor, 5);
                            seen |= 32;
                            break;
                        case 6:
                            decodedRole = beginStructure.decodeIntElement(structureDescriptor, 6);
                            seen |= 64;
                            break;
                        default:
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                mask = seen;
                uk = decodedUk;
                name = decodedName;
                // phone is index 4 and department is index 2. The constructor call below passes
                // department before phone, so mixing them up would swap department and phone.
                phone = decodedPhone;
                department = decodedDepartment;
                email = decodedEmail;
                role = decodedRole;
                departmentId = decodedDepartmentId;
            }
            // The structure is closed only after the loop has consumed every element.
            beginStructure.endStructure(structureDescriptor);
            // Arguments follow the constructor's order, which differs from the order in which the
            // locals were assigned above.
            return new EnterpriseMemberInfo(mask, uk, name, department, departmentId, phone, email, role, null);
        }

        public final void serialize(Encoder encoder, EnterpriseMemberInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(structureDescriptor);
            // writeSelf decides per field whether to emit; this method only wraps it in begin and
            // end structure calls.
            EnterpriseMemberInfo.writeSelf(value, beginStructure, structureDescriptor);
            beginStructure.endStructure(structureDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method; a value of any other type fails on the cast.
            serialize(encoder, (EnterpriseMemberInfo) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
