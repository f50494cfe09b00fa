/*
 * Serializable record of one cookie's attributes (value, domain, path, three flags, SameSite, max
 * age and expiry), with value equality and a kotlinx.serialization serializer written out in
 * generated form. The descriptor lists nine optional elements; their indices 0 to 8 line up with
 * the fields, the childSerializers array and the bits of the seen mask. Encoding goes through
 * write$Self, which omits fields still at their defaults. Decoding collects elements in any order
 * and records which ones arrived in the mask, and the mask constructor fills in defaults for the
 * rest. A change to any field therefore has to be mirrored in the descriptor, both decode paths,
 * write$Self, equals, hashCode and toString.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@kotlinx.serialization.Serializable
@StabilityInferred(parameters = 1)
public final class SandboxCookieOriginal {
    /**
     * Kotlin companion holder; its serializer() hands out the singleton serializer declared below.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Defaults to "" when absent from decoded input; the public constructor rejects null.
     */
    public final String value;
    public final String domain;
    public final String path;
    public final boolean isSecure;
    public final boolean isHttpOnly;
    public final boolean isSessionOnly;
    public final String sameSite;
    /**
     * maxAge and expiresDate are boxed so that null can mean absent; both default to null.
     */
    public final Long maxAge;
    public final Long expiresDate;

    /**
     * Used by the serializer. Bit k of seen (value 1 << k) marks element k as present, and each
     * absent element gets its default instead of the passed argument. For example, seen = 5 sets
     * bits 0 and 2, so value and path are taken, domain, sameSite, maxAge and expiresDate become
     * null, and the three flags become false. The serializer passes null for the marker argument.
     */
    public SandboxCookieOriginal(int seen, String value, String domain, String path, boolean isSecure, boolean isHttpOnly, boolean isSessionOnly, String sameSite, Long maxAge, Long expiresDate, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen & 1) == 0) {
            this.value = "";
        } else {
            this.value = value;
        }
        if ((seen & 2) == 0) {
            this.domain = null;
        } else {
            this.domain = domain;
        }
        if ((seen & 4) == 0) {
            this.path = null;
        } else {
            this.path = path;
        }
        if ((seen & 8) == 0) {
            this.isSecure = false;
        } else {
            this.isSecure = isSecure;
        }
        if ((seen & 16) == 0) {
            this.isHttpOnly = false;
        } else {
            this.isHttpOnly = isHttpOnly;
        }
        if ((seen & 32) == 0) {
            this.isSessionOnly = false;
        } else {
            this.isSessionOnly = isSessionOnly;
        }
        if ((seen & 64) == 0) {
            this.sameSite = null;
        } else {
            this.sameSite = sameSite;
        }
        if ((seen & 128) == 0) {
            this.maxAge = null;
        } else {
            this.maxAge = maxAge;
        }
        if ((seen & 256) == 0) {
            this.expiresDate = null;
        } else {
            this.expiresDate = expiresDate;
        }
    }

    /**
     * Writes each element only when the encoder asks for defaults or the field differs from its
     * default: "" for value, false for the flags and null otherwise. If the encoder never asks for
     * defaults, a cookie whose only set field is value "a" writes just element 0.
     */
    public static final void write$Self(SandboxCookieOriginal sandboxCookie, CompositeEncoder compositeEncoder, SerialDescriptor serialDescriptor) {
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(sandboxCookie.value, "")) {
            compositeEncoder.encodeStringElement(serialDescriptor, 0, sandboxCookie.value);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || sandboxCookie.domain != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, sandboxCookie.domain);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || sandboxCookie.path != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, sandboxCookie.path);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || sandboxCookie.isSecure) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 3, sandboxCookie.isSecure);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || sandboxCookie.isHttpOnly) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 4, sandboxCookie.isHttpOnly);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || sandboxCookie.isSessionOnly) {
            compositeEncoder.encodeBooleanElement(serialDescriptor, 5, sandboxCookie.isSessionOnly);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || sandboxCookie.sameSite != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, sandboxCookie.sameSite);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || sandboxCookie.maxAge != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, sandboxCookie.maxAge);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || sandboxCookie.expiresDate != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, LongSerializer.INSTANCE, sandboxCookie.expiresDate);
        }
    }

    public final String getDomain() {
        return this.domain;
    }

    public final Long getExpiresDate() {
        return this.expiresDate;
    }

    public final Long getMaxAge() {
        return this.maxAge;
    }

    public final String getPath() {
        return this.path;
    }

    public final String getSameSite() {
        return this.sameSite;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SandboxCookieOriginal)) {
            return false;
        }
        SandboxCookieOriginal sandboxCookie = (SandboxCookieOriginal) obj;
        if (!Intrinsics.areEqual(this.value, sandboxCookie.value)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.domain, sandboxCookie.domain)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, sandboxCookie.path)) {
            return false;
        }
        if (this.isSecure != sandboxCookie.isSecure) {
            return false;
        }
        if (this.isHttpOnly != sandboxCookie.isHttpOnly) {
            return false;
        }
        if (this.isSessionOnly != sandboxCookie.isSessionOnly) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sameSite, sandboxCookie.sameSite)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxAge, sandboxCookie.maxAge)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expiresDate, sandboxCookie.expiresDate)) {
            return false;
        }
        return true;
    }

    public final String getValue() {
        return this.value;
    }

    public final boolean isHttpOnly() {
        return this.isHttpOnly;
    }

    public final boolean isSecure() {
        return this.isSecure;
    }

    /**
     * Folds the fields in declaration order as h = h * 31 + fieldHash, with 0 for null, so objects
     * that are equal under equals get equal hashes.
     */
    @Override
    public int hashCode() {
        int hashCode = this.value.hashCode() * 31;
        String domain = this.domain;
        int pathHash = 0;
        int hashCode2 = (hashCode + (domain == null ? 0 : domain.hashCode())) * 31;
        String path = this.path;
        if (path != null) {
            pathHash = path.hashCode();
        }
        int hashCode3 = (((((((((hashCode2 + pathHash) * 31) + Boolean.hashCode(this.isSecure)) * 31) + Boolean.hashCode(this.isHttpOnly)) * 31) + Boolean.hashCode(this.isSessionOnly)) * 31) + (this.sameSite == null ? 0 : this.sameSite.hashCode())) * 31;
        Long maxAge = this.maxAge;
        int expiresDateHash = 0;
        // The local hashCode already went into the value hash, so it is reused here to hold
        // maxAge's hash, or 0 when maxAge is null.
        if (maxAge == null) {
            hashCode = 0;
        } else {
            hashCode = maxAge.hashCode();
        }
        int hashCode4 = (hashCode3 + hashCode) * 31;
        Long expiresDate = this.expiresDate;
        if (expiresDate != null) {
            expiresDateHash = expiresDate.hashCode();
        }
        return hashCode4 + expiresDateHash;
    }

    /**
     * Lists all nine fields in declaration order; null fields print as "null".
     */
    @Override
    public String toString() {
        String value = this.value;
        String domain = this.domain;
        String path = this.path;
        boolean isSecure = this.isSecure;
        boolean isHttpOnly = this.isHttpOnly;
        boolean isSessionOnly = this.isSessionOnly;
        String sameSite = this.sameSite;
        Long maxAge = this.maxAge;
        Long expiresDate = this.expiresDate;
        return "SandboxCookieOriginal(value=" + value + ", domain=" + domain + ", path=" + path + ", isSecure=" + isSecure + ", isHttpOnly=" + isHttpOnly + ", isSessionOnly=" + isSessionOnly + ", sameSite=" + sameSite + ", maxAge=" + maxAge + ", expiresDate=" + expiresDate + ")";
    }

    /**
     * Direct constructor with no mask: every field is stored as passed, and only value must be
     * non-null.
     */
    public SandboxCookieOriginal(String value, String domain, String path, boolean isSecure, boolean isHttpOnly, boolean isSessionOnly, String sameSite, Long maxAge, Long expiresDate) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.value = value;
        this.domain = domain;
        this.path = path;
        this.isSecure = isSecure;
        this.isHttpOnly = isHttpOnly;
        this.isSessionOnly = isSessionOnly;
        this.sameSite = sameSite;
        this.maxAge = maxAge;
        this.expiresDate = expiresDate;
    }

    /**
     * Serializer singleton. Its descriptor, child serializers and both decode paths share one
     * element order, from 0 (value) to 8 (expiresDate).
     */
    public static final class SandboxCookieSerializer implements GeneratedSerializer {
        public static final SandboxCookieSerializer INSTANCE = new SandboxCookieSerializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            // Nine elements; each addElement(..., true) marks an element optional, so input may
            // omit it and the mask constructor then supplies the default.
            PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.webview.webviewdebug.SandboxCookieOriginal", INSTANCE, 9);
            descriptorBuilder.addElement("value", true);
            descriptorBuilder.addElement("domain", true);
            descriptorBuilder.addElement("path", true);
            descriptorBuilder.addElement("isSecure", true);
            descriptorBuilder.addElement("isHttpOnly", true);
            descriptorBuilder.addElement("isSessionOnly", true);
            descriptorBuilder.addElement("sameSite", true);
            descriptorBuilder.addElement("maxAge", true);
            descriptorBuilder.addElement("expiresDate", true);
            descriptor = descriptorBuilder;
            $stable = 8;
        }

        /**
         * Both decoding paths end in the mask constructor. Sequential formats deliver all nine
         * elements in index order; other formats report element indices one at a time until -1,
         * which is CompositeDecoder.DECODE_DONE.
         */
        @Override
        public final SandboxCookieOriginal deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String value;
            Long maxAge;
            String sameSite;
            boolean isSessionOnly;
            boolean isSecure;
            Long expiresDate;
            boolean isHttpOnly;
            String path;
            String domain;
            int seen;
            // Sequential mode reads every element, so seen is 511 (binary 111111111, all nine bits
            // set) and no defaults apply.
            if (compositeDecoder.decodeSequentially()) {
                value = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                domain = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
                path = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, null);
                isSecure = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
                isHttpOnly = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
                isSessionOnly = compositeDecoder.decodeBooleanElement(serialDescriptor, 5);
                sameSite = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, null);
                LongSerializer longSerializer = LongSerializer.INSTANCE;
                maxAge = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, longSerializer, null);
                expiresDate = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, longSerializer, null);
                seen = 511;
            } else {
                // Locals start at defaults, but only the bits in seen decide what the constructor
                // keeps, so a value left null here still ends up as "".
                boolean decoding = true;
                isSessionOnly = false;
                isHttpOnly = false;
                seen = 0;
                maxAge = null;
                expiresDate = null;
                sameSite = null;
                path = null;
                value = null;
                isSecure = false;
                domain = null;
                while (decoding) {
                    int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            decoding = false;
                            continue;
                        case 0:
                            value = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            // The current value is passed as the previous value; a repeated
                            // element overwrites it and sets the same bit again.
                            domain = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, domain);
                            seen |= 2;
                            continue;
                        case 2:
                            path = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, path);
                            seen |= 4;
                            continue;
                        case 3:
                            isSecure = compositeDecoder.decodeBooleanElement(serialDescriptor, 3);
                            seen |= 8;
                            continue;
                        case 4:
                            isHttpOnly = compositeDecoder.decodeBooleanElement(serialDescriptor, 4);
                            seen |= 16;
                            continue;
                        case 5:
                            isSessionOnly = compositeDecoder.decodeBooleanElement(serialDescriptor, 5);
                            seen |= 32;
                            continue;
                        case 6:
                            sameSite = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, sameSite);
                            seen |= 64;
                            continue;
                        case 7:
                            maxAge = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, LongSerializer.INSTANCE, maxAge);
                            seen |= 128;
                            continue;
                        case 8:
                            expiresDate = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, LongSerializer.INSTANCE, expiresDate);
                            seen |= 256;
                            continue;
                        default:
                            // Any index other than -1 and 0 to 8 ends decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // endStructure comes after the last element read, so the format can finish the
            // structure it opened with beginStructure.
            compositeDecoder.endStructure(serialDescriptor);
            return new SandboxCookieOriginal(seen, value, domain, path, isSecure, isHttpOnly, isSessionOnly, sameSite, maxAge, expiresDate, null);
        }

        /**
         * Brackets write$Self between beginStructure and endStructure on the same descriptor.
         */
        public final void serialize(Encoder encoder, SandboxCookieOriginal value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            SandboxCookieOriginal.write$Self(value, compositeEncoder, serialDescriptor);
            compositeEncoder.endStructure(serialDescriptor);
        }

        /**
         * Returns one serializer per element in descriptor order; the three nullable string fields
         * and the two long fields are wrapped as nullable, matching their null defaults.
         */
        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer domainSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer pathSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer sameSiteSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            KSerializer maxAgeSerializer = BuiltinSerializersKt.getNullable(longSerializer);
            KSerializer expiresDateSerializer = BuiltinSerializersKt.getNullable(longSerializer);
            KSerializer[] serializers = new KSerializer[9];
            serializers[0] = stringSerializer;
            serializers[1] = domainSerializer;
            serializers[2] = pathSerializer;
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            serializers[3] = booleanSerializer;
            serializers[4] = booleanSerializer;
            serializers[5] = booleanSerializer;
            serializers[6] = sameSiteSerializer;
            serializers[7] = maxAgeSerializer;
            serializers[8] = expiresDateSerializer;
            return serializers;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Untyped bridge for the KSerializer interface; a value that is not a
         * SandboxCookieOriginal fails with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SandboxCookieOriginal) value);
        }

        /**
         * The class has no type parameters, so the interface default is used, which returns an
         * empty array.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns the single shared SandboxCookieSerializer instance.
         */
        public final KSerializer serializer() {
            return SandboxCookieSerializer.INSTANCE;
        }

        /**
         * Marker overload used by the static Companion field initializer; it delegates to the
         * no-arg constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
