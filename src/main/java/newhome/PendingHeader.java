package newhome;

import io.ktor.http.Headers;

/** A header entry waiting in a PendingHeaderList: its key, timed value and headers. */
public final class PendingHeader {
    public final String key;
    public final TimedBlock value;
    public final Headers headers;

    public PendingHeader(String key, TimedBlock value, Headers headers) {
        this.key = key;
        this.value = value;
        this.headers = headers;
    }
}
