/*
 * Supplies UBC runtime flags: beta comes from UbcHostConfig, while peak time, sampling and the
 * white id list return fixed values.
 */
package cn.evterel.app.foundation.ubc;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import newhome.UbcContext;

@StabilityInferred(parameters = 1)
public final class UBCContext implements UbcContext {
   public static final int $stable = 0;

   @Override
   public boolean isBeta() {
      Boolean beta = UbcHostConfig.INSTANCE.isBeta();
      boolean result;
      // An unset (null) beta flag in UbcHostConfig reads as false here.
      if (beta != null) {
         result = beta;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public boolean isPeakTime() {
      return false;
   }

   @Override
   public boolean isSampled(String id) {
      Intrinsics.checkNotNullParameter(id, "id");
      // Returns false for every id; the id is used only for the null check.
      return false;
   }

   @Override
   public List<String> whiteIdList() {
      return null;
   }
}
