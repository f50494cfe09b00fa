package newhome;

import kotlin.Lazy;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

public abstract class ErrorDrawables {
   /**
    * Each resource is built once, on the first getValue, and that instance is shared afterwards.
    */
   public static final Lazy commonErrorLight = kotlin.LazyKt.lazy(() -> createCommonErrorLight());
   public static final Lazy commonErrorDark = kotlin.LazyKt.lazy(() -> createCommonErrorDark());

   public static final DrawableResource createCommonErrorLight() {
      return new DrawableResource("drawable:common_error_light", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.foundation.uibase/drawable/common_error_light.png", -1L, -1L)));
   }

   public static final DrawableResource createCommonErrorDark() {
      return new DrawableResource("drawable:common_error_dark", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/cn.evterel.app.foundation.uibase/drawable/common_error_dark.png", -1L, -1L)));
   }

   /**
    * The scope is only null-checked. Every call returns the same cached light instance.
    */
   public static final DrawableResource getCommonErrorLight(ComposeContext.ComposeScope scope) {
      Intrinsics.checkNotNullParameter(scope, "<this>");
      return (DrawableResource)commonErrorLight.getValue();
   }

   /**
    * Same as the light variant, but it returns the cached dark instance.
    */
   public static final DrawableResource getCommonErrorDark(ComposeContext.ComposeScope scope) {
      Intrinsics.checkNotNullParameter(scope, "<this>");
      return (DrawableResource)commonErrorDark.getValue();
   }
}
