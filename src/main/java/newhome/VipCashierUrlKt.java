package newhome;

import kotlin.jvm.internal.Intrinsics;

public abstract class VipCashierUrlKt {
   /**
    * The result is true only for an exact, case-sensitive match of the derived base against the
    * fixed address.
    */
   public static final boolean isVipCashierUrl(String url) {
      Intrinsics.checkNotNullParameter(url, "url");
      String baseUrl = StringsKt.k1(StringsKt.k1(url, '#', null, 2, null), '?', null, 2, null);
      return Intrinsics.areEqual(baseUrl, "https://pay.example/h5PayPlatform/browse/vipCashier");
   }
}
