/*
 * Decides whether a URL, after its fragment and query are removed, exactly equals one fixed
 * cashier page address.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class VipCashierUrlKt {
   public static final boolean isVipCashierUrl(String url) {
      Intrinsics.checkNotNullParameter(url, "url");
      // Cuts at the first '#' and then at the first '?', keeping the whole string when a character
      // is missing. For example, base?x=1#y becomes base, so query parameters never affect the
      // match.
      String baseUrl = StringsKt.substringBefore(StringsKt.substringBefore(url, '#', url), '?', StringsKt.substringBefore(url, '#', url));
      return Intrinsics.areEqual(baseUrl, "https://pay.example/h5PayPlatform/browse/vipCashier");
   }
}
