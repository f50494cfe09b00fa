/*
 * Models a change to an enterprise member as one of two kotlinx.serialization variants: one
 * carries only a uk value, the other adds display name, email and department fields. Each
 * variant's serializer holds a static descriptor whose elements are all required. It decodes
 * either in order or by element index, sets one seen bit per element, and passes the mask to a
 * synthetic constructor that throws when any bit is missing. Encoding goes through each variant's
 * static write, which emits fields in element index order. The companion combines both variant
 * serializers into one polymorphic serializer for the interface.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;

import java.lang.annotation.Annotation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.Serializable;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serialized polymorphically through Companion.serializer(), where only RemovedMember and
 * UpdatedMember are registered as subclasses.
 */
@Serializable
public interface EnterpriseMemberChange {
    /**
     * Shared singleton; each call to its serializer() builds a new SealedClassSerializer.
     */
    public static final EnterpriseMemberChangeCompanion Companion = EnterpriseMemberChangeCompanion.INSTANCE;

    /**
     * Variant whose descriptor serial name is "removed"; it has a single required long element at
     * index 0.
     */
    @Serializable
    @StabilityInferred(parameters = 1)
    public static final class RemovedMember implements EnterpriseMemberChange {
        public static final RemovedCompanion Companion = new RemovedCompanion(null);
        /**
         * Element 0, and the only input to equals and hashCode.
         */
        public final long uk;

        public RemovedMember(long uk) {
            this.uk = uk;
        }

        /**
         * Writes element 0 only. The caller must open the structure with the same descriptor first
         * and close it afterwards, as serializeValue does.
         */
        public static final void write(RemovedMember removedMember, CompositeEncoder output, SerialDescriptor structureDescriptor) {
            output.encodeLongElement(structureDescriptor, 0, removedMember.getUk());
        }

        public long getUk() {
            return this.uk;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RemovedMember)) {
                return false;
            }
            // Equality rests on uk alone, which keeps it consistent with hashCode.
            return this.uk == ((RemovedMember) other).uk;
        }

        @Override
        public int hashCode() {
            return Long.hashCode(this.uk);
        }

        @Override
        public String toString() {
            return "Removed(uk=" + this.uk + ")";
        }

        // seen is the bit mask of the fields that were decoded
        public RemovedMember(int seen, long uk, SerializationConstructorMarker serializationConstructorMarker) {
            // Bit 0 stands for uk. A mask without it, such as 0 when the input had no uk key,
            // makes throwMissingFieldException report the missing element against this descriptor.
            if (1 != (seen & 1)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, RemovedSerializer.INSTANCE.getDescriptor());
            }
            this.uk = uk;
        }

        /**
         * Exposes the variant's serializer; the marker constructor just delegates to the
         * no-argument one.
         */
        public static final class RemovedCompanion {
            public RemovedCompanion() {
            }

            public RemovedCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer<RemovedMember> serializer() {
                return RemovedSerializer.INSTANCE;
            }
        }

        /**
         * Stateless singleton; the descriptor is built once in the static initializer and shared
         * by every call.
         */
        public static final class RemovedSerializer implements GeneratedSerializer {
            public static final RemovedSerializer INSTANCE;
            private static final SerialDescriptor descriptor;
            public static final int STATIC_SIZE;

            static {
                RemovedSerializer instance = new RemovedSerializer();
                INSTANCE = instance;
                // One element named "uk"; false marks it as not optional, so the input must supply
                // it.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("removed", instance, 1);
                pluginGeneratedSerialDescriptor.addElement("uk", false);
                descriptor = pluginGeneratedSerialDescriptor;
                STATIC_SIZE = 8;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                // Element serializers in index order; index 0 is a plain long.
                return new KSerializer[]{LongSerializer.INSTANCE};
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final RemovedMember deserialize(Decoder decoder) {
                long uk;
                int seen;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDesc = getDescriptor();
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
                // When the format guarantees elements arrive in index order, the element is read
                // directly and the mask set to 1, without asking for indices.
                if (compositeDecoder.decodeSequentially()) {
                    uk = compositeDecoder.decodeLongElement(serialDesc, 0);
                    seen = 1;
                } else {
                    boolean reading = true;
                    uk = 0;
                    seen = 0;
                    // Otherwise indices are requested until -1 signals the end. Index 0 sets bit
                    // 0, any other index throws UnknownFieldException, and a repeated uk
                    // overwrites the earlier value.
                    while (reading) {
                        int index = compositeDecoder.decodeElementIndex(serialDesc);
                        if (index == -1) {
                            reading = false;
                        } else {
                            if (index != 0) {
                                throw new UnknownFieldException(index);
                            }
                            uk = compositeDecoder.decodeLongElement(serialDesc, 0);
                            seen |= 1;
                        }
                    }
                }
                // The structure is closed before construction, so a missing field is reported only
                // after the input object has been fully read.
                compositeDecoder.endStructure(serialDesc);
                // Passing the mask lets the constructor enforce that uk was present.
                return new RemovedMember(seen, uk, (SerializationConstructorMarker) null);
            }

            /**
             * Opens the structure, writes through the static write, then closes it;
             * CompositeEncoder expects this begin, write, end order.
             */
            public final void serializeValue(Encoder encoder, RemovedMember value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDesc = getDescriptor();
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
                RemovedMember.write(value, compositeEncoder, serialDesc);
                compositeEncoder.endStructure(serialDesc);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                // The untyped entry point casts, so a value of another type fails with
                // ClassCastException.
                serializeValue(encoder, (RemovedMember) value);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                // No type parameters of its own; defers to the interface default.
                return GeneratedSerializer.super.typeParametersSerializers();
            }
        }
    }

    /**
     * Variant whose serial name is "updated": five required elements at indices 0 to 4, namely uk,
     * displayName, email, departmentId and departmentName.
     */
    @Serializable
    @StabilityInferred(parameters = 1)
    public static final class UpdatedMember implements EnterpriseMemberChange {
        public static final UpdatedCompanion Companion = new UpdatedCompanion(null);
        public final long departmentId;
        public final String departmentName;
        public final String displayName;
        public final String email;
        public final long uk;

        /**
         * The three strings are checked for null before any field is assigned; the longs need no
         * check.
         */
        public UpdatedMember(long uk, String displayName, String email, long departmentId, String departmentName) {
            Intrinsics.checkNotNullParameter(displayName, "displayName");
            Intrinsics.checkNotNullParameter(email, "email");
            Intrinsics.checkNotNullParameter(departmentName, "departmentName");
            this.uk = uk;
            this.displayName = displayName;
            this.email = email;
            this.departmentId = departmentId;
            this.departmentName = departmentName;
        }

        /**
         * Writes all five elements unconditionally in index order; because none is optional,
         * nothing is skipped as a default.
         */
        public static final void write(UpdatedMember updatedMember, CompositeEncoder output, SerialDescriptor structureDescriptor) {
            output.encodeLongElement(structureDescriptor, 0, updatedMember.getUk());
            output.encodeStringElement(structureDescriptor, 1, updatedMember.displayName);
            output.encodeStringElement(structureDescriptor, 2, updatedMember.email);
            output.encodeLongElement(structureDescriptor, 3, updatedMember.departmentId);
            output.encodeStringElement(structureDescriptor, 4, updatedMember.departmentName);
        }

        public final long getDepartmentId() {
            return this.departmentId;
        }

        public final String getDepartmentName() {
            return this.departmentName;
        }

        public final String getDisplayName() {
            return this.displayName;
        }

        public final String getEmail() {
            return this.email;
        }

        public long getUk() {
            return this.uk;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdatedMember)) {
                return false;
            }
            UpdatedMember updatedMember = (UpdatedMember) other;
            // Compares all five fields, with the strings compared by value through
            // Intrinsics.areEqual.
            return this.uk == updatedMember.uk && Intrinsics.areEqual(this.displayName, updatedMember.displayName) && Intrinsics.areEqual(this.email, updatedMember.email) && this.departmentId == updatedMember.departmentId && Intrinsics.areEqual(this.departmentName, updatedMember.departmentName);
        }

        @Override
        public int hashCode() {
            // Folds the fields in declaration order, each step being previous * 31 plus the next
            // field's hash, so equal objects hash equally.
            return (((((((Long.hashCode(this.uk) * 31) + this.displayName.hashCode()) * 31) + this.email.hashCode()) * 31) + Long.hashCode(this.departmentId)) * 31) + this.departmentName.hashCode();
        }

        @Override
        public String toString() {
            return "Updated(uk=" + this.uk + ", displayName=" + this.displayName + ", email=" + this.email + ", departmentId=" + this.departmentId + ", departmentName=" + this.departmentName + ")";
        }

        // seen is the bit mask of the fields that were decoded
        public UpdatedMember(int seen, long uk, String displayName, String email, long departmentId, String departmentName, SerializationConstructorMarker serializationConstructorMarker) {
            // 31 covers bits 0 to 4, one per element. If email (bit 2) is absent, the mask is
            // 1|2|8|16 = 27, 27 & 31 != 31, and the missing-field exception is thrown.
            if (31 != (seen & 31)) {
                PluginExceptionsKt.throwMissingFieldException(seen, 31, UpdatedSerializer.INSTANCE.getDescriptor());
            }
            this.uk = uk;
            this.displayName = displayName;
            this.email = email;
            this.departmentId = departmentId;
            this.departmentName = departmentName;
        }

        public static final class UpdatedCompanion {
            public UpdatedCompanion() {
            }

            public UpdatedCompanion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final KSerializer<UpdatedMember> serializer() {
                return UpdatedSerializer.INSTANCE;
            }
        }

        public static final class UpdatedSerializer implements GeneratedSerializer {
            public static final UpdatedSerializer INSTANCE;
            private static final SerialDescriptor descriptor;
            public static final int STATIC_SIZE;

            static {
                UpdatedSerializer instance = new UpdatedSerializer();
                INSTANCE = instance;
                // Five elements, each added with false for optional, so every one must appear in
                // the input.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("updated", instance, 5);
                pluginGeneratedSerialDescriptor.addElement("uk", false);
                pluginGeneratedSerialDescriptor.addElement("displayName", false);
                pluginGeneratedSerialDescriptor.addElement("email", false);
                pluginGeneratedSerialDescriptor.addElement("departmentId", false);
                pluginGeneratedSerialDescriptor.addElement("departmentName", false);
                descriptor = pluginGeneratedSerialDescriptor;
                STATIC_SIZE = 8;
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                LongSerializer longSerializer = LongSerializer.INSTANCE;
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // Element serializers in index order: long, string, string, long, string.
                return new KSerializer[]{longSerializer, stringSerializer, stringSerializer, longSerializer, stringSerializer};
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final UpdatedMember deserialize(Decoder decoder) {
                String displayName;
                String email;
                String departmentName;
                long uk;
                long departmentId;
                int seen;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor serialDesc = getDescriptor();
                CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
                // In-order decoding reads indices 0 to 4 once each and marks all five bits as
                // seen.
                if (compositeDecoder.decodeSequentially()) {
                    uk = compositeDecoder.decodeLongElement(serialDesc, 0);
                    displayName = compositeDecoder.decodeStringElement(serialDesc, 1);
                    email = compositeDecoder.decodeStringElement(serialDesc, 2);
                    departmentId = compositeDecoder.decodeLongElement(serialDesc, 3);
                    departmentName = compositeDecoder.decodeStringElement(serialDesc, 4);
                    seen = 31;
                } else {
                    // Strings start as null and longs as 0. These placeholders reach an object
                    // only if the mask check passes, and that requires each element to have been
                    // decoded.
                    displayName = null;
                    email = null;
                    boolean reading = true;
                    uk = 0;
                    departmentId = 0;
                    departmentName = null;
                    seen = 0;
                    // Index i sets bit 1 << i and -1 ends the loop. An index above 4 throws
                    // UnknownFieldException, and a repeated index overwrites the earlier value.
                    while (reading) {
                        int index = compositeDecoder.decodeElementIndex(serialDesc);
                        if (index == -1) {
                            reading = false;
                        } else if (index == 0) {
                            uk = compositeDecoder.decodeLongElement(serialDesc, 0);
                            seen |= 1;
                        } else if (index == 1) {
                            displayName = compositeDecoder.decodeStringElement(serialDesc, 1);
                            seen |= 2;
                        } else if (index == 2) {
                            email = compositeDecoder.decodeStringElement(serialDesc, 2);
                            seen |= 4;
                        } else if (index == 3) {
                            departmentId = compositeDecoder.decodeLongElement(serialDesc, 3);
                            seen |= 8;
                        } else {
                            if (index != 4) {
                                throw new UnknownFieldException(index);
                            }
                            departmentName = compositeDecoder.decodeStringElement(serialDesc, 4);
                            seen |= 16;
                        }
                    }
                }
                compositeDecoder.endStructure(serialDesc);
                // The constructor checks the mask before it assigns any field.
                return new UpdatedMember(seen, uk, displayName, email, departmentId, departmentName, (SerializationConstructorMarker) null);
            }

            /**
             * Same begin, write, end sequence as the removed variant's serializer.
             */
            public final void serializeValue(Encoder encoder, UpdatedMember value) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(value, "value");
                SerialDescriptor serialDesc = getDescriptor();
                CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
                UpdatedMember.write(value, compositeEncoder, serialDesc);
                compositeEncoder.endStructure(serialDesc);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                // Casts its untyped argument, so a value of another type fails with
                // ClassCastException.
                serializeValue(encoder, (UpdatedMember) value);
            }

            @Override
            public KSerializer[] typeParametersSerializers() {
                return GeneratedSerializer.super.typeParametersSerializers();
            }
        }
    }

    /**
     * Singleton referenced by the interface's Companion field.
     */
    public static final class EnterpriseMemberChangeCompanion {
        public static final EnterpriseMemberChangeCompanion INSTANCE = new EnterpriseMemberChangeCompanion();

        public final KSerializer<EnterpriseMemberChange> serializer() {
            kotlin.reflect.KClass keyedKClassOf = Reflection.getOrCreateKotlinClass(EnterpriseMemberChange.class);
            // Builds the polymorphic serializer. The subclass array and the serializer array are
            // paired by position, so RemovedMember maps to RemovedSerializer and UpdatedMember to
            // UpdatedSerializer, and each variant's serial name identifies it in encoded form. A
            // new instance is created on every call.
            return new SealedClassSerializer("cn.evterel.app.feature.enterprise.data.EnterpriseMemberChange", keyedKClassOf, new kotlin.reflect.KClass[]{Reflection.getOrCreateKotlinClass(RemovedMember.class), Reflection.getOrCreateKotlinClass(UpdatedMember.class)}, new KSerializer[]{RemovedMember.RemovedSerializer.INSTANCE, UpdatedMember.UpdatedSerializer.INSTANCE}, new Annotation[0]);
        }
    }
}
