/* Stand-in for the passport SDK's WebAuthResult (no registry serves the SDK): the answer of a web or third-party login. */
package com.baidu.sapi2.shell.result;

import com.baidu.sapi2.result.SapiResult;

public class WebAuthResult extends SapiResult {
}
