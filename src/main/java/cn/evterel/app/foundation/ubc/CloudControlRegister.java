/*
 * Registers three cloud control processors with the given CloudControlDataProcessors under the
 * keys ubc, config and ab.
 */
package cn.evterel.app.foundation.ubc;

import androidx.compose.runtime.internal.StabilityInferred;

import newhome.AbCloudControlProcessor;
import newhome.ConfigCloudControlProcessor;
import newhome.CloudControlDataProcessors;
import kotlin.jvm.internal.Intrinsics;
import newhome.ProcessorRegistry;
import newhome.UbcCloudControlProcessor;

@StabilityInferred(parameters = 1)
public final class CloudControlRegister implements ProcessorRegistry {
   public static final int $stable = 0;

   @Override // newhome.ProcessorRegistry
   public void registerAllProcessors(CloudControlDataProcessors dataProcessors) {
      Intrinsics.checkNotNullParameter(dataProcessors, "dataProcessors");
      // Each call builds new processor objects, so calling registerAllProcessors twice registers
      // fresh instances under the same keys; what register does with a repeated key is decided by
      // CloudControlDataProcessors.
      dataProcessors.register("ubc", new UbcCloudControlProcessor());
      dataProcessors.register("config", new ConfigCloudControlProcessor());
      dataProcessors.register("ab", new AbCloudControlProcessor());
   }
}
