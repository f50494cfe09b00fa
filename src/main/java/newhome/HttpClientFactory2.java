/*
 * Creates a Ktor HttpClient on the OkHttp engine, configured by the caller-supplied block.
 */
package newhome;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientKt;
import io.ktor.client.engine.okhttp.OkHttp;
import kotlin.jvm.functions.Function1;

public abstract class HttpClientFactory2 {
    public static final HttpClient createHttpClient(Function1 block) {
        return HttpClientKt.HttpClient(OkHttp.INSTANCE, block);
    }
}
