package newhome;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializable body with optional errno and show_msg fields, which default to 0 and "".
 */
@kotlinx.serialization.Serializable
@StabilityInferred(parameters = 1)
public final class LibraryRecentClearResponse implements ApiResponse3 {
    public static final Companion Companion = new Companion(null);
    public final int errno;
    public final String showMsg;

    /**
     * i is the presence mask: bit 1 is errno and bit 2 is show_msg. A cleared bit applies the
     * default, so i=2 gives errno 0 with the decoded message.
     */
    public LibraryRecentClearResponse(int i, int i2, String str, SerializationConstructorMarker serializationConstructorMarker) {

        String str2;
        if ((i & 1) == 0) {
            this.errno = 0;
        } else {
            this.errno = i2;
        }
        if ((i & 2) == 0) {
            str2 = "";
        } else {
            str2 = str;
        }
        this.showMsg = str2;
    }

    /**
     * Each field is written only if the encoder asks for defaults or the value differs from the
     * default. An all-default instance may therefore encode with no fields.
     */
    public static final void write$Self$app_release(LibraryRecentClearResponse libraryRecentClearResponse, CompositeEncoder compositeEncoder2, SerialDescriptor serialDescriptor) {
        if (compositeEncoder2.shouldEncodeElementDefault(serialDescriptor, 0) || libraryRecentClearResponse.errno != 0) {
            compositeEncoder2.encodeIntElement(serialDescriptor, 0, libraryRecentClearResponse.errno);
        }
        if (compositeEncoder2.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(libraryRecentClearResponse.showMsg, "")) {
            compositeEncoder2.encodeStringElement(serialDescriptor, 1, libraryRecentClearResponse.showMsg);
        }
    }

    public final int getErrno() {
        return this.errno;
    }

    public final String getShowMsg() {
        return this.showMsg;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LibraryRecentClearResponse)) {
            return false;
        }
        LibraryRecentClearResponse libraryRecentClearResponse = (LibraryRecentClearResponse) obj;
        if (this.errno != libraryRecentClearResponse.errno) {
            return false;
        }
        return Intrinsics.areEqual(this.showMsg, libraryRecentClearResponse.showMsg);
    }

    @Override
    public int hashCode() {
        return (Integer.hashCode(this.errno) * 31) + this.showMsg.hashCode();
    }

    @Override
    public String toString() {
        int i = this.errno;
        String str = this.showMsg;
        StringBuilder sb = new StringBuilder();
        sb.append("LibraryRecentClearResponse(errno=");
        sb.append(i);
        sb.append(", showMsg=");
        sb.append(str);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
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
        public static final int BITS = 8;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Element indices are fixed here: 0 is errno, 1 is the "show_msg" key. The encoder,
            // decoder and childSerializers all rely on this order. The true flag marks each
            // element optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.left.side.library.data.LibraryRecentClearResponse", serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("errno", true);
            pluginGeneratedSerialDescriptor.addElement("show_msg", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final LibraryRecentClearResponse deserialize(Decoder decoder2) {
            int errno;
            String str;
            int i;
            Intrinsics.checkNotNullParameter(decoder2, "decoder");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeDecoder compositeDecoder2BeginStructure = decoder2.beginStructure(structureDescriptor);
            // Sequential decoding reads both elements in index order and marks them both present
            // (mask 3).
            if (compositeDecoder2BeginStructure.decodeSequentially()) {
                errno = compositeDecoder2BeginStructure.decodeIntElement(structureDescriptor, 0);
                str = compositeDecoder2BeginStructure.decodeStringElement(structureDescriptor, 1);
                i = 3;
            } else {
                errno = 0;
                i = 0;
                str = null;
                boolean z = true;
                // Reads until index -1 ends the structure. An index outside 0..1 throws
                // UnknownFieldException. A repeated field keeps its last value.
                while (z) {
                    int index = compositeDecoder2BeginStructure.decodeElementIndex(structureDescriptor);
                    switch (index) {
                        case -1:
                            z = false;
                            break;
                        case 0:
                            errno = compositeDecoder2BeginStructure.decodeIntElement(structureDescriptor, 0);
                            i |= 1;
                            break;
                        case 1:
                            str = compositeDecoder2BeginStructure.decodeStringElement(structureDescriptor, 1);
                            i |= 2;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }

            }
            // The structure must be closed before the instance is built from the mask.
            compositeDecoder2BeginStructure.endStructure(structureDescriptor);
            return new LibraryRecentClearResponse(i, errno, str, null);
        }

        public final void encodeValue(Encoder encoder, LibraryRecentClearResponse libraryRecentClearResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(libraryRecentClearResponse, "value");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeEncoder compositeEncoder2BeginStructure = encoder.beginStructure(structureDescriptor);
            LibraryRecentClearResponse.write$Self$app_release(libraryRecentClearResponse, compositeEncoder2BeginStructure, structureDescriptor);
            compositeEncoder2BeginStructure.endStructure(structureDescriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Array order must match the element indices from the descriptor.
            return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            encodeValue(encoder, (LibraryRecentClearResponse) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }
}
