/*
 * Holds a serializable WebView debug setting: an on/off flag plus a list of per-WebView items,
 * with a kotlinx.serialization serializer. Two constructors fill in defaults: one uses the bits of
 * i, the other uses the decoded-field mask. Both default enabled to true and the list to empty.
 * writeSelf leaves out any element still at its default unless the format asks for defaults, and
 * deserialize rebuilds the mask from the elements it meets. DEFAULT is built with only the list
 * defaulted, so it is disabled with an empty list.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;
import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.SerializationStrategy;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
@StabilityInferred(parameters = 0)
public final class WebViewDebugConfig {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Slot 0 is null because the boolean uses BooleanSerializer directly; slot 1 lazily builds the
     * list serializer.
     */
    public static final Lazy[] LAZY_SERIALIZERS;

    public static final WebViewDebugConfig DEFAULT;
    public final boolean enabled;
    public final List<WebViewDebugItem> webviewList;

    public static final KSerializer webviewListSerializer() {
        return new ArrayListSerializer(WebViewDebugItem.Serializer.INSTANCE);
    }

    static {
        LAZY_SERIALIZERS = new Lazy[]{null, kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> webviewListSerializer())};
        // i = 2 sets only bit 1. The list falls back to emptyList, while enabled keeps the passed
        // false instead of its true default.
        DEFAULT = new WebViewDebugConfig(false, null, 2, null);
    }

    public static final Lazy[] getLazySerializers() {
        return LAZY_SERIALIZERS;
    }

    public static final WebViewDebugConfig getDefaultConfig() {
        return DEFAULT;
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public final List<WebViewDebugItem> getWebviewList() {
        return this.webviewList;
    }

    @Override
    public int hashCode() {
        // For example, enabled = true with an empty list gives 1231 * 31 + 1 = 38162, since
        // Boolean.hashCode(true) is 1231 and an empty list hashes to 1.
        return (Boolean.hashCode(this.enabled) * 31) + this.webviewList.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebViewDebugConfig)) {
            return false;
        }
        if (this.enabled != ((WebViewDebugConfig) other).enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.webviewList, ((WebViewDebugConfig) other).webviewList)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "WebViewDebugConfig(enabled=" + this.enabled + ", webviewList=" + this.webviewList + ')';
    }

    public WebViewDebugConfig(boolean enabled, List<WebViewDebugItem> webviewList) {
        this.enabled = enabled;
        this.webviewList = webviewList;
    }

    /**
     * Bit 0 of i replaces enabled with true and bit 1 replaces webviewList with emptyList,
     * ignoring the arguments passed for those slots.
     */
    public WebViewDebugConfig(boolean enabled, List webviewList, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? true : enabled, (i & 2) != 0 ? CollectionsKt.emptyList() : webviewList);
    }

    public WebViewDebugConfig(int seen0, boolean enabled, List webviewList, SerializationConstructorMarker serializationConstructorMarker) {
        // Input lacking both elements yields enabled = true and an empty list.
        this.enabled = (seen0 & 1) == 0 ? true : enabled;
        if ((seen0 & 2) == 0) {
            this.webviewList = CollectionsKt.emptyList();
        } else {
            this.webviewList = webviewList;
        }
    }

    public static final void writeSelf(WebViewDebugConfig self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] serializers = LAZY_SERIALIZERS;
        // enabled is written only when it is false, since its default is true, unless defaults are
        // requested. So DEFAULT encodes its flag but not its list.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !self.enabled) {
            output.encodeBooleanElement(serialDesc, 0, self.enabled);
        }
        // The list is compared with emptyList() so the default value is dropped.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.webviewList, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 1, (SerializationStrategy) serializers[1].getValue(), self.webviewList);
        }
    }

    public static final class WebViewDebugConfigSerializer implements GeneratedSerializer {
        public static final WebViewDebugConfigSerializer INSTANCE = new WebViewDebugConfigSerializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.webview.webviewdebug.WebViewDebugConfig", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("enabled", true);
            // The serial name differs from the field name, so encoded input uses webview_list;
            // both elements are optional.
            pluginGeneratedSerialDescriptor.addElement("webview_list", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = WebViewDebugConfig.getLazySerializers();
            // The order mirrors element indices: index 0 is the boolean and index 1 the list.
            return new KSerializer[]{BooleanSerializer.INSTANCE, (KSerializer) serializers[1].getValue()};
        }

        @Override
        public final WebViewDebugConfig deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            Lazy[] serializers = WebViewDebugConfig.getLazySerializers();
            boolean enabled;
            List webviewList;
            int mask;
            // Sequential mode reads both elements in index order and marks both as seen with mask
            // 3.
            if (input.decodeSequentially()) {
                enabled = input.decodeBooleanElement(descriptor2, 0);
                webviewList = (List) input.decodeSerializableElement(descriptor2, 1, (DeserializationStrategy) serializers[1].getValue(), null);
                mask = 3;
            } else {
                // These starting values are placeholders. An element that is never seen keeps its
                // mask bit clear, and the constructor replaces it with the default.
                enabled = false;
                webviewList = null;
                mask = 0;
                while (true) {
                    int index = input.decodeElementIndex(descriptor2);
                    // An index of -1 signals the end of the object.
                    if (index == -1) {
                        break;
                    }
                    switch (index) {
                        case 0:
                            enabled = input.decodeBooleanElement(descriptor2, 0);
                            mask |= 1;
                            break;
                        case 1:
                            webviewList = input.decodeSerializableElement(descriptor2, 1, (DeserializationStrategy) serializers[1].getValue(), webviewList);
                            mask |= 2;
                            break;
                        default:
                            // Indices above 1 are not in the descriptor and abort decoding.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(descriptor2);
            // For example, input with only webview_list gives mask 2, so enabled becomes true from
            // the default rather than the false placeholder.
            return new WebViewDebugConfig(mask, enabled, webviewList, null);
        }

        public final void serialize(Encoder encoder, WebViewDebugConfig value) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            WebViewDebugConfig.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed overload.
            serialize(encoder, (WebViewDebugConfig) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns the same static DEFAULT instance on every call.
         */
        public final WebViewDebugConfig getDefault() {
            return WebViewDebugConfig.getDefaultConfig();
        }

        public final KSerializer serializer() {
            return WebViewDebugConfigSerializer.INSTANCE;
        }

        public Companion() {
        }
    }
}
