/*
 * Holds host-supplied UBC settings as process-wide static fields behind a single INSTANCE. The
 * setters write them, and CommonParamContext, LokiIdentityContextImpl and UBCContext read them.
 * Every value starts as null, and the setters accept null to clear a value again. Readers see
 * whatever was last set; nothing records whether a setter ran.
 */
package cn.evterel.app.foundation.ubc;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class UbcHostConfig {
   public static final UbcHostConfig INSTANCE = new UbcHostConfig();
   /**
    * Same text that AppIdentityConfig and LokiIdentityNeedContext return, though they use their
    * own literals, so a rename must touch all three.
    */
   public static final String APP_NAME = "evterel";
   public static final int $stable = 8;
   private static String appRefer;
   private static String c3Aid;
   private static String clipboardSource;
   private static String commonCfrom;
   private static String commonFrom;
   /**
    * Boxed so it can be unset; UBCContext reads null as false.
    */
   private static Boolean isBeta;
   private static String launchChannelId;
   private static String launchFromRefer;

   private UbcHostConfig() {
   }

   public final String getAppRefer() {
      return appRefer;
   }

   public final String getC3Aid() {
      return c3Aid;
   }

   public final String getClipboardSource() {
      return clipboardSource;
   }

   public final String getCommonCfrom() {
      return commonCfrom;
   }

   public final String getCommonFrom() {
      return commonFrom;
   }

   public final String getLaunchChannelId() {
      return launchChannelId;
   }

   public final String getLaunchFromRefer() {
      return launchFromRefer;
   }

   public final Boolean isBeta() {
      return isBeta;
   }

   public final void setAppRefer(String value) {
      appRefer = value;
   }

   public final void setBeta(Boolean value) {
      isBeta = value;
   }

   public final void setC3Aid(String value) {
      c3Aid = value;
   }

   public final void setClipboardSource(String value) {
      clipboardSource = value;
   }

   public final void setCommonCfrom(String value) {
      commonCfrom = value;
   }

   public final void setCommonFrom(String value) {
      commonFrom = value;
   }

   public final void setLaunchChannelId(String value) {
      launchChannelId = value;
   }

   public final void setLaunchFromRefer(String value) {
      launchFromRefer = value;
   }
}
