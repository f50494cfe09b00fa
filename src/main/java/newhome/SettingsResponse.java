/*
 * Models a settings response with ten optional, nullable fields and gives it a hand-written
 * kotlinx.serialization serializer. Decoding goes through SettingsEnvelopeSerializer.deserialize,
 * which records the elements it saw in a bitmask and passes that mask to the marker constructor.
 * Encoding goes through encodeObject into writeSelf, which writes each element by its descriptor
 * index. Both paths, and childSerializers, share the lazySerializers array for the switches map.
 * getDataOrDefault lets callers read the profile body whether the server nested it under data or
 * sent its fields at the top level.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

@Serializable
@StabilityInferred(parameters = 0)
public final class SettingsResponse implements BaseApiResponse {

	/**
	 * Companion.serializer() returns the single SettingsEnvelopeSerializer instance, which is the
	 * entry point for encoding and decoding.
	 */
	public static final Companion Companion = new Companion(null);

	public static final int fieldCount;

	/**
	 * The array is indexed by descriptor element index, and writeSelf, deserialize and
	 * childSerializers all read slot 9 from it, so it must keep one entry for each of the ten
	 * elements.
	 */
	public static final Lazy[] lazySerializers;

	/**
	 * Fields follow descriptor element order 0 to 9, and element i maps to bit 1<<i in the
	 * constructor mask; for example nickname is element 8 and bit 0x100.
	 */
	public final Integer errno;

	public final String errmsg;

	public final String showMsg;

	public final SettingsBody data;

	public final String account;

	/**
	 * Holds the raw JSON primitive as decoded, so the value keeps whatever primitive form the
	 * input used instead of being converted to a string or number.
	 */
	public final JsonPrimitive uk;

	public final String phone;

	public final String avatarUrl;

	public final String nickname;

	/**
	 * Maps string keys to Integer values, as set by createSwitchesSerializer.
	 */
	public final Map switches;

	static {
		fieldCount = 8;
		// Only the switches map needs a lazily created serializer.
		lazySerializers = new Lazy[]{null, null, null, null, null, null, null, null, null,
				kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> createSwitchesSerializer())};
	}

	// Each bit of seenFields tells whether the matching field was present in the decoded input.
	public SettingsResponse(int seenFields, Integer errno, String errmsg, String showMsg, SettingsBody data,
			String account, JsonPrimitive uk, String phone, String avatarUrl, String nickname, Map switches,
			SerializationConstructorMarker serializationConstructorMarker) {
		// Every field's default is null, so a cleared bit gives the same result as decoding an
		// explicit null. Example: mask 0x209 keeps errno (bit 1), data (bit 8) and switches (bit
		// 0x200) and sets the other seven fields to null.
		if ((seenFields & 1) == 0) {
			this.errno = null;
		} else {
			this.errno = errno;
		}
		if ((seenFields & 2) == 0) {
			this.errmsg = null;
		} else {
			this.errmsg = errmsg;
		}
		if ((seenFields & 4) == 0) {
			this.showMsg = null;
		} else {
			this.showMsg = showMsg;
		}
		if ((seenFields & 8) == 0) {
			this.data = null;
		} else {
			this.data = data;
		}
		if ((seenFields & 0x10) == 0) {
			this.account = null;
		} else {
			this.account = account;
		}
		if ((seenFields & 0x20) == 0) {
			this.uk = null;
		} else {
			this.uk = uk;
		}
		if ((seenFields & 0x40) == 0) {
			this.phone = null;
		} else {
			this.phone = phone;
		}
		if ((seenFields & 0x80) == 0) {
			this.avatarUrl = null;
		} else {
			this.avatarUrl = avatarUrl;
		}
		if ((seenFields & 0x100) == 0) {
			this.nickname = null;
		} else {
			this.nickname = nickname;
		}
		if ((seenFields & 0x200) == 0) {
			this.switches = null;
			return;
		}
		this.switches = switches;
	}

	/**
	 * Builds a LinkedHashMap serializer with string keys and int values, so the decoded map keeps
	 * the input's key order, and a non-integer value fails to decode.
	 */
	private static final KSerializer createSwitchesSerializer() {
		return new kotlinx.serialization.internal.LinkedHashMapSerializer(StringSerializer.INSTANCE, IntSerializer.INSTANCE);
	}

	public static final Lazy[] getLazySerializers() {
		return lazySerializers;
	}

	/**
	 * Writes each element when the format asks for defaults or when the value is non-null, so null
	 * fields are left out of the output by default. The indices must match the descriptor and
	 * childSerializers, or values would land under the wrong keys.
	 */
	public static final void writeSelf(SettingsResponse self, CompositeEncoder output, SerialDescriptor serialDesc) {
		Lazy[] lazySerializers = SettingsResponse.lazySerializers;
		if (output.shouldEncodeElementDefault(serialDesc, 0) || self.errno != null) {
			output.encodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, self.errno);
		}
		if (output.shouldEncodeElementDefault(serialDesc, 1) || self.errmsg != null) {
			output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.errmsg);
		}
		if (output.shouldEncodeElementDefault(serialDesc, 2) || self.showMsg != null) {
			output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.showMsg);
		}
		if (output.shouldEncodeElementDefault(serialDesc, 3) || self.data != null) {
			output.encodeNullableSerializableElement(serialDesc, 3, SettingsBody.SettingsProfileDtoSerializer.INSTANCE, self.data);
		}
		if (output.shouldEncodeElementDefault(serialDesc, 4) || self.account != null) {
			output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.account);
		}
		if (output.shouldEncodeElementDefault(serialDesc, 5) || self.uk != null) {
			output.encodeNullableSerializableElement(serialDesc, 5, JsonPrimitiveSerializer.INSTANCE, self.uk);
		}
		if (output.shouldEncodeElementDefault(serialDesc, 6) || self.phone != null) {
			output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.phone);
		}
		if (output.shouldEncodeElementDefault(serialDesc, 7) || self.avatarUrl != null) {
			output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, self.avatarUrl);
		}
		if (output.shouldEncodeElementDefault(serialDesc, 8) || self.nickname != null) {
			output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, self.nickname);
		}
		if (output.shouldEncodeElementDefault(serialDesc, 9) || self.switches != null) {
			// getValue creates the map serializer on first use under PUBLICATION mode and reuses
			// it afterwards.
			output.encodeNullableSerializableElement(serialDesc, 9, (SerializationStrategy) lazySerializers[9].getValue(), self.switches);
		}
	}

	public final Integer getErrno() {
		return errno;
	}

	public final String getErrmsg() {
		return errmsg;
	}

	public final String getShowMsg() {
		return showMsg;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof SettingsResponse)) {
			return false;
		}
		SettingsResponse settingsResponse = (SettingsResponse) other;
		// Compares all ten fields in descriptor order with null-safe areEqual, so two instances
		// that both have a field set to null count as equal on that field.
		if (!Intrinsics.areEqual(errno, settingsResponse.errno)) {
			return false;
		}
		if (!Intrinsics.areEqual(errmsg, settingsResponse.errmsg)) {
			return false;
		}
		if (!Intrinsics.areEqual(showMsg, settingsResponse.showMsg)) {
			return false;
		}
		if (!Intrinsics.areEqual(data, settingsResponse.data)) {
			return false;
		}
		if (!Intrinsics.areEqual(account, settingsResponse.account)) {
			return false;
		}
		if (!Intrinsics.areEqual(uk, settingsResponse.uk)) {
			return false;
		}
		if (!Intrinsics.areEqual(phone, settingsResponse.phone)) {
			return false;
		}
		if (!Intrinsics.areEqual(avatarUrl, settingsResponse.avatarUrl)) {
			return false;
		}
		if (!Intrinsics.areEqual(nickname, settingsResponse.nickname)) {
			return false;
		}
		if (!Intrinsics.areEqual(switches, settingsResponse.switches)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		Integer errno = this.errno;
		int nullHash = 0;
		// Folds the ten fields in the same order as equals, multiplying by 31 after each one, and
		// counts a null field as 0; for example an instance whose fields are all null hashes to 0.
		int result = (errno == null ? 0 : errno.hashCode()) * 31;
		String errmsg = this.errmsg;
		result = (result + (errmsg == null ? 0 : errmsg.hashCode())) * 31;
		String showMsg = this.showMsg;
		result = (result + (showMsg == null ? 0 : showMsg.hashCode())) * 31;
		SettingsBody data = this.data;
		result = (result + (data == null ? 0 : data.hashCode())) * 31;
		String account = this.account;
		result = (result + (account == null ? 0 : account.hashCode())) * 31;
		JsonPrimitive uk = this.uk;
		result = (result + (uk == null ? 0 : uk.hashCode())) * 31;
		String phone = this.phone;
		result = (result + (phone == null ? 0 : phone.hashCode())) * 31;
		String avatarUrl = this.avatarUrl;
		result = (result + (avatarUrl == null ? 0 : avatarUrl.hashCode())) * 31;
		String nickname = this.nickname;
		result = (result + (nickname == null ? 0 : nickname.hashCode())) * 31;
		Map switches = this.switches;
		return result + (switches != null ? switches.hashCode() : nullHash);
	}

	// Falls back to the top-level fields when the response carries no nested data object.
	public final SettingsBody getDataOrDefault() {
		SettingsBody settingsBody = data;
		// Builds a new SettingsBody on each call when data is null, from account, uk, phone,
		// avatarUrl, nickname and switches in that order; errno, errmsg and showMsg are never
		// carried into it.
		return settingsBody == null ? new SettingsBody(account, uk, phone, avatarUrl, nickname, switches) : settingsBody;
	}

	@Override
	public String toString() {
		return "SettingsEnvelope(errno=" + errno + ", errmsg=" + errmsg + ", showMsg=" + showMsg + ", data=" + data
				+ ", account=" + account + ", uk=" + uk + ", phone=" + phone + ", avatarUrl=" + avatarUrl
				+ ", nickname=" + nickname + ", switches=" + switches + ")";
	}

	/**
	 * Serializes SettingsResponse against a descriptor built once in the static block, which lists
	 * the ten elements in constructor order.
	 */
	public static final class SettingsEnvelopeSerializer implements GeneratedSerializer {

		public static final SettingsEnvelopeSerializer INSTANCE = new SettingsEnvelopeSerializer();

		private static final SerialDescriptor descriptor;

		public static final int fieldCount;

		static {
			PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
				"cn.evterel.app.feature.common.profile.data.SettingsEnvelope",
				INSTANCE,
				10
			);
			// Passing true marks every element as optional, so input may leave any key out, and
			// the missing field then stays null through the seenFields mask.
			pluginGeneratedSerialDescriptor.addElement("errno", true);
			pluginGeneratedSerialDescriptor.addElement("errmsg", true);
			// The wire name is show_msg and the field is showMsg, and the same pattern gives
			// avatar_url for avatarUrl.
			pluginGeneratedSerialDescriptor.addElement("show_msg", true);
			pluginGeneratedSerialDescriptor.addElement("data", true);
			pluginGeneratedSerialDescriptor.addElement("account", true);
			pluginGeneratedSerialDescriptor.addElement("uk", true);
			pluginGeneratedSerialDescriptor.addElement("phone", true);
			pluginGeneratedSerialDescriptor.addElement("avatar_url", true);
			pluginGeneratedSerialDescriptor.addElement("nickname", true);
			pluginGeneratedSerialDescriptor.addElement("switches", true);
			descriptor = pluginGeneratedSerialDescriptor;
			fieldCount = 8;
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public final SettingsResponse deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			SerialDescriptor descriptor = SettingsEnvelopeSerializer.descriptor;
			CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
			Lazy[] lazySerializers = SettingsResponse.getLazySerializers();
			boolean decodeSequentially = compositeDecoder.decodeSequentially();
			Integer errno = null;
			Map switches;
			String avatarUrl;
			String phone;
			JsonPrimitive uk;
			SettingsBody data;
			String nickname;
			String account;
			String showMsg;
			int seenFields;
			String errmsg;
			// In sequential mode the decoder supplies every element in index order, so all ten are
			// read and the mask is 1023, which is 0x3FF with every bit set.
			if (decodeSequentially) {
				errno = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, null);
				StringSerializer stringSerializer = StringSerializer.INSTANCE;
				errmsg = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, stringSerializer, null);
				showMsg = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, stringSerializer, null);
				data = (SettingsBody) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, SettingsBody.SettingsProfileDtoSerializer.INSTANCE, null);
				account = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, stringSerializer, null);
				uk = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, JsonPrimitiveSerializer.INSTANCE, null);
				phone = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, stringSerializer, null);
				avatarUrl = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, stringSerializer, null);
				nickname = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, stringSerializer, null);
				switches = (Map) compositeDecoder.decodeNullableSerializableElement(descriptor, 9, (DeserializationStrategy) lazySerializers[9].getValue(), null);
				seenFields = 1023;
			} else {
				// Otherwise keys can arrive in any order; decodeElementIndex returns -1 when the
				// structure ends, which clears the loop flag, and the continue then re-tests the
				// loop condition.
				int continueDecoding = 1;
				seenFields = 0;
				switches = null;
				nickname = null;
				avatarUrl = null;
				uk = null;
				phone = null;
				account = null;
				data = null;
				showMsg = null;
				errmsg = null;
				while (continueDecoding != 0) {
					int index = compositeDecoder.decodeElementIndex(descriptor);
					switch (index) {
						case -1:
							continueDecoding = 0;
							continue;
						case 0:
							// Each case passes the field's current value as the previous value and
							// then sets that element's bit in the mask.
							errno = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, errno);
							seenFields |= 1;
							continue;
						case 1:
							errmsg = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, errmsg);
							seenFields |= 2;
							continue;
						case 2:
							showMsg = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, showMsg);
							seenFields |= 4;
							continue;
						case 3:
							data = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, SettingsBody.SettingsProfileDtoSerializer.INSTANCE, data);
							seenFields |= 8;
							continue;
						case 4:
							account = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, account);
							seenFields |= 0x10;
							continue;
						case 5:
							uk = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, JsonPrimitiveSerializer.INSTANCE, uk);
							seenFields |= 0x20;
							continue;
						case 6:
							phone = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, phone);
							seenFields |= 0x40;
							continue;
						case 7:
							avatarUrl = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, avatarUrl);
							seenFields |= 0x80;
							continue;
						case 8:
							nickname = compositeDecoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, nickname);
							seenFields |= 0x100;
							continue;
						case 9:
							switches = compositeDecoder.decodeNullableSerializableElement(descriptor, 9, (DeserializationStrategy) lazySerializers[9].getValue(),
									switches);
							seenFields |= 0x200;
							continue;
						default:
							// Decoding stops with an exception for any index outside 0 to 9.
							throw new UnknownFieldException(index);
					}
				}
			}
			// The structure is closed before the object is built, so each beginStructure call is
			// matched by an endStructure call.
			compositeDecoder.endStructure(descriptor);
			return new SettingsResponse(seenFields, errno, errmsg, showMsg, data, account, uk, phone, avatarUrl, nickname, switches, null);
		}

		/**
		 * Opens the structure, writes every field through writeSelf, then closes it, and rejects a
		 * null encoder or value first.
		 */
		public final void encodeObject(Encoder encoder, SettingsResponse value) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(value, "value");
			SerialDescriptor descriptor = SettingsEnvelopeSerializer.descriptor;
			CompositeEncoder output = encoder.beginStructure(descriptor);
			SettingsResponse.writeSelf(value, output, descriptor);
			output.endStructure(descriptor);
		}

		@Override
		public final KSerializer[] childSerializers() {
			Lazy[] lazySerializers = SettingsResponse.getLazySerializers();
			return  new KSerializer[]
					{
							(BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)),
							(BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)),
							(BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)),
							(BuiltinSerializersKt.getNullable(SettingsBody.SettingsProfileDtoSerializer.INSTANCE)),
							(BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)),
							(BuiltinSerializersKt.getNullable(JsonPrimitiveSerializer.INSTANCE)),
							(BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)),
							(BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)),
							(BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)),
							(BuiltinSerializersKt.getNullable((KSerializer)lazySerializers[9].getValue())) };
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			// The cast throws ClassCastException when value is not a SettingsResponse.
			this.encodeObject(encoder, (SettingsResponse)value);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			// Uses the interface default because SettingsResponse has no type parameters.
			return GeneratedSerializer.super.typeParametersSerializers();
		}
	}

	public static final class Companion {
		public Companion(DefaultConstructorMarker defaultConstructorMarker) {
			this();
		}

		public final KSerializer serializer() {
			return SettingsResponse.SettingsEnvelopeSerializer.INSTANCE;
		}

		public Companion() {
		}
	}
}
