package newhome;

import io.ktor.client.HttpClient;

/**
 * Factory for a Ktor HttpClient; block is passed through unchanged.
 */
public abstract class HttpClientFactory2 {
    public static final HttpClient createHttpClient(nk5 block) {
        return ye6.b(nj9.a, block);
    }
}
