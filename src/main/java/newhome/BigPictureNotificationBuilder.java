/*
 * Builds the expanded view of a push notification as a big-picture style, titled with the message
 * title. It does this only when the message's notification style names an expandable image URL
 * that loads into a bitmap through the inherited loadBitmap.
 */
package newhome;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.meizu.cloud.pushsdk.handler.MessageV3;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.meizu.cloud.pushsdk.util.MinSdkChecker;

public class BigPictureNotificationBuilder extends BasePushNotification {
    public BigPictureNotificationBuilder(Context context, PushNotificationBuilder pushNotificationBuilder) {
        super(context, pushNotificationBuilder);
    }

    @Override // newhome.BasePushNotification
    public void applyExpandableContent(Notification.Builder builder, MessageV3 messageV3) {
        Bitmap bitmap;
        // Nothing happens when MinSdkChecker reports no notification-builder support.
        if (MinSdkChecker.isSupportNotificationBuild()) {
            Notification.BigPictureStyle bigPictureStyle = new Notification.BigPictureStyle();
            // A null style, the inherited skip flag, an empty URL or a failed load each return
            // early, so the builder's existing style is left untouched.
            if (messageV3.getNotificationStyle() == null || skipExpandableImage() || TextUtils.isEmpty(messageV3.getNotificationStyle().getExpandableImageUrl()) || (bitmap = loadBitmap(messageV3.getNotificationStyle().getExpandableImageUrl())) == null) {
                return;
            }
            bigPictureStyle.setBigContentTitle(messageV3.getTitle());
            bigPictureStyle.bigPicture(bitmap);
            builder.setStyle(bigPictureStyle);
        }
    }
}
