package newhome;

import kotlin.jvm.internal.Intrinsics;

public abstract class ErrorDrawables {
   /**
    * Each resource is built once, on the first getValue, and that instance is shared afterwards.
    */
   public static final LazyValue commonErrorLight = kotlin.b.b(() -> createCommonErrorLight());
   public static final LazyValue commonErrorDark = kotlin.b.b(() -> createCommonErrorDark());

   public static final DrawableResource2 createCommonErrorLight() {
      return new DrawableResource2("drawable:common_error_light", ResourceFactory.d(new e7b(Sets.f(), "composeResources/cn.evterel.app.foundation.uibase/drawable/common_error_light.png", -1L, -1L)));
   }

   public static final DrawableResource2 createCommonErrorDark() {
      return new DrawableResource2("drawable:common_error_dark", ResourceFactory.d(new e7b(Sets.f(), "composeResources/cn.evterel.app.foundation.uibase/drawable/common_error_dark.png", -1L, -1L)));
   }

   /**
    * The scope is only null-checked. Every call returns the same cached light instance.
    */
   public static final DrawableResource2 getCommonErrorLight(ComposeContext.ComposeScope scope) {
      Intrinsics.checkNotNullParameter(scope, "<this>");
      return (DrawableResource2)commonErrorLight.getValue();
   }

   /**
    * Same as the light variant, but it returns the cached dark instance.
    */
   public static final DrawableResource2 getCommonErrorDark(ComposeContext.ComposeScope scope) {
      Intrinsics.checkNotNullParameter(scope, "<this>");
      return (DrawableResource2)commonErrorDark.getValue();
   }
}
