/*
 * Holds two optional link strings that kotlinx.serialization reads and writes under the keys
 * prelink and dlink, and picks one usable link from them. The nested generated serializer decodes
 * fields in either sequential or indexed order, records each field it sees in a bitmask, and
 * passes that mask to the constructor, which sets any field whose bit is missing to null. Encoding
 * goes through writeSelf, which skips null fields unless the format asks for defaults. The
 * companion returns the single serializer instance.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
public final class LibraryFileMetaItem {
    public static final LibraryFileMetaItemCompanion Companion = new LibraryFileMetaItemCompanion(null);
    public final String dLink;
    public final String preLink;

    /**
     * Stateless serializer; its one shared INSTANCE is built in the static block together with the
     * descriptor that every method here uses.
     */
    public static final class LibraryFileMetaItemSerializer implements GeneratedSerializer {
        public static final int DESCRIPTOR_LENGTH;
        public static final LibraryFileMetaItemSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final LibraryFileMetaItem deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            boolean flag = true;
            String dLink = null;
            int i = 0;
            String preLink = null;
            // Sequential mode reads both elements in index order without asking for indices, so
            // both count as present.
            if (compositeDecoder.decodeSequentially()) {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                preLink = compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, stringSerializer, null);
                dLink = compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, stringSerializer, null);
                // Mask 3 has bits 1 and 2 set, which marks both prelink and dlink as decoded.
                i = 3;
            } else {
                while (flag) {
                    // In indexed mode the decoder reports which element comes next, so keys may
                    // arrive in any order or be absent.
                    int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDesc);
                    if (decodeElementIndex == -1) {
                        flag = false;
                    } else if (decodeElementIndex != 0) {
                        if (decodeElementIndex != 1) {
                            // Any index other than 0, 1 or the end marker -1 does not match the
                            // descriptor, and decoding fails.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        // The previous dLink is passed as the old value, and ORing the bit keeps
                        // it set if the key repeats.
                        dLink = compositeDecoder.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, dLink);
                        i |= 2;
                    } else {
                        preLink = compositeDecoder.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, preLink);
                        i |= 1;
                    }
                }
            }
            // endStructure must follow the last element read so the decoder finishes this object
            // before the result is built.
            compositeDecoder.endStructure(serialDesc);
            // Example: input with only dlink gives mask 2, so the constructor keeps dlink and sets
            // prelink to null.
            return new LibraryFileMetaItem(i, preLink, dLink, null);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            encodeValue(encoder, (LibraryFileMetaItem) obj);
        }

        /**
         * writeSelf does the per-field work between beginStructure and endStructure; serialize
         * also routes here.
         */
        public final void encodeValue(Encoder encoder, LibraryFileMetaItem value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            LibraryFileMetaItem.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The array order matches element indices 0 (prelink) and 1 (dlink), and both
            // serializers accept null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        static {
            // The instance exists before the descriptor because the descriptor is built with a
            // reference to it.
            LibraryFileMetaItemSerializer serializer = new LibraryFileMetaItemSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.left.side.library.data.LibraryFileMetaItem", serializer, 2);
            // The true flag marks each element optional, so input without it still decodes and
            // relies on the constructor's null default.
            serialDescriptor.addElement("prelink", true);
            serialDescriptor.addElement("dlink", true);
            descriptor = serialDescriptor;
            DESCRIPTOR_LENGTH = 8;
        }
    }

    public static final class LibraryFileMetaItemCompanion {
        /**
         * Only forwards to the no-argument constructor; the marker argument carries no data.
         */
        public LibraryFileMetaItemCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return LibraryFileMetaItemSerializer.INSTANCE;
        }

        public LibraryFileMetaItemCompanion() {
        }
    }

    /**
     * Bit 1 guards preLink and bit 2 guards dLink; a cleared bit forces null even when a value is
     * passed.
     */
    public LibraryFileMetaItem(int i, String preLink, String dLink, SerializationConstructorMarker serializationConstructorMarker) {
        if ((i & 1) == 0) {
            this.preLink = null;
        } else {
            this.preLink = preLink;
        }
        if ((i & 2) == 0) {
            this.dLink = null;
        } else {
            this.dLink = dLink;
        }
    }

    public static final void writeSelf(LibraryFileMetaItem self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // A null field is written only when the format asks for defaults, so by default null links
        // are left out of the output.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.preLink != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.preLink);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.dLink != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.dLink);
        }
    }

    // Prefers the trimmed prelink, falls back to the trimmed dlink; blank values count as missing.
    public final String resolveLink() {
        String str = this.preLink;
        if (str != null) {
            // Example: a prelink of "  " trims to empty, counts as missing and falls through to
            // dlink, while " a " would return "a".
            String trimmed = StringsKt.trim(str).toString();
            String candidate = trimmed;
            if (!(candidate.length() > 0)) {
                candidate = null;
            }
            if (candidate != null) {
                return candidate;
            }
        }
        String fallback = this.dLink;
        if (fallback != null) {
            String trimmedFallback = StringsKt.trim(fallback).toString();
            String fallbackResult = trimmedFallback;
            if (fallbackResult.length() > 0) {
                return fallbackResult;
            }
            // When both links are null or blank the result is null, so callers must handle the
            // no-link case.
            return null;
        }
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LibraryFileMetaItem)) {
            return false;
        }
        LibraryFileMetaItem other = (LibraryFileMetaItem) obj;
        // Equality compares the raw stored strings, not the trimmed values resolveLink uses, so
        // "a" and " a " are not equal.
        if (!Intrinsics.areEqual(this.preLink, other.preLink)) {
            return false;
        }
        return Intrinsics.areEqual(this.dLink, other.dLink);
    }

    @Override
    public int hashCode() {
        String str = this.preLink;
        int dLinkHash = 0;
        int preLinkHash = str == null ? 0 : str.hashCode();
        String link = this.dLink;
        if (link != null) {
            dLinkHash = link.hashCode();
        }
        // Null fields hash as 0; for example, both null gives 0, and only dlink set gives that
        // string's hash.
        return (preLinkHash * 31) + dLinkHash;
    }

    @Override
    public String toString() {
        return "LibraryFileMetaItem(prelink=" + this.preLink + ", dlink=" + this.dLink + ")";
    }
}
