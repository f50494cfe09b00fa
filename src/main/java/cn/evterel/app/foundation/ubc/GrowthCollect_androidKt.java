/*
 * Forwards growth statistics to SdkFacade. Each platformGrowthStatistic method fills a builder
 * (ActiveInfo, Listener or CommentInfo), setting only the string fields that are non-null and
 * non-empty. When the ext map has entries, it is added as JSON extras, and the built object is
 * handed to SdkFacade. The init and device calls pass straight through. A JSONException from
 * building extras reaches the caller.
 */
package cn.evterel.app.foundation.ubc;

import java.util.Iterator;
import java.util.Map;

import newhome.ActiveInfo;
import newhome.AppContextHolder3;
import newhome.CommentInfo;
import kotlin.jvm.internal.Intrinsics;
import newhome.Listener;
import newhome.SdkFacade;

import org.json.JSONException;
import org.json.JSONObject;

public final class GrowthCollect_androidKt {
   private static final String TAG = "GrowthCollect";

   public static final void platformGrowthInit() {
      SdkFacade.ensureInitialized();
   }

   public static final void platformGrowthStatisticActive(String channel, String version, Map<String, String> ext) throws JSONException {
      Intrinsics.checkNotNullParameter(channel, "channel");
      Intrinsics.checkNotNullParameter(ext, "ext");
      ActiveInfo.Builder builder = new ActiveInfo.Builder(channel);
      // An empty version is treated like null, so setKey is skipped and the builder gets no key
      // from this call.
      if (version != null && version.length() != 0) {
         builder.setKey(version);
      }

      JSONObject extras = toJsonOrNull(ext);
      if (extras != null) {
         builder.setExtras(extras);
      }

      // The application context from AppContextHolder3 is passed alongside the built ActiveInfo.
      SdkFacade.startWith(builder.build(), AppContextHolder3.getAppContext());
   }

   public static final void platformGrowthStatisticChannel(String type, String token, String name, String source, String subType, Map<String, String> ext) throws JSONException {
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(ext, "ext");
      // The type is required and goes into the builder's constructor; the four optional strings
      // are each applied only when non-empty.
      Listener.Builder builder = new Listener.Builder(type);
      if (token != null && token.length() != 0) {
         builder.setName(token);
      }

      if (name != null && name.length() != 0) {
         builder.setSource(name);
      }

      if (source != null && source.length() != 0) {
         builder.setToken(source);
      }

      if (subType != null && subType.length() != 0) {
         builder.setSubtype(subType);
      }

      JSONObject extras = toJsonOrNull(ext);
      if (extras != null) {
         builder.setExtras(extras);
      }

      SdkFacade.registerListener(builder.build());
   }

   public static final void platformGrowthStatisticClipBoard(String type, String name, String token, String source, Map<String, String> ext) throws JSONException {
      Intrinsics.checkNotNullParameter(ext, "ext");
      // Unlike the other two builders this one takes no required value, so every field, type
      // included, is optional.
      CommentInfo.Builder builder = new CommentInfo.Builder();
      if (type != null && type.length() != 0) {
         builder.setType(type);
      }

      if (name != null && name.length() != 0) {
         builder.setName(name);
      }

      if (token != null && token.length() != 0) {
         builder.setToken(token);
      }

      if (source != null && source.length() != 0) {
         builder.setSource(source);
      }

      JSONObject extras = toJsonOrNull(ext);
      if (extras != null) {
         builder.setExtras(extras);
      }

      SdkFacade.registerHandler(builder.build());
   }

   public static final void platformGrowthStatisticDevice() {
      SdkFacade.setContext(AppContextHolder3.getAppContext());
   }

   /**
    * Returns null for an empty map so callers skip setExtras entirely; otherwise copies every
    * entry, so {"k":"v"} becomes a JSONObject with the single field k.
    */
   private static final JSONObject toJsonOrNull(Map<String, String> map) throws JSONException {
      JSONObject json;
      if (map.isEmpty()) {
         json = null;
      } else {
         json = new JSONObject();
         Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();

         while(iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            json.put(entry.getKey(), entry.getValue());
         }
      }

      return json;
   }
}
