/*
 * Serializable manifest with an optional name, a list of OfflineFile entries and an optional JSON
 * primitive version. The nested Serializer reads the elements name, files and version in any order
 * into the seen-mask constructor, where absent ones become null or an empty list. Encoding goes
 * through write$Self$app_release, which skips values equal to those defaults unless the encoder
 * asks for defaults. getVersionText turns the version primitive into trimmed, non-blank text for
 * callers.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;
import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

@Serializable
@StabilityInferred(parameters = 0)
public final class WebviewDebugManifest {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    /**
     * Only the files slot at index 1 holds a lazily built serializer; name and version use
     * nullable built-in serializers directly, so their slots are null.
     */
    public static final Lazy[] $childSerializers;

    /**
     * Name of the manifest; it is null both when absent from input and when given as null.
     */
    public final String name;

    public final List files;

    /**
     * Kept as a JsonPrimitive rather than a string, so a version sent as a number or as a string
     * both decode.
     */
    public final JsonPrimitive version;

    static {
        $stable = 8;
        $childSerializers = new Lazy[]{null, kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> $childSerializers$_anonymous_$0()), null};
    }

    /**
     * Bit 1 of seen1 marks name, bit 2 files and bit 4 version as present; a cleared bit gives
     * null for name or version and an empty list for files. Example: seen1 = 2 keeps only files
     * from the arguments.
     */
    public WebviewDebugManifest(int seen1, String name, List files, JsonPrimitive version, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen1 & 1) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seen1 & 2) == 0) {
            this.files = CollectionsKt.emptyList();
        } else {
            this.files = files;
        }
        if ((seen1 & 4) == 0) {
            this.version = null;
        } else {
            this.version = version;
        }
    }

    /**
     * Element serializer for files, reached through the lazy slot at index 1.
     */
    public static final KSerializer $childSerializers$_anonymous_$0() {
        return new ArrayListSerializer(OfflineFile.Serializer.INSTANCE);
    }

    public static final Lazy[] getChildSerializers() {
        return $childSerializers;
    }

    /**
     * name and version are written only when non-null, and files only when not equal to an empty
     * list, unless the encoder asks for defaults; null values then go out through the nullable
     * encode call.
     */
    public static final void write$Self$app_release(WebviewDebugManifest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] childSerializers = WebviewDebugManifest.$childSerializers;
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.name != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.name);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.files, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 1, (SerializationStrategy) childSerializers[1].getValue(), self.files);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.version != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, JsonPrimitiveSerializer.INSTANCE, self.version);
        }
    }

    public final List getFiles() {
        return this.files;
    }

    /**
     * Passes the version primitive through FsIdValueKt.extractText and trims surrounding
     * whitespace; a null version, null text or text that is empty after trimming gives null.
     * Example: " 1.2 " gives "1.2", and "   " gives null.
     */
    public final String getVersionText() {
        String text;
        JsonPrimitive sealedText = this.version;
        if (sealedText != null) {
            text = FsIdValueKt.extractText(sealedText);
        } else {
            text = null;
        }
        if (text != null) {
            String trimmed = StringsKt.trim(text).toString();
            if (trimmed != null) {
                if (trimmed.length() <= 0) {
                    return null;
                }
                return trimmed;
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebviewDebugManifest)) {
            return false;
        }
        WebviewDebugManifest webviewDebugManifest = (WebviewDebugManifest) other;
        return Intrinsics.areEqual(this.name, webviewDebugManifest.name) && Intrinsics.areEqual(this.files, webviewDebugManifest.files) && Intrinsics.areEqual(this.version, webviewDebugManifest.version);
    }

    @Override
    public int hashCode() {
        int nameHash;
        String name = this.name;
        if (name == null) {
            nameHash = 0;
        } else {
            nameHash = name.hashCode();
        }
        // Standard 31-multiplier combination in field order, with a null name or version
        // contributing 0.
        int partialHash = ((nameHash * 31) + this.files.hashCode()) * 31;
        JsonPrimitive sealedText = this.version;
        return partialHash + (sealedText != null ? sealedText.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "WebviewDebugManifest(name=" + this.name + ", files=" + this.files + ", version=" + this.version + ")";
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();

        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            // Element order fixes indices 0, 1 and 2 for the decoder and encoder; the true flag
            // marks each element optional, so missing keys take defaults.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.webview.webviewdebug.WebviewDebugManifest", INSTANCE, 3);
            serialDescriptor.addElement("name", true);
            serialDescriptor.addElement("files", true);
            serialDescriptor.addElement("version", true);
            descriptor = serialDescriptor;
            $stable = 8;
        }

        @Override
        public final WebviewDebugManifest deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            Lazy[] childSerializers = WebviewDebugManifest.getChildSerializers();
            String name = null;
            List files;
            JsonPrimitive version;
            int seen;
            // Sequential mode delivers all elements in order, so all three are read and seen is
            // set to 7.
            if (beginStructure.decodeSequentially()) {
                // Nullable decoding lets an explicit null name come through as null while still
                // counting as seen.
                name = beginStructure.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, null);
                files = (List) beginStructure.decodeSerializableElement(serialDesc, 1, (DeserializationStrategy) childSerializers[1].getValue(), null);
                version = beginStructure.decodeNullableSerializableElement(serialDesc, 2, JsonPrimitiveSerializer.INSTANCE, null);
                seen = 7;
            } else {
                boolean decoding = true;
                seen = 0;
                files = null;
                version = null;
                while (decoding) {
                    // A return of -1 ends the loop; an index outside 0 to 2 throws
                    // UnknownFieldException.
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        // The previous value is passed in, so a repeated key reaches the
                        // serializer together with the earlier result.
                        name = beginStructure.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, name);
                        seen |= 1;
                    } else if (decodeElementIndex == 1) {
                        files = beginStructure.decodeSerializableElement(serialDesc, 1, (DeserializationStrategy) childSerializers[1].getValue(), files);
                        seen |= 2;
                    } else {
                        if (decodeElementIndex != 2) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        version = beginStructure.decodeNullableSerializableElement(serialDesc, 2, JsonPrimitiveSerializer.INSTANCE, version);
                        seen |= 4;
                    }
                }
            }
            // The structure is closed before construction; fields never seen are still null here
            // and get their defaults from the seen bits.
            beginStructure.endStructure(serialDesc);
            return new WebviewDebugManifest(seen, name, files, version, null);
        }

        public final void serialize(Encoder encoder, WebviewDebugManifest value) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
            WebviewDebugManifest.write$Self$app_release(value, beginStructure, serialDesc);
            beginStructure.endStructure(serialDesc);
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] childSerializers = WebviewDebugManifest.getChildSerializers();
            // The order matches the descriptor; the nullable wrappers let name and version accept
            // null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer) childSerializers[1].getValue(), BuiltinSerializersKt.getNullable(JsonPrimitiveSerializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of another type fails the cast.
            serialize(encoder, (WebviewDebugManifest) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the shared Serializer singleton.
         */
        public final KSerializer serializer() {
            return WebviewDebugManifest.Serializer.INSTANCE;
        }

        public Companion() {
        }
    }
}
