/*
 * Defines a serializable request body holding an optional nickname and an optional map from String
 * to Int, with a kotlinx.serialization GeneratedSerializer. Both fields are encoded as nullable
 * elements, and nulls are left out unless the format asks for defaults. When decoding, the
 * serializer records which fields appeared in a bit mask. The mask constructor keeps only fields
 * whose bit is set and leaves the others null. The map serializer is built lazily and shared
 * through $childSerializers, which both the serializer and write$Self read at index 1.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Map;
import kotlin.Lazy;

import kotlin.LazyKt;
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 0)
public final class SettingsUpdateRequest {
    public final String nickname;
    public final Map switches;
    public static final Companion Companion = new Companion(null);
    public static final int stabilityFlags = 8;
    /**
     * Slot 0 is null because nickname uses StringSerializer directly. Slot 1 builds a
     * LinkedHashMapSerializer on first use. In PUBLICATION mode, concurrent first calls may each
     * build one, but all of them see a single published value.
     */
    public static final Lazy[] $childSerializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, SettingsUpdateRequest::_childSerializers$_anonymous_)};

    public static final class SettingsUpdateRequestSerializer implements GeneratedSerializer {
        public static final SettingsUpdateRequestSerializer INSTANCE;
        public static final int stabilityFlags = 8;
        private static final SerialDescriptor descriptor;

        static {
            SettingsUpdateRequestSerializer settingsUpdateRequestSerializer = new SettingsUpdateRequestSerializer();
            INSTANCE = settingsUpdateRequestSerializer;
            // The element count is 2, and the order of addElement calls fixes the indices:
            // nickname is 0 and switches is 1. Decode and encode rely on those indices.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.profile.data.SettingsUpdateRequest", settingsUpdateRequestSerializer, 2);
            // Passing true marks the element optional, so input that lacks either field still
            // decodes.
            pluginGeneratedSerialDescriptor.addElement("nickname", true);
            pluginGeneratedSerialDescriptor.addElement("switches", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final SettingsUpdateRequest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            Lazy[] serializers = SettingsUpdateRequest.getSerializers();
            String str = null;
            Map map = null;
            int i = 0;
            // In sequential mode the format supplies every element in order, so both fields are
            // read and the mask becomes 3, with both bits set.
            if (beginStructure.decodeSequentially()) {
                str = beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, null);
                map = (Map) beginStructure.decodeNullableSerializableElement(descriptor2, 1, (DeserializationStrategy) serializers[1].getValue(), null);
                i = 3;
            } else {
                boolean reading = true;
                while (reading) {
                    // The loop runs until decodeElementIndex returns -1. Each field found sets its
                    // bit: 1 for nickname and 2 for switches. For example, input holding only
                    // switches gives a mask of 2, so nickname ends up null.
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        str = beginStructure.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, str);
                        i |= 1;
                    } else if (decodeElementIndex != 1) {
                        // An index other than 0, 1 or -1 fails the whole decode instead of being
                        // skipped.
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        map = beginStructure.decodeNullableSerializableElement(descriptor2, 1, (DeserializationStrategy) serializers[1].getValue(), map);
                        i |= 2;
                    }
                }
            }
            // endStructure must follow the last element read and come before the object is built.
            beginStructure.endStructure(descriptor2);
            return new SettingsUpdateRequest(i, str, map, null);
        }

        public final void serialize(Encoder encoder, SettingsUpdateRequest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // write$Self decides field by field whether to emit it, so null fields may be left out
            // entirely.
            SettingsUpdateRequest.write$Self(value, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] serializers = SettingsUpdateRequest.getSerializers();
            // Both child serializers are wrapped as nullable, matching the nullable elements used
            // when encoding and decoding.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) serializers[1].getValue())};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SettingsUpdateRequest) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the interface default is used.
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

    public static final KSerializer _childSerializers$_anonymous_() {
        // Keys use StringSerializer and values use IntSerializer, so switches decodes as a
        // LinkedHashMap that keeps input order.
        return new LinkedHashMapSerializer(StringSerializer.INSTANCE, IntSerializer.INSTANCE);
    }

    /**
     * Each cleared bit forces its field to null whatever argument was passed. For example, i = 1
     * keeps str and sets switches to null.
     */
    public SettingsUpdateRequest(int i, String str, Map map, SerializationConstructorMarker serializationConstructorMarker) {
        if ((i & 1) == 0) {
            this.nickname = null;
        } else {
            this.nickname = str;
        }
        if ((i & 2) == 0) {
            this.switches = null;
        } else {
            this.switches = map;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final KSerializer serializer() {
            return SettingsUpdateRequestSerializer.INSTANCE;
        }
    }

    public SettingsUpdateRequest(String str, Map map) {
        this.nickname = str;
        this.switches = map;
    }

    public SettingsUpdateRequest(String str, Map map, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Here a set bit means the default is used: i = 2 keeps str and makes switches null, and i
        // = 3 nulls both.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : map);
    }

    public static final void write$Self(SettingsUpdateRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] serializers = $childSerializers;
        // A null nickname is written only when the format asks for default values to be encoded. A
        // non-null nickname is always written.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.nickname != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, self.nickname);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.switches != null) {
            // The map is written through the lazily built serializer from slot 1.
            output.encodeNullableSerializableElement(serialDesc, 1, (SerializationStrategy) serializers[1].getValue(), self.switches);
        }
    }

    public static final Lazy[] getSerializers() {
        return $childSerializers;
    }

    /**
     * Two requests are equal when both fields match under null-safe equals. The same object is
     * equal to itself without comparing fields.
     */
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SettingsUpdateRequest)) {
                return false;
            }
            SettingsUpdateRequest settingsUpdateRequest = (SettingsUpdateRequest) obj;
            if (!Intrinsics.areEqual(this.nickname, settingsUpdateRequest.nickname) || !Intrinsics.areEqual(this.switches, settingsUpdateRequest.switches)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        String str = this.nickname;
        // hashCode is 31 times the nickname hash plus the map hash, with 0 for null, so it agrees
        // with equals. Two all-null requests both hash to 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Map map = this.switches;
        return hashCode + (map != null ? map.hashCode() : 0);
    }

    public String toString() {
        String str = this.nickname;
        Map map = this.switches;
        return "SettingsUpdateRequest(nickname=" + str + ", switches=" + map + ")";
    }
}
