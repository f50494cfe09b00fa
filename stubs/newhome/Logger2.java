// Stand-in for a class several vendor SDKs' minified code names Logger2 (the tree's library-alias
// list takes it for Koin's Logger, but no built file uses it so and its callers need other members):
// the static helpers the out vendor files call, each doing its plain work. Meizu push views
// (ExpandableTextNotificationBuilder, MeizuBannerNotification): ids looked up by name in the app's
// resources (0 when the app has none); HMS (HmsRootCaLoader): the SDK's log, kept with the context it was given; the config
// file watcher (FileWatchRegistry): a file copy.
package newhome;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class Logger2 {
    private static volatile Context appContext;

    private Logger2() {
    }

    public static void attachContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void log(String tag) {
        Log.i(tag, appContext == null ? "no context" : appContext.getPackageName());
    }

    public static void copy(File from, File to) throws IOException {
        Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    public static int titleViewId(Context context) {
        return ResourceReader.getInstance(context).getIdentifier(context, "push_title", "id");
    }

    public static int timeViewId(Context context) {
        return ResourceReader.getInstance(context).getIdentifier(context, "push_time", "id");
    }

    public static int expandableTextViewId(Context context) {
        return ResourceReader.getInstance(context).getIdentifier(context, "push_expandable_text", "id");
    }

    public static int bannerLayoutId(Context context) {
        return ResourceReader.getInstance(context).getIdentifier(context, "push_banner_notification", "layout");
    }

    public static int bannerImageId(Context context) {
        return ResourceReader.getInstance(context).getIdentifier(context, "push_banner_image", "id");
    }

    public static int expandableImageId(Context context) {
        return ResourceReader.getInstance(context).getIdentifier(context, "push_expandable_image", "id");
    }
}
