package newhome;

import io.ktor.http.Url;

/**
 * Writes a Url as its toString text and reads it back from that same string form.
 */
public final class UrlSerializer implements t87 {

   /** Notice: This object is calling [[toString]]  during serialization. */

    public static final UrlSerializer INSTANCE = new UrlSerializer();;
    public static final vvb descriptor = cwb.c("io.ktor.http.Url", ega.i.a);

    @Override
    public vvb getDescriptor() {
        return descriptor;
    }

    @Override
    public Url deserialize(r52 decoder) {


        return gne.e(decoder.decodeString());
    }

    @Override
    public void serialize(m24 encoder, Object value) {

        encode(encoder, (Url)value);
    }

    public void encode(m24 encoder, Url value) {


    encoder.encodeString(value.toString());
   }

}
