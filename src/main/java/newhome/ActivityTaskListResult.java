/*
 * Holds a list of activity task items and a total finish score, and converts them to and from a
 * serialized form with kotlinx.serialization. Decoding reads the two elements and records which
 * ones arrived in a bit mask. It then passes that mask to the mask-taking constructor, which fills
 * any missing field with its default: an empty list or 0. Encoding goes through writeSelf, which
 * drops fields still at their default unless the encoder asks for defaults. The list serializer is
 * built lazily once and shared by both directions through childSerializers.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;
import kotlin.Lazy;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;

@Serializable
@StabilityInferred(parameters = 0)
public final class ActivityTaskListResult {
    public static final Companion Companion = new Companion(null);
    public static final int stabilityBits = 8;
    /**
     * Slot 0 holds the serializer for the list element and is created on first use. Slot 1 is null
     * because the int element uses IntSerializer directly. PUBLICATION mode lets concurrent first
     * calls each build a serializer, but only one result is kept and returned afterwards.
     */
    public static final Lazy[] childSerializers = {
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new Function0() {
                @Override
                public final Object invoke() {
                    return ActivityTaskListResult.createSerializer();
                }
            }), null};
    public final List<ActivityTaskItem> list;
    public final int totalFinishScore;

    /**
     * 序列化辅助构造函数，请勿自行创建
     *
     * @param seen1 标记字段，表示哪些字段需要被反序列化
     * @param list 第 0 个字段参数
     * @param totalFinishScore 第 1 个字段参数
     */
    public ActivityTaskListResult(int seen1, List list, int totalFinishScore, SerializationConstructorMarker serializationConstructorMarker) {
        // Bit 0 (value 1) marks the list as decoded. Without it the list becomes an empty list,
        // the same default that writeSelf compares against, so a decode of an empty object encodes
        // back to an empty object.
        if ((seen1 & 1) == 0) {
            this.list = CollectionsKt.emptyList();
        } else {
            this.list = list;
        }
        // Bit 1 (value 2) marks the score. For example, seen1 = 1 means only the list arrived, so
        // the list is kept and the score becomes 0.
        if ((seen1 & 2) == 0) {
            this.totalFinishScore = 0;
        } else {
            this.totalFinishScore = totalFinishScore;
        }
    }

    /**
     * Wraps the item serializer in an ArrayList serializer. It is reached through the lazy slot in
     * childSerializers, so it runs once per process in normal use.
     */
    public static final KSerializer createSerializer() {
        return new ArrayListSerializer(ActivityTaskItem.Serializer.INSTANCE);
    }

    public static final Lazy[] getChildSerializers() {
        return childSerializers;
    }

    public final List<ActivityTaskItem> getList() {
        return this.list;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityTaskListResult)) {
            return false;
        }
        ActivityTaskListResult activityTaskListResult = (ActivityTaskListResult) other;
        if (!Intrinsics.areEqual(this.list, activityTaskListResult.list)) {
            return false;
        }
        if (this.totalFinishScore != activityTaskListResult.totalFinishScore) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the list hash and the score hash with the usual 31 multiplier, so two instances
        // that are equal by equals also hash alike.
        return (this.list.hashCode() * 31) + Integer.hashCode(this.totalFinishScore);
    }

    public String toString() {
        return "ActivityTaskListResult(list=" + this.list + ", totalFinishScore=" + this.totalFinishScore + ")";
    }

    /**
     * Writes the elements in descriptor order, 0 then 1. A field equal to its default (empty list,
     * score 0) is skipped unless shouldEncodeElementDefault keeps it, so such a result can encode
     * as an empty object.
     */
    public static final void writeSelf(ActivityTaskListResult self, CompositeEncoder output, SerialDescriptor serialDesc) {
        Lazy[] childSerializers2 = childSerializers;
        // The check uses list equality, so any empty list counts as the default, not only the
        // shared empty instance.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(self.list, CollectionsKt.emptyList())) {
            output.encodeSerializableElement(serialDesc, 0, (SerializationStrategy) childSerializers2[0].getValue(), self.list);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.totalFinishScore != 0) {
            output.encodeIntElement(serialDesc, 1, self.totalFinishScore);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final KSerializer serializer() {
            return ActivityTaskListResult.Serializer.INSTANCE;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }


    /**
     * This is a singleton serializer; its descriptor is built once in the static block and reused
     * by every decode and encode.
     */
    public static final class Serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final Serializer INSTANCE = new Serializer();
        public static final int stabilityBits = 8;

        static {
            // Declares two elements, both marked optional by the true flag, so input may omit
            // either one. Element indexes 0 and 1 line up with the mask bits and the
            // childSerializers slots.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.userreport.ActivityTaskListResult", INSTANCE, 2);
            serialDesc.addElement("list", true);
            serialDesc.addElement("total_finish_score", true);
            descriptor = serialDesc;
        }

        @Override
        public final ActivityTaskListResult deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            Lazy[] childSerializers2 = ActivityTaskListResult.getChildSerializers();
            Object list;
            int seen;
            int totalFinishScore = 0;
            // In sequential mode the format supplies every element in index order, so both are
            // read directly and the mask is set to 3, with both bits set.
            if (beginStructure.decodeSequentially()) {
                list = beginStructure.decodeSerializableElement(serialDesc, 0, (DeserializationStrategy) childSerializers2[0].getValue(), null);
                totalFinishScore = beginStructure.decodeIntElement(serialDesc, 1);
                seen = 3;
            } else {
                boolean reading = true;
                Object decodedList = null;
                int readMask = 0;
                // Otherwise indexes arrive in any order until -1 ends the object. A repeated index
                // 0 passes the previously decoded list as the old value.
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
                    if (decodeElementIndex == -1) {
                        reading = false;
                    } else if (decodeElementIndex == 0) {
                        decodedList = beginStructure.decodeSerializableElement(serialDesc, 0, (DeserializationStrategy) childSerializers2[0].getValue(), decodedList);
                        readMask |= 1;
                    } else if (decodeElementIndex != 1) {
                        // Any index other than -1, 0 or 1 is rejected rather than skipped.
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        totalFinishScore = beginStructure.decodeIntElement(serialDesc, 1);
                        readMask |= 2;
                    }
                }
                seen = readMask;
                list = decodedList;
            }
            // The structure is closed only after all elements are read, and before the object is
            // built.
            beginStructure.endStructure(serialDesc);
            // The mask tells the constructor which arguments to keep. totalFinishScore stays 0 when
            // the score is missing.
            return new ActivityTaskListResult(seen, (List) list, totalFinishScore, null);
        }

        public final void serialize(Encoder encoder, ActivityTaskListResult value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDesc);
            ActivityTaskListResult.writeSelf(value, beginStructure, serialDesc);
            beginStructure.endStructure(serialDesc);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order must match the descriptor indexes: the list serializer first, then
            // IntSerializer.
            return new KSerializer[]{(KSerializer) ActivityTaskListResult.getChildSerializers()[0].getValue(), IntSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // This untyped override casts and forwards to the typed serialize, so a value of
            // another type fails with ClassCastException.
            serialize(encoder, (ActivityTaskListResult) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }
    }
}
