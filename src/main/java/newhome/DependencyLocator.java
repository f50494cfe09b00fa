/*
 * Serves shared service objects through static getters that fill each cached field on first use
 * from one shared ViewState. Every getter except getProvider takes the same path: return the
 * cached field if set; otherwise get the ViewState through getProvider, ask it for the matching
 * object and cache the answer. getProvider builds the ViewState under a class-level lock via
 * ViewStateFactory.create. When no ViewState is available the getters return null and cache
 * nothing, so a later call tries again. The fields are public, so a value stored in one beforehand
 * is returned as is and the ViewState is never asked.
 */
package newhome;

public abstract class DependencyLocator {
   /**
    * The shared source for every cached field below; volatile, so a ViewState stored by
    * getProvider in one thread is seen by getters running in others.
    */
   public static volatile ViewState provider;
   public static BinderProvider binderProvider;
   public static TiService tiService;
   public static UbcContext ubcContext;
   public static FlagSource flagSource;
   public static SharedPrefsStore sharedPrefsStore;
   public static UbcStorage ubcStorage;
   public static UbcConfiguration ubcConfiguration;
   public static AdditionalService additionalService;
   public static PreferenceStore preferenceStore;
   public static PrivacyAgreementSource privacyProvider;

   /**
    * On a cache miss it asks the ViewState; a null answer leaves the field null, so the next call
    * asks again rather than keeping the failure.
    */
   public static BinderProvider getBinderProvider() {
      if (binderProvider != null) {
         return binderProvider;
      } else {
         // Skips the lock in getProvider once the ViewState is set; getProvider also stores it, so
         // this assignment writes the same object back.
         if (provider == null) {
            provider = getProvider();
         }

         if (provider != null) {
            binderProvider = provider.binderProvider();
         }

         return binderProvider;
      }
   }

   public static SharedPrefsStore getSharedPrefsStore() {
      if (sharedPrefsStore != null) {
         return sharedPrefsStore;
      } else {
         if (provider == null) {
            provider = getProvider();
         }

         if (provider != null) {
            sharedPrefsStore = provider.sharedPrefsStore();
         }

         return sharedPrefsStore;
      }
   }

   public static UbcStorage getUbcStorage() {
      if (ubcStorage != null) {
         return ubcStorage;
      } else {
         if (provider == null) {
            provider = getProvider();
         }

         if (provider != null) {
            ubcStorage = provider.ubcStorage();
         }

         return ubcStorage;
      }
   }

   public static TiService getTiService() {
      if (tiService != null) {
         return tiService;
      } else {
         if (provider == null) {
            provider = getProvider();
         }

         if (provider != null) {
            tiService = provider.tiService();
         }

         return tiService;
      }
   }

   public static FlagSource getFlagSource() {
      if (flagSource != null) {
         return flagSource;
      } else {
         if (provider == null) {
            provider = getProvider();
         }

         if (provider != null) {
            flagSource = provider.flagSource();
         }

         return flagSource;
      }
   }

   public static UbcConfiguration getUbcConfiguration() {
      if (ubcConfiguration != null) {
         return ubcConfiguration;
      } else {
         if (provider == null) {
            provider = getProvider();
         }

         if (provider != null) {
            ubcConfiguration = provider.ubcConfiguration();
         }

         return ubcConfiguration;
      }
   }

   public static UbcContext getUbcContext() {
      if (ubcContext != null) {
         return ubcContext;
      } else {
         if (provider == null) {
            provider = getProvider();
         }

         if (provider != null) {
            ubcContext = provider.ubcContext();
         }

         return ubcContext;
      }
   }

   public static AdditionalService getAdditionalService() {
      if (additionalService != null) {
         return additionalService;
      } else {
         if (provider == null) {
            provider = getProvider();
         }

         if (provider != null) {
            additionalService = provider.additionalService();
         }

         return additionalService;
      }
   }

   /**
    * Same lazy lookup as the getters above with the test inverted: the field is filled only while
    * null, and one return serves both paths.
    */
   public static PreferenceStore getPreferenceStore() {
      if (preferenceStore == null) {
         if (provider == null) {
            provider = getProvider();
         }

         if (provider != null) {
            preferenceStore = provider.preferenceStore();
         }
      }

      return preferenceStore;
   }

   public static PrivacyAgreementSource getPrivacyProvider() {
      if (privacyProvider == null) {
         if (provider == null) {
            provider = getProvider();
         }

         if (provider != null) {
            privacyProvider = provider.privacyProvider();
         }
      }

      return privacyProvider;
   }

   /**
    * The null check runs inside the class lock, so threads that race here still call
    * ViewStateFactory.create once, and getProvider never replaces a non-null ViewState. If the
    * factory returns null, the field stays null and the next call tries the factory again.
    */
   public static ViewState getProvider() {
      synchronized(DependencyLocator.class) {
         if (provider == null) {
            provider = ViewStateFactory.create();
         }
      }

      return provider;
   }
}
