/*
 * Serializable data holder for one tab with a key, a display name and a list of FreePointTaskDto
 * items. The nested Serializer decodes elements named tab_key, tab_name and tasks into the
 * seen-mask constructor, which fills absent ones with an empty string or an empty list. Encoding
 * goes through write$Self$app_release, which leaves out values equal to those defaults unless the
 * encoder asks for them. The list serializer for tasks lives in a shared lazy array that decoding,
 * encoding and childSerializers all read at index 2.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * 每日加点分组数据。
 *
 * @property tabKey 分组标识
 * @property tabName 分组名称
 * @property tasks 分组任务列表
 */
@Serializable
@StabilityInferred(parameters = 0)
public final class FreePointTabDto {
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    /**
     * Indexed by element position; only the tasks slot at index 2 holds a serializer, created on
     * first use, and the two string slots stay null because StringSerializer is used directly.
     */
    public static final Lazy[] $childSerializers;

    public final String tabKey;

    public final String tabName;

    public final List<FreePointTaskDto> tasks;

    static {
        $stable = 8;
        $childSerializers = new Lazy[]{null, null, kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> $childSerializers$_anonymous_$0())};
    }

    /**
     * Bit 1 of seen1 marks tabKey, bit 2 tabName and bit 4 tasks as present; a cleared bit ignores
     * the argument and uses the default. Example: seen1 = 5 keeps tabKey and tasks from the
     * arguments and sets tabName to an empty string.
     */
    public FreePointTabDto(int seen1, String tabKey, String tabName, List tasks, SerializationConstructorMarker serializationConstructorMarker) {
        if ((seen1 & 1) == 0) {
            this.tabKey = "";
        } else {
            this.tabKey = tabKey;
        }
        if ((seen1 & 2) == 0) {
            this.tabName = "";
        } else {
            this.tabName = tabName;
        }
        if ((seen1 & 4) == 0) {
            this.tasks = CollectionsKt.emptyList();
        } else {
            this.tasks = tasks;
        }
    }

    public static final KSerializer $childSerializers$_anonymous_$0() {
        // Builds the list serializer for tasks from the FreePointTaskDto element serializer; it is
        // called by the lazy slot at index 2 of $childSerializers.
        return new ArrayListSerializer(FreePointTaskDto.Companion.serializer());
    }

    public static final Lazy[] getChildSerializers() {
        return $childSerializers;
    }

    /**
     * Each element is written when the encoder wants defaults or when the value differs from its
     * default; tasks is compared by list equality, so any empty list counts as the default and is
     * skipped. Indices 0 to 2 must match the descriptor order.
     */
    public static final void write$Self$app_release(FreePointTabDto self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] childSerializers = FreePointTabDto.$childSerializers;
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.tabKey, "")) {
            output.encodeStringElement(serialDesc, 0, self.tabKey);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(self.tabName, "")) {
            output.encodeStringElement(serialDesc, 1, self.tabName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.tasks, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 2, (SerializationStrategy) childSerializers[2].getValue(), self.tasks);
        }
    }

    public final String getTabKey() {
        return this.tabKey;
    }

    public final List<FreePointTaskDto> getTasks() {
        return this.tasks;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FreePointTabDto)) {
            return false;
        }
        FreePointTabDto freePointTabDto = (FreePointTabDto) other;
        return Intrinsics.areEqual(this.tabKey, freePointTabDto.tabKey) && Intrinsics.areEqual(this.tabName, freePointTabDto.tabName) && Intrinsics.areEqual(this.tasks, freePointTabDto.tasks);
    }

    @Override
    public int hashCode() {
        return (((this.tabKey.hashCode() * 31) + this.tabName.hashCode()) * 31) + this.tasks.hashCode();
    }

    @Override
    public String toString() {
        return "FreePointTabDto(tabKey=" + this.tabKey + ", tabName=" + this.tabName + ", tasks=" + this.tasks + ")";
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();

        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            // Element order here fixes the indices 0, 1 and 2 used by the decoder and encoder; the
            // true flag marks each element optional, which is why missing keys fall back to
            // defaults.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.dailypoints.data.FreePointTabDto", INSTANCE, 3);
            serialDescriptor.addElement("tab_key", true);
            serialDescriptor.addElement("tab_name", true);
            serialDescriptor.addElement("tasks", true);
            descriptor = serialDescriptor;
            $stable = 8;
        }

        @Override
        public final FreePointTabDto deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            Lazy[] childSerializers = FreePointTabDto.getChildSerializers();
            String tabKey = null;
            String tabName;
            List tasks;
            int seen;
            // In sequential mode the decoder supplies every element in descriptor order, so all
            // three are read and seen becomes 7, with all bits set.
            if (beginStructure.decodeSequentially()) {
                tabKey = beginStructure.decodeStringElement(serialDesc, 0);
                tabName = beginStructure.decodeStringElement(serialDesc, 1);
                tasks = (List) beginStructure.decodeSerializableElement(serialDesc, 2, (DeserializationStrategy) childSerializers[2].getValue(), null);
                seen = 7;
            } else {
                boolean decoding = true;
                seen = 0;
                tabName = null;
                tasks = null;
                while (decoding) {
                    // A return of -1 means no elements are left; any index other than 0, 1 or 2
                    // throws UnknownFieldException.
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
                    if (decodeElementIndex == -1) {
                        decoding = false;
                    } else if (decodeElementIndex == 0) {
                        tabKey = beginStructure.decodeStringElement(serialDesc, 0);
                        seen |= 1;
                    } else if (decodeElementIndex == 1) {
                        tabName = beginStructure.decodeStringElement(serialDesc, 1);
                        seen |= 2;
                    } else {
                        if (decodeElementIndex != 2) {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        // The earlier tasks value is passed as the previous value, so a repeated
                        // tasks key reaches the list serializer together with the earlier result.
                        tasks = beginStructure.decodeSerializableElement(serialDesc, 2, (DeserializationStrategy) childSerializers[2].getValue(), tasks);
                        seen |= 4;
                    }
                }
            }
            // The structure is closed before the object is built; fields never seen are still null
            // here until the constructor replaces them using the seen bits.
            beginStructure.endStructure(serialDesc);
            return new FreePointTabDto(seen, tabKey, tabName, tasks, null);
        }

        public final void serialize(Encoder encoder, FreePointTabDto value) {
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
            FreePointTabDto.write$Self$app_release(value, beginStructure, serialDesc);
            beginStructure.endStructure(serialDesc);
        }

        /**
         * The order matches the descriptor elements: two string serializers, then the lazily built
         * list serializer.
         */
        @Override
        public final KSerializer[] childSerializers() {
            Lazy[] childSerializers = FreePointTabDto.getChildSerializers();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, (KSerializer) childSerializers[2].getValue()};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Bridge for the untyped interface method; a value that is not a FreePointTabDto fails the
         * cast.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (FreePointTabDto) value);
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
            return FreePointTabDto.Serializer.INSTANCE;
        }

        public Companion() {
        }
    }
}
