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
public final class ConversationAudioPreviewArgs {
    public static final Companion Companion = new Companion(null);

    public final String filename;

    public final String fsid;
    public final boolean shareEnabled;

    public final String source;

    public static final class ConversationAudioPreviewArgsSerializer implements GeneratedSerializer {
        public static final ConversationAudioPreviewArgsSerializer INSTANCE;
        public static final int STABILITY;

        private static final SerialDescriptor descriptor;

        static {
            ConversationAudioPreviewArgsSerializer conversationAudioPreviewArgsSerializer = new ConversationAudioPreviewArgsSerializer();
            INSTANCE = conversationAudioPreviewArgsSerializer;
            STABILITY = 8;
            // The serial name is what formats see, not the Java class name. Element indices 0..3
            // are fsid, filename, shareEnabled, source, which is not the field declaration order.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.navigation.contract.ConversationAudioPreviewArgs", conversationAudioPreviewArgsSerializer, 4);
            // Passing true marks the element optional, so a missing key falls back to its default
            // in the mask constructor instead of failing.
            pluginGeneratedSerialDescriptor.addElement("fsid", true);
            pluginGeneratedSerialDescriptor.addElement("filename", true);
            pluginGeneratedSerialDescriptor.addElement("shareEnabled", true);
            pluginGeneratedSerialDescriptor.addElement("source", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer kSerializer;
            kSerializer = StringSerializer.INSTANCE;
            // Order must match the element indices: string, string, boolean, string.
            return new KSerializer[]{kSerializer, kSerializer, BooleanSerializer.INSTANCE, kSerializer};
        }

        @Override
        public final ConversationAudioPreviewArgs deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            int i;
            String str;
            String str2;
            String str3;
            boolean z;
            // In sequential mode all four elements are read in index order, so the presence mask
            // is 15 (every bit set).
            if (beginStructure.decodeSequentially()) {
                str = beginStructure.decodeStringElement(descriptor2, 0);
                str2 = beginStructure.decodeStringElement(descriptor2, 1);
                z = beginStructure.decodeBooleanElement(descriptor2, 2);
                i = 15;
                str3 = beginStructure.decodeStringElement(descriptor2, 3);
            } else {
                boolean z2 = true;
                z = false;
                String str4 = null;
                String str5 = null;
                i = 0;
                String str6 = null;
                // Read until -1 (end of structure). Each decoded index sets one bit: fsid 1,
                // filename 2, shareEnabled 4, source 8. For example, only filename and source
                // present gives mask 10.
                while (z2) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    switch (decodeElementIndex) {
                        case -1:
                            z2 = false;
                            break;
                        case 0:
                            str5 = beginStructure.decodeStringElement(descriptor2, 0);
                            i |= 1;
                            break;
                        case 1:
                            str6 = beginStructure.decodeStringElement(descriptor2, 1);
                            i |= 2;
                            break;
                        case 2:
                            z = beginStructure.decodeBooleanElement(descriptor2, 2);
                            i |= 4;
                            break;
                        case 3:
                            str4 = beginStructure.decodeStringElement(descriptor2, 3);
                            i |= 8;
                            break;
                        default:
                            // Any index outside 0..3 aborts decoding.
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                str = str5;
                str2 = str6;
                str3 = str4;
            }
            beginStructure.endStructure(descriptor2);
            // Fields whose bit is unset are filled with their defaults by this constructor.
            return new ConversationAudioPreviewArgs(i, str, str2, z, str3, (SerializationConstructorMarker) null);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void encode(Encoder encoder, ConversationAudioPreviewArgs value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            ConversationAudioPreviewArgs.writeSelf(value, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            encode(encoder, (ConversationAudioPreviewArgs) value);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return ConversationAudioPreviewArgsSerializer.INSTANCE;
        }

        public Companion() {
        }
    }

    /**
     * Here a set bit means the value was decoded. For example, mask 5 keeps fsid and shareEnabled,
     * and filename and source become "".
     */
    public ConversationAudioPreviewArgs(int i, String str, String str2, boolean z, String str3, SerializationConstructorMarker serializationConstructorMarker) {
        if ((i & 1) == 0) {
            this.fsid = "";
        } else {
            this.fsid = str;
        }
        if ((i & 2) == 0) {
            this.filename = "";
        } else {
            this.filename = str2;
        }
        if ((i & 4) == 0) {
            this.shareEnabled = false;
        } else {
            this.shareEnabled = z;
        }
        if ((i & 8) == 0) {
            this.source = "";
        } else {
            this.source = str3;
        }
    }

    // Fields still holding their default value are only written when the format asks for defaults.
    public static final void writeSelf(ConversationAudioPreviewArgs conversationAudioPreviewArgs, CompositeEncoder compositeEncoder2, SerialDescriptor structureDescriptor) {
        if (compositeEncoder2.shouldEncodeElementDefault(structureDescriptor, 0) || !Intrinsics.areEqual(conversationAudioPreviewArgs.fsid, "")) {
            compositeEncoder2.encodeStringElement(structureDescriptor, 0, conversationAudioPreviewArgs.fsid);
        }
        if (compositeEncoder2.shouldEncodeElementDefault(structureDescriptor, 1) || !Intrinsics.areEqual(conversationAudioPreviewArgs.filename, "")) {
            compositeEncoder2.encodeStringElement(structureDescriptor, 1, conversationAudioPreviewArgs.filename);
        }
        // The default for this element is false, so a false value is skipped unless the format
        // asks for defaults.
        if (compositeEncoder2.shouldEncodeElementDefault(structureDescriptor, 2) || conversationAudioPreviewArgs.shareEnabled) {
            compositeEncoder2.encodeBooleanElement(structureDescriptor, 2, conversationAudioPreviewArgs.shareEnabled);
        }
        if (compositeEncoder2.shouldEncodeElementDefault(structureDescriptor, 3) || !Intrinsics.areEqual(conversationAudioPreviewArgs.source, "")) {
            compositeEncoder2.encodeStringElement(structureDescriptor, 3, conversationAudioPreviewArgs.source);
        }
    }

    public final String getFilename() {
        return this.filename;
    }

    public final String getFsid() {
        return this.fsid;
    }

    public final boolean getShareEnabled() {
        return this.shareEnabled;
    }

    public final String getSource() {
        return this.source;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationAudioPreviewArgs)) {
            return false;
        }
        ConversationAudioPreviewArgs conversationAudioPreviewArgs = (ConversationAudioPreviewArgs) obj;
        if (!Intrinsics.areEqual(this.fsid, conversationAudioPreviewArgs.fsid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filename, conversationAudioPreviewArgs.filename)) {
            return false;
        }
        if (this.shareEnabled != conversationAudioPreviewArgs.shareEnabled) {
            return false;
        }
        return Intrinsics.areEqual(this.source, conversationAudioPreviewArgs.source);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal args always hash alike.
        return ((this.fsid.hashCode() * 31 + this.filename.hashCode()) * 31 + Boolean.hashCode(this.shareEnabled)) * 31 + this.source.hashCode();
    }

    @Override
    public String toString() {
        String str = this.fsid;
        String str2 = this.filename;
        boolean z = this.shareEnabled;
        String str3 = this.source;
        StringBuilder sb = new StringBuilder("ConversationAudioPreviewArgs(fsid=");
        sb.append(str);
        sb.append(", filename=");
        sb.append(str2);
        sb.append(", shareEnabled=");
        sb.append(z);
        sb.append(", source=");
        sb.append(str3);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Null strings are rejected here with an exception.
     */
    public ConversationAudioPreviewArgs(String fsid, String filename, boolean z, String source) {
        Intrinsics.checkNotNullParameter(fsid, "fsid");
        Intrinsics.checkNotNullParameter(filename, "filename");
        Intrinsics.checkNotNullParameter(source, "source");
        this.fsid = fsid;
        this.filename = filename;
        this.shareEnabled = z;
        this.source = source;
    }

    /**
     * Here a set bit means "use the default", the opposite of the serialization constructor. For
     * example, i=6 keeps fsid and source, sets filename to "" and sets shareEnabled to false.
     */
    public ConversationAudioPreviewArgs(String str, String str2, boolean z, String str3, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : str, (i & 2) != 0 ? "" : str2, (i & 4) != 0 ? false : z, (i & 8) != 0 ? "" : str3);
    }
}
