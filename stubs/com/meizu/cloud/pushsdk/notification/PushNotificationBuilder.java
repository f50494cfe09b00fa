// Stand-in for the Meizu push SDK's notification settings handed to its notification builders.
package com.meizu.cloud.pushsdk.notification;

public class PushNotificationBuilder {
}
