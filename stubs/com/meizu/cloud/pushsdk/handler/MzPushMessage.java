// Stand-in for the Meizu push SDK's delivered message. The Meizu push service is not rebuilt, so
// none is ever delivered.
package com.meizu.cloud.pushsdk.handler;

public class MzPushMessage {
}
