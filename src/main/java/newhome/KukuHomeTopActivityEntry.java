/*
 * Holds five optional JSON primitives, read from the keys entry_show, banner_allow, jump_type,
 * jump_url and need_login, and converts them with kotlinx.serialization. Serializer.serialize
 * hands off to encodeValue, which opens a structure and lets the static Self method write each
 * element by index. deserialize collects the values with a presence bitmask and passes both to the
 * marker constructor, which sets any field it did not see to null. The descriptor built in
 * Serializer's static block fixes key names and indexes and carries the JsonIgnoreUnknownKeys
 * annotation, so Json drops keys it does not list instead of failing. No field is required, so an
 * empty object decodes to an entry with every field null.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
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
import kotlinx.serialization.json.JsonIgnoreUnknownKeys;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

@Serializable
@JsonIgnoreUnknownKeys
@StabilityInferred(parameters = 0)
public final class KukuHomeTopActivityEntry {
    public static final Companion Companion = new Companion(null);
    public static final int stabilityBits = 8;

    /**
     * Every field is a nullable JsonPrimitive, so a string, number or boolean is kept as a JSON
     * value and not converted to a Java type.
     */
    public final JsonPrimitive entryShow;

    public final JsonPrimitive bannerAllow;

    public final JsonPrimitive jumpType;

    public final JsonPrimitive jumpUrl;

    public final JsonPrimitive needLogin;

    // Writes only the fields that are set, unless the format asks for defaults too.
    public static final void Self(KukuHomeTopActivityEntry self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // One JsonPrimitive serializer serves all five indexes; the index order must match the
        // addElement calls in Serializer.
        JsonPrimitiveSerializer jsonPrimitiveSerializer = JsonPrimitiveSerializer.INSTANCE;
        // Example: with Json and encodeDefaults off, an entry whose only set field is jumpUrl
        // encodes as an object holding just jump_url.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.entryShow != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, jsonPrimitiveSerializer, self.entryShow);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.bannerAllow != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, jsonPrimitiveSerializer, self.bannerAllow);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || self.jumpType != null) {
            output.encodeNullableSerializableElement(serialDesc, 2, jsonPrimitiveSerializer, self.jumpType);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.jumpUrl != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, jsonPrimitiveSerializer, self.jumpUrl);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.needLogin != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, jsonPrimitiveSerializer, self.needLogin);
        }
    }

    /**
     * Returns the shared Serializer; the marker constructor only forwards to the plain one.
     */
    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * A single serializer used for both directions; its descriptor is built once, when the class
     * initializes.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final int stabilityBits;
        private static final SerialDescriptor descriptor;

        static {
            // The instance is created first because the descriptor is handed it as its serializer.
            Serializer instance = new Serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor plugin = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.amis.entity.node.KukuHomeTopActivityEntry", instance, 5);
            // All five elements are marked optional, so the decoding constructor has no required
            // field to check; each key's position gives its index.
            plugin.addElement("entry_show", true);
            plugin.addElement("banner_allow", true);
            plugin.addElement("jump_type", true);
            plugin.addElement("jump_url", true);
            plugin.addElement("need_login", true);
            // Attaching the annotation to the descriptor is what lets the Json format find
            // JsonIgnoreUnknownKeys at runtime, since it reads class annotations from there.
            plugin.pushClassAnnotation(new JsonIgnoreUnknownKeys() {
                @Override
                public final Class annotationType() {
                    return JsonIgnoreUnknownKeys.class;
                }

                @Override
                public final boolean equals(Object other) {
                    // Any JsonIgnoreUnknownKeys instance counts as equal, because the annotation
                    // has no members to compare.
                    return other instanceof JsonIgnoreUnknownKeys;
                }

                @Override
                public final int hashCode() {
                    // Under the java.lang.annotation.Annotation contract, an annotation with no
                    // members hashes to 0.
                    return 0;
                }

                @Override
                public final String toString() {
                    return "@kotlinx.serialization.json.JsonIgnoreUnknownKeys()";
                }
            });
            descriptor = plugin;
            stabilityBits = 8;
        }

        /**
         * Every index uses the nullable form of JsonPrimitiveSerializer, matching the five
         * optional nullable fields.
         */
        @Override
        public final KSerializer[] childSerializers() {
            JsonPrimitiveSerializer serializer = JsonPrimitiveSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(serializer), BuiltinSerializersKt.getNullable(serializer), BuiltinSerializersKt.getNullable(serializer), BuiltinSerializersKt.getNullable(serializer), BuiltinSerializersKt.getNullable(serializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Reads up to five elements, tracks which were present in the bitmask i, and passes the
         * values and the mask to the decoding constructor.
         */
        @Override
        public final KukuHomeTopActivityEntry deserialize(Decoder decoder) {
            int i;
            JsonPrimitive p1 = null;
            JsonPrimitive p2;
            JsonPrimitive p3;
            JsonPrimitive p4;
            JsonPrimitive p5;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            if (beginStructure.decodeSequentially()) {
                // Sequential decoding supplies all five elements in order, so every bit is set: 31
                // is binary 11111.
                i = 31;
                JsonPrimitiveSerializer jsonPrimitiveSerializer = JsonPrimitiveSerializer.INSTANCE;
                p1 = (JsonPrimitive) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, jsonPrimitiveSerializer, (Object) null);
                p2 = (JsonPrimitive) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, jsonPrimitiveSerializer, (Object) null);
                p3 = (JsonPrimitive) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, jsonPrimitiveSerializer, (Object) null);
                p4 = (JsonPrimitive) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, jsonPrimitiveSerializer, (Object) null);
                p5 = (JsonPrimitive) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, jsonPrimitiveSerializer, (Object) null);
            } else {
                p2 = null;
                p3 = null;
                p4 = null;
                p5 = null;
                boolean more = true;
                i = 0;
                // Otherwise each element index read sets bit 1 shifted left by that index, until
                // decodeElementIndex returns -1.
                while (more) {
                    int index = beginStructure.decodeElementIndex(serialDescriptor);
                    switch (index) {
                        case -1:
                            more = false;
                            break;
                        case 0:
                            // A repeated key decodes again with the previous value passed in, and
                            // the new result replaces p1.
                            p1 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, JsonPrimitiveSerializer.INSTANCE, p1);
                            i |= 1;
                            break;
                        case 1:
                            // A JSON null goes through the nullable path and becomes null, so a
                            // key present with null still sets its bit yet leaves the field null,
                            // the same as when it is absent.
                            p2 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, JsonPrimitiveSerializer.INSTANCE, p2);
                            i |= 2;
                            break;
                        case 2:
                            p3 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, JsonPrimitiveSerializer.INSTANCE, p3);
                            i |= 4;
                            break;
                        case 3:
                            p4 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, JsonPrimitiveSerializer.INSTANCE, p4);
                            i |= 8;
                            break;
                        case 4:
                            p5 = beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, JsonPrimitiveSerializer.INSTANCE, p5);
                            i |= 16;
                            break;
                        default:
                            // Indexes other than 0 to 4 stop decoding with UnknownFieldException;
                            // keys that Json skips under JsonIgnoreUnknownKeys never reach this
                            // switch.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Example: {"jump_type":2,"need_login":true} yields i = 4 | 16 = 20, so jumpType and
            // needLogin are kept and the other three are null.
            return new KukuHomeTopActivityEntry(i, p1, p2, p3, p4, p5, null);
        }

        /**
         * Wraps Self between beginStructure and endStructure, so the encoded object is opened and
         * closed around its elements.
         */
        public final void encodeValue(Encoder encoder, KukuHomeTopActivityEntry value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            KukuHomeTopActivityEntry.Self(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // A value of another type fails the cast before any output is written.
            encodeValue(encoder, (KukuHomeTopActivityEntry) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the interface default is kept.
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    public final JsonPrimitive getEntryShow() {
        return this.entryShow;
    }

    public final JsonPrimitive getBannerAllow() {
        return this.bannerAllow;
    }

    public final JsonPrimitive getJumpType() {
        return this.jumpType;
    }

    public final JsonPrimitive getJumpUrl() {
        return this.jumpUrl;
    }

    public final JsonPrimitive getNeedLogin() {
        return this.needLogin;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KukuHomeTopActivityEntry)) {
            return false;
        }
        KukuHomeTopActivityEntry kukuHomeTopActivityEntry = (KukuHomeTopActivityEntry) other;
        // Compares all five fields with null-safe equality, so two entries whose fields are all
        // null are equal.
        return Intrinsics.areEqual(this.entryShow, kukuHomeTopActivityEntry.entryShow) && Intrinsics.areEqual(this.bannerAllow, kukuHomeTopActivityEntry.bannerAllow) && Intrinsics.areEqual(this.jumpType, kukuHomeTopActivityEntry.jumpType) && Intrinsics.areEqual(this.jumpUrl, kukuHomeTopActivityEntry.jumpUrl) && Intrinsics.areEqual(this.needLogin, kukuHomeTopActivityEntry.needLogin);
    }

    @Override
    public int hashCode() {
        // Null fields add 0, so an entry whose fields are all null hashes to 0; otherwise the
        // multiply-by-31 chain runs over the fields in declaration order.
        int result = this.entryShow == null ? 0 : this.entryShow.hashCode();
        int result2 = (result * 31) + (this.bannerAllow == null ? 0 : this.bannerAllow.hashCode());
        int result3 = (((((result2 * 31) + (this.jumpType == null ? 0 : this.jumpType.hashCode())) * 31) + (this.jumpUrl == null ? 0 : this.jumpUrl.hashCode())) * 31) + (this.needLogin == null ? 0 : this.needLogin.hashCode());
        return result3;
    }

    @Override
    public String toString() {
        // Prints field names, not serial keys such as jump_url.
        return "KukuHomeTopActivityEntry(entryShow=" + this.entryShow + ", bannerAllow=" + this.bannerAllow + ", jumpType=" + this.jumpType + ", jumpUrl=" + this.jumpUrl + ", needLogin=" + this.needLogin + ")";
    }

    // seen1 holds one bit per field that was present in the input.
    public KukuHomeTopActivityEntry(int seen1, JsonPrimitive entryShow, JsonPrimitive bannerAllow, JsonPrimitive jumpType, JsonPrimitive jumpUrl, JsonPrimitive needLogin, SerializationConstructorMarker serializationConstructorMarker) {
        // Each clear bit discards the value passed for that field, and no bit is required, so
        // there is no missing-field check.
        if ((seen1 & 1) == 0) {
            this.entryShow = null;
        } else {
            this.entryShow = entryShow;
        }
        if ((seen1 & 2) == 0) {
            this.bannerAllow = null;
        } else {
            this.bannerAllow = bannerAllow;
        }
        if ((seen1 & 4) == 0) {
            this.jumpType = null;
        } else {
            this.jumpType = jumpType;
        }
        if ((seen1 & 8) == 0) {
            this.jumpUrl = null;
        } else {
            this.jumpUrl = jumpUrl;
        }
        if ((seen1 & 16) == 0) {
            this.needLogin = null;
        } else {
            this.needLogin = needLogin;
        }
    }
}
