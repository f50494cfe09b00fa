/*
 * Holds one web view debug entry: its name, id, current mode and optional online and offline
 * configurations, converted with kotlinx.serialization under snake_case element names. isOnline
 * and isOffline compare the mode text with the literals online and offline, so any other text,
 * including the empty default, makes both false. Deserialization decodes elements into locals and
 * sets a mask bit for each one that arrived. The synthetic constructor fills the rest with
 * defaults: empty strings for the three text fields and null for the two configurations. write
 * reverses this and skips elements that still hold their default unless the encoder asks for
 * defaults.
 */
package newhome;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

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
import kotlinx.serialization.internal.StringSerializer;

@kotlinx.serialization.Serializable
@StabilityInferred(
		parameters = 0
)
public final class WebViewDebugItem {
	/**
	 * Element 0, webview_name; it has no getter here, so write, equals, hashCode and toString read
	 * the field directly.
	 */
	public final String webviewName;
	public final String webviewId;
	/**
	 * Matching against the mode literals is exact and case-sensitive.
	 */
	public final String currentMode;
	public final DebugOnline online;
	public final WebViewDebugOffline offline;
	public static final int $stable = 8;
	public static final Companion Companion = new Companion(null);

	/**
	 * areEqual is null-safe, and the empty default matches neither mode.
	 */
	public final boolean isOffline() {
		return Intrinsics.areEqual(this.currentMode, "offline");
	}

	public final boolean isOnline() {
		return Intrinsics.areEqual(this.currentMode, "online");
	}

	/**
	 * Mask bits: 1 name, 2 id, 4 mode, 8 online, 16 offline. A clear bit ignores the argument and
	 * stores the default; for example mask 12 keeps only currentMode and online, leaving name and
	 * id empty and offline null.
	 */
	public WebViewDebugItem(int mask, String webviewName, String webviewId, String currentMode, DebugOnline online, WebViewDebugOffline offline, SerializationConstructorMarker marker) {
		if ((mask & 1) == 0) {
			this.webviewName = "";
		} else {
			this.webviewName = webviewName;
		}

		if ((mask & 2) == 0) {
			this.webviewId = "";
		} else {
			this.webviewId = webviewId;
		}

		if ((mask & 4) == 0) {
			this.currentMode = "";
		} else {
			this.currentMode = currentMode;
		}

		if ((mask & 8) == 0) {
			this.online = null;
		} else {
			this.online = online;
		}

		if ((mask & 16) == 0) {
			this.offline = null;
		} else {
			this.offline = offline;
		}

	}

	public final String getWebviewId() {
		return this.webviewId;
	}

	public final String getCurrentMode() {
		return this.currentMode;
	}

	public final DebugOnline getOnline() {
		return this.online;
	}

	public final WebViewDebugOffline getOffline() {
		return this.offline;
	}

	/**
	 * Elements go out in index order 0 to 4, each skipped while it holds its default unless
	 * defaults are requested, so an item with only a mode set writes just current_mode.
	 */
	public static final void write(WebViewDebugItem item, CompositeEncoder encoder, SerialDescriptor descriptor) {
		if (encoder.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(item.webviewName, "")) {
			encoder.encodeStringElement(descriptor, 0, item.webviewName);
		}

		if (encoder.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(item.webviewId, "")) {
			encoder.encodeStringElement(descriptor, 1, item.webviewId);
		}

		if (encoder.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(item.currentMode, "")) {
			encoder.encodeStringElement(descriptor, 2, item.currentMode);
		}

		// The nullable form lets an explicit null be written when defaults are requested.
		if (encoder.shouldEncodeElementDefault(descriptor, 3) || item.online != null) {
			encoder.encodeNullableSerializableElement(descriptor, 3, DebugOnline.Serializer.INSTANCE, item.online);
		}

		if (encoder.shouldEncodeElementDefault(descriptor, 4) || item.offline != null) {
			encoder.encodeNullableSerializableElement(descriptor, 4, WebViewDebugOffline.Serializer.INSTANCE, item.offline);
		}

	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof WebViewDebugItem)) {
			return false;
		} else {
			WebViewDebugItem item = (WebViewDebugItem)other;
			if (!Intrinsics.areEqual(this.webviewName, item.webviewName)) {
				return false;
			} else if (!Intrinsics.areEqual(this.webviewId, item.webviewId)) {
				return false;
			} else if (!Intrinsics.areEqual(this.currentMode, item.currentMode)) {
				return false;
			} else if (!Intrinsics.areEqual(this.online, item.online)) {
				return false;
			} else {
				return Intrinsics.areEqual(this.offline, item.offline);
			}
		}
	}

	@Override
	public int hashCode() {
		// Folds the fields in declaration order with multiplier 31 and 0 for null: ((((nameHash*31
		// + idHash)*31 + modeHash)*31 + onlineHash)*31 + offlineHash.
		int result = ((this.webviewName.hashCode() * 31 + this.webviewId.hashCode()) * 31 + this.currentMode.hashCode()) * 31;
		DebugOnline online = this.online;
		int zero = 0;
		int hash;
		if (online == null) {
			hash = 0;
		} else {
			hash = online.hashCode();
		}

		result = (result + hash) * 31;
		WebViewDebugOffline offline = this.offline;
		// Resetting to 0 keeps a null offline from reusing the online hash.
		hash = zero;
		if (offline != null) {
			hash = offline.hashCode();
		}

		return result + hash;
	}

	@Override
	public String toString() {
		// Absent configurations print as null.
		String webviewName = this.webviewName;
		String webviewId = this.webviewId;
		String currentMode = this.currentMode;
		DebugOnline online = this.online;
		WebViewDebugOffline offline = this.offline;
		return "WebViewDebugItem(webviewName=" + webviewName + ", webviewId=" + webviewId + ", currentMode=" + currentMode + ", online=" + online + ", offline=" + offline + ")";
	}

	public static final class Serializer implements GeneratedSerializer {
		public static final WebViewDebugItem.Serializer INSTANCE;
		private static final SerialDescriptor descriptor;
		public static final int $stable;

		@Override
		public final KSerializer[] childSerializers() {
			// Order must match element indices: three strings, then nullable serializers for
			// online and offline.
			KSerializer onlineSerializer = BuiltinSerializersKt.getNullable(DebugOnline.Serializer.INSTANCE);
			KSerializer offlineSerializer = BuiltinSerializersKt.getNullable(WebViewDebugOffline.Serializer.INSTANCE);
			KSerializer stringSerializer = StringSerializer.INSTANCE;
			return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, onlineSerializer, offlineSerializer};
		}

		@Override
		public final WebViewDebugItem deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			SerialDescriptor descriptor = Serializer.descriptor;
			CompositeDecoder structureDecoder = decoder.beginStructure(descriptor);
			DebugOnline online = null;
			WebViewDebugOffline offline = null;
			String webviewName = null;
			String webviewId = null;
			String currentMode = null;
			boolean decoding;
			int mask;
			// Sequential mode guarantees all five elements in index order, so they are read
			// directly and mask 31 sets every bit.
			if (structureDecoder.decodeSequentially()) {
				webviewName = structureDecoder.decodeStringElement(descriptor, 0);
				webviewId = structureDecoder.decodeStringElement(descriptor, 1);
				currentMode = structureDecoder.decodeStringElement(descriptor, 2);
				online = structureDecoder.decodeNullableSerializableElement(descriptor, 3, DebugOnline.Serializer.INSTANCE, null);
				offline = structureDecoder.decodeNullableSerializableElement(descriptor, 4, WebViewDebugOffline.Serializer.INSTANCE, null);
				mask = 31;
			} else {
				decoding = true;
				mask = 0;

				while(decoding) {
					// Otherwise elements come in any order: each index read sets its bit, -1 ends
					// the loop and any index outside 0 to 4 throws UnknownFieldException.
					int index = structureDecoder.decodeElementIndex(descriptor);
					if (index == -1) {
						decoding = false;
					} else if (index == 0) {
						webviewName = structureDecoder.decodeStringElement(descriptor, 0);
						mask |= 1;
					} else if (index == 1) {
						webviewId = structureDecoder.decodeStringElement(descriptor, 1);
						mask |= 2;
					} else if (index == 2) {
						currentMode = structureDecoder.decodeStringElement(descriptor, 2);
						mask |= 4;
					} else if (index == 3) {
						// The current value is passed as the previous one, which matters only if
						// the element repeats.
						online = structureDecoder.decodeNullableSerializableElement(descriptor, 3, DebugOnline.Serializer.INSTANCE, online);
						mask |= 8;
					} else {
						if (index != 4) {
							throw new UnknownFieldException(index);
						}

						offline = structureDecoder.decodeNullableSerializableElement(descriptor, 4, WebViewDebugOffline.Serializer.INSTANCE, offline);
						mask |= 16;
					}
				}
			}

			// Text locals of absent elements are still null here; the mask makes the constructor
			// replace them with empty strings.
			structureDecoder.endStructure(descriptor);
			return new WebViewDebugItem(mask, webviewName, webviewId, currentMode, online, offline, null);
		}

		/**
		 * Frames the static write between beginStructure and endStructure using the shared
		 * descriptor.
		 */
		public final void write(Encoder encoder, WebViewDebugItem value) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(value, "value");
			SerialDescriptor descriptor = Serializer.descriptor;
			CompositeEncoder structureEncoder = encoder.beginStructure(descriptor);
			WebViewDebugItem.write(value, structureEncoder, descriptor);
			structureEncoder.endStructure(descriptor);
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			this.write(encoder, (WebViewDebugItem)value);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return GeneratedSerializer.super.typeParametersSerializers();
		}

		static {
			WebViewDebugItem.Serializer serializer = new WebViewDebugItem.Serializer();
			INSTANCE = serializer;
			// Five elements, each flagged optional, in the order used by the mask bits and child
			// serializers.
			PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.common.webview.webviewdebug.WebViewDebugItem", serializer, 5);
			generatedDescriptor.addElement("webview_name", true);
			generatedDescriptor.addElement("webview_id", true);
			generatedDescriptor.addElement("current_mode", true);
			generatedDescriptor.addElement("online", true);
			generatedDescriptor.addElement("offline", true);
			descriptor = generatedDescriptor;
			$stable = 8;
		}
	}

	public static final class Companion {
		public Companion() {
		}

		/**
		 * Returns the shared serializer built in the static block.
		 */
		public final KSerializer serializer() {
			return WebViewDebugItem.Serializer.INSTANCE;
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
