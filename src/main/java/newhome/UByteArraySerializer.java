/*
 * Serializes unsigned byte arrays through kotlinx.serialization's primitive array base class,
 * which calls the size, builder and element hooks below. Each element is written or read as a
 * single byte through an inline element encoder or decoder for this serializer's descriptor, so a
 * format only sees plain bytes. A shared INSTANCE is provided.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import org.jetbrains.annotations.NotNull;
import kotlinx.serialization.internal.UByteArrayBuilder;

public final class UByteArraySerializer extends kotlinx.serialization.internal.PrimitiveArraySerializer implements KSerializer {
   @NotNull
   public static final UByteArraySerializer INSTANCE = new UByteArraySerializer();

   public UByteArraySerializer() {
      // The element descriptor comes from the built-in UByte serializer, and the base class builds
      // the array descriptor from it.
      super(BuiltinSerializersKt.serializer(kotlin.UByte.Companion));
   }

   @Override
   public void readElement(CompositeDecoder decoder, int index, Object builder, boolean checkIndex) {
      this.readElementInto(decoder, index, (UByteArrayBuilder)builder, checkIndex);
   }

   @Override
   public void serialize(CompositeEncoder encoder, Object value, int size) {
      this.writeElements(encoder, ((UByteArray)value).q(), size);
   }

   @NotNull
   public byte[] emptyArray() {
      return UByteArray.b(0);
   }

   @Override
   public int getSize(Object value) {
      return this.collectionSize(((UByteArray)value).q());
   }

   @Override
   public Object toBuilder(Object value) {
      return this.wrapBuilder(((UByteArray)value).q());
   }

   @Override
   public Object empty() {
      return UByteArray.a(this.emptyArray());
   }

   @NotNull
   public UByteArrayBuilder wrapBuilder(@NotNull byte[] $this$wrapBuilder) {
      Intrinsics.checkNotNullParameter($this$wrapBuilder, "$this$toBuilder");
      return new UByteArrayBuilder($this$wrapBuilder, null);
   }

   /**
    * Decodes the element at index as an inline byte through this serializer's descriptor and adds
    * it to the builder.
    */
   public void readElementInto(@NotNull CompositeDecoder decoder, int index, @NotNull UByteArrayBuilder builder, boolean checkIndex) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      Intrinsics.checkNotNullParameter(builder, "builder");
      builder.e(UByte.c(decoder.decodeInlineElement(this.getDescriptor(), index).decodeByte()));
   }

   /**
    * The third parameter is the element count. Elements 0 to index - 1 are written, each as an
    * inline byte element at its own position, so an index of 0 writes nothing.
    */
   public void writeElements(@NotNull CompositeEncoder encoder, @NotNull byte[] content, int index) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(content, "content");

      for(int i = 0; i < index; ++i) {
         encoder.encodeInlineElement(this.getDescriptor(), i).encodeByte(UByteArray.i(content, i));
      }

   }

   public int collectionSize(@NotNull byte[] $this$collectionSize) {
      Intrinsics.checkNotNullParameter($this$collectionSize, "$this$collectionSize");
      return UByteArray.k($this$collectionSize);
   }
}
