/*
 * Holds one optional task id as any JSON primitive and converts it with kotlinx.serialization.
 * Encoding goes through serialize and writeSelf inside one structure; decoding fills a local and a
 * seen1 bit mask, then the mask constructor sets the id, or null when the key was absent. Because
 * the element uses JsonPrimitiveSerializer, this class can only be encoded or decoded by the Json
 * format. Companion hands out the single serializer.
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
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

@Serializable
@StabilityInferred(parameters = 0)
public final class LibraryCopyTaskData {
    /**
     * Any JSON primitive, so the id may arrive as a string or a number; null when absent.
     */
    public final JsonPrimitive taskId;
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    /**
     * Bit 1 of seen1 means the key was read; when it is clear, taskId is null regardless of the
     * argument, e.g. seen1 0 always gives null.
     */
    public LibraryCopyTaskData(int seen1, JsonPrimitive taskId, SerializationConstructorMarker marker) {
        if ((seen1 & 1) == 0) {
            this.taskId = null;
            return;
        }
        this.taskId = taskId;
    }

    // Writes the task id only when it is set or defaults are encoded.
    public static final void writeSelf(LibraryCopyTaskData self, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || self.taskId != null) {
            // Nullable encoding writes an explicit null when defaults are forced out.
            output.encodeNullableSerializableElement(serialDescriptor, 0, JsonPrimitiveSerializer.INSTANCE, self.taskId);
        }
    }

    public static final class LibraryCopyTaskDataSerializer implements GeneratedSerializer {
        /**
         * Stateless singleton, shared with Companion.serializer().
         */
        public static final LibraryCopyTaskDataSerializer INSTANCE = new LibraryCopyTaskDataSerializer();
        private static final SerialDescriptor descriptor;
        public static final int stableSize;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return GeneratedSerializer.super.typeParametersSerializers();
        }

        static {
            // Single-element descriptor registered with INSTANCE as its serializer.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.left.side.library.data.LibraryCopyTaskData", INSTANCE, 1);
            // The serial key is the lower-case "taskid", not the property name, and true makes it
            // optional.
            pluginGeneratedSerialDescriptor.addElement("taskid", true);
            descriptor = pluginGeneratedSerialDescriptor;
            stableSize = 8;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Opens the structure, lets writeSelf emit the element, then closes it; this order is
         * required for the element to be nested.
         */
        public final void serialize(Encoder encoder, LibraryCopyTaskData value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            LibraryCopyTaskData.writeSelf(value, output, serialDescriptor);
            output.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LibraryCopyTaskData) value);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Nullable serializer for index 0, matching the nullable field.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(JsonPrimitiveSerializer.INSTANCE)};
        }

        @Override
        public final LibraryCopyTaskData deserialize(Decoder decoder) {
            int seen1;
            JsonPrimitive taskId;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // Indexed path: keys may be missing or reordered, so the id starts null and seen1
            // empty.
            if (!input.decodeSequentially()) {
                taskId = null;
                seen1 = 0;
                while (true) {
                    int index = input.decodeElementIndex(serialDescriptor);
                    // -1 ends the element loop.
                    if (index == -1) {
                        break;
                    } else if (index == 0) {
                        taskId = input.decodeNullableSerializableElement(serialDescriptor, 0, JsonPrimitiveSerializer.INSTANCE, taskId);
                        // Every occurrence sets bit 1, so a duplicate key still counts as present.
                        seen1 |= 1;
                    } else {
                        // Indices beyond the single element abort decoding.
                        throw new UnknownFieldException(index);
                    }
                }
            } else {
                // Sequential decoders give each element once, in order, so the id is read and
                // marked present.
                taskId = input.decodeNullableSerializableElement(serialDescriptor, 0, JsonPrimitiveSerializer.INSTANCE, null);
                seen1 = 1;
            }
            input.endStructure(serialDescriptor);
            // The marker argument is null; the constructor ignores it.
            return new LibraryCopyTaskData(seen1, taskId, null);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        /**
         * Returns the shared LibraryCopyTaskDataSerializer.INSTANCE.
         */
        public final KSerializer serializer() {
            return LibraryCopyTaskDataSerializer.INSTANCE;
        }
    }

    public final JsonPrimitive getTaskId() {
        return this.taskId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LibraryCopyTaskData)) {
            return false;
        }
        LibraryCopyTaskData libraryCopyTaskData = (LibraryCopyTaskData) other;
        // Uses JsonPrimitive's own equals; two null ids are equal.
        if (!Intrinsics.areEqual(this.taskId, libraryCopyTaskData.taskId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        JsonPrimitive taskId = this.taskId;
        // A missing id hashes to 0.
        if (taskId == null) {
            return 0;
        }
        return taskId.hashCode();
    }

    public final String toString() {
        // Prints null when no id was decoded.
        return "LibraryCopyTaskData(taskId=" + this.taskId + ")";
    }
}
