/*
 * Models a paged skill-list query: product, channel, role type, scope, optional category, page and
 * page size, with its own kotlinx.serialization serializer. The plain constructor rejects null
 * strings. The mask constructor, reached from SkillListRequestSerializer.deserialize, checks that
 * every required element was read and fills in the category default when it was not. encode wraps
 * writeSelf in beginStructure and endStructure, and writeSelf writes every element, except that
 * category is skipped while it holds its default. Element indexes 0–6 must stay aligned across the
 * descriptor, the decode switch, childSerializers and writeSelf.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(
      parameters = 1
)
public final class SkillListRequest {
   public final String product;
   public final String channel;
   public final String roleType;
   public final String scope;
   public final String category;
   public final int page;
   public final int pageSize;
   public static final SkillListRequest.SkillListCompanion Companion = new SkillListRequest.SkillListCompanion((DefaultConstructorMarker)null);

   // All fields except category (bit 0x10) are required
   public SkillListRequest(int seenMask, String product, String channel, String roleType, String scope, String category, int page, int pageSize, SerializationConstructorMarker serializationConstructorMarker) {
      // 0x6f is 111, the sum of bits 1, 2, 4, 8, 32 and 64, which covers every element except
      // category (16). Example: seenMask 95, with page missing, gives 95 & 111 = 79, which is not
      // 111, so a MissingFieldException naming the absent elements is thrown; the full mask 127
      // gives 111 and passes.
      if (111 != (seenMask & 0x6f)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 111, SkillListRequest.SkillListRequestSerializer.INSTANCE.getDescriptor());
      }
      // Assigned without null checks; values reached via deserialize are non-null because
      // decodeStringElement returns non-null strings and the mask check has passed.
      this.product = product;
      this.channel = channel;
      this.roleType = roleType;
      this.scope = scope;
      if ((seenMask & 0x10) == 0) {
         // Uses the same default that writeSelf leaves out, so a request whose category was
         // skipped on encode decodes back to an equal object.
         this.category = "";
      } else {
         this.category = category;
      }
      this.page = page;
      this.pageSize = pageSize;
   }

   /**
    * Used for requests built directly in code; any null string argument makes
    * checkNotNullParameter throw before a field is set.
    */
   public SkillListRequest(String product, String channel, String roleType, String scope, String category, int page, int pageSize) {
      super();
      Intrinsics.checkNotNullParameter(product, "product");
      Intrinsics.checkNotNullParameter(channel, "channel");
      Intrinsics.checkNotNullParameter(roleType, "roleType");
      Intrinsics.checkNotNullParameter(scope, "scope");
      Intrinsics.checkNotNullParameter(category, "category");
      this.product = product;
      this.channel = channel;
      this.roleType = roleType;
      this.scope = scope;
      this.category = category;
      this.page = page;
      this.pageSize = pageSize;
   }

   public static final void writeSelf(SkillListRequest self, CompositeEncoder output, SerialDescriptor serialDesc) {
      // The four required strings are always written, in index order.
      output.encodeStringElement(serialDesc, 0, self.product);
      output.encodeStringElement(serialDesc, 1, self.channel);
      output.encodeStringElement(serialDesc, 2, self.roleType);
      output.encodeStringElement(serialDesc, 3, self.scope);
      // category is skipped while equal to its default unless the format asks for defaults; the
      // mask constructor restores it on decode.
      if (output.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(self.category, "")) {
         output.encodeStringElement(serialDesc, 4, self.category);
      }

      // page and pageSize are required, so they are always written even when 0.
      output.encodeIntElement(serialDesc, 5, self.page);
      output.encodeIntElement(serialDesc, 6, self.pageSize);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof SkillListRequest)) {
         return false;
      }
      SkillListRequest that = (SkillListRequest)other;
      // All seven fields take part in equality, strings by content.
      if (!Intrinsics.areEqual(this.product, that.product)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.channel, that.channel)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.roleType, that.roleType)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.scope, that.scope)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.category, that.category)) {
         return false;
      }
      if (this.page != that.page) {
         return false;
      }
      return this.pageSize == that.pageSize;
   }

   @Override
   public int hashCode() {
      // Chains all seven fields with a factor of 31 and calls hashCode on each string directly,
      // relying on them being non-null.
      return (((((this.product.hashCode() * 31 + this.channel.hashCode()) * 31 + this.roleType.hashCode()) * 31 + this.scope.hashCode()) * 31 + this.category.hashCode())
            * 31 + Integer.hashCode(this.page)) * 31 + Integer.hashCode(this.pageSize);
   }

   @Override
   public String toString() {
      return "SkillListRequest(product=" + this.product + ", channel=" + this.channel + ", roleType=" + this.roleType + ", scope=" + this.scope + ", category="
            + this.category + ", page=" + this.page + ", pageSize=" + this.pageSize + ")";
   }

   public static final class SkillListCompanion {
      public SkillListCompanion() {
      }

      public final KSerializer serializer() {
         // Returns the shared serializer singleton for this type.
         return SkillListRequest.SkillListRequestSerializer.INSTANCE;
      }

      public SkillListCompanion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }

   public static final class SkillListRequestSerializer implements GeneratedSerializer {
      public static final SkillListRequest.SkillListRequestSerializer INSTANCE;
      private static final SerialDescriptor descriptor;
      public static final int stabilityBits = 8;

      @Override
      public void serialize(Encoder encoder, Object value) {
         encode(encoder, (SkillListRequest)value);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return GeneratedSerializer.super.typeParametersSerializers();
      }

      @Override
      public final SkillListRequest deserialize(Decoder decoder) {
         Intrinsics.checkNotNullParameter(decoder, "decoder");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         int seenMask = 0;
         String product = null;
         String channel = null;
         String roleType = null;
         String scope = null;
         String category = null;
         int page = 0;
         int pageSize = 0;
         // In sequential mode all seven elements, category included, are read in index order and
         // the mask becomes 127.
         if (composite.decodeSequentially()) {
            product = composite.decodeStringElement(descriptor, 0);
            channel = composite.decodeStringElement(descriptor, 1);
            roleType = composite.decodeStringElement(descriptor, 2);
            scope = composite.decodeStringElement(descriptor, 3);
            category = composite.decodeStringElement(descriptor, 4);
            page = composite.decodeIntElement(descriptor, 5);
            pageSize = composite.decodeIntElement(descriptor, 6);
            seenMask = 127;
         } else {
            boolean decoding = true;
            while(decoding) {
               // Otherwise indexes arrive in any order until -1; each case sets its bit, and an
               // index outside 0–6 throws UnknownFieldException.
               int index = composite.decodeElementIndex(descriptor);
               switch (index) {
                  case -1:
                     decoding = false;
                     break;
                  case 0:
                     product = composite.decodeStringElement(descriptor, 0);
                     seenMask |= 1;
                     break;
                  case 1:
                     channel = composite.decodeStringElement(descriptor, 1);
                     seenMask |= 2;
                     break;
                  case 2:
                     roleType = composite.decodeStringElement(descriptor, 2);
                     seenMask |= 4;
                     break;
                  case 3:
                     scope = composite.decodeStringElement(descriptor, 3);
                     seenMask |= 8;
                     break;
                  case 4:
                     category = composite.decodeStringElement(descriptor, 4);
                     seenMask |= 16;
                     break;
                  case 5:
                     page = composite.decodeIntElement(descriptor, 5);
                     seenMask |= 32;
                     break;
                  case 6:
                     pageSize = composite.decodeIntElement(descriptor, 6);
                     seenMask |= 64;
                     break;
                  default:
                     throw new UnknownFieldException(index);
               }
            }
         }

         composite.endStructure(descriptor);
         // The mask constructor performs the required-field check, so a request missing any
         // element except category fails there rather than here.
         return new SkillListRequest(seenMask, product, channel, roleType, scope, category, page, pageSize, (SerializationConstructorMarker)null);
      }

      public final void encode(Encoder encoder, SkillListRequest value) {
         Intrinsics.checkNotNullParameter(encoder, "encoder");
         Intrinsics.checkNotNullParameter(value, "value");
         SerialDescriptor descriptor = this.getDescriptor();
         CompositeEncoder output = encoder.beginStructure(descriptor);
         SkillListRequest.writeSelf(value, output, descriptor);
         output.endStructure(descriptor);
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Seven serializers in element order; none is nullable because every element is a
         // non-null String or an int.
         return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      static {
         INSTANCE = new SkillListRequest.SkillListRequestSerializer();
         // Declares seven elements with only category optional; the wire names role_type and
         // page_size differ from the field names roleType and pageSize.
         PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.edit.data.SkillListRequest", INSTANCE, 7);
         serialDescriptor.addElement("product", false);
         serialDescriptor.addElement("channel", false);
         serialDescriptor.addElement("role_type", false);
         serialDescriptor.addElement("scope", false);
         serialDescriptor.addElement("category", true);
         serialDescriptor.addElement("page", false);
         serialDescriptor.addElement("page_size", false);
         descriptor = serialDescriptor;
      }
   }
}
