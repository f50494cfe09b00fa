/*
 * Holds a response with a nullable error code, a message and an optional data payload, and
 * converts it with kotlinx.serialization under the element names errno, show_msg and data.
 * Deserialization reads elements into locals and records each one that arrived as a bit in a mask.
 * It hands the mask to the synthetic constructor, which puts defaults into the absent fields. The
 * static write method does the reverse, leaving out fields that still hold their default unless
 * the encoder asks for defaults. equals, hashCode and toString use all three fields.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(
		parameters = 0
)
public final class EditCloudDiskSyncResponse implements BaseApiResponse {
	/**
	 * Element 0, errno; null both when absent and when decoded as an explicit null.
	 */
	public final Integer errno;
	public final String showMsg;
	public final EditCloudDiskSyncData data;
	public static final int $stable = 8;
	/**
	 * Companion exposes the generated serializer through serializer().
	 */
	public static final Companion Companion = new Companion(null);

	public final Integer getErrno() {
		return this.errno;
	}

	/**
	 * Deserialization constructor: mask bit 1 marks errno present, bit 2 show_msg and bit 4 data.
	 * For a clear bit the argument is ignored and the default is stored; for example mask 2 keeps
	 * only showMsg, leaving errno and data null.
	 */
	public EditCloudDiskSyncResponse(int mask, Integer errno, String showMsg, EditCloudDiskSyncData data, SerializationConstructorMarker marker) {
		if ((mask & 1) == 0) {
			this.errno = null;
		} else {
			this.errno = errno;
		}

		if ((mask & 2) == 0) {
			this.showMsg = "";
		} else {
			this.showMsg = showMsg;
		}

		if ((mask & 4) == 0) {
			this.data = null;
		} else {
			this.data = data;
		}

	}

	public final String getShowMsg() {
		return this.showMsg;
	}

	public final EditCloudDiskSyncData getData() {
		return this.data;
	}

	/**
	 * Each element is encoded only if the encoder wants defaults or the value differs from its
	 * default, so errno null, an empty message and null data produce an empty structure.
	 */
	public static final void write(EditCloudDiskSyncResponse response, CompositeEncoder encoder, SerialDescriptor descriptor) {
		if (encoder.shouldEncodeElementDefault(descriptor, 0) || response.getErrno() != null) {
			encoder.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, response.getErrno());
		}

		// The empty-string test mirrors the constructor's default for show_msg.
		if (encoder.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(response.getShowMsg(), "")) {
			encoder.encodeStringElement(descriptor, 1, response.getShowMsg());
		}

		if (encoder.shouldEncodeElementDefault(descriptor, 2) || response.data != null) {
			encoder.encodeNullableSerializableElement(descriptor, 2, EditCloudDiskSyncData.Serializer.INSTANCE, response.data);
		}

	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof EditCloudDiskSyncResponse)) {
			return false;
		} else {
			EditCloudDiskSyncResponse response = (EditCloudDiskSyncResponse)other;
			if (!Intrinsics.areEqual(this.errno, response.errno)) {
				return false;
			} else if (!Intrinsics.areEqual(this.getShowMsg(), response.getShowMsg())) {
				return false;
			} else {
				return Intrinsics.areEqual(this.data, response.data);
			}
		}
	}

	@Override
	public int hashCode() {
		int result;
		if (this.errno == null) {
			result = 0;
		} else {
			result = this.errno.hashCode();
		}

		// Combines as (errnoHash * 31 + messageHash) * 31 + dataHash with 0 for null; errno null,
		// an empty message and null data hash to 0.
		result = (result * 31 + this.getShowMsg().hashCode()) * 31;
		EditCloudDiskSyncData data = this.data;
		int dataHash;
		if (data == null) {
			dataHash = 0;
		} else {
			dataHash = data.hashCode();
		}

		return result + dataHash;
	}

	@Override
	public String toString() {
		Integer errno = this.errno;
		String showMsg = this.getShowMsg();
		EditCloudDiskSyncData data = this.data;
		return "EditCloudDiskSyncResponse(errno=" + errno + ", showMsg=" + showMsg + ", data=" + data + ")";
	}

	public static final class Serializer implements GeneratedSerializer {
		public static final EditCloudDiskSyncResponse.Serializer INSTANCE;
		public static final int bitMask;
		private static final SerialDescriptor descriptor;

		@Override
		public final KSerializer[] childSerializers() {
			// Order must match element indices 0, 1, 2; errno and data are nullable, so their
			// serializers are wrapped.
			KSerializer errnoSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
			KSerializer dataSerializer = BuiltinSerializersKt.getNullable(EditCloudDiskSyncData.Serializer.INSTANCE);
			return new KSerializer[]{errnoSerializer, StringSerializer.INSTANCE, dataSerializer};
		}

		@Override
		public final EditCloudDiskSyncResponse deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			SerialDescriptor descriptor = EditCloudDiskSyncResponse.Serializer.descriptor;
			CompositeDecoder structureDecoder = decoder.beginStructure(descriptor);
			Integer errno = null;
			EditCloudDiskSyncData data = null;
			String showMsg = null;
			String decodedMsg = null;
			boolean decoding;
			int mask;
			// Sequential mode guarantees every element in index order, so all three are read at
			// once and mask 7 marks all of them present.
			if (structureDecoder.decodeSequentially()) {
				Integer errnoValue = (Integer) structureDecoder.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, null);
				String msg = structureDecoder.decodeStringElement(descriptor, 1);
				mask = 7;
				errno = errnoValue;
				data = (EditCloudDiskSyncData) structureDecoder.decodeNullableSerializableElement(descriptor, 2, EditCloudDiskSyncData.Serializer.INSTANCE, null);
				showMsg = msg;
			} else {
				decoding = true;
				mask = 0;

				while(decoding) {
					// Elements may arrive in any order or be missing: each one read sets its mask
					// bit, -1 ends the loop and an index above 2 throws UnknownFieldException.
					int index = structureDecoder.decodeElementIndex(descriptor);
					if (index == -1) {
						decoding = false;
					} else if (index == 0) {
						// The current value is passed as the previous one, which matters only if
						// the element repeats.
						errno = (Integer) structureDecoder.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, errno);
						mask |= 1;
					} else if (index == 1) {
						decodedMsg = structureDecoder.decodeStringElement(descriptor, 1);
						mask |= 2;
					} else {
						if (index != 2) {
							throw new UnknownFieldException(index);
						}

						data = (EditCloudDiskSyncData) structureDecoder.decodeNullableSerializableElement(descriptor, 2, EditCloudDiskSyncData.Serializer.INSTANCE, data);
						mask |= 4;
					}
				}

				showMsg = decodedMsg;
			}

			// endStructure must follow the last element read and come before the object is built.
			structureDecoder.endStructure(descriptor);
			return new EditCloudDiskSyncResponse(mask, errno, showMsg, data, null);
		}

		public final void write(Encoder encoder, EditCloudDiskSyncResponse value) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(value, "value");
			SerialDescriptor descriptor = EditCloudDiskSyncResponse.Serializer.descriptor;
			CompositeEncoder structureEncoder = encoder.beginStructure(descriptor);
			EditCloudDiskSyncResponse.write(value, structureEncoder, descriptor);
			structureEncoder.endStructure(descriptor);
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			this.write(encoder, (EditCloudDiskSyncResponse)value);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return GeneratedSerializer.super.typeParametersSerializers();
		}

		static {
			EditCloudDiskSyncResponse.Serializer serializer = new EditCloudDiskSyncResponse.Serializer();
			INSTANCE = serializer;
			// Three elements, each marked optional by its true flag, in the same order as the mask
			// bits and child serializers.
			PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.edit.data.cloudfile.EditCloudDiskSyncResponse", serializer, 3);
			generatedDescriptor.addElement("errno", true);
			generatedDescriptor.addElement("show_msg", true);
			generatedDescriptor.addElement("data", true);
			descriptor = generatedDescriptor;
			bitMask = 8;
		}
	}

	public static final class Companion {
		public Companion() {
		}

		/**
		 * Returns the shared serializer instance built in the static block.
		 */
		public final KSerializer serializer() {
			return EditCloudDiskSyncResponse.Serializer.INSTANCE;
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
