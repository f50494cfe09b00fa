/*
 * Holds a session id and a title that must both be present, and carries a kotlinx.serialization
 * serializer for them. The decoder gathers the two strings and a presence bitmask. The mask-taking
 * constructor rejects any input that lacks either key before storing the values. Encoding always
 * writes both fields, and Companion.serializer returns the single Serializer instance.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 1)
public final class UpdateSessionRequest {
	public static final Companion Companion = new Companion(null);
	public final String sessionId;
	public final String title;

	public UpdateSessionRequest(int seen, String sessionId, String title, SerializationConstructorMarker marker) {
		// both fields are required
		if (3 != (seen & 3)) {
			// For seen = 1 the masked value is 1, so this call throws using the descriptor, which
			// names title as the missing key. The assignments below run only when both bits are
			// set.
			PluginExceptionsKt.throwMissingFieldException(seen, 3, Serializer.INSTANCE.getDescriptor());
		}
		this.sessionId = sessionId;
		this.title = title;
	}

	/**
	 * No default check is made here: both keys are always emitted, since neither has a default to
	 * fall back on when reading.
	 */
	public static final void write(UpdateSessionRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
		output.encodeStringElement(serialDesc, 0, self.sessionId);
		output.encodeStringElement(serialDesc, 1, self.title);
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof UpdateSessionRequest)) {
			return false;
		}
		UpdateSessionRequest that = (UpdateSessionRequest) other;
		if (!Intrinsics.areEqual(sessionId, that.sessionId)) {
			return false;
		}
		if (!Intrinsics.areEqual(title, that.title)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// Computed as sessionId.hashCode() * 31 + title.hashCode(), which is consistent with
		// equals.
		return sessionId.hashCode() * 31 + title.hashCode();
	}

	@Override
	public String toString() {
		return "UpdateSessionRequest(sessionId=" + sessionId + ", title=" + title + ")";
	}

	/**
	 * Use this constructor to build a request in code. Unlike the mask-taking constructor, it
	 * rejects null arguments up front.
	 */
	public UpdateSessionRequest(String sessionId, String title) {
		Intrinsics.checkNotNullParameter(sessionId, "sessionId");
		Intrinsics.checkNotNullParameter(title, "title");
		this.sessionId = sessionId;
		this.title = title;
	}

	public static final class Serializer implements GeneratedSerializer {
		/**
		 * This is initialized before the static block below because static initializers run in
		 * text order, so the descriptor receives a non-null serializer.
		 */
		public static final Serializer INSTANCE = new Serializer();
		private static final SerialDescriptor descriptor;
		public static final int SIZE;

		static {
			PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.left.side.data.UpdateSessionRequest", INSTANCE, 2);
			// false marks each key as required, which matches the bitmask check in the
			// constructor. Indices 0 and 1 follow the order of the addElement calls.
			serialDescriptor.addElement("session_id", false);
			serialDescriptor.addElement("title", false);
			descriptor = serialDescriptor;
			SIZE = 8;
		}

		@Override
		public final UpdateSessionRequest deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			SerialDescriptor desc = descriptor;
			CompositeDecoder composite = decoder.beginStructure(desc);
			String decodedSessionId;
			String decodedTitle;
			int seen;
			// Sequential decoding yields both elements in index order, so the mask is set to 3
			// directly.
			if (composite.decodeSequentially()) {
				decodedSessionId = composite.decodeStringElement(desc, 0);
				decodedTitle = composite.decodeStringElement(desc, 1);
				seen = 3;
			} else {
				boolean reading = true;
				seen = 0;
				decodedSessionId = null;
				decodedTitle = null;
				while (reading) {
					// -1 ends the loop, and an index other than 0 or 1 throws
					// UnknownFieldException. A missing key leaves its local null and its bit
					// clear, which the constructor then rejects.
					int index = composite.decodeElementIndex(desc);
					switch (index) {
						case -1:
							reading = false;
							break;
						case 0:
							decodedSessionId = composite.decodeStringElement(desc, 0);
							seen |= 1;
							break;
						case 1:
							decodedTitle = composite.decodeStringElement(desc, 1);
							seen |= 2;
							break;
						default:
							throw new UnknownFieldException(index);
					}
				}
			}
			composite.endStructure(desc);
			return new UpdateSessionRequest(seen, decodedSessionId, decodedTitle, null);
		}

		public final void serialize(Encoder encoder, UpdateSessionRequest value) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(value, "value");
			SerialDescriptor desc = descriptor;
			CompositeEncoder output = encoder.beginStructure(desc);
			UpdateSessionRequest.write(value, output, desc);
			output.endStructure(desc);
		}

		@Override
		public final KSerializer[] childSerializers() {
			KSerializer[] serializers = new KSerializer[2];
			// Both slots share the string serializer, in the same order as the descriptor's
			// elements.
			serializers[1] = serializers[0] = StringSerializer.INSTANCE;
			return serializers;
		}

		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}

		@Override
		public void serialize(Encoder encoder, Object value) {
			serialize(encoder, (UpdateSessionRequest) value);
		}

		@Override
		public KSerializer[] typeParametersSerializers() {
			return GeneratedSerializer.super.typeParametersSerializers();
		}
	}

	public static final class Companion {

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		public final KSerializer serializer() {
			return Serializer.INSTANCE;
		}

		public Companion() {
		}
	}
}
