package newhome;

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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Request body for one page of the skill list. All seven elements are required on decode. scope
 * may be null, but its key must still be present.
 */
@Serializable
public final class SkillListRequest {
  public final String product;
  public final String channel;
  public final String scope;
  public final String roleType;
  public final String category;
  public final int page;
  public final int pageSize;

  public static final Companion Companion = new Companion(null);

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    public final KSerializer serializer() {
      return SkillListRequestSerializer.INSTANCE;
    }
  }

  public static final class SkillListRequestSerializer implements GeneratedSerializer {
    public static final SkillListRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;
    public static final int STABILITY_BITS;

    static {
      SkillListRequestSerializer skillListRequestSerializer = new SkillListRequestSerializer();
      INSTANCE = skillListRequestSerializer;
      // The order of addElement fixes the element indices used by encode, deserialize and
      // childSerializers. Wire names are snake case for role_type and page_size, and false marks
      // each element as not optional.
      PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.expertskill.data.SkillListRequest", skillListRequestSerializer, 7);
      pluginGeneratedSerialDescriptor.addElement("product", false);
      pluginGeneratedSerialDescriptor.addElement("channel", false);
      pluginGeneratedSerialDescriptor.addElement("scope", false);
      pluginGeneratedSerialDescriptor.addElement("role_type", false);
      pluginGeneratedSerialDescriptor.addElement("category", false);
      pluginGeneratedSerialDescriptor.addElement("page", false);
      pluginGeneratedSerialDescriptor.addElement("page_size", false);
      descriptor = pluginGeneratedSerialDescriptor;
      STABILITY_BITS = 8;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
      encode(encoder, (SkillListRequest) obj);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return GeneratedSerializer.super.typeParametersSerializers();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    public final void encode(Encoder encoder, SkillListRequest value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor serialDescriptor = getDescriptor();
      CompositeEncoder structure = encoder.beginStructure(serialDescriptor);
      SkillListRequest.write$Self(value, structure, serialDescriptor);
      structure.endStructure(serialDescriptor);
    }

    @Override
    public final SkillListRequest deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor serialDescriptor = getDescriptor();
      CompositeDecoder structure = decoder.beginStructure(serialDescriptor);
      String product;
      String channel;
      String scope;
      String roleType;
      String category;
      int page;
      int pageSize;
      // Bit n is set once element n has been read.
      int mask;
      // In sequential mode every element is read in index order, and all seven are marked present
      // (127 is binary 1111111).
      if (structure.decodeSequentially()) {
        product = structure.decodeStringElement(serialDescriptor, 0);
        channel = structure.decodeStringElement(serialDescriptor, 1);
        scope = (String) structure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
        roleType = structure.decodeStringElement(serialDescriptor, 3);
        category = structure.decodeStringElement(serialDescriptor, 4);
        page = structure.decodeIntElement(serialDescriptor, 5);
        pageSize = structure.decodeIntElement(serialDescriptor, 6);
        mask = 127;
      } else {
        product = null;
        channel = null;
        scope = null;
        roleType = null;
        category = null;
        page = 0;
        pageSize = 0;
        mask = 0;
        boolean reading = true;
        // Otherwise elements can arrive in any order. -1 ends the structure, and an index outside
        // 0..6 throws UnknownFieldException.
        while (reading) {
          int decodeElementIndex = structure.decodeElementIndex(serialDescriptor);
          switch (decodeElementIndex) {
            case -1:
              reading = false;
              continue;
            case 0:
              product = structure.decodeStringElement(serialDescriptor, 0);
              mask |= 1;
              continue;
            case 1:
              channel = structure.decodeStringElement(serialDescriptor, 1);
              mask |= 2;
              continue;
            case 2:
              // The earlier scope is passed as the previous value. A repeated key overwrites it.
              scope = (String) structure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, scope);
              mask |= 4;
              continue;
            case 3:
              roleType = structure.decodeStringElement(serialDescriptor, 3);
              mask |= 8;
              continue;
            case 4:
              category = structure.decodeStringElement(serialDescriptor, 4);
              mask |= 16;
              continue;
            case 5:
              page = structure.decodeIntElement(serialDescriptor, 5);
              mask |= 32;
              continue;
            case 6:
              pageSize = structure.decodeIntElement(serialDescriptor, 6);
              mask |= 64;
              continue;
            default:
              throw new UnknownFieldException(decodeElementIndex);
          }
        }
      }
      structure.endStructure(serialDescriptor);
      // The mask constructor throws if any bit is clear, so an absent field never turns into a
      // null or 0 field.
      return new SkillListRequest(mask, product, channel, scope, roleType, category, page, pageSize, null);
    }

    @Override
    public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // The order must match the element indices. Only scope is nullable.
      return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }
  }

  /**
   * Constructor for app code. scope is the only argument that may be null. page and pageSize are
   * stored without range checks.
   */
  public SkillListRequest(String product, String channel, String str, String roleType, String category, int i, int i2) {
    Intrinsics.checkNotNullParameter(product, "product");
    Intrinsics.checkNotNullParameter(channel, "channel");
    Intrinsics.checkNotNullParameter(roleType, "roleType");
    Intrinsics.checkNotNullParameter(category, "category");
    this.product = product;
    this.channel = channel;
    this.scope = str;
    this.roleType = roleType;
    this.category = category;
    this.page = i;
    this.pageSize = i2;
  }

  /**
   * Used by deserialize: bit n of i is set when element n was read. Example: a body without
   * page_size gives i = 63, and 63 & 127 != 127, so it throws.
   */
  public SkillListRequest(int i, String str, String str2, String str3, String str4, String str5, int i2, int i3, Constructor constructorVar) {
    // All seven elements are required.
    if (127 != (i & 127)) {
      PluginExceptionsKt.throwMissingFieldException(i, 127, SkillListRequestSerializer.INSTANCE.getDescriptor());
    }
    this.product = str;
    this.channel = str2;
    this.scope = str3;
    this.roleType = str4;
    this.category = str5;
    this.page = i2;
    this.pageSize = i3;
  }

  /**
   * Writes all seven elements in descriptor order, including a null scope, so the output always
   * carries every key.
   */
  public static final void write$Self(SkillListRequest skillListRequest, CompositeEncoder compositeEncoder2, SerialDescriptor structureDescriptor) {
    compositeEncoder2.encodeStringElement(structureDescriptor, 0, skillListRequest.product);
    compositeEncoder2.encodeStringElement(structureDescriptor, 1, skillListRequest.channel);
    compositeEncoder2.encodeNullableSerializableElement(structureDescriptor, 2, StringSerializer.INSTANCE, skillListRequest.scope);
    compositeEncoder2.encodeStringElement(structureDescriptor, 3, skillListRequest.roleType);
    compositeEncoder2.encodeStringElement(structureDescriptor, 4, skillListRequest.category);
    compositeEncoder2.encodeIntElement(structureDescriptor, 5, skillListRequest.page);
    compositeEncoder2.encodeIntElement(structureDescriptor, 6, skillListRequest.pageSize);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SkillListRequest)) {
      return false;
    }
    SkillListRequest skillListRequest = (SkillListRequest) obj;
    if (!Intrinsics.areEqual(this.product, skillListRequest.product) || !Intrinsics.areEqual(this.channel, skillListRequest.channel) || !Intrinsics.areEqual(this.scope, skillListRequest.scope) || !Intrinsics.areEqual(this.roleType, skillListRequest.roleType) || !Intrinsics.areEqual(this.category, skillListRequest.category) || this.page != skillListRequest.page || this.pageSize != skillListRequest.pageSize) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // A null scope adds 0. Keep this in step with equals when adding fields.
    int hashCode = ((this.product.hashCode() * 31) + this.channel.hashCode()) * 31;
    String str = this.scope;
    return ((((((((hashCode + (str == null ? 0 : str.hashCode())) * 31) + this.roleType.hashCode()) * 31) + this.category.hashCode()) * 31) + Integer.hashCode(this.page)) * 31) + Integer.hashCode(this.pageSize);
  }

  @Override
  public String toString() {
    return "SkillListRequest(product=" + this.product + ", channel=" + this.channel + ", scope=" + this.scope + ", roleType=" + this.roleType + ", category=" + this.category + ", page=" + this.page + ", pageSize=" + this.pageSize + ')';
  }
}
