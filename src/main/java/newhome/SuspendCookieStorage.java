/*
 * Cookie storage as Java sees Kotlin suspend functions: each call takes a Continuation and returns
 * Object.
 */
package newhome;

import io.ktor.http.Cookie;
import io.ktor.http.Url;

import java.io.Closeable;
import kotlin.coroutines.Continuation;

public interface SuspendCookieStorage extends Closeable {
    Object addCookie(Url url, Cookie cookie, Continuation continuation);

    Object getCookies(Url url, Continuation continuation);
}
