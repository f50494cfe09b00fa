/*
 * Holds four fixed card keys, each with a display title, plus static helpers that read resources
 * through BaiduWalletDelegate's application context and test whether an activity or fragment is
 * still usable. The helpers share no state, and every resource getter fetches the context afresh
 * on each call.
 */
package newhome;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.baidu.wallet.api.BaiduWalletDelegate;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class CardConstants {
   /**
    * Unmodifiable: add or remove throws UnsupportedOperationException, so keys change only in the
    * static block.
    */
   public static final Set cardKeys;
   /**
    * Keyed by the same four strings as cardKeys, with one title for each.
    */
   public static final Map cardTitles;

   static {
      HashSet keys = new HashSet();
      keys.add("cloan_card_large");
      keys.add("market_card");
      keys.add("sdk_login_area");
      keys.add("sdk_tools");
      cardKeys = Collections.unmodifiableSet(keys);
      HashMap titles = new HashMap();
      titles.put("cloan_card_large", "信贷大卡");
      titles.put("market_card", "借钱大卡");
      titles.put("sdk_login_area", "登录条");
      titles.put("sdk_tools", "工具区");
      cardTitles = titles;
   }

   public abstract static class WalletResources {
      /**
       * Resolves against the application context rather than a caller's, so the value does not
       * depend on which activity asks.
       */
      public static int getColor2(int resId) {
         return BaiduWalletDelegate.getInstance().getAppContext().getResources().getColor(resId);
      }

      public static float getDimension2(int resId) {
         return BaiduWalletDelegate.getInstance().getAppContext().getResources().getDimension(resId);
      }

      public static Drawable getDrawable2(int resId) {
         return BaiduWalletDelegate.getInstance().getAppContext().getResources().getDrawable(resId);
      }

      public static int getInteger2(int resId) {
         return BaiduWalletDelegate.getInstance().getAppContext().getResources().getInteger(resId);
      }

      public static String getDefaultTheme() {
         return "default";
      }

      public static String getString2(int resId) {
         return BaiduWalletDelegate.getInstance().getAppContext().getResources().getString(resId);
      }

      /**
       * Returns false only for a non-null activity that is not finishing, not restricted and not
       * destroyed. If any of those checks throws, the exception is printed and the result is true.
       */
      public static boolean isActivityGone(Activity activity) {
         boolean gone = true;

         try {
            if (activity != null && !activity.isFinishing() && !activity.isRestricted()) {
               return activity.isDestroyed();
            }
         } catch (Exception e) {
            e.printStackTrace();
         }

         return gone;
      }

      public static boolean isFragmentGone(Fragment fragment) {
         boolean gone = true;
         if (fragment != null && !isActivityGone(fragment.getActivity()) && fragment.getContext() != null) {
            // XOR with true negates isAdded, so an added fragment gives false and a detached one
            // gives true.
            gone = fragment.isAdded() ^ true;
         }

         return gone;
      }

      /**
       * TextUtils.isEmpty treats null and "" alike, so (null, "a") and ("", "a") both give false.
       */
      public static boolean areBothNonEmpty(String first, String second) {
         boolean result;
         if (!TextUtils.isEmpty(first) && !TextUtils.isEmpty(second)) {
            result = true;
         } else {
            result = false;
         }

         return result;
      }
   }
}
