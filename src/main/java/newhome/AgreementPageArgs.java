/*
 * Carries a URL and a title for an agreement page and converts them to and from
 * kotlinx.serialization form through the nested serializer. Encoding goes through encodeValue,
 * which opens a structure and lets write$Self emit each field only when it differs from its
 * default or the encoder asks for defaults. Decoding reads the fields in order or by index,
 * records which ones were present in a bit set, and passes that set to the seen1 constructor,
 * which fills each absent field with the same default the writer skipped. The two default literals
 * appear in that constructor, the mask constructor and write$Self, so they must change together.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 1)
public final class AgreementPageArgs {
    /**
     * Holds serializer(), which returns the single serializer instance.
     */
    public static final Companion Companion = new Companion(null);
    public final String title;
    public final String url;

    /**
     * Stateless singleton whose descriptor lists url as element 0 and title as element 1. Those
     * indices drive both deserialize and write$Self.
     */
    public static final class AgreementPageArgsSerializer implements GeneratedSerializer {
        public static final AgreementPageArgsSerializer INSTANCE;
        public static final int allFieldsMask;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        static {
            AgreementPageArgsSerializer serializer = new AgreementPageArgsSerializer();
            INSTANCE = serializer;
            allFieldsMask = 8;
            // The element count of 2 must match the addElement calls below. Each element is marked
            // optional (true), so input may omit either one.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.navigation.contract.AgreementPageArgs", serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("url", true);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The array order follows the element indices, url first and then title, both strings.
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            encodeValue(encoder, (AgreementPageArgs) obj);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final AgreementPageArgs deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(structureDescriptor);
            String title;
            // In sequential mode the decoder promises every element in index order, so both are
            // read directly and seen is 3, with both bits set. Element 0 is url even though it is
            // read into the local named title, and it goes to the url parameter.
            if (beginStructure.decodeSequentially()) {
                title = beginStructure.decodeStringElement(structureDescriptor, 0);
                String decodeStringElement = beginStructure.decodeStringElement(structureDescriptor, 1);
                beginStructure.endStructure(structureDescriptor);
                return new AgreementPageArgs(3, title, decodeStringElement, null);
            }
            // Both locals start as null. A null survives only when its bit stays unset, and the
            // seen1 constructor then replaces it with the default.
            title = null;
            int seen = 0;
            boolean reading = true;
            String url = title;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(structureDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE, which marks the end of the structure.
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    url = beginStructure.decodeStringElement(structureDescriptor, 0);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    title = beginStructure.decodeStringElement(structureDescriptor, 1);
                    seen |= 2;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(structureDescriptor);
            // For example, input holding only title "Terms" gives seen = 2, so url becomes the
            // default agreement address and title is "Terms".
            return new AgreementPageArgs(seen, url, title, null);
        }

        public final void encodeValue(Encoder encoder, AgreementPageArgs value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor structureDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(structureDescriptor);
            AgreementPageArgs.write$Self(value, beginStructure, structureDescriptor);
            beginStructure.endStructure(structureDescriptor);
        }
    }

    // Bits of seen1 tell which fields were present in the decoded input.
    public AgreementPageArgs(int seen1, String url, String title, SerializationConstructorMarker serializationConstructorMarker) {
        // A clear bit means the element was absent, so the default is used. This mirrors the
        // values that write$Self leaves out.
        if ((seen1 & 1) == 0) {
            this.url = "https://app.example/agreement/#/user-agreement";
        } else {
            this.url = url;
        }
        if ((seen1 & 2) == 0) {
            this.title = "用户服务协议";
        } else {
            this.title = title;
        }
    }

    public final String getUrl() {
        return this.url;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * Unlike the seen1 constructor, this one rejects null for either argument.
     */
    public AgreementPageArgs(String url, String title) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(title, "title");
        this.url = url;
        this.title = title;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return AgreementPageArgsSerializer.INSTANCE;
        }

        public Companion() {
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgreementPageArgs)) {
            return false;
        }
        AgreementPageArgs agreementPageArgs = (AgreementPageArgs) other;
        if (!Intrinsics.areEqual(this.url, agreementPageArgs.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, agreementPageArgs.title)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the field hashes as url * 31 + title, which agrees with equals comparing the
        // same two fields.
        int result = this.url.hashCode();
        return (result * 31) + this.title.hashCode();
    }

    @Override
    public String toString() {
        return "AgreementPageArgs(url=" + this.url + ", title=" + this.title + ")";
    }

    // Bits of mask pick the default for the matching argument.
    public AgreementPageArgs(String url, String title, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 2 keeps the given url and uses the default title, and mask 3 uses both
        // defaults. A masked argument is replaced before the null checks run, so it may be null.
        this((mask & 1) != 0 ? "https://app.example/agreement/#/user-agreement" : url, (mask & 2) != 0 ? "用户服务协议" : title);
    }

    public static final void write$Self(AgreementPageArgs self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // An element equal to its default is skipped unless the encoder asks for defaults. An
        // instance built entirely from defaults therefore encodes as an empty structure, and
        // decoding restores the same values.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.url, "https://app.example/agreement/#/user-agreement")) {
            output.encodeStringElement(serialDesc, 0, self.url);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.title, "用户服务协议")) {
            output.encodeStringElement(serialDesc, 1, self.title);
        }
    }
}
