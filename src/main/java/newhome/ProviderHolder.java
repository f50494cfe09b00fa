package newhome;

public abstract class ProviderHolder {

      /**
       * Returns whatever zj2.b() yields on each call; this class keeps no fields.
       */
      public static final tt1 provide() {
      return zj2.b();
      }
   }
