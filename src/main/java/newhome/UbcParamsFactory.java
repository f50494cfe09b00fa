/*
 * Builds a map of tracking parameters from the tracker's current public params, the platform's
 * secondary identifier and user agent, and caller overrides. withOverrides gathers these inputs
 * and passes them to buildParams. Each gathered value goes through putNonBlank, and the result
 * goes through copyNonBlank.
 */
package newhome;

import cn.evterel.app.foundation.ubc.UbcPublicParams;
import cn.evterel.app.foundation.ubc.UbcTracker;

import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UbcParamsFactory {

  /**
   * Shared instance; the class holds no state.
   */
  public static final UbcParamsFactory instance = new UbcParamsFactory();

  public final Map withOverrides(Map overrides) {
    Intrinsics.checkNotNullParameter(overrides, "overrides");
    // Creates a new PlatformParams for each of the two values.
    return buildParams(UbcTracker.INSTANCE.currentPublicParams(),
      new PlatformParams().getSecondaryIdentifier(), new PlatformParams().getUserAgent(), overrides);
  }

  public final Map buildParams(UbcPublicParams ubcPublicParams, String devUid, String userAgent, Map overrides) {
    Intrinsics.checkNotNullParameter(userAgent, "userAgent");
    Intrinsics.checkNotNullParameter(overrides, "overrides");
    Map map = MapsKt.createMapBuilder();
    // When ubcPublicParams is null, every field taken from it is passed as null.
    StringMapUtils.putNonBlank(map, "vip", ubcPublicParams != null ? ubcPublicParams.getVip() : null);
    StringMapUtils.putNonBlank(map, "cid", ubcPublicParams != null ? ubcPublicParams.getCid() : null);
    Boolean isEnterpriseAdmin =
      ubcPublicParams != null ? ubcPublicParams.isEnterpriseAdmin() : null;
    // A true flag becomes "1" and a false one "0"; a null flag or null params gives null.
    StringMapUtils.putNonBlank(map, "is_enterprise_admin",
      isEnterpriseAdmin != null ? (isEnterpriseAdmin.booleanValue() ? "1" : "0") : null);
    StringMapUtils.putNonBlank(map, "report_source",
      ubcPublicParams != null ? ubcPublicParams.getReportSource() : null);
    StringMapUtils.putNonBlank(map, "uk", ubcPublicParams != null ? ubcPublicParams.getUk() : null);
    StringMapUtils.putNonBlank(map, "devuid", devUid);
    StringMapUtils.putNonBlank(map, "user_agent", userAgent);
    // Empty defaults for is_new and action; putAll runs afterwards, so an override with the same
    // key replaces them, and any other earlier key.
    map.put("is_new", "");
    map.put("action", "");
    map.putAll(overrides);
    return StringMapUtils.copyNonBlank(MapsKt.build(map));
  }
}
