/*
 * Carries a department id, a department name and a remove flag, and converts them to and from
 * kotlinx.serialization formats. Direct callers use the checked three-argument constructor, the
 * two-argument one, or the mask-based one that substitutes defaults for chosen parameters.
 * Deserialization goes through Serializer, which records decoded elements in a bit mask and hands
 * it to the serialization constructor; encoding goes through write, which omits elements still at
 * their defaults. All three elements are optional, so an empty input yields id 0, an empty name
 * and remove false.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * 成员转移目标选择页参数。
 */
@Serializable
@StabilityInferred(parameters = 1)
public final class EnterpriseMemberTransferPickArgs {

    /**
     * Gives access to the Serializer singleton through serializer().
     */
    public static final Companion Companion = new Companion(null);

    public final long departmentId;
    public final String departmentName;
    public final boolean remove;

    public EnterpriseMemberTransferPickArgs(long departmentId, String departmentName, boolean remove) {
        // departmentName must not be null; the id and flag are primitives and need no check.
        Intrinsics.checkNotNullParameter(departmentName, "departmentName");
        this.departmentId = departmentId;
        this.departmentName = departmentName;
        this.remove = remove;
    }

    /** A transfer (not a removal) from the given department, as Kotlin callers write it without remove. */
    public EnterpriseMemberTransferPickArgs(long departmentId, String departmentName) {
        this(departmentId, departmentName, false);
    }

    public EnterpriseMemberTransferPickArgs(long departmentId, String departmentName, boolean remove, int mask, DefaultConstructorMarker marker) {
        // Each set mask bit replaces one argument with its default before delegating to the
        // checked constructor: 1 gives departmentId 0, 2 gives an empty name, 4 gives remove
        // false. Example: mask 2 with a null name still succeeds because the null is replaced
        // before the check.
        this((mask & 1) != 0 ? 0L : departmentId, (mask & 2) != 0 ? "" : departmentName, (mask & 4) != 0 ? false : remove);
    }

    // 反序列化用：bitMask 中未置位的字段取默认值
    public EnterpriseMemberTransferPickArgs(int bitMask, long departmentId, String departmentName, boolean remove, SerializationConstructorMarker marker) {
        // Bits 1, 2 and 4 mark departmentId, departmentName and remove as decoded; the name is not
        // left null here because a clear bit 2 gives the empty default.
        this.departmentId = (bitMask & 1) == 0 ? 0L : departmentId;
        if ((bitMask & 2) == 0) {
            this.departmentName = "";
        } else {
            this.departmentName = departmentName;
        }
        if ((bitMask & 4) == 0) {
            this.remove = false;
        } else {
            this.remove = remove;
        }
    }

    public static final void write(EnterpriseMemberTransferPickArgs value, CompositeEncoder composite, SerialDescriptor desc) {
        // Written only when non-zero or when the encoder asks for defaults.
        if (composite.shouldEncodeElementDefault(desc, 0) || value.departmentId != 0L) {
            composite.encodeLongElement(desc, 0, value.departmentId);
        }
        // A name equal to the empty default is skipped unless defaults are requested.
        if (composite.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.departmentName, "")) {
            composite.encodeStringElement(desc, 1, value.departmentName);
        }
        // remove is written only when true, or when defaults are requested.
        if (composite.shouldEncodeElementDefault(desc, 2) || value.remove) {
            composite.encodeBooleanElement(desc, 2, value.remove);
        }
    }

    public final long getDepartmentId() {
        return this.departmentId;
    }

    public final String getDepartmentName() {
        return this.departmentName;
    }

    public final boolean getRemove() {
        return this.remove;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EnterpriseMemberTransferPickArgs)) {
            return false;
        }
        EnterpriseMemberTransferPickArgs other = (EnterpriseMemberTransferPickArgs) o;
        if (this.departmentId != other.departmentId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.departmentName, other.departmentName)) {
            return false;
        }
        // Fields are compared in order: id by value, name by equals, then the flag.
        return this.remove == other.remove;
    }

    @Override
    public int hashCode() {
        // Computes (hash(id) * 31 + name hash) * 31 + Boolean.hashCode(remove), where
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return ((Long.hashCode(this.departmentId) * 31) + this.departmentName.hashCode()) * 31 + Boolean.hashCode(this.remove);
    }

    @Override
    public String toString() {
        return "EnterpriseMemberTransferPickArgs(departmentId=" + this.departmentId + ", departmentName=" + this.departmentName + ", remove=" + this.remove + ")";
    }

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

    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int stable;

        static {
            Serializer object = new Serializer();
            INSTANCE = object;
            // Three elements, each optional, so missing keys leave their mask bits clear and the
            // defaults apply.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.enterprise.view.EnterpriseMemberTransferPickArgs", object, 3);
            desc.addElement("departmentId", true);
            desc.addElement("departmentName", true);
            desc.addElement("remove", true);
            descriptor = desc;
            stable = 8;
        }

        @Override
        public final EnterpriseMemberTransferPickArgs deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            long departmentId = 0L;
            // Starts null; if the name never arrives, bit 2 stays clear and the constructor
            // substitutes the empty default.
            String departmentName = null;
            boolean rem = false;
            int bitMask = 0;
            if (composite.decodeSequentially()) {
                // 解码器支持顺序解码时一次读出全部字段
                departmentId = composite.decodeLongElement(desc, 0);
                departmentName = composite.decodeStringElement(desc, 1);
                rem = composite.decodeBooleanElement(desc, 2);
                // 7 = 1|2|4, since sequential decoding reads all three elements.
                bitMask = 7;
            } else {
                boolean flagSeen = true;
                while (flagSeen) {
                    // Elements may arrive in any order; -1 (CompositeDecoder.DECODE_DONE) ends the
                    // loop. Example: only remove present gives mask 4, so the id becomes 0 and the
                    // name empty.
                    int elementIndex = composite.decodeElementIndex(desc);
                    if (elementIndex == -1) { flagSeen = false; continue; }
                    if (elementIndex == 0) { departmentId = composite.decodeLongElement(desc, 0); bitMask |= 1; continue; }
                    if (elementIndex == 1) { departmentName = composite.decodeStringElement(desc, 1); bitMask |= 2; continue; }
                    if (elementIndex == 2) { rem = composite.decodeBooleanElement(desc, 2); bitMask |= 4; continue; }
                    // Any index other than 0, 1 or 2 is rejected with UnknownFieldException.
                    throw new UnknownFieldException(elementIndex);
                }
            }
            composite.endStructure(desc);
            return new EnterpriseMemberTransferPickArgs(bitMask, departmentId, departmentName, rem, null);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Casts the argument, so a value of another type fails with ClassCastException.
            this.encode(encoder, (EnterpriseMemberTransferPickArgs) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        public final void encode(Encoder encoder, EnterpriseMemberTransferPickArgs value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder composite = encoder.beginStructure(desc);
            EnterpriseMemberTransferPickArgs.write(value, composite, desc);
            composite.endStructure(desc);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order must match the descriptor indices: long, string, boolean; none is wrapped as
            // nullable because every field has a non-null default.
            return new KSerializer[] { LongSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE };
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
