/* Stand-in for the passport SDK's ThirdPartyService (no registry serves the SDK): the third-party sign-in service, held by type only. */
package com.baidu.sapi2;

public class ThirdPartyService {
}
