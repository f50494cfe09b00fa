/*
 * Describes one offline package and converts it to and from any kotlinx.serialization format. The
 * nested serializer reads elements either in order or by index, records each element it sees as a
 * bit in a mask, and passes that mask to the field-by-field constructor. The constructor rejects a
 * missing required element and fills defaults for absent optional ones. Encoding goes through
 * writeSelf, which skips optional elements still at their default unless the format asks for
 * defaults, so decoding its output rebuilds an equal object.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * packageId travels under the serial name "id", so the field name and the wire name differ; the
 * other eight names match their fields.
 */
@kotlinx.serialization.Serializable
@StabilityInferred(parameters = 1)
public final class OfflinePackageInfo {
    public static final OfflinePackageInfoCompanion Companion = new OfflinePackageInfoCompanion(null);
    public final String extInfo;
    /**
     * Optional element 1; null when it is absent from the input.
     */
    public final Integer downloadType;
    public final String installPath;
    public final String md5;
    public final String uri;
    public final String packageId;
    public final String ossLink;
    /**
     * Optional element 7; 0 when it is absent from the input.
     */
    public final int state;
    public final int version;

    /**
     * Singleton serializer whose element indices 0 to 8 must agree across the descriptor,
     * deserialize, writeSelf, childSerializers and the constructor's bit mask.
     */
    public static final class OfflinePackageInfoSerializer implements GeneratedSerializer {
        public static final OfflinePackageInfoSerializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            OfflinePackageInfoSerializer serializer = new OfflinePackageInfoSerializer();
            INSTANCE = serializer;
            // The element count of nine must equal the number of addElement calls below, and the
            // call order assigns the indices.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.dynamic.OfflinePackageInfo", serializer, 9);
            // The boolean marks an element optional: id, ossLink, md5, version and uri are
            // required, which gives the mask 61 checked in the constructor.
            serialDesc.addElement("id", false);
            serialDesc.addElement("downloadType", true);
            serialDesc.addElement("ossLink", false);
            serialDesc.addElement("md5", false);
            serialDesc.addElement("version", false);
            serialDesc.addElement("uri", false);
            serialDesc.addElement("extInfo", true);
            serialDesc.addElement("state", true);
            serialDesc.addElement("installPath", true);
            descriptor = serialDesc;
            $stable = 8;
        }

        @Override
        public final OfflinePackageInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder decoder2 = decoder.beginStructure(descriptor2);

            // Formats that promise every element in declaration order take this path, so all nine
            // are read once and the mask 511 has every bit set.
            if (decoder2.decodeSequentially()) {
                String id2 = decoder2.decodeStringElement(descriptor2, 0);
                IntSerializer ord = IntSerializer.INSTANCE;
                // The null passed is the previous value, since nothing has been decoded yet.
                Integer dt = decoder2.decodeNullableSerializableElement(descriptor2, 1, ord, null);
                String ol = decoder2.decodeStringElement(descriptor2, 2);
                String md5Str = decoder2.decodeStringElement(descriptor2, 3);
                int ver = decoder2.decodeIntElement(descriptor2, 4);
                String uriStr = decoder2.decodeStringElement(descriptor2, 5);
                StringSerializer strOrd = StringSerializer.INSTANCE;
                String ext = decoder2.decodeNullableSerializableElement(descriptor2, 6, strOrd, null);
                int st2 = decoder2.decodeIntElement(descriptor2, 7);
                String instPath = decoder2.decodeNullableSerializableElement(descriptor2, 8, strOrd, null);
                decoder2.endStructure(descriptor2);
                return new OfflinePackageInfo(511, id2, dt, ol, md5Str, ver, uriStr, ext, st2, instPath, null);
            }

            // Unseen elements reach the constructor as null or 0, and the mask decides whether
            // those values are kept or replaced by defaults.
            String ep = null;
            String in = null;
            int sv = 0;
            String id3 = null;
            int i = 0;
            Integer dt2 = null;
            String ossLink = null;
            String md5 = null;
            String uri = null;
            int state = 0;

            while (true) {
                int idx = decoder2.decodeElementIndex(descriptor2);
                // -1 is the decoder's signal that no elements remain.
                if (idx == -1) {
                    break;
                }

                switch (idx) {
                    case 0:
                        id3 = decoder2.decodeStringElement(descriptor2, 0);
                        // Each case sets bit number idx, e.g. index 4 sets 16. Input with only id,
                        // ossLink, md5, version and uri yields 1|4|8|16|32 = 61.
                        i |= 1;
                        break;
                    case 1:
                        // The value read so far is passed back in as the previous value, so a
                        // repeated key is decoded against it rather than from scratch.
                        dt2 = decoder2.decodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, dt2);
                        i |= 2;
                        break;
                    case 2:
                        ossLink = decoder2.decodeStringElement(descriptor2, 2);
                        i |= 4;
                        break;
                    case 3:
                        md5 = decoder2.decodeStringElement(descriptor2, 3);
                        i |= 8;
                        break;
                    case 4:
                        sv = decoder2.decodeIntElement(descriptor2, 4);
                        i |= 16;
                        break;
                    case 5:
                        uri = decoder2.decodeStringElement(descriptor2, 5);
                        i |= 32;
                        break;
                    case 6:
                        ep = decoder2.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, ep);
                        i |= 64;
                        break;
                    case 7:
                        state = decoder2.decodeIntElement(descriptor2, 7);
                        i |= 128;
                        break;
                    case 8:
                        in = decoder2.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, in);
                        i |= 256;
                        break;
                    default:
                        // An index outside 0 to 8 maps to no field, so decoding fails.
                        throw new UnknownFieldException(idx);
                }
            }

            // The structure is closed before construction, so a missing-field error comes after
            // the whole input is consumed.
            decoder2.endStructure(descriptor2);
            return new OfflinePackageInfo(i, id3, dt2, ossLink, md5, sv, uri, ep, state, in, null);
        }

        /**
         * Opens a structure, delegates element writing to writeSelf, and closes it again.
         */
        public final void encodeValue(Encoder encoder, OfflinePackageInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = descriptor;
            CompositeEncoder encoder2 = encoder.beginStructure(descriptor2);
            OfflinePackageInfo.writeSelf(value, encoder2, descriptor2);
            encoder2.endStructure(descriptor2);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer str = StringSerializer.INSTANCE;
            IntSerializer intSer = IntSerializer.INSTANCE;
            return new KSerializer[]{
                    str,
                    BuiltinSerializersKt.getNullable(intSer),
                    str,
                    str,
                    intSer,
                    str,
                    BuiltinSerializersKt.getNullable(str),
                    intSer,
                    BuiltinSerializersKt.getNullable(str)
            };
        }

        @Override
        public final SerialDescriptor getDescriptor()
        {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // A value that is not an OfflinePackageInfo fails the cast with ClassCastException.
            encodeValue(encoder, (OfflinePackageInfo) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    public static final class OfflinePackageInfoCompanion {
        public OfflinePackageInfoCompanion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the shared singleton, so every caller gets the same serializer and descriptor.
         */
        public final KSerializer serializer() {
            return OfflinePackageInfoSerializer.INSTANCE;
        }

        public OfflinePackageInfoCompanion() {
        }
    }

    /**
     * Bit n of seenMask means element n was decoded; required elements must all be present, and
     * optional ones are taken only when their bit is set.
     */
    public OfflinePackageInfo(int seenMask,
                              String packageId,
                              Integer downloadType,
                              String ossLink,
                              String md5,
                              int version,
                              String uri,
                              String extInfo,
                              int state,
                              String installPath,
                              SerializationConstructorMarker marker) {
        // 61 covers bits 0, 2, 3, 4 and 5. For example, mask 60 lacks bit 0 (id) and throws
        // MissingFieldException naming it, while 63 passes.
        if ((seenMask & 61) != 61) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 61, OfflinePackageInfoSerializer.INSTANCE.getDescriptor());
        }

        this.packageId = packageId;
        // When an optional bit is clear, the passed argument is ignored and the default null or 0
        // is stored instead.
        if ((seenMask & 2) == 0) {
            this.downloadType = null;
        } else {
            this.downloadType = downloadType;
        }

        this.ossLink = ossLink;
        this.md5 = md5;
        this.version = version;
        this.uri = uri;
        if ((seenMask & 64) == 0) {
            this.extInfo = null;
        } else {
            this.extInfo = extInfo;
        }

        if ((seenMask & 128) == 0) {
            this.state = 0;
        } else {
            this.state = state;
        }

        if ((seenMask & 256) == 0) {
            this.installPath = null;
        } else {
            this.installPath = installPath;
        }
    }

    /**
     * Required elements are always written. Each optional one is written only if it differs from
     * its default or the format's shouldEncodeElementDefault says yes. These defaults match the
     * constructor's, so an omitted element decodes back to the same value.
     */
    public static final void writeSelf(OfflinePackageInfo value, CompositeEncoder output, SerialDescriptor descriptor2) {
        output.encodeStringElement(descriptor2, 0, value.packageId);
        if (output.shouldEncodeElementDefault(descriptor2, 1) || value.downloadType != null) {
            IntSerializer intOrd = IntSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor2, 1, intOrd, value.downloadType);
        }

        output.encodeStringElement(descriptor2, 2, value.ossLink);
        output.encodeStringElement(descriptor2, 3, value.md5);
        output.encodeIntElement(descriptor2, 4, value.version);
        output.encodeStringElement(descriptor2, 5, value.uri);
        if (output.shouldEncodeElementDefault(descriptor2, 6) || value.extInfo != null) {
            StringSerializer strOrd = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor2, 6, strOrd, value.extInfo);
        }

        // A state of 0 equals the default, so it is dropped unless the format requests defaults.
        if (output.shouldEncodeElementDefault(descriptor2, 7) || value.state != 0) {
            output.encodeIntElement(descriptor2, 7, value.state);
        }

        if (output.shouldEncodeElementDefault(descriptor2, 8) || value.installPath != null) {
            StringSerializer strOrd2 = StringSerializer.INSTANCE;
            output.encodeNullableSerializableElement(descriptor2, 8, strOrd2, value.installPath);
        }
    }

    public final String getUri() {
        return this.uri;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof OfflinePackageInfo)) {
            return false;
        }

        OfflinePackageInfo that = (OfflinePackageInfo) other;
        if (!Intrinsics.areEqual(this.packageId, that.packageId)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.downloadType, that.downloadType)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.ossLink, that.ossLink)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.md5, that.md5)) {
            return false;
        }

        if (this.version != that.version) {
            return false;
        }

        if (!Intrinsics.areEqual(this.uri, that.uri)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.extInfo, that.extInfo)) {
            return false;
        }

        if (this.state != that.state) {
            return false;
        }

        if (!Intrinsics.areEqual(this.installPath, that.installPath)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same nine fields as equals with multiplier 31, using 0 for a null optional
        // field, so equal objects hash alike. The four required strings are dereferenced directly.
        int result = this.packageId.hashCode();
        result = result * 31 + (this.downloadType == null ? 0 : this.downloadType.hashCode());
        result = result * 31 + this.ossLink.hashCode();
        result = result * 31 + this.md5.hashCode();
        result = result * 31 + Integer.hashCode(this.version);
        result = result * 31 + this.uri.hashCode();
        result = result * 31 + (this.extInfo == null ? 0 : this.extInfo.hashCode());
        result = result * 31 + Integer.hashCode(this.state);
        result = result * 31 + (this.installPath == null ? 0 : this.installPath.hashCode());
        return result;
    }

    @Override
    public String toString() {
        String id2 = this.packageId;
        Integer dt = this.downloadType;
        String ol = this.ossLink;
        String md = this.md5;
        int version2 = this.version;
        String u = this.uri;
        String ext = this.extInfo;
        int st2 = this.state;
        String path = this.installPath;
        return "OfflinePackageInfo(id=" + id2 + ", downloadType=" + dt + ", ossLink=" + ol + ", md5=" + md
                + ", version=" + version2 + ", uri=" + u + ", extInfo=" + ext + ", state=" + st2
                + ", installPath=" + path + ")";
    }
}
