/*
 * Supplies shared request parameters to the UBC layer: channel and id values come from
 * UbcHostConfig, the device id comes from DeviceId only after privacy agreement, and
 * processUrlExternal appends version and device id to a URL. Errors from the package manager or
 * DeviceId are caught and turned into an empty string instead of being thrown.
 */
package cn.evterel.app.foundation.ubc;

import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.baidu.android.common.util.DeviceId;
import kotlin.Result;

import kotlin.ResultKt;

import newhome.AppContextHolder3;
import newhome.CommonParamProvider;

@StabilityInferred(parameters = 1)
public final class CommonParamContext implements CommonParamProvider {
   public static final int $stable = 0;

   // Returns the installed version name, or "" when it cannot be read.
   private final String appVersionName() {
      Object fallback = "";
      Object result;
      try {
         Context context = AppContextHolder3.getAppContext();
         String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
         result = versionName == null ? "" : versionName;
      } catch (Throwable e) {
         // The throwable is wrapped as a Result failure and then swapped for the empty fallback on
         // the return line.
         result = ResultKt.createFailure(e);
      }
      return (String) (!(result instanceof Result.Failure) ? result : fallback);
   }

   @Override
   public String getBDVCInfo() {
      return null;
   }

   @Override
   public String getC3Aid() {
      return UbcHostConfig.INSTANCE.getC3Aid();
   }

   @Override
   public String getCfrom() {
      return UbcHostConfig.INSTANCE.getCommonCfrom();
   }

   @Override
   public String getDeviceId() {
      String deviceId = "";
      // Before agreement no CUID is read and "" is returned; a thrown error also gives "", while a
      // null CUID comes back as null.
      if (UbcPrivacyState.INSTANCE.isAgreed()) {
         Object result;
         try {
            result = DeviceId.getCUID(AppContextHolder3.getAppContext());
         } catch (Throwable e) {
            result = ResultKt.createFailure(e);
         }
         if (!(result instanceof Result.Failure)) {
            deviceId = (String) result;
         }
      }
      return deviceId;
   }

   @Override
   public String getFrom() {
      return UbcHostConfig.INSTANCE.getCommonFrom();
   }

   @Override
   public String getSchemeHeader() {
      return null;
   }

   @Override
   public String getSid() {
      return null;
   }

   @Override
   public String getZid() {
      return null;
   }

   @Override
   public String processUrlExternal(String url, boolean isOppoUrl) {
      // Null or empty URLs come back unchanged. Otherwise the text is joined with "&" and no "?"
      // is added, so "q?a=1" with version 2.0 before agreement becomes "q?a=1&version=2.0&cuid=".
      if (url != null && url.length() != 0) {
         Object result;
         try {
            result = url + "&version=" + appVersionName() + "&cuid=" + getDeviceId();
         } catch (Throwable e) {
            result = ResultKt.createFailure(e);
         }
         if (!(result instanceof Result.Failure)) {
            url = (String) result;
         }
      }
      return url;
   }
}
