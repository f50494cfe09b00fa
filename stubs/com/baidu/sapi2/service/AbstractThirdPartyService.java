/* Stand-in for the passport SDK's AbstractThirdPartyService (no registry serves the SDK): held by type only. */
package com.baidu.sapi2.service;

public abstract class AbstractThirdPartyService {
    public interface GetHonorAuthCodeCallback {
    }
}
