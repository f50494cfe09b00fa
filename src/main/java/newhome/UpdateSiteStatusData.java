/*
 * Immutable API response model with six nullable fields, paired with a kotlinx.serialization
 * serializer that maps them to snake_case keys. Decoding fills locals and records in a bit mask
 * which elements appeared. The mask goes to the marker constructor, which leaves absent fields
 * null. Encoding goes through the static write, which leaves out null fields unless the encoder
 * asks for defaults. equals, hashCode and toString cover all six fields.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters = 1)
public final class UpdateSiteStatusData implements BaseApiResponse {
	/**
	 * Single companion instance through which callers reach the serializer.
	 */
	public static final Companion Companion = new Companion(null);
	public final String status;
	public final String versionId;
	public final String releaseId;
	public final String onlineUrl;
	public final Long updatedAt;
	public final Long acceptedAt;
	
	/**
	 * Serialization-only constructor. Bit values 1, 2, 4, 8, 16 and 32 in seen mark elements 0 to
	 * 5 as decoded, and a clear bit stores null even if an argument was passed. Example: seen 5
	 * (binary 101) keeps status and releaseId and nulls the other four.
	 */
	public UpdateSiteStatusData(int seen, String status, String versionId, String releaseId, String onlineUrl, Long updatedAt, Long acceptedAt, SerializationConstructorMarker marker) {
		if ((seen & 1) == 0) {
			this.status = null;
		} else {
			this.status = status;
		}
		if ((seen & 2) == 0) {
			this.versionId = null;
		} else {
			this.versionId = versionId;
		}
		if ((seen & 4) == 0) {
			this.releaseId = null;
		} else {
			this.releaseId = releaseId;
		}
		if ((seen & 8) == 0) {
			this.onlineUrl = null;
		} else {
			this.onlineUrl = onlineUrl;
		}
		if ((seen & 16) == 0) {
			this.updatedAt = null;
		} else {
			this.updatedAt = updatedAt;
		}
		if ((seen & 32) == 0) {
			this.acceptedAt = null;
		} else {
			this.acceptedAt = acceptedAt;
		}
    }
	
	/**
	 * An element is written when it is non-null or when shouldEncodeElementDefault asks for that
	 * index. Null is the default for all six, so a null field is otherwise left out. The indices 0
	 * to 5 must match the order of the descriptor's addElement calls.
	 */
	public static final void write(UpdateSiteStatusData value, CompositeEncoder output, SerialDescriptor serialDesc) {
		if (output.shouldEncodeElementDefault(serialDesc, 0) || value.status != null) {
			output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, value.status);
		}
		if (output.shouldEncodeElementDefault(serialDesc, 1) || value.versionId != null) {
			output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, value.versionId);
		}
		if (output.shouldEncodeElementDefault(serialDesc, 2) || value.releaseId != null) {
			output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, value.releaseId);
		}
		if (output.shouldEncodeElementDefault(serialDesc, 3) || value.onlineUrl != null) {
			output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, value.onlineUrl);
		}
		// The two timestamps use LongSerializer, while the first four elements use
		// StringSerializer.
		if (output.shouldEncodeElementDefault(serialDesc, 4) || value.updatedAt != null) {
			output.encodeNullableSerializableElement(serialDesc, 4, LongSerializer.INSTANCE, value.updatedAt);
		}
		if (output.shouldEncodeElementDefault(serialDesc, 5) || value.acceptedAt != null) {
			output.encodeNullableSerializableElement(serialDesc, 5, LongSerializer.INSTANCE, value.acceptedAt);
		}
	}
	
	/**
	 * Intrinsics.areEqual compares fields null-safely, so two nulls count as equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof UpdateSiteStatusData)) {
			return false;
		}
		UpdateSiteStatusData other = (UpdateSiteStatusData) o;
		if (!Intrinsics.areEqual(status, other.status)) {
			return false;
		}
		if (!Intrinsics.areEqual(versionId, other.versionId)) {
			return false;
		}
		if (!Intrinsics.areEqual(releaseId, other.releaseId)) {
			return false;
		}
		if (!Intrinsics.areEqual(onlineUrl, other.onlineUrl)) {
			return false;
		}
		if (!Intrinsics.areEqual(updatedAt, other.updatedAt)) {
			return false;
		}
		if (!Intrinsics.areEqual(acceptedAt, other.acceptedAt)) {
			return false;
		}
		return true;
	}
	
	/**
	 * Singleton serializer. Its descriptor is built once in the static block and shared by every
	 * call.
	 */
	public static final class Serializer implements GeneratedSerializer {
		private static final SerialDescriptor descriptor;
		public static final int $stable = 8;
		public static final Serializer INSTANCE = new Serializer();
		
		static {
			// Six elements, each added with optional true, so a missing key decodes without error
			// and the field ends up null. The order of these calls fixes the indices used by
			// write, deserialize and childSerializers.
			PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.webapp.data.UpdateSiteStatusData", INSTANCE, 6);
			serialDesc.addElement("status", true);
			serialDesc.addElement("version_id", true);
			serialDesc.addElement("release_id", true);
			serialDesc.addElement("online_url", true);
			serialDesc.addElement("updated_at", true);
			serialDesc.addElement("accepted_at", true);
			descriptor = serialDesc;
		}
		
		@Override
		public final UpdateSiteStatusData deserialize(Decoder decoder) {
			Intrinsics.checkNotNullParameter(decoder, "decoder");
			SerialDescriptor descriptor1 = descriptor;
			// Every element read happens between beginStructure and the matching endStructure on
			// the same descriptor.
			CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor1);
			String status = null;
			String versionId = null;
			String releaseId = null;
			String onlineUrl = null;
			Long updatedTime = null;
			Long acceptedAt = null;
			int decoded;
			// When the decoder reads elements in declaration order, all six are read by index and
			// the mask is set to 63 (1 + 2 + 4 + 8 + 16 + 32). The constructor therefore nulls no
			// field beyond what was decoded.
			if (compositeDecoder.decodeSequentially()) {
				StringSerializer stringSerializer = StringSerializer.INSTANCE;
				status = compositeDecoder.decodeNullableSerializableElement(descriptor1, 0, stringSerializer, null);
				versionId = compositeDecoder.decodeNullableSerializableElement(descriptor1, 1, stringSerializer, null);
				releaseId = compositeDecoder.decodeNullableSerializableElement(descriptor1, 2, stringSerializer, null);
				onlineUrl = compositeDecoder.decodeNullableSerializableElement(descriptor1, 3, stringSerializer, null);
				LongSerializer longSerializer = LongSerializer.INSTANCE;
				updatedTime = compositeDecoder.decodeNullableSerializableElement(descriptor1, 4, longSerializer, null);
				acceptedAt = compositeDecoder.decodeNullableSerializableElement(descriptor1, 5, longSerializer, null);
				decoded = 63;
			} else {
				boolean reading = true;
				decoded = 0;
				// Otherwise the decoder reports indices in any order until -1, which is
				// CompositeDecoder.DECODE_DONE. Each index ORs its bit into decoded.
				while (reading) {
					int index = compositeDecoder.decodeElementIndex(descriptor1);
					switch (index) {
						case -1:
							reading = false;
							break;
						case 0:
							// The value read so far is passed as previousValue, so a repeated key
							// is decoded with the earlier value available.
							status = compositeDecoder.decodeNullableSerializableElement(descriptor1, 0, StringSerializer.INSTANCE, status);
							decoded |= 1;
							break;
						case 1:
							versionId = compositeDecoder.decodeNullableSerializableElement(descriptor1, 1, StringSerializer.INSTANCE, versionId);
							decoded |= 2;
							break;
						case 2:
							releaseId = compositeDecoder.decodeNullableSerializableElement(descriptor1, 2, StringSerializer.INSTANCE, releaseId);
							decoded |= 4;
							break;
						case 3:
							onlineUrl = compositeDecoder.decodeNullableSerializableElement(descriptor1, 3, StringSerializer.INSTANCE, onlineUrl);
							decoded |= 8;
							break;
						case 4:
							updatedTime = compositeDecoder.decodeNullableSerializableElement(descriptor1, 4, LongSerializer.INSTANCE, updatedTime);
							decoded |= 16;
							break;
						case 5:
							acceptedAt = compositeDecoder.decodeNullableSerializableElement(descriptor1, 5, LongSerializer.INSTANCE, acceptedAt);
							decoded |= 32;
							break;
						default:
							// Any index outside 0 to 5 ends decoding with UnknownFieldException.
							throw new UnknownFieldException(index);
					}
				}
			}
			compositeDecoder.endStructure(descriptor1);
			// Example: input holding only status and updated_at gives decoded 1 | 16 = 17, so the
			// other four fields are null.
			return new UpdateSiteStatusData(decoded, status, versionId, releaseId, onlineUrl, updatedTime, acceptedAt, null);
		}
		
		/**
		 * Checks both arguments for null, then wraps write in beginStructure and endStructure on
		 * the shared descriptor.
		 */
		public final void encode(Encoder encoder, UpdateSiteStatusData value) {
			Intrinsics.checkNotNullParameter(encoder, "encoder");
			Intrinsics.checkNotNullParameter(value, "value");
			SerialDescriptor descriptor1 = descriptor;
			CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor1);
			UpdateSiteStatusData.write(value, compositeEncoder, descriptor1);
			compositeEncoder.endStructure(descriptor1);
		}


		/**
		 * One nullable serializer per element, in descriptor order: four strings, then two longs.
		 */
		@Override
		public final KSerializer[] childSerializers() {
			StringSerializer stringSerializer = StringSerializer.INSTANCE;
			return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE)};
		}
		
		@Override
		public final SerialDescriptor getDescriptor() {
			return descriptor;
		}
		
		/**
		 * The unchecked cast throws ClassCastException for any value that is not this model.
		 */
		@Override
		public void serialize(Encoder encoder, Object value) {
			encode(encoder, (UpdateSiteStatusData) value);
		}
		
		/**
		 * Uses the interface default, as this type has no type parameters.
		 */
		@Override
		public KSerializer[] typeParametersSerializers() {
			return GeneratedSerializer.super.typeParametersSerializers();
		}
	}
	
	public final Long getAcceptedAt() {
		return this.acceptedAt;
	}
	
	public final String getOnlineUrl() {
		return this.onlineUrl;
	}
	
	public final String getReleaseId() {
		return this.releaseId;
	}
	
	public final String getStatus() {
		return this.status;
	}
	
	public final Long getUpdatedAt() {
		return this.updatedAt;
	}
	
	public final String getVersionId() {
		return this.versionId;
	}
	
	/**
	 * Each step adds a field's hash (0 for null) and multiplies by 31; the last field is added
	 * without a multiply. Example: all six null give 0.
	 */
	@Override
	public int hashCode() {
		String status = this.status;
		int hashWithStatus = (status == null ? 0 : status.hashCode()) * 31;
		String versionId = this.versionId;
		int hashWithVersionId = (hashWithStatus + (versionId == null ? 0 : versionId.hashCode())) * 31;
		String releaseId = this.releaseId;
		int hashWithReleaseId = (hashWithVersionId + (releaseId == null ? 0 : releaseId.hashCode())) * 31;
		String onlineUrl = this.onlineUrl;
		int hashWithOnlineUrl = (hashWithReleaseId + (onlineUrl == null ? 0 : onlineUrl.hashCode())) * 31;
		Long updatedAt = this.updatedAt;
		int hashWithUpdatedAt = (hashWithOnlineUrl + (updatedAt == null ? 0 : updatedAt.hashCode())) * 31;
		Long acceptedAt = this.acceptedAt;
		return hashWithUpdatedAt + (acceptedAt == null ? 0 : acceptedAt.hashCode());
	}
	
	@Override
	public String toString() {
		String status = this.status;
		String versionId = this.versionId;
		String releaseId = this.releaseId;
		String onlineUrl = this.onlineUrl;
		Long updatedAt = this.updatedAt;
		Long acceptedAt = this.acceptedAt;
		return "UpdateSiteStatusData(status=" + status + ", versionId=" + versionId + ", releaseId=" + releaseId + ", onlineUrl=" + onlineUrl + ", updatedAt=" + updatedAt + ", acceptedAt=" + acceptedAt + ")";
	}
	
	public static final class Companion {
		
		/**
		 * Marker-taking constructor that only delegates to the no-argument one.
		 */
		public Companion(DefaultConstructorMarker marker) {
			this();
		}
		
		/**
		 * Always returns the same Serializer.INSTANCE.
		 */
		public final KSerializer serializer() {
			return UpdateSiteStatusData.Serializer.INSTANCE;
		}
		
		public Companion() {}
	}
}
