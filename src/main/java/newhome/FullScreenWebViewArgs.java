/*
 * Serializable argument bundle for opening a full-screen web view: a URL, an id, a runtime config
 * key and a transparent-container flag. The nested serializer, reached through
 * Companion.serializer(), decodes either sequentially or by element index, records which of the
 * four elements appeared in a bit set, and hands that set to a constructor that fills each missing
 * element with its default. On encoding, writeSelf leaves out any element still holding its
 * default unless the format asks for defaults. Direct construction takes either all four values or
 * a defaults mask.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 1)
public final class FullScreenWebViewArgs {

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the shared singleton serializer, so every caller works with the same descriptor.
         */
        public final KSerializer serializer() {
            return FullScreenWebViewArgsSerializer.INSTANCE;
        }
    }

    public static final class FullScreenWebViewArgsSerializer implements GeneratedSerializer {
        public static final FullScreenWebViewArgsSerializer INSTANCE;
        public static final int $stable = 8;
        /**
         * Declares four elements in index order url, id, runtimeConfigKey, transparentContainer;
         * deserialize, writeSelf and childSerializers all depend on this order.
         */
        private static final SerialDescriptor descriptor;

        static {
            FullScreenWebViewArgsSerializer fullScreenWebViewArgsSerializer = new FullScreenWebViewArgsSerializer();
            INSTANCE = fullScreenWebViewArgsSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.navigation.contract.FullScreenWebViewArgs", fullScreenWebViewArgsSerializer, 4);
            // The true flag marks each element optional, which is why an absent element decodes to
            // its default instead of failing.
            pluginGeneratedSerialDescriptor.addElement("url", true);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("runtimeConfigKey", true);
            pluginGeneratedSerialDescriptor.addElement("transparentContainer", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final FullScreenWebViewArgs deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            String url;
            String id;
            String runtimeConfigKey;
            boolean transparentContainer;
            int seenFields;
            // Sequential mode means the format guarantees every element arrives in descriptor
            // order, so all four are read directly and seenFields becomes 15, every bit set.
            if (compositeDecoder.decodeSequentially()) {
                url = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                id = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                runtimeConfigKey = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                transparentContainer = compositeDecoder.decodeBooleanElement(pluginGeneratedSerialDescriptor, 3);
                seenFields = 15;
            } else {
                // Otherwise elements may come in any order or be missing; each decoded index sets
                // its bit, 1 url, 2 id, 4 runtimeConfigKey, 8 transparentContainer. For example,
                // input carrying only url and transparentContainer leaves seenFields at 9.
                url = null;
                id = null;
                runtimeConfigKey = null;
                seenFields = 0;
                transparentContainer = false;
                boolean reading = true;
                while (reading) {
                    int index = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                    switch (index) {
                        // -1 is CompositeDecoder.DECODE_DONE, which ends the loop once the
                        // structure has no more elements.
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            url = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                            seenFields |= 1;
                            break;
                        case 1:
                            id = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                            seenFields |= 2;
                            break;
                        case 2:
                            runtimeConfigKey = compositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                            seenFields |= 4;
                            break;
                        case 3:
                            transparentContainer = compositeDecoder.decodeBooleanElement(pluginGeneratedSerialDescriptor, 3);
                            seenFields |= 8;
                            break;
                        default:
                            // An index outside 0..3 means the decoder reported an element this
                            // descriptor does not declare.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure before the result is built, so the decoder finishes consuming
            // it.
            compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
            // The null locals for unseen elements are never stored, because the constructor
            // replaces each one whose bit is clear with its default.
            return new FullScreenWebViewArgs(seenFields, url, id, runtimeConfigKey, transparentContainer, (SerializationConstructorMarker) null);
        }

        /**
         * Opens a structure, lets writeSelf write the elements and closes it; a null encoder or
         * value is rejected first.
         */
        public final void encodeValue(Encoder encoder, FullScreenWebViewArgs fullScreenWebViewArgs) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(fullScreenWebViewArgs, "value");
            SerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            FullScreenWebViewArgs.writeSelf(fullScreenWebViewArgs, beginStructure, pluginGeneratedSerialDescriptor);
            beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Element serializers in descriptor order: three strings, then one boolean.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Untyped KSerializer entry point; an argument of another type fails the cast with
            // ClassCastException.
            encodeValue(encoder, (FullScreenWebViewArgs) obj);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // Keeps the interface default, as this type takes no type parameters.
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public final String id;
    public final boolean transparentContainer;
    public final String url;
    public final String runtimeConfigKey;

    /**
     * Deserialization constructor: each clear bit in seenFields swaps the argument for its
     * default, the default URL for url, empty strings for id and runtimeConfigKey, false for
     * transparentContainer. With seenFields 2, only id comes from the arguments. These defaults
     * must stay identical to the ones writeSelf compares against and the mask constructor uses.
     */
    public FullScreenWebViewArgs(int seenFields, String url, String id, String runtimeConfigKey, boolean transparentContainer, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seenFields & 1) == 0) {
            this.url = "https://www.baidu.com";
        } else {
            this.url = url;
        }
        if ((seenFields & 2) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        if ((seenFields & 4) == 0) {
            this.runtimeConfigKey = "";
        } else {
            this.runtimeConfigKey = runtimeConfigKey;
        }
        if ((seenFields & 8) == 0) {
            this.transparentContainer = false;
        } else {
            this.transparentContainer = transparentContainer;
        }
    }

    /**
     * Writes an element only when the format's shouldEncodeElementDefault demands defaults or the
     * value differs from its default, so default values are dropped from the output and restored
     * when decoding. For example, an all-default instance sent to a format that skips defaults
     * encodes no elements at all.
     */
    public static final void writeSelf(FullScreenWebViewArgs fullScreenWebViewArgs, CompositeEncoder output, SerialDescriptor pluginGeneratedSerialDescriptor) {
        boolean encodeUrl;
        if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || !Intrinsics.areEqual(fullScreenWebViewArgs.url, "https://www.baidu.com")) {
            encodeUrl = true;
        } else {
            encodeUrl = false;
        }
        if (encodeUrl) {
            output.encodeStringElement(pluginGeneratedSerialDescriptor, 0, fullScreenWebViewArgs.url);
        }
        if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || !Intrinsics.areEqual(fullScreenWebViewArgs.id, "")) {
            output.encodeStringElement(pluginGeneratedSerialDescriptor, 1, fullScreenWebViewArgs.id);
        }
        if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || !Intrinsics.areEqual(fullScreenWebViewArgs.runtimeConfigKey, "")) {
            output.encodeStringElement(pluginGeneratedSerialDescriptor, 2, fullScreenWebViewArgs.runtimeConfigKey);
        }
        // For the boolean, differing from the default false simply means being true.
        if (output.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || fullScreenWebViewArgs.transparentContainer) {
            output.encodeBooleanElement(pluginGeneratedSerialDescriptor, 3, fullScreenWebViewArgs.transparentContainer);
        }
    }

    public final String getId() {
        return this.id;
    }

    public final String getRuntimeConfigKey() {
        return this.runtimeConfigKey;
    }

    public final boolean isTransparentContainer() {
        return this.transparentContainer;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal when all four fields match, the strings by value and the flag exactly.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FullScreenWebViewArgs)) {
            return false;
        }
        FullScreenWebViewArgs fullScreenWebViewArgs = (FullScreenWebViewArgs) obj;
        if (!Intrinsics.areEqual(this.url, fullScreenWebViewArgs.url) || !Intrinsics.areEqual(this.id, fullScreenWebViewArgs.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.runtimeConfigKey, fullScreenWebViewArgs.runtimeConfigKey)) {
            return false;
        }
        if (this.transparentContainer == fullScreenWebViewArgs.transparentContainer) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The three strings are hashed without null guards, relying on the public constructor's
        // checks and the non-null defaults.
        return (((((this.url.hashCode() * 31) + this.id.hashCode()) * 31) + this.runtimeConfigKey.hashCode()) * 31) + Boolean.hashCode(this.transparentContainer);
    }

    @Override
    public String toString() {
        String url = this.url;
        String id = this.id;
        String runtimeConfigKey = this.runtimeConfigKey;
        boolean transparentContainer = this.transparentContainer;
        return "FullScreenWebViewArgs(url=" + url + ", id=" + id + ", runtimeConfigKey=" + runtimeConfigKey + ", transparentContainer=" + transparentContainer + ")";
    }

    /**
     * Rejects a null url, id or runtimeConfigKey.
     */
    public FullScreenWebViewArgs(String url, String id, String runtimeConfigKey, boolean transparentContainer) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(runtimeConfigKey, "runtimeConfigKey");
        this.url = url;
        this.id = id;
        this.runtimeConfigKey = runtimeConfigKey;
        this.transparentContainer = transparentContainer;
    }

    /**
     * Bit 1 defaults url, 2 id, 4 runtimeConfigKey and 8 transparentContainer, using the same
     * defaults as deserialization. For instance, mask 6 keeps url and the flag but sets id and
     * runtimeConfigKey to empty strings.
     */
    public FullScreenWebViewArgs(String url, String id, String runtimeConfigKey, boolean transparentContainer, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this((defaultsMask & 1) != 0 ? "https://www.baidu.com" : url, (defaultsMask & 2) != 0 ? "" : id, (defaultsMask & 4) != 0 ? "" : runtimeConfigKey, (defaultsMask & 8) != 0 ? false : transparentContainer);
    }
}
