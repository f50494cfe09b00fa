/*
 * Carries one activity task record (two long ids, a name, status, reward count, type and source)
 * and maps it to and from kotlinx.serialization formats under snake_case keys.
 * Serializer.deserialize reads elements into locals while building a presence bitmask. It then
 * hands both to the marker constructor, which substitutes 0 or an empty string for every element
 * whose bit is clear. writeSelf runs the other way and leaves out elements still at those defaults
 * unless the format asks for defaults. Element index i, mask bit 1 << i, the addElement order and
 * the childSerializers order must stay aligned across all of these.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@kotlinx.serialization.Serializable
@StabilityInferred(parameters = 1)
public final class ActivityTaskItem {
    /**
     * Static handle through which callers obtain the generated serializer via
     * Companion.serializer().
     */
    public static final Companion Companion = new Companion(null);

    /**
     * All seven fields are final, so an instance never changes after construction; equals,
     * hashCode and toString cover every one of them.
     */
    public final long taskClassId;
    public final long taskId;
    public final String taskName;
    public final int taskStatus;
    public final int taskRewardNum;
    public final String taskType;
    public final String subTaskFrom;

    /**
     * seen holds one bit per element, bit i for element i. A clear bit means the input had no such
     * key, so the field takes its default and the matching argument is ignored. Example: seen = 5
     * sets bits 0 and 2, keeping taskClassId and taskName and defaulting the other five fields.
     * The trailing marker keeps this signature apart from an ordinary constructor and is passed as
     * null.
     */
    public ActivityTaskItem(int seen, long taskClassId, long taskId, String taskName, int taskStatus, int taskRewardNum, String taskType, String subTaskFrom, SerializationConstructorMarker marker) {
        if ((seen & 1) == 0) {
            this.taskClassId = 0L;
        } else {
            this.taskClassId = taskClassId;
        }
        if ((seen & 2) == 0) {
            this.taskId = 0L;
        } else {
            this.taskId = taskId;
        }
        if ((seen & 4) == 0) {
            this.taskName = "";
        } else {
            this.taskName = taskName;
        }
        if ((seen & 8) == 0) {
            this.taskStatus = 0;
        } else {
            this.taskStatus = taskStatus;
        }
        if ((seen & 16) == 0) {
            this.taskRewardNum = 0;
        } else {
            this.taskRewardNum = taskRewardNum;
        }
        if ((seen & 32) == 0) {
            this.taskType = "";
        } else {
            this.taskType = taskType;
        }
        if ((seen & 64) == 0) {
            this.subTaskFrom = "";
        } else {
            this.subTaskFrom = subTaskFrom;
        }
    }

    /**
     * Element indices here must match the descriptor order. Each field is written when
     * shouldEncodeElementDefault is true for its index or when its value differs from the
     * constructor default. So with defaults off, a record with taskStatus 0 and an empty taskType
     * writes neither key, and a record made entirely of defaults encodes with no elements.
     */
    public static final void writeSelf(ActivityTaskItem self, CompositeEncoder output, SerialDescriptor serialDesc) {
        if (output.shouldEncodeElementDefault(serialDesc, 0) || self.taskClassId != 0) {
            output.encodeLongElement(serialDesc, 0, self.taskClassId);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 1) || self.taskId != 0) {
            output.encodeLongElement(serialDesc, 1, self.taskId);
        }
        // Strings are compared by content through Intrinsics.areEqual, so any empty string counts
        // as the default, not just the same instance.
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(self.taskName, "")) {
            output.encodeStringElement(serialDesc, 2, self.taskName);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 3) || self.taskStatus != 0) {
            output.encodeIntElement(serialDesc, 3, self.taskStatus);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || self.taskRewardNum != 0) {
            output.encodeIntElement(serialDesc, 4, self.taskRewardNum);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || !Intrinsics.areEqual(self.taskType, "")) {
            output.encodeStringElement(serialDesc, 5, self.taskType);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || !Intrinsics.areEqual(self.subTaskFrom, "")) {
            output.encodeStringElement(serialDesc, 6, self.subTaskFrom);
        }
    }

    public final String getSubTaskFrom() {
        return this.subTaskFrom;
    }

    public final long getTaskClassId() {
        return this.taskClassId;
    }

    public final long getTaskId() {
        return this.taskId;
    }

    public final String getTaskType() {
        return this.taskType;
    }

    /**
     * Compares the same seven fields that hashCode folds, so equal objects always get equal
     * hashes.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivityTaskItem)) {
            return false;
        }
        ActivityTaskItem that = (ActivityTaskItem) other;
        if (this.taskClassId != that.taskClassId) {
            return false;
        }
        if (this.taskId != that.taskId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taskName, that.taskName)) {
            return false;
        }
        if (this.taskStatus != that.taskStatus) {
            return false;
        }
        if (this.taskRewardNum != that.taskRewardNum) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taskType, that.taskType)) {
            return false;
        }
        return Intrinsics.areEqual(this.subTaskFrom, that.subTaskFrom);
    }

    @Override
    public int hashCode() {
        // Folds each field's hash with the multiplier 31 in declaration order, matching the fields
        // that equals compares.
        return (((((((((((Long.hashCode(this.taskClassId) * 31) + Long.hashCode(this.taskId)) * 31) + this.taskName.hashCode()) * 31) + Integer.hashCode(this.taskStatus)) * 31) + Integer.hashCode(this.taskRewardNum)) * 31) + this.taskType.hashCode()) * 31) + this.subTaskFrom.hashCode();
    }

    @Override
    public String toString() {
        return "ActivityTaskItem(taskClassId=" + this.taskClassId + ", taskId=" + this.taskId + ", taskName=" + this.taskName + ", taskStatus=" + this.taskStatus + ", taskRewardNum=" + this.taskRewardNum + ", taskType=" + this.taskType + ", subTaskFrom=" + this.subTaskFrom + ")";
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        /**
         * Always returns the single shared Serializer, which keeps no per-call state of its own.
         */
        public final KSerializer serializer() {
            return ActivityTaskItem.Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        /**
         * Built once in the static block and shared by every serialize and deserialize call.
         */
        private static final SerialDescriptor descriptor;
        public static final int fieldCount = 8;

        /**
         * Uses the interface default because the class has no type parameters.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        static {
            // Declares seven elements; the serial name given here, not the Java class name, is the
            // name the serialization framework reports for this type.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.userreport.ActivityTaskItem", INSTANCE, 7);
            // Every element is flagged optional (true), so a missing key is not an error and the
            // field falls back through the seen mask. Key names are snake_case while fields are
            // camelCase; the two are linked only by index.
            serialDescriptor.addElement("task_class_id", true);
            serialDescriptor.addElement("task_id", true);
            serialDescriptor.addElement("task_name", true);
            serialDescriptor.addElement("task_status", true);
            serialDescriptor.addElement("task_reward_num", true);
            serialDescriptor.addElement("task_type", true);
            serialDescriptor.addElement("sub_task_from", true);
            descriptor = serialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            encodeValue(encoder, (ActivityTaskItem) value);
        }

        @Override
        public ActivityTaskItem deserialize(Decoder decoder) {
            String taskType;
            int seen;
            String taskName;
            String subTaskFrom;
            long taskClassId;
            int taskStatus;
            long taskId;
            int taskRewardNum;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            // In sequential mode the format supplies every element in index order, so all seven
            // are read and seen = 127 sets bits 0 to 6, which means no default is applied.
            if (compositeDecoder.decodeSequentially()) {
                taskClassId = compositeDecoder.decodeLongElement(serialDesc, 0);
                taskId = compositeDecoder.decodeLongElement(serialDesc, 1);
                taskName = compositeDecoder.decodeStringElement(serialDesc, 2);
                taskStatus = compositeDecoder.decodeIntElement(serialDesc, 3);
                taskRewardNum = compositeDecoder.decodeIntElement(serialDesc, 4);
                taskType = compositeDecoder.decodeStringElement(serialDesc, 5);
                subTaskFrom = compositeDecoder.decodeStringElement(serialDesc, 6);
                seen = 127;
            } else {
                // Starting values only matter for elements never seen, and for those the
                // constructor ignores the argument and uses its own default, so these nulls never
                // reach the fields.
                taskName = null;
                subTaskFrom = null;
                taskId = 0;
                taskClassId = 0;
                taskType = null;
                taskRewardNum = 0;
                taskStatus = 0;
                boolean reading = true;
                seen = 0;
                while (reading) {
                    int updated;
                    // Returns -1 once the structure has no more elements; otherwise it returns the
                    // index of the next key present, in whatever order the input lists them. A
                    // repeated key overwrites the earlier value and sets the same bit again.
                    int index = compositeDecoder.decodeElementIndex(serialDesc);
                    switch (index) {
                        case -1: {
                            reading = false;
                            // continue skips the seen = updated assignment below, which is why
                            // updated needs no value on this path.
                            continue;
                        }
                        case 0: {
                            long value = compositeDecoder.decodeLongElement(serialDesc, 0);
                            updated = seen | 1;
                            taskClassId = value;
                            break;
                        }
                        case 1: {
                            long value = compositeDecoder.decodeLongElement(serialDesc, 1);
                            updated = seen | 2;
                            taskId = value;
                            break;
                        }
                        case 2: {
                            String value = compositeDecoder.decodeStringElement(serialDesc, 2);
                            updated = seen | 4;
                            taskName = value;
                            break;
                        }
                        case 3: {
                            int value = compositeDecoder.decodeIntElement(serialDesc, 3);
                            updated = seen | 8;
                            taskStatus = value;
                            break;
                        }
                        case 4: {
                            int value = compositeDecoder.decodeIntElement(serialDesc, 4);
                            updated = seen | 16;
                            taskRewardNum = value;
                            break;
                        }
                        case 5: {
                            String value = compositeDecoder.decodeStringElement(serialDesc, 5);
                            updated = seen | 32;
                            taskType = value;
                            break;
                        }
                        case 6: {
                            String value = compositeDecoder.decodeStringElement(serialDesc, 6);
                            updated = seen | 64;
                            subTaskFrom = value;
                            break;
                        }
                        default: {
                            // Any index outside 0 to 6 aborts decoding rather than being skipped
                            // silently.
                            throw new UnknownFieldException(index);
                        }
                    }
                    seen = updated;
                }
            }
            // The structure is closed after the last element and before construction so the
            // decoder can finish its own bookkeeping.
            compositeDecoder.endStructure(serialDesc);
            return new ActivityTaskItem(seen, taskClassId, taskId, taskName, taskStatus, taskRewardNum, taskType, subTaskFrom, null);
        }

        /**
         * Opens a structure, lets writeSelf emit the fields, then closes it; serialize casts its
         * argument and delegates here.
         */
        public final void encodeValue(Encoder encoder, ActivityTaskItem value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder compositeOutput = encoder.beginStructure(serialDesc);
            ActivityTaskItem.writeSelf(value, compositeOutput, serialDesc);
            compositeOutput.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] childSerializers() {
            // One serializer per element in index order (two longs, one string, two ints, two
            // strings), matching the typed encode and decode calls.
            return new KSerializer[] { LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE };
        }
    }
}
