// Stand-in for the Meizu push SDK's notification base that sets a notification's own views (the SDK
// is not served): on top of BasePushNotification, the content-view hook does nothing here and no
// image is skipped.
package newhome;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import com.meizu.cloud.pushsdk.handler.MessageV3;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;

public abstract class AbstractPushNotification extends BasePushNotification {
    public AbstractPushNotification(Context context, PushNotificationBuilder pushNotificationBuilder) {
        super(context, pushNotificationBuilder);
    }

    public void setupContentViews(Notification notification, MessageV3 message, PendingIntent pushPendingIntent) {
    }

    public boolean shouldSkipImages() {
        return false;
    }
}
