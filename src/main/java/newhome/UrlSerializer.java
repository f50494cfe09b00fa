/*
 * Lets kotlinx.serialization read and write a ktor Url as a plain string. serialize writes
 * value.toString(), and deserialize parses the decoded string back through the Url factory. The
 * descriptor declares a STRING primitive named io.ktor.http.Url.
 */
package newhome;

import io.ktor.http.Url;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UrlSerializer implements KSerializer {

   /** Notice: This object is calling [[toString]]  during serialization. */

    public static final UrlSerializer INSTANCE = new UrlSerializer();;
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("io.ktor.http.Url", kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Url deserialize(Decoder decoder) {


        return io.ktor.http.URLUtilsKt.Url(decoder.decodeString());
    }

    @Override
    public void serialize(Encoder encoder, Object value) {

        encode(encoder, (Url)value);
    }

    public void encode(Encoder encoder, Url value) {


    encoder.encodeString(value.toString());
   }

}
