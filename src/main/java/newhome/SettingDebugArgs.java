/*
 * Holds a single string, placeholder, that defaults to empty, and is made serializable with
 * kotlinx.serialization. The nested serializer writes the value only when it differs from the
 * default or the format asks for defaults. On reading, it rebuilds the object through a
 * constructor that falls back to the empty string when the element was absent.
 * Companion.serializer() returns the one shared serializer instance.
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

/**
 * 设置调试页导航参数。
 */
@Serializable
@StabilityInferred(parameters = 1)
public final class SettingDebugArgs {
    /**
     * Exposes serializer() the way a Kotlin companion object would.
     */
    public static final SettingDebugArgsCompanion Companion = new SettingDebugArgsCompanion(null);
    /**
     * Non-null after the public constructor's check, and the other constructors fall back to the
     * empty string.
     */
    public final String placeholder;

    public SettingDebugArgs(String placeholder) {
        Intrinsics.checkNotNullParameter(placeholder, "placeholder");
        this.placeholder = placeholder;
    }

    /**
     * Default-argument constructor: bit 1 of mask replaces placeholder with the empty string, and
     * the marker is not read.
     */
    public SettingDebugArgs(String placeholder, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : placeholder);
    }

    /**
     * Deserialization constructor: bit 0 of seen1 records whether the element was read, and when
     * it is clear placeholder takes the empty string. It assigns the field directly, without the
     * public constructor's null check.
     */
    public SettingDebugArgs(int seen1, String placeholder, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen1 & 1) == 0) {
            this.placeholder = "";
        } else {
            this.placeholder = placeholder;
        }
    }

    /**
     * Writes element 0 unless it equals the default and the encoder allows defaults to be skipped.
     * For example, placeholder "" with shouldEncodeElementDefault false writes nothing.
     */
    public static final void writeSelf(SettingDebugArgs settingDebugArgs, CompositeEncoder output, SerialDescriptor classDesc) {
        if (output.shouldEncodeElementDefault(classDesc, 0) || !Intrinsics.areEqual(settingDebugArgs.placeholder, "")) {
            output.encodeStringElement(classDesc, 0, settingDebugArgs.placeholder);
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingDebugArgs)) {
            return false;
        }
        SettingDebugArgs that = (SettingDebugArgs) other;
        // Equality depends on placeholder alone.
        if (!Intrinsics.areEqual((Object) this.placeholder, (Object) that.placeholder)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return this.placeholder.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "SettingDebugArgs(placeholder=" + this.placeholder + ")";
    }

    public static final class SettingDebugArgsCompanion {
        public SettingDebugArgsCompanion() {
        }

        public SettingDebugArgsCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return SettingDebugArgsSerializer.INSTANCE;
        }
    }

    public static final class SettingDebugArgsSerializer implements GeneratedSerializer {
        /**
         * Built once in the static block, and describes one optional element named placeholder.
         */
        private static final SerialDescriptor descriptor;
        public static final SettingDebugArgsSerializer INSTANCE;
        public static final int stableFlags = 8;

        static {
            SettingDebugArgsSerializer settingDebugArgsSerializer = new SettingDebugArgsSerializer();
            INSTANCE = settingDebugArgsSerializer;
            // The third argument, 1, is the element count, and the string is the serial name that
            // formats see.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.navigation.contract.SettingDebugArgs", settingDebugArgsSerializer, 1);
            // true marks the element optional, which matches the default in writeSelf and in the
            // deserialization constructor.
            serialDesc.addElement("placeholder", true);
            descriptor = serialDesc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, SettingDebugArgs value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            // beginStructure and endStructure must wrap the element writes.
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            SettingDebugArgs.writeSelf(value, output, serialDesc);
            output.endStructure(serialDesc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (SettingDebugArgs) value);
        }

        @Override
        public final SettingDebugArgs deserialize(Decoder decoder) {
            int seen1;
            String placeholder;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // Formats that promise elements in declaration order take this path and read element 0
            // once, so seen1 is 1.
            if (input.decodeSequentially()) {
                placeholder = input.decodeStringElement(serialDesc, 0);
                seen1 = 1;
            } else {
                boolean load = true;
                String decoded = null;
                int seenInLoop = 0;
                while (load) {
                    // -1 is CompositeDecoder.DECODE_DONE, and any index other than 0 is unknown
                    // and fails. A repeated element 0 overwrites the earlier value.
                    int index = input.decodeElementIndex(serialDesc);
                    if (index == -1) {
                        load = false;
                    } else if (index != 0) {
                        throw new UnknownFieldException(index);
                    } else {
                        decoded = input.decodeStringElement(serialDesc, 0);
                        seenInLoop |= 1;
                    }
                }
                // Example: an empty object leaves seenInLoop at 0 and decoded null, so the
                // constructor stores the empty string.
                placeholder = decoded;
                seen1 = seenInLoop;
            }
            input.endStructure(serialDesc);
            return new SettingDebugArgs(seen1, placeholder, (SerializationConstructorMarker) null);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One entry per element in element order, here a string serializer for placeholder.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so the interface default is used.
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }

}
