/*
 * Models one directory listing entry, a name plus a directory flag, together with its
 * kotlinx.serialization serializer. Decoding runs through Serializer.deserialize, which records in
 * a bit mask which of the two elements arrived and passes mask and values to the marker
 * constructor, where missing elements fall back to "" and false. Encoding runs
 * Serializer.serialize into write$Self, which leaves out elements still at those defaults unless
 * the encoder asks for defaults. Both fields are final, and equals, hashCode and toString all use
 * name and isDir.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 1)
public final class DirListEntryRes {
    public final boolean isDir;
    public final String name;
    public static final Companion Companion = new Companion(null);

    /**
     * Bit 1 of mask means name was decoded and bit 2 means isDir was; a clear bit selects the
     * default. For example, input {"is_dir":true} gives mask 2, so name becomes "" and isDir
     * becomes true.
     */
    public DirListEntryRes(int mask, String name, boolean isDir, SerializationConstructorMarker marker) {
        if ((mask & 1) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((mask & 2) == 0) {
            this.isDir = false;
        } else {
            this.isDir = isDir;
        }
    }

    /**
     * Direct-construction path: Intrinsics rejects a null name with an exception before any field
     * is set.
     */
    public DirListEntryRes(String name, boolean isDir) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.isDir = isDir;
    }

    /**
     * Writes an element only if it differs from its default or shouldEncodeElementDefault asks for
     * defaults, so when defaults are not requested an entry ("", false) encodes with no elements.
     * Indices 0 and 1 must match the descriptor's element order.
     */
    public static final void write$Self(DirListEntryRes self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.name, "")) {
            output.encodeStringElement(serialDesc, 0, self.name);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.isDir) {
            output.encodeBooleanElement(serialDesc, 1, self.isDir);
        }
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isDir() {
        return this.isDir;
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable;
        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor;
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Both elements are added as optional (the true flag), so either may be absent from
            // input; the encoded names are "name" and "is_dir", not the Java field names.
            pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.edit.data.device.DirListEntryRes", serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("is_dir", true);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }

        public Serializer() {
        }

        @Override
        public final DirListEntryRes deserialize(Decoder decoder) {
            SerialDescriptor descriptor2;
            String name;
            int mask;
            boolean isDir;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);

            // The decoder selects sequential mode when it supplies every element in descriptor
            // order, so both are read directly and mask 3 marks both as present.
            if (beginStructure.decodeSequentially()) {
                String stringElement = beginStructure.decodeStringElement(descriptor2, 0);
                boolean decodeBooleanElement = beginStructure.decodeBooleanElement(descriptor2, 1);
                name = stringElement;
                isDir = decodeBooleanElement;
                mask = 3;
            } else {
                String decodedName = null;
                boolean decodedIsDir = false;
                mask = 0;
                boolean reading = true;
                // Otherwise elements arrive in any order and any subset: -1 ends the loop, 0 and 1
                // are read, and any other index raises UnknownFieldException. If "name" never
                // appears, decodedName stays null and the constructor substitutes "" because bit 1
                // is clear.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        decodedName = beginStructure.decodeStringElement(descriptor2, 0);
                        mask |= 1;
                    } else {
                        if (decodeElementIndex != 1) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        decodedIsDir = beginStructure.decodeBooleanElement(descriptor2, 1);
                        mask |= 2;
                    }
                }
                name = decodedName;
                isDir = decodedIsDir;
            }
            // endStructure must follow the last element read, so the decoder finishes the
            // structure before the object is built.
            beginStructure.endStructure(descriptor2);
            return new DirListEntryRes(mask, name, isDir, null);
        }

        public final void serialize(Encoder encoder, DirListEntryRes value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            DirListEntryRes.write$Self(value, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order matches element indices: index 0 uses the String serializer and index 1 the
            // Boolean serializer.
            return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; a value of any other type fails the cast with ClassCastException.
            serialize(encoder, (DirListEntryRes) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DirListEntryRes)) {
            return false;
        }
        DirListEntryRes other = (DirListEntryRes) obj;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        boolean ownIsDir = this.isDir;
        boolean otherIsDir = other.isDir;
        return ownIsDir == otherIsDir;
    }

    public int hashCode() {
        // Example: name "" hashes to 0, so ("", true) gives 0*31 + Boolean.hashCode(true) = 1231,
        // and the trailing * 1 leaves that sum unchanged.
        int result = this.name.hashCode() * 31;
        boolean dir = this.isDir;
        return (result + Boolean.hashCode(dir)) * 1;
    }

    public String toString() {
        String name = this.name;
        boolean dir = this.isDir;
        return "DirListEntryRes(name=" + name + ", isDir=" + dir + ")";
    }
}
