package newhome;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

@StabilityInferred(parameters = 0)
@hwb
public final class VipGuideIdentityData {

    public final String identity;

    public final r67 leftDays;

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    public VipGuideIdentityData(int self, String identity, r67 leftDays, kwb serializationConstructorMarker) {
        if ((self & 1) == 0) {
            this.identity = null;
        } else {
            this.identity = identity;
        }
        if ((self & 2) == 0) {
            this.leftDays = null;
        } else {
            this.leftDays = leftDays;
        }

    }

    public static final void writeSelf(VipGuideIdentityData self, sh1 output, vvb structureDescriptor) {
        if (output.shouldEncodeElementDefault(structureDescriptor, 0) || self.identity != null) {
            output.encodeNullableSerializableElement(structureDescriptor, 0, xsd.a, self.identity);
        }
        if (output.shouldEncodeElementDefault(structureDescriptor, 1) || self.leftDays != null) {
            output.encodeNullableSerializableElement(structureDescriptor, 1, v67.a, self.leftDays);
        }
    }

    public final String getIdentity() {
        return this.identity;
    }

    public final r67 getLeftDays() {
        return this.leftDays;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VipGuideIdentityData)) {
            return false;
        }
        VipGuideIdentityData other = (VipGuideIdentityData) obj;
        if (!Intrinsics.areEqual(this.identity, other.identity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.leftDays, other.leftDays)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.identity == null ? 0 : this.identity.hashCode();
        return (result * 31) + (this.leftDays != null ? this.leftDays.hashCode() : 0);
    }

    public String toString() {
        return "VipGuideIdentityData(identity=" + this.identity + ", leftDays=" + this.leftDays + ')';
    }

    public static final class VipGuideIdentityDataSerializer implements om5 {
        public static final VipGuideIdentityDataSerializer INSTANCE;
        private static final vvb descriptor;
        public static final int $stable;

        static {
            VipGuideIdentityDataSerializer obj = new VipGuideIdentityDataSerializer();
            INSTANCE = obj;
            y9a pluginGeneratedSerialDescriptor = new y9a("cn.evterel.app.feature.common.privilege.model.VipGuideIdentityData", obj, 2);
            pluginGeneratedSerialDescriptor.n("identity", true);
            pluginGeneratedSerialDescriptor.n("leftDays", true);
            descriptor = pluginGeneratedSerialDescriptor;
            $stable = 8;
        }

        @Override
        public final VipGuideIdentityData deserialize(r52 decoder) {
            int seen1;
            String identity;
            r67 leftDays;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            vvb descriptor2 = descriptor;
            rh1 beginStructure = decoder.beginStructure(descriptor2);
            if (beginStructure.decodeSequentially()) {
                identity = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, xsd.a, null);
                leftDays = (r67) beginStructure.decodeNullableSerializableElement(descriptor2, 1, v67.a, null);
                seen1 = 3;
            } else {
                boolean loop = true;
                int seen12 = 0;
                String dataTitle = null;
                r67 leftDays2 = null;
                while (loop) {
                    int index = beginStructure.decodeElementIndex(descriptor2);
                    switch (index) {
                        case -1:
                            loop = false;
                            break;
                        case 0:
                            dataTitle = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 0, xsd.a, dataTitle);
                            seen12 |= 1;
                            break;
                        case 1:
                            leftDays2 = (r67) beginStructure.decodeNullableSerializableElement(descriptor2, 1, v67.a, leftDays2);
                            seen12 |= 2;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
                seen1 = seen12;
                identity = dataTitle;
                leftDays = leftDays2;
            }
            beginStructure.endStructure(descriptor2);
            return new VipGuideIdentityData(seen1, identity, leftDays, null);
        }

        public final void encode(m24 encoder, VipGuideIdentityData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            vvb descriptor2 = descriptor;
            sh1 beginStructure = encoder.beginStructure(descriptor2);
            VipGuideIdentityData.writeSelf(value, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public final t87[] childSerializers() {
            return new t87[]{me0.u(xsd.a), me0.u(v67.a)};
        }

        @Override
        public final vvb getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(m24 encoder, Object obj) {
            encode(encoder, (VipGuideIdentityData) obj);
        }

        @Override
        public t87[] typeParametersSerializers() {
            return om5.super.typeParametersSerializers();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final t87 serializer() {
            return VipGuideIdentityDataSerializer.INSTANCE;
        }
    }
}
