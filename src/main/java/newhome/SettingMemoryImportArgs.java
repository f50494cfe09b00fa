/*
 * Navigation arguments that hold one string, source, which defaults to "memory_skill", made
 * serializable with kotlinx.serialization. Companion.serializer hands out the singleton
 * Serializer, whose descriptor lists one optional element. Writing goes through writeSelf, which
 * drops the element when it holds the default. Reading collects the element and a presence bit
 * mask, and the seen0 constructor then restores the default for a missing element, so a round trip
 * keeps the value either way.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 跳转至记忆导入界面的参数
 */
@StabilityInferred(parameters = 1)
@Serializable
public final class SettingMemoryImportArgs {
    /**
     * Set once by one of the constructors, and read by equals, hashCode and writeSelf.
     */
    public final String source;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final KSerializer serializer() {
            return Serializer.INSTANCE;
        }
    }

    public SettingMemoryImportArgs(@NotNull String source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
    }

    public SettingMemoryImportArgs(String str, int i, DefaultConstructorMarker marker) {
        // This is the default-arguments entry point. When bit 0 of i is set, str is ignored and
        // source becomes "memory_skill"; i = 1 gives the default, while i = 0 keeps str.
        this((i & 1) != 0 ? "memory_skill" : str);
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final int $stable = 8;
        private static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                    new PluginGeneratedSerialDescriptor(
                            "cn.evterel.app.feature.common.navigation.contract.SettingMemoryImportArgs",
                            INSTANCE,
                            1);
            // Element 0 is marked optional, so input that omits source still decodes and takes the
            // default.
            pluginGeneratedSerialDescriptor.addElement("source", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        public final void write(@NotNull Encoder encoder, @NotNull SettingMemoryImportArgs value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
            // All elements go between beginStructure and endStructure on the same descriptor.
            // writeSelf decides whether source is written at all.
            SettingMemoryImportArgs.writeSelf(value, compositeEncoder, descriptor2);
            compositeEncoder.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            write(encoder, (SettingMemoryImportArgs) value);
        }

        @NotNull
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @NotNull
        public final SettingMemoryImportArgs deserialize(@NotNull Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            String str;
            // In sequential mode the decoder hands elements over in declared order. Element 0 is
            // therefore read directly and marked present, with no index loop.
            boolean isSequentially = beginStructure.decodeSequentially();
            int bitMask0 = 0;
            if (isSequentially) {
                str = beginStructure.decodeStringElement(descriptor2, 0);
                bitMask0 = 1;
            } else {
                str = null;
                boolean isAlive = true;
                while (isAlive) {
                    // Indices can arrive in any order until -1 marks the end. Any index other than
                    // 0 is an unknown field and aborts decoding with UnknownFieldException.
                    int index = beginStructure.decodeElementIndex(descriptor2);
                    switch (index) {
                        case -1:
                            isAlive = false;
                            break;
                        case 0:
                            str = beginStructure.decodeStringElement(descriptor2, 0);
                            bitMask0 |= 1;
                            break;
                        default:
                            throw new UnknownFieldException(index);
                    }
                }
            }
            beginStructure.endStructure(descriptor2);
            // Bit 0 of the mask records whether source was read. The seen0 constructor substitutes
            // the default when that bit is clear.
            return new SettingMemoryImportArgs(bitMask0, str, null);
        }

        @NotNull
        public KSerializer[] childSerializers() {
            // There is one child serializer, for the single string element.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }
    }

    public static final void writeSelf(@NotNull SettingMemoryImportArgs self, @NotNull CompositeEncoder output, @NotNull SerialDescriptor serialDesc) {
        // The element is skipped when it equals "memory_skill" unless the encoder asks for
        // defaults. For example, a source of "chat" is always written, while the default is
        // written only on request.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.source, "memory_skill")) {
            output.encodeStringElement(serialDesc, 0, self.source);
        }
    }

    public SettingMemoryImportArgs(int seen0, String str, SerializationConstructorMarker serializationConstructorMarker) {
        // A clear bit 0 means source was absent from the input, so the default is used and str is
        // ignored.
        if ((seen0 & 1) == 0) {
            this.source = "memory_skill";
        } else {
            this.source = str;
        }
    }

    @NotNull
    public final String getSource() {
        return this.source;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof SettingMemoryImportArgs)) return false;
        SettingMemoryImportArgs settingMemoryImportArgs = (SettingMemoryImportArgs) other;
        if (!Intrinsics.areEqual(this.source, settingMemoryImportArgs.source)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.source.hashCode();
    }

    @NotNull
    public String toString() {
        return "SettingMemoryImportArgs(source=" + this.source + ")";
    }
}
