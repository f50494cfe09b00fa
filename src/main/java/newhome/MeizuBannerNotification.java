package newhome;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.meizu.cloud.pushsdk.handler.MessageV3;
import com.meizu.cloud.pushsdk.notification.PushNotificationBuilder;
import com.meizu.cloud.pushsdk.notification.model.styleenum.InnerStyleLayout;
import com.meizu.cloud.pushsdk.util.MinSdkChecker;

/**
 * Fills a push notification's custom views with a banner image and, for the expandable-picture
 * style, a larger image. contentView is set only when MinSdkChecker allows notification building,
 * the banner bitmap is non-null and shouldSkipImages() is false; it shows the banner image with
 * the expandable image gone. Only then, if the inner style equals EXPANDABLE_PIC's code and a
 * second bitmap is obtained, bigContentView gets the same layout with the two visibilities
 * swapped.
 */
public class MeizuBannerNotification extends AbstractPushNotification {
    public MeizuBannerNotification(Context context, PushNotificationBuilder notificationBuilder) {
        super(context, notificationBuilder);
    }

    @Override
    public void setupContentViews(Notification notification, MessageV3 messageV3, PendingIntent pushPendingIntent) {
        if (MinSdkChecker.isSupportNotificationBuild()) {
            // loadBitmap runs before shouldSkipImages() is consulted, for this image and for the
            // expandable one below.
            Bitmap networkBitmap = loadBitmap(messageV3.getNotificationStyle().getBannerImageUrl());
            if (!shouldSkipImages() && networkBitmap != null) {
                RemoteViews contentViews = new RemoteViews(this.context.getPackageName(), Logger2.bannerLayoutId(this.context));
                contentViews.setImageViewBitmap(Logger2.bannerImageId(this.context), networkBitmap);
                // Visibility 8 is View.GONE and 0 is View.VISIBLE. Both RemoteViews inflate one
                // layout resource, so each hides the image slot it does not use.
                contentViews.setViewVisibility(Logger2.expandableImageId(this.context), 8);
                contentViews.setViewVisibility(Logger2.bannerImageId(this.context), 0);
                notification.contentView = contentViews;
                int expandableImageCode = InnerStyleLayout.EXPANDABLE_PIC.getCode();
                int innerStyle = messageV3.getNotificationStyle().getInnerStyle();
                // If this style does not match or the second bitmap is null, bigContentView is
                // left untouched while the banner contentView stays set.
                if (innerStyle == expandableImageCode) {
                    Bitmap mBitmap = loadBitmap(messageV3.getNotificationStyle().getExpandableImageUrl());
                    if (!shouldSkipImages() && mBitmap != null) {
                        RemoteViews remoteViews = new RemoteViews(this.context.getPackageName(), Logger2.bannerLayoutId(this.context));
                        remoteViews.setImageViewBitmap(Logger2.expandableImageId(this.context), mBitmap);
                        remoteViews.setViewVisibility(Logger2.expandableImageId(this.context), 0);
                        remoteViews.setViewVisibility(Logger2.bannerImageId(this.context), 8);
                        notification.bigContentView = remoteViews;
                        // Only messages whose advertisement option has a non-empty install package
                        // show the push_pure_close view. Tapping it fires the same
                        // pushPendingIntent passed in, and this applies to the expanded view
                        // alone.
                        if (messageV3.getAdvertisementOption() != null && !TextUtils.isEmpty(messageV3.getAdvertisementOption().getAdInstallPackage())) {
                            remoteViews.setViewVisibility(ResourceReader.getInstance(this.context).getIdentifier(this.context, "push_pure_close", "id"), 0);
                            remoteViews.setOnClickPendingIntent(ResourceReader.getInstance(this.context).getIdentifier(this.context, "push_pure_close", "id"), pushPendingIntent);
                        }
                    }
                }
            }
        }
    }
}
