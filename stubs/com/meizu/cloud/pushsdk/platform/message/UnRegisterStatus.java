// Stand-in for the Meizu push SDK's UnRegisterStatus result. The Meizu push service is not rebuilt, so none is
// ever delivered.
package com.meizu.cloud.pushsdk.platform.message;

public class UnRegisterStatus {
}
