/*
 * Describes one item of rich input content and converts it to and from a kotlinx.serialization
 * format through the nested Serializer singleton. The item has a required type string, twelve
 * optional strings and an optional nested RichInputData. Decoding reads elements into locals and
 * ORs one bit per element index into a presence mask. It then passes the mask and the values to
 * the mask-taking constructor, which throws when bit 0 (type) is clear and stores null for every
 * other absent element. Encoding runs through writeSelf, which always writes type and writes every
 * other element only when it is non-null or the format asks for defaults.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
@StabilityInferred(parameters=1)
public final class RichInputContentItem {
  /**
   * Never null on an object built from decoded input, because the constructor rejects a missing
   * type and decodeStringElement returns a non-null string; hashCode relies on this.
   */
  public final String type;
  public final String text;
  public final String name;
  public final String id;
  public final String scope;
  public final String displayName;
  public final String creatorUk;
  public final String subType;
  public final String md5;
  public final String fileId;
  public final String sheetRange;
  public final String fileName;
  public final String chatImage;
  /**
   * Nested structure handled by RichInputData.Serializer; null when the element was absent.
   */
  public final RichInputData data;

  // Bit k of the mask tells whether element k was present in the decoded input; "type" is required.
  public RichInputContentItem(int seen, String type, String text, String name, String id, String scope, String displayName, String creatorUk, String subType, String md5, String fileId, String sheetRange, String fileName, String chatImage, RichInputData richInputData, SerializationConstructorMarker marker)
  {
    // Example: seen = 0x2 (only text present) has bit 0 clear, so throwMissingFieldException is
    // called with the mask, the required-bits value 1 and the descriptor, and it raises
    // MissingFieldException before any field is assigned.
    if (1 != (seen & 0x1)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 1, Serializer.INSTANCE.getDescriptor());
    }
    this.type = type;

    // The remaining bits follow one pattern, bit k for element k, from 0x2 for text up to 0x2000
    // for data; a clear bit stores null whatever argument was passed.
    if ((seen & 0x2) == 0) this.text = null; else {
      this.text = text;
    }
    if ((seen & 0x4) == 0) this.name = null; else {
      this.name = name;
    }
    if ((seen & 0x8) == 0) this.id = null; else {
      this.id = id;
    }
    if ((seen & 0x10) == 0) this.scope = null; else {
      this.scope = scope;
    }
    if ((seen & 0x20) == 0) this.displayName = null; else {
      this.displayName = displayName;
    }
    if ((seen & 0x40) == 0) this.creatorUk = null; else {
      this.creatorUk = creatorUk;
    }
    if ((seen & 0x80) == 0) this.subType = null; else {
      this.subType = subType;
    }
    if ((seen & 0x100) == 0) this.md5 = null; else {
      this.md5 = md5;
    }
    if ((seen & 0x200) == 0) this.fileId = null; else {
      this.fileId = fileId;
    }
    if ((seen & 0x400) == 0) this.sheetRange = null; else {
      this.sheetRange = sheetRange;
    }
    if ((seen & 0x800) == 0) this.fileName = null; else {
      this.fileName = fileName;
    }
    if ((seen & 0x1000) == 0) this.chatImage = null; else {
      this.chatImage = chatImage;
    }
    if ((seen & 0x2000) == 0) this.data = null; else
      this.data = richInputData;
  }

  public static final class Serializer
    implements GeneratedSerializer
  {
    public static final Serializer INSTANCE = new Serializer();
    private static final SerialDescriptor descriptor;

    static {
      // The position of each addElement call is the element index used by decoding, encoding,
      // writeSelf and the presence mask, so adding, removing or reordering an element means
      // changing all of them together.
      PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("cn.evterel.app.feature.edit.bootsequence.RichInputContentItem", INSTANCE, 14);
      // false makes type the only required element; every later element is marked optional (true).
      builder.addElement("type", false);
      builder.addElement("text", true);
      builder.addElement("name", true);
      builder.addElement("id", true);
      builder.addElement("scope", true);
      builder.addElement("displayName", true);
      builder.addElement("creatorUk", true);
      builder.addElement("subType", true);
      builder.addElement("md5", true);
      builder.addElement("fileId", true);
      builder.addElement("sheetRange", true);
      builder.addElement("fileName", true);
      builder.addElement("chatImage", true);
      builder.addElement("data", true);
      descriptor = builder;
    }

    @Override
    public final SerialDescriptor getDescriptor() { return descriptor; }

    @Override
    public final RichInputContentItem deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor serialDesc = descriptor;
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      RichInputData data = null;
      int seen;
      String type;
      String text;
      String name;
      String id;
      String scope;
      String displayName;
      String creatorUk;
      String subType;
      String md5;
      String fileId;
      String sheetRange;
      String fileName;
      String chatImage;
      // In sequential mode every element is read in index order and counted as present, so no
      // per-element bits are collected.
      if (input.decodeSequentially()) {
        type = input.decodeStringElement(serialDesc, 0);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        text = input.decodeNullableSerializableElement(serialDesc, 1, stringSerializer, null);
        name = input.decodeNullableSerializableElement(serialDesc, 2, stringSerializer, null);
        id = input.decodeNullableSerializableElement(serialDesc, 3, stringSerializer, null);
        scope = input.decodeNullableSerializableElement(serialDesc, 4, stringSerializer, null);
        displayName = input.decodeNullableSerializableElement(serialDesc, 5, stringSerializer, null);
        creatorUk = input.decodeNullableSerializableElement(serialDesc, 6, stringSerializer, null);
        subType = input.decodeNullableSerializableElement(serialDesc, 7, stringSerializer, null);
        md5 = input.decodeNullableSerializableElement(serialDesc, 8, stringSerializer, null);
        fileId = input.decodeNullableSerializableElement(serialDesc, 9, stringSerializer, null);
        sheetRange = input.decodeNullableSerializableElement(serialDesc, 10, stringSerializer, null);
        fileName = input.decodeNullableSerializableElement(serialDesc, 11, stringSerializer, null);
        chatImage = input.decodeNullableSerializableElement(serialDesc, 12, stringSerializer, null);
        data = input.decodeNullableSerializableElement(serialDesc, 13, RichInputData.Serializer.INSTANCE, null);
        // 16383 is 0x3FFF, bits 0 through 13, one bit for each of the fourteen elements.
        seen = 16383;
      } else {
        boolean reading = true;
        int seenInLoop = 0;
        // The locals start null so an element that never appears stays null; the constructor
        // decides presence from the mask, not from these values.
        type = null; text = null; name = null; id = null; scope = null; displayName = null; creatorUk = null;
        subType = null; md5 = null; fileId = null; sheetRange = null; fileName = null; chatImage = null;
        while (reading) {
          // Gives the index of the next element present in the input, in the order the input lists
          // them, or -1 at the end of the structure.
          int index = input.decodeElementIndex(serialDesc);
          switch (index) {
            case -1:
              reading = false;
              break;
            case 0:
              // Read with no previous value, so a second type key simply overwrites the first.
              type = input.decodeStringElement(serialDesc, 0);
              seenInLoop |= 1;
              break;
            case 1:
              // The current local is passed as the previous value, so a repeated key decodes
              // against what was already read; the matching bit is set either way.
              text = input.decodeNullableSerializableElement(
                      serialDesc, 1, StringSerializer.INSTANCE, text);
              seenInLoop |= 2;
              break;
            case 2:
              name = input.decodeNullableSerializableElement(
                      serialDesc, 2, StringSerializer.INSTANCE, name);
              seenInLoop |= 4;
              break;
            case 3:
              id = input.decodeNullableSerializableElement(
                      serialDesc, 3, StringSerializer.INSTANCE, id);
              seenInLoop |= 8;
              break;
            case 4:
              scope = input.decodeNullableSerializableElement(
                      serialDesc, 4, StringSerializer.INSTANCE, scope);
              seenInLoop |= 16;
              break;
            case 5:
              displayName = input.decodeNullableSerializableElement(
                      serialDesc, 5, StringSerializer.INSTANCE, displayName);
              seenInLoop |= 32;
              break;
            case 6:
              creatorUk = input.decodeNullableSerializableElement(
                      serialDesc, 6, StringSerializer.INSTANCE, creatorUk);
              seenInLoop |= 64;
              break;
            case 7:
              subType = input.decodeNullableSerializableElement(
                      serialDesc, 7, StringSerializer.INSTANCE, subType);
              seenInLoop |= 128;
              break;
            case 8:
              md5 = input.decodeNullableSerializableElement(
                      serialDesc, 8, StringSerializer.INSTANCE, md5);
              seenInLoop |= 256;
              break;
            case 9:
              fileId = input.decodeNullableSerializableElement(
                      serialDesc, 9, StringSerializer.INSTANCE, fileId);
              seenInLoop |= 512;
              break;
            case 10:
              sheetRange = input.decodeNullableSerializableElement(
                      serialDesc, 10, StringSerializer.INSTANCE, sheetRange);
              seenInLoop |= 1024;
              break;
            case 11:
              fileName = input.decodeNullableSerializableElement(
                      serialDesc, 11, StringSerializer.INSTANCE, fileName);
              seenInLoop |= 2048;
              break;
            case 12:
              chatImage = input.decodeNullableSerializableElement(
                      serialDesc, 12, StringSerializer.INSTANCE, chatImage);
              seenInLoop |= 4096;
              break;
            case 13:
              // Bit 13 (8192) is the highest, so an input carrying all fourteen elements leaves
              // seenInLoop at 16383, the same mask as sequential mode.
              data = input.decodeNullableSerializableElement(
                      serialDesc, 13, RichInputData.Serializer.INSTANCE, data);
              seenInLoop |= 8192;
              break;
            default:
              // An index outside 0..13 cannot map to this descriptor, so decoding stops with
              // UnknownFieldException instead of dropping the value.
              throw new UnknownFieldException(index);
          }
        }
        seen = seenInLoop;
      }
      // The structure is closed before construction, so a missing type is reported only after the
      // whole input has been consumed.
      input.endStructure(serialDesc);
      return new RichInputContentItem(seen, type, text, name, id, scope, displayName, creatorUk, subType, md5, fileId, sheetRange, fileName, chatImage, data, null);
    }

    public final void	serialize(Encoder encoder, RichInputContentItem value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor serialDesc = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      // writeSelf writes all elements between beginStructure and endStructure, keeping the begin
      // and end calls paired.
      RichInputContentItem.writeSelf(value, output, serialDesc);
      output.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] childSerializers() {
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      // The order must match the descriptor indices: a plain StringSerializer for the required
      // type at index 0, then nullable wrappers for indices 1 to 13.
      return new KSerializer[] { stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(RichInputData.Serializer.INSTANCE) };
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      // Untyped entry point required by the serializer interface; a value of any other class fails
      // the cast with ClassCastException.
      serialize(encoder, (RichInputContentItem)value);
    }
    public static final int stable = 8;
    @Override
    public KSerializer[] typeParametersSerializers()
    {
      return GeneratedSerializer.super.typeParametersSerializers();
    }
  }

  public static final class Companion
  {
    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final KSerializer serializer()
    {
      return Serializer.INSTANCE;
    }

    public Companion() {
    }
  }

  public static final Companion Companion = new Companion(null);

  public final String getType() { return this.type; }

  public final String getText() { return this.text; }

  public final String getName() { return this.name; }

  public final String getDisplayName() { return this.displayName; }

  public final String getFileId() { return this.fileId; }

  public final String getSheetRange() { return this.sheetRange; }

  public final String getFileName() { return this.fileName; }

  public final String getId() { return this.id; }

  public final RichInputData getData() { return this.data; }

  public static final void writeSelf(RichInputContentItem self, CompositeEncoder output, SerialDescriptor serialDesc) {
    // type is written unconditionally with no default check, matching its required flag in the
    // descriptor.
    output.encodeStringElement(serialDesc, 0, self.type);

    // Example: an item with only type and fileId set, encoded by a format that does not encode
    // defaults, writes just those two elements; decoding that output yields seen = 0x201 (bit 0
    // plus bit 9) with every other field null.
    if ((output.shouldEncodeElementDefault(serialDesc, 1)) || (self.text != null))
      output.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, self.text);
    if ((output.shouldEncodeElementDefault(serialDesc, 2)) || (self.name != null))
      output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, self.name);
    if ((output.shouldEncodeElementDefault(serialDesc, 3)) || (self.id != null))
      output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, self.id);
    if ((output.shouldEncodeElementDefault(serialDesc, 4)) || (self.scope != null))
      output.encodeNullableSerializableElement(serialDesc, 4, StringSerializer.INSTANCE, self.scope);
    if ((output.shouldEncodeElementDefault(serialDesc, 5)) || (self.displayName != null))
      output.encodeNullableSerializableElement(serialDesc, 5, StringSerializer.INSTANCE, self.displayName);
    if ((output.shouldEncodeElementDefault(serialDesc, 6)) || (self.creatorUk != null))
      output.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, self.creatorUk);
    if ((output.shouldEncodeElementDefault(serialDesc, 7)) || (self.subType != null))
      output.encodeNullableSerializableElement(serialDesc, 7, StringSerializer.INSTANCE, self.subType);
    if ((output.shouldEncodeElementDefault(serialDesc, 8)) || (self.md5 != null))
      output.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, self.md5);
    if ((output.shouldEncodeElementDefault(serialDesc, 9)) || (self.fileId != null))
      output.encodeNullableSerializableElement(serialDesc, 9, StringSerializer.INSTANCE, self.fileId);
    if ((output.shouldEncodeElementDefault(serialDesc, 10)) || (self.sheetRange != null))
      output.encodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, self.sheetRange);
    if ((output.shouldEncodeElementDefault(serialDesc, 11)) || (self.fileName != null))
      output.encodeNullableSerializableElement(serialDesc, 11, StringSerializer.INSTANCE, self.fileName);
    if ((output.shouldEncodeElementDefault(serialDesc, 12)) || (self.chatImage != null))
      output.encodeNullableSerializableElement(serialDesc, 12, StringSerializer.INSTANCE, self.chatImage);
    // data follows the same rule, and a non-null value is written through
    // RichInputData.Serializer.
    if ((output.shouldEncodeElementDefault(serialDesc, 13)) || (self.data != null))
      output.encodeNullableSerializableElement(serialDesc, 13, RichInputData.Serializer.INSTANCE, self.data);
  }

  @Override
  public boolean equals(Object other)
  {
    if (this == other) return true;
    if (!(other instanceof RichInputContentItem)) { return false; }
    RichInputContentItem that = (RichInputContentItem)other;
    // Intrinsics.areEqual accepts nulls, so two items that both lack a field compare equal on it.
    if (!Intrinsics.areEqual(this.type, that.type)) return false;
    if (!Intrinsics.areEqual(this.text, that.text)) return false;
    if (!Intrinsics.areEqual(this.name, that.name)) return false;
    if (!Intrinsics.areEqual(this.id, that.id)) return false;
    if (!Intrinsics.areEqual(this.scope, that.scope)) return false;
    if (!Intrinsics.areEqual(this.displayName, that.displayName)) return false;
    if (!Intrinsics.areEqual(this.creatorUk, that.creatorUk)) return false;
    if (!Intrinsics.areEqual(this.subType, that.subType)) return false;
    if (!Intrinsics.areEqual(this.md5, that.md5)) return false;
    if (!Intrinsics.areEqual(this.fileId, that.fileId)) return false;
    if (!Intrinsics.areEqual(this.sheetRange, that.sheetRange)) return false;
    if (!Intrinsics.areEqual(this.fileName, that.fileName)) return false;
    if (!Intrinsics.areEqual(this.chatImage, that.chatImage)) return false;
    if (!Intrinsics.areEqual(this.data, that.data)) return false;
    return true;
  }

  @Override
  public int hashCode()
  {
    // type is hashed directly without a null check, relying on it being non-null.
    int result = this.type.hashCode();
    result *= 31;

    String str = this.text;
    // Each step adds the field's hash (0 for null) and multiplies by 31. Example: with type hash h
    // and every optional field null, the result is h·31^13 in int arithmetic, with overflow
    // wrapping silently.
    result = (result + (str == null ? 0 : str.hashCode())) * 31;
    str = this.name;
    result = (result + (str == null ? 0 : str.hashCode())) * 31;
    str = this.id;
    result = (result + (str == null ? 0 : str.hashCode())) * 31;
    str = this.scope;
    result = (result + (str == null ? 0 : str.hashCode())) * 31;
    str = this.displayName;
    result = (result + (str == null ? 0 : str.hashCode())) * 31;
    str = this.creatorUk;
    result = (result + (str == null ? 0 : str.hashCode())) * 31;
    str = this.subType;
    result = (result + (str == null ? 0 : str.hashCode())) * 31;
    str = this.md5;
    result = (result + (str == null ? 0 : str.hashCode())) * 31;
    str = this.fileId;
    result = (result + (str == null ? 0 : str.hashCode())) * 31;
    str = this.sheetRange;
    result = (result + (str == null ? 0 : str.hashCode())) * 31;
    str = this.fileName;
    result = (result + (str == null ? 0 : str.hashCode())) * 31;
    str = this.chatImage;
    result = (result + (str == null ? 0 : str.hashCode())) * 31;
    RichInputData richInputData = this.data;
    // The last field, data, is added without a further multiply, completing the 31-based
    // combination over all fourteen fields.
    return result + (richInputData == null ? 0 : richInputData.hashCode());
  }

  @Override
  public String toString()
  {
    // Labels and order follow the descriptor's element order, and the nested data prints through
    // its own toString.
    return "RichInputContentItem(type=" + this.type + ", text=" + this.text + ", name=" + this.name + ", id=" + this.id + ", scope=" + this.scope + ", displayName=" + this.displayName + ", creatorUk=" + this.creatorUk + ", subType=" + this.subType + ", md5=" + this.md5 + ", fileId=" + this.fileId + ", sheetRange=" + this.sheetRange + ", fileName=" + this.fileName + ", chatImage=" + this.chatImage + ", data=" + this.data + ')';
  }
}
