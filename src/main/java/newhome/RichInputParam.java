/*
 * Holds a typed input entry: a required type string, optional text, id and version, and a data map
 * of JSON elements that defaults to empty. It reads and writes this entry through
 * kotlinx.serialization. The nested serializer reads elements into locals and a seen-bitmask, then
 * builds the object through the mask-checking constructor. Writing goes through writeSelf, which
 * omits null strings and an empty data map unless the encoder asks for defaults. The data
 * element's map serializer is built lazily in typeSerializers and shared by deserialize,
 * childSerializers and writeSelf. The defaults constructor and copy$default give the plain-call
 * route the same defaults that decoding applies.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Map;
import kotlin.Lazy;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElementSerializer;

@Serializable
@StabilityInferred(parameters = 0)
public final class RichInputParam {
    public static final Companion Companion = new Companion(null);
    public static final int stableBits = 8;
    /**
     * Indexed by element index. Only slot 2 (data) holds a lazily built serializer, and the other
     * slots stay null because those elements use StringSerializer directly. PUBLICATION mode may
     * run the initializer more than once under contention, but every caller sees one published
     * value.
     */
    public static final Lazy[] typeSerializers = {null, null, kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createDataSerializer()), null, null};
    /**
     * Maps string keys to kotlinx JsonElement values, per createDataSerializer. It is never null:
     * it defaults to an empty map when absent.
     */
    public final Map data;
    public final String id;
    public final String text;
    public final String type;
    public final String version;

    public static final class RichInputParamSerializer implements GeneratedSerializer {

        public static final int stableBits = 8;
        public static final RichInputParamSerializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            RichInputParamSerializer richInputParamSerializer = new RichInputParamSerializer();
            INSTANCE = richInputParamSerializer;
            // The count, 5, must equal the number of addElement calls, and their order fixes the
            // indices 0 to 4. Only "type" is required; the four others may be missing from input.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.edit.ui.screen.RichInputParam", richInputParamSerializer, 5);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("text", true);
            pluginGeneratedSerialDescriptor.addElement("data", true);
            pluginGeneratedSerialDescriptor.addElement("id", true);
            pluginGeneratedSerialDescriptor.addElement("version", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final RichInputParam deserialize(Decoder decoder) {
            String type;
            String text;
            Map data;
            String id;
            String version;
            int mask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            // Fetches the shared lazy array once. The first getValue on slot 2 creates the map
            // serializer.
            Lazy[] childSerializers = RichInputParam.getTypeSerializers();
            // When the format promises every element in order, all five are read directly and mask
            // becomes 31, with bits 0 to 4 set.
            if (composite.decodeSequentially()) {
                type = composite.decodeStringElement(serialDescriptor, 0);
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                text = composite.decodeNullableSerializableElement(serialDescriptor, 1, stringSerializer, null);
                // data is decoded as a non-null element through the map serializer from slot 2.
                data = (Map) composite.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) childSerializers[2].getValue(), null);
                id = composite.decodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, null);
                version = composite.decodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, null);
                mask = 31;
            } else {
                mask = 0;
                boolean decoding = true;
                type = null;
                text = null;
                data = null;
                id = null;
                version = null;
                while (decoding) {
                    // -1 ends the loop. Each other accepted index sets bit (1 shl index); for
                    // example, id at index 3 sets 8.
                    int index = composite.decodeElementIndex(serialDescriptor);
                    if (index == -1) {
                        decoding = false;
                    } else if (index == 0) {
                        type = composite.decodeStringElement(serialDescriptor, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        // Passes the current value as the old value, so a repeated key hands the
                        // earlier result to the serializer.
                        text = composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, text);
                        mask |= 2;
                    } else if (index == 2) {
                        data = composite.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) childSerializers[2].getValue(), data);
                        mask |= 4;
                    } else if (index == 3) {
                        id = composite.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, id);
                        mask |= 8;
                    } else {
                        if (index != 4) {
                            // Any index above 4 is rejected with UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                        version = composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, version);
                        mask |= 16;
                    }
                }
            }
            composite.endStructure(serialDescriptor);
            // The trailing null selects the mask-checking constructor. An input with only "text"
            // gives mask 2, which fails that constructor's type check.
            return new RichInputParam(mask, type, text, data, id, version, null);
        }

        public final void serialize(Encoder encoder, RichInputParam value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            RichInputParam.writeSelf(value, composite, serialDescriptor);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = RichInputParam.getTypeSerializers();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The order must match the descriptor indices. text, id and version get nullable
            // wrappers, while data reuses the same lazily built map serializer that deserialize
            // uses.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer) serializers[2].getValue(), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped entry point of the serializer interface. A value of any other class fails
            // the cast.
            serialize(encoder, (RichInputParam) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so this defers to the interface default.
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    /**
     * Built by deserialize from the seen mask. Bit 0 (type) must be set or a missing-field
     * exception is thrown; each clear optional bit replaces the passed value with its default.
     */
    public RichInputParam(int seen, String type, String text, Map data, String id, String version, SerializationConstructorMarker serializationConstructorMarker) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, RichInputParamSerializer.INSTANCE.getDescriptor());
        }
        this.type = type;
        if ((seen & 2) == 0) {
            this.text = null;
        } else {
            this.text = text;
        }
        if ((seen & 4) == 0) {
            // An absent data key becomes an empty map rather than null, so getData and hashCode
            // can rely on a non-null map.
            this.data = kotlin.collections.MapsKt.emptyMap();
        } else {
            this.data = data;
        }
        if ((seen & 8) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seen & 16) == 0) {
            this.version = null;
        } else {
            this.version = version;
        }
    }

    /**
     * Creates the serializer for data: a LinkedHashMap serializer with string keys and JsonElement
     * values. It is called once per lazy slot initialisation.
     */
    public static final KSerializer createDataSerializer() {
        return new LinkedHashMapSerializer(StringSerializer.INSTANCE, JsonElementSerializer.INSTANCE);
    }

    public static final Lazy[] getTypeSerializers() {
        return typeSerializers;
    }

    /**
     * Takes each parameter whose mask bit is set from the existing object. For example, mask 30
     * keeps everything except type, which is replaced. copy then rejects a null type or data.
     */
    public static RichInputParam copy$default(RichInputParam richInputParam, String type, String text, Map data, String id, String version, int mask, Object obj) {
        if ((mask & 1) != 0) {
            type = richInputParam.type;
        }
        if ((mask & 2) != 0) {
            text = richInputParam.text;
        }
        if ((mask & 4) != 0) {
            data = richInputParam.data;
        }
        if ((mask & 8) != 0) {
            id = richInputParam.id;
        }
        if ((mask & 16) != 0) {
            version = richInputParam.version;
        }
        return richInputParam.copy(type, text, data, id, version);
    }

    public static final void writeSelf(RichInputParam richInputParam, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        // Reads the same lazy array that deserialize uses, so both directions share one map
        // serializer.
        Lazy[] serializers = typeSerializers;
        output.encodeStringElement(serialDescriptor, 0, richInputParam.type);
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || richInputParam.text != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, richInputParam.text);
        }
        // Intrinsics.areEqual compares by content, so any empty map is omitted and decodes back to
        // emptyMap. A non-empty map is always written.
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(richInputParam.data, kotlin.collections.MapsKt.emptyMap())) {
            output.encodeSerializableElement(serialDescriptor, 2, (SerializationStrategy) serializers[2].getValue(), richInputParam.data);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || richInputParam.id != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, richInputParam.id);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 4) || richInputParam.version != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, richInputParam.version);
        }
    }

    /**
     * Checks only type and data for null; text, id and version may be null.
     */
    public final RichInputParam copy(String type, String text, Map data, String id, String version) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(data, "data");
        return new RichInputParam(type, text, data, id, version);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RichInputParam)) {
            return false;
        }
        RichInputParam richInputParam = (RichInputParam) other;
        // The data maps are compared by content through Map.equals. Two null text, id or version
        // values count as equal.
        if (!Intrinsics.areEqual(this.type, richInputParam.type) || !Intrinsics.areEqual(this.text, richInputParam.text) || !Intrinsics.areEqual(this.data, richInputParam.data) || !Intrinsics.areEqual(this.id, richInputParam.id) || !Intrinsics.areEqual(this.version, richInputParam.version)) {
            return false;
        }
        return true;
    }

    public final Map getData() {
        return this.data;
    }

    public final String getType() {
        return this.type;
    }

    public int hashCode() {
        int result = this.type.hashCode() * 31;
        String text = this.text;
        // Folds fields with factor 31, and a null string contributes 0. data is always non-null,
        // so its hashCode is called directly.
        int result2 = (((result + (text == null ? 0 : text.hashCode())) * 31) + this.data.hashCode()) * 31;
        String id = this.id;
        int result3 = (result2 + (id == null ? 0 : id.hashCode())) * 31;
        String version = this.version;
        return result3 + (version != null ? version.hashCode() : 0);
    }

    public String toString() {
        return "RichInputParam(type=" + this.type + ", text=" + this.text + ", data=" + this.data + ", id=" + this.id + ", version=" + this.version + ")";
    }

    /**
     * Stores the values as given, after rejecting a null type or data. This constructor applies no
     * defaults.
     */
    public RichInputParam(String type, String text, Map data, String id, String version) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(data, "data");
        this.type = type;
        this.text = text;
        this.data = data;
        this.id = id;
        this.version = version;
    }

    /**
     * Applies the same defaults as decoding for each set bit: 2 clears text, 4 gives an empty data
     * map, 8 clears id and 16 clears version. For example, mask 30 gives only type plus those
     * defaults. Bit 1 is not checked, so type must always be supplied.
     */
    public RichInputParam(String type, String text, Map data, String id, String version, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(type, (mask & 2) != 0 ? null : text, (mask & 4) != 0 ? kotlin.collections.MapsKt.emptyMap() : data, (mask & 8) != 0 ? null : id, (mask & 16) != 0 ? null : version);
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the shared serializer singleton that the format uses for this class.
         */
        public final KSerializer serializer() {
            return RichInputParamSerializer.INSTANCE;
        }

        public Companion() {
        }
    }

}
