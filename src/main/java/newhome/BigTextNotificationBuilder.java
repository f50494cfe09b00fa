/*
 * Notification style that, where supported, shows the message title as the expanded title and the
 * full message content as big text.
 */
package newhome;

import android.app.Notification;
import android.content.Context;

import com.meizu.cloud.pushsdk.handler.MessageV3;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.meizu.cloud.pushsdk.util.MinSdkChecker;

public class BigTextNotificationBuilder extends BasePushNotification {
    public BigTextNotificationBuilder(Context context, PushNotificationBuilder builder) {
        super(context, builder);
    }

    @Override
    public void applyStyle(Notification.Builder builder, MessageV3 message) {
        // When MinSdkChecker reports no support, the builder is left without a style and keeps
        // whatever text it already had.
        if (MinSdkChecker.isSupportNotificationBuild()) {
            Notification.BigTextStyle bigStyle = new Notification.BigTextStyle();
            bigStyle.setBigContentTitle(message.getTitle());
            bigStyle.bigText(message.getContent());
            builder.setStyle(bigStyle);
        }
    }
}
