/*
 * Registers a kotlinx.serialization StringFormat as the ktor content-negotiation converter for one
 * content type, so bodies of that type are encoded and decoded with that format.
 */
package newhome;

import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig;
import io.ktor.http.ContentType;
import io.ktor.serialization.kotlinx.KotlinxSerializationConverter;
import kotlin.jvm.internal.Intrinsics;

public abstract class KotlinxSerializationKt {
    public static final void serialization(ContentNegotiationConfig contentNegotiationConfig, ContentType contentType, kotlinx.serialization.StringFormat format) {
        Intrinsics.checkNotNullParameter(contentNegotiationConfig, "<this>");
        Intrinsics.checkNotNullParameter(contentType, "contentType");
        Intrinsics.checkNotNullParameter(format, "format");
        // The last argument is the converter's configuration block; it sets nothing, so the
        // converter keeps its defaults.
        contentNegotiationConfig.register(contentType, new KotlinxSerializationConverter(format), converter -> kotlin.Unit.INSTANCE);
    }
}
