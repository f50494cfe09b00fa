/*
 * Treats GET, HEAD, OPTIONS and TRACE as the standard set; isCustomMethod is true for any other
 * method, such as POST.
 */
package newhome;

import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class HttpMethodRegistry {
  public static final Set standardMethods = SetsKt.setOf(new HttpMethod[]{HttpMethod.Companion.getGet(), HttpMethod.Companion.getHead(), HttpMethod.Companion.getOptions(), new HttpMethod("TRACE")});

  public static final boolean isCustomMethod(HttpMethod httpMethod) {
    Intrinsics.checkNotNullParameter(httpMethod, "<this>");
    return !standardMethods.contains(httpMethod);
  }
}
