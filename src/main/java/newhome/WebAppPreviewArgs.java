/*
 * Carries three strings, a site id, a site name and a URL, each defaulting to "", and converts
 * them to and from kotlinx.serialization formats. Encoding goes through Serializer.encode into
 * write, which leaves out empty strings unless the format asks for defaults. Decoding reads the
 * elements in order or by index, records which arrived in a bit mask and passes it to the mask
 * constructor, which fills each missing element with "". Companion.serializer hands out the one
 * Serializer instance, so both directions share its descriptor.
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

@StabilityInferred(parameters = 1)
@Serializable
public final class WebAppPreviewArgs {
    /**
     * One shared instance, built in the static block together with the descriptor that every
     * method here reads.
     */
    public static final class Serializer implements GeneratedSerializer {
        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // A value that is not a WebAppPreviewArgs throws ClassCastException.
            encode(encoder, (WebAppPreviewArgs) value);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Order matches element indices 0 to 2: siteId, siteName, url.
            return new KSerializer[] {StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final WebAppPreviewArgs deserialize(Decoder decoder) {
            int seen;
            String siteId;
            String siteName;
            String url;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder struct = decoder.beginStructure(serialDescriptor);
            // In sequential mode all three elements are read in order, so the mask is set to 7,
            // meaning all present.
            if (struct.decodeSequentially()) {
                siteId = struct.decodeStringElement(serialDescriptor, 0);
                siteName = struct.decodeStringElement(serialDescriptor, 1);
                url = struct.decodeStringElement(serialDescriptor, 2);
                seen = 7;
            } else {
                seen = 0;
                siteId = null;
                siteName = null;
                url = null;
                while (true) {
                    // -1 means the structure is done. An index beyond 2 throws
                    // UnknownFieldException, and a repeated index overwrites the earlier value.
                    int index = struct.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        break;
                    }
                    if (index == 0) {
                        siteId = struct.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        siteName = struct.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                    } else {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        url = struct.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                    }
                }
            }
            // endStructure has to close what beginStructure opened before the object is built.
            struct.endStructure(serialDescriptor);
            // Example: input holding only url yields seen 4, so siteId and siteName become "".
            return new WebAppPreviewArgs(seen, siteId, siteName, url, null);
        }

        public static final int VERSION;
        public static final Serializer INSTANCE;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Each element is added as optional, so decoding tolerates its absence and relies on
            // the "" defaults.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.webapp.WebAppPreviewArgs", serializer, 3);
            pluginDescriptor.addElement("siteId", true);
            pluginDescriptor.addElement("siteName", true);
            pluginDescriptor.addElement("url", true);
            descriptor = pluginDescriptor;
            VERSION = 8;
        }

        /**
         * Checks both arguments, opens the structure, lets write emit the elements and closes it
         * again.
         */
        public final void encode(Encoder encoder, WebAppPreviewArgs value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
            WebAppPreviewArgs.write(value, structure, serialDescriptor);
            structure.endStructure(serialDescriptor);
        }

        private static final SerialDescriptor descriptor;
    }

    public static final void write(WebAppPreviewArgs self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Example: with siteId "" and a format that does not encode defaults, element 0 is
        // skipped, and decoding restores it as "".
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.siteId, "")) {
            output.encodeStringElement(serialDesc, 0, self.siteId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.siteName, "")) {
            output.encodeStringElement(serialDesc, 1, self.siteName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.url, "")) {
            output.encodeStringElement(serialDesc, 2, self.url);
        }
    }

    public final String getSiteId() {
        return this.siteId;
    }

    public final String getSiteName() {
        return this.siteName;
    }

    public WebAppPreviewArgs(String siteId, String siteName, String url) {
        super();
        // Throws if any of the three strings is null.
        Intrinsics.checkNotNullParameter(siteId, "siteId");
        Intrinsics.checkNotNullParameter(siteName, "siteName");
        Intrinsics.checkNotNullParameter(url, "url");
        this.siteId = siteId;
        this.siteName = siteName;
        this.url = url;
    }

    public WebAppPreviewArgs(String siteId, String siteName, String url, int mask, DefaultConstructorMarker constructor_marker) {
        // Bits 0x1, 0x2 and 0x4 replace siteId, siteName and url with ""; for example mask 0x6
        // keeps only the given siteId.
        this((mask & 0x1) != 0 ? "" : siteId, (mask & 0x2) != 0 ? "" : siteName, (mask & 0x4) != 0 ? "" : url);
    }

    public WebAppPreviewArgs(int seen, String siteId, String siteName, String url, SerializationConstructorMarker serializationConstructorMarker) {
        // A clear bit means the element was absent, so the field gets the same "" default as the
        // other constructors.
        if ((seen & 0x1) == 0) {
            this.siteId = "";
        } else {
            this.siteId = siteId;
        }
        if ((seen & 0x2) == 0) {
            this.siteName = "";
        } else {
            this.siteName = siteName;
        }
        if ((seen & 0x4) == 0) {
            this.url = "";
        } else {
            this.url = url;
        }
    }

    public static final Companion Companion = new Companion(null);

    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof WebAppPreviewArgs)) return false;
        if (!Intrinsics.areEqual(this.siteId, ((WebAppPreviewArgs) object).siteId)) return false;
        if (!Intrinsics.areEqual(this.siteName, ((WebAppPreviewArgs) object).siteName)) return false;
        if (!Intrinsics.areEqual(this.url, ((WebAppPreviewArgs) object).url)) return false;
        return true;
    }

    public int hashCode() {
        // Folds the three strings with multiplier 31, consistent with equals.
        return ((this.siteId.hashCode() * 31) + this.siteName.hashCode()) * 31 + this.url.hashCode();
    }

    public String toString() {
        return "WebAppPreviewArgs(siteId=" + this.siteId + ", siteName=" + this.siteName + ", url=" + this.url + ")";
    }

    public final String siteId;

    public final String siteName;

    /**
     * 网址
     */
    public final String url;

    public static final class Companion {
        /**
         * Delegates to the no-argument constructor and ignores the marker.
         */
        public Companion(DefaultConstructorMarker constructor_marker) {
            this();
        }

        /**
         * Returns the shared Serializer singleton.
         */
        public final KSerializer serializer() {
            return WebAppPreviewArgs.Serializer.INSTANCE;
        }

        public Companion() {}
    }
}
