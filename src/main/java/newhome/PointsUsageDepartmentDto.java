/*
 * A serializable department entry with an id and a name, plus its kotlinx.serialization
 * serializer. Decoding records which elements were present in a bit mask. The mask constructor
 * turns that mask into fields, using the defaults 0 and "" for absent ones. Encoding through write
 * leaves out elements equal to those defaults unless the format asks for defaults. The Companion
 * returns the single serializer instance.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 1)
public final class PointsUsageDepartmentDto {

    public final String businessDep;
    public final long businessDepId;

    public static final Companion Companion = new Companion(null);

    /**
     * Bit 1 selects businessDepId and bit 2 selects businessDep; a clear bit takes the default and
     * ignores the argument. Example: mask 2 with j=7 and "Sales" gives id 0 and name "Sales". The
     * marker is not used.
     */
    public PointsUsageDepartmentDto(int i, long j, String str, SerializationConstructorMarker serializationConstructorMarker) {
        if ((i & 1) == 0) {
            this.businessDepId = 0L;
        } else {
            this.businessDepId = j;
        }
        if ((i & 2) == 0) {
            this.businessDep = "";
        } else {
            this.businessDep = str;
        }
    }

    public final long getBusinessDepId() {
        return this.businessDepId;
    }

    public final String getBusinessDep() {
        return this.businessDep;
    }

    /**
     * A stateless serializer shared through INSTANCE. The static block builds its descriptor once.
     */
    public static final class PointsUsageDepartmentDtoSerializer implements GeneratedSerializer {

        public static final PointsUsageDepartmentDtoSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        public static final int stable = 8;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        static {
            PointsUsageDepartmentDtoSerializer pointsUsageDepartmentDtoSerializer = new PointsUsageDepartmentDtoSerializer();
            INSTANCE = pointsUsageDepartmentDtoSerializer;
            // Element indexes follow the addElement order: 0 is the id and 1 is the name.
            // deserialize, write and childSerializers all depend on that order. The serial name
            // string is the type name that formats see.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.enterprise.data.PointsUsageDepartmentDto", pointsUsageDepartmentDtoSerializer, 2);
            // The true flag marks the element optional, so input without it decodes to the default
            // instead of failing.
            pluginGeneratedSerialDescriptor.addElement("businessDepId", true);
            pluginGeneratedSerialDescriptor.addElement("businessDep", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            encodeValue(encoder, (PointsUsageDepartmentDto) obj);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void encodeValue(Encoder encoder, PointsUsageDepartmentDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            // Every beginStructure is paired with endStructure after write has emitted the
            // elements.
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(desc);
            PointsUsageDepartmentDto.write(value, compositeEncoderBeginStructure, desc);
            compositeEncoderBeginStructure.endStructure(desc);
        }

        @Override
        public PointsUsageDepartmentDto deserialize(Decoder decoder) {
            long id;
            int mask;
            String name;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(desc);
            String str = null;
            // In sequential mode the decoder supplies every element in index order. Both are read
            // directly, and mask 3 marks both as present.
            if (compositeDecoderBeginStructure.decodeSequentially()) {
                id = compositeDecoderBeginStructure.decodeLongElement(desc, 0);
                name = compositeDecoderBeginStructure.decodeStringElement(desc, 1);
                mask = 3;
            } else {
                long j = 0;
                boolean z = true;
                int i = 0;
                while (z) {
                    // Elements may arrive in any order, and a repeated element overwrites the
                    // earlier value. An index of -1 ends the structure.
                    int index = compositeDecoderBeginStructure.decodeElementIndex(desc);
                    if (index == -1) {
                        z = false;
                    } else if (index == 0) {
                        j = compositeDecoderBeginStructure.decodeLongElement(desc, 0);
                        i |= 1;
                    } else {
                        if (index != 1) {
                            // Any index other than 0 or 1 throws.
                            throw new UnknownFieldException(index);
                        }
                        str = compositeDecoderBeginStructure.decodeStringElement(desc, 1);
                        i |= 2;
                    }
                }
                id = j;
                // str stays null when the name is absent. The cleared bit 2 then makes the
                // constructor store "" instead.
                name = str;
                mask = i;
            }
            compositeDecoderBeginStructure.endStructure(desc);
            return new PointsUsageDepartmentDto(mask, id, name, null);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Order matches element indexes 0 and 1.
            return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE};
        }
    }

    @Override
    public String toString() {
        // Prints the labels id and name rather than the field names.
        return "PointsUsageDepartmentDto(id=" + this.businessDepId + ", name=" + this.businessDep + ")";
    }

    @Override
    public int hashCode() {
        // Combines the two fields with multiplier 31. businessDep is dereferenced directly, so it
        // must be non-null.
        return (Long.hashCode(this.businessDepId) * 31) + this.businessDep.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PointsUsageDepartmentDto)) {
            return false;
        }
        PointsUsageDepartmentDto pointsUsageDepartmentDto = (PointsUsageDepartmentDto) obj;
        if (this.businessDepId != pointsUsageDepartmentDto.businessDepId) {
            return false;
        }
        // areEqual compares the names by value and also accepts nulls.
        return Intrinsics.areEqual(this.businessDep, pointsUsageDepartmentDto.businessDep);
    }

    /**
     * Each element is written when the format asks for defaults or when the value differs from its
     * default. Example: id 0 and name "" under Json's default settings, where encodeDefaults is
     * off, produce {}. That still decodes back to an equal object because both elements are
     * optional.
     */
    public static final void write(PointsUsageDepartmentDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.businessDepId != 0) {
            output.encodeLongElement(serialDesc, 0, self.businessDepId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.businessDep, "")) {
            output.encodeStringElement(serialDesc, 1, self.businessDep);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * The lookup point that formats use to find this class's serializer.
         */
        public final KSerializer serializer() {
            return PointsUsageDepartmentDtoSerializer.INSTANCE;
        }
    }
}
