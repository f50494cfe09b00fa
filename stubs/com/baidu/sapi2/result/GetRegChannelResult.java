/* Stand-in for the passport SDK's GetRegChannelResult (no registry serves the SDK): the poll of an uplink SMS sign-up. */
package com.baidu.sapi2.result;

public class GetRegChannelResult extends SapiResult {
}
