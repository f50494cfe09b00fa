/*
 * WebChromeClient that feeds a multiplatform WebViewState. It grants web permission requests only
 * for resources whose Android permission the app already holds, or that the settings allow
 * outright. It turns progress callbacks into Loading or Finished states, and records the page
 * title and last URL when a title arrives. context and state must be set through setContext and
 * setState before any callback reads them, or their getters throw. Each log message is first
 * checked against the logger's minimum severity.
 */
package newhome;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import co.touchlab.kermit.Severity;
import com.multiplatform.webview.web.WebViewState;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public class SearchWebChromeClient extends WebChromeClient {
    /**
     * Starts empty and holds the URL from the last progress update that was acted on.
     * onProgressChanged compares it with the view's URL to skip progress reports after a page has
     * finished.
     */
    public String currentUrl = "";
    public Context context;
    public WebViewState state;

    public final Context getContext() {
        Context context = this.context;
        if (context != null) {
            return context;
        }
        // This always throws, so the return null after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("context");
        return null;
    }

    public WebViewState getState() {
        WebViewState webViewState = this.state;
        if (webViewState != null) {
            return webViewState;
        }
        Intrinsics.throwUninitializedPropertyAccessException("state");
        return null;
    }

    public final void setContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }

    public void setState(WebViewState webViewState) {
        Intrinsics.checkNotNullParameter(webViewState, "<set-?>");
        this.state = webViewState;
    }

    public Bitmap getDefaultVideoPoster() {
        // When the settings hide the default poster, a new, fully transparent 50x50 ARGB bitmap
        // replaces the platform placeholder.
        return getState().getSettings().getAndroidSettings().hideDefaultVideoPoster() ? Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888) : super.getDefaultVideoPoster();
    }

    public void onPermissionRequest(PermissionRequest request) {
        String str2;
        Intrinsics.checkNotNullParameter(request, "request");
        // Collects the resource strings to grant. The request is then either granted once with
        // this whole list or denied as a whole.
        List result = new ArrayList();
        AppLogger logger = AppGraph.INSTANCE.getLogger();
        String tag = logger.tag();
        Severity severity = Severity.Debug;
        // The message is built and logged only when the configured minimum severity is Debug or
        // lower; every log call in this class uses the same check.
        if (logger.config().minSeverity().compareTo(severity) <= 0) {
            logger.log(severity, tag, null, "onPermissionRequest received request for resources [" + request.getResources() + "]");
        }
        String[] resources = request.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        for (String str3 : resources) {
            if (str3 != null) {
                // Map each web resource to the Android permission it needs; media ID and MIDI are granted from settings
                switch (str3.hashCode()) {
                    // Each case still checks equals, because different strings can share a hash
                    // code; a string that collides but differs falls through with str2 null and is
                    // ignored.
                    case -1660821873:
                        if (str3.equals("android.webkit.resource.VIDEO_CAPTURE")) {
                            str2 = "android.permission.CAMERA";
                            break;
                        } else {
                            str2 = null;
                            break;
                        }
                    case 968612586:
                        if (str3.equals("android.webkit.resource.AUDIO_CAPTURE")) {
                            str2 = "android.permission.RECORD_AUDIO";
                            break;
                        } else {
                            str2 = null;
                            break;
                        }
                    case 1069496794:
                        // str2 stays null here, so the runtime-permission check below is skipped.
                        // If the setting is off, the resource is simply left out.
                        if (str3.equals("android.webkit.resource.PROTECTED_MEDIA_ID") && getState().getSettings().getAndroidSettings().allowProtectedMedia()) {
                            result.add("android.webkit.resource.PROTECTED_MEDIA_ID");
                            str2 = null;
                            break;
                        }
                        str2 = null;
                        break;
                    case 1233677653:
                        if (str3.equals("android.webkit.resource.MIDI_SYSEX") && getState().getSettings().getAndroidSettings().allowMidiSysexMessages()) {
                            result.add("android.webkit.resource.MIDI_SYSEX");
                            str2 = null;
                            break;
                        }
                        str2 = null;
                        break;
                    default:
                        str2 = null;
                        break;
                }
                if (str2 != null) {
                    // 0 is PackageManager.PERMISSION_GRANTED. The client never asks the user, so
                    // VIDEO_CAPTURE is granted only if the app already holds CAMERA. Otherwise a
                    // warning is logged and the resource is left out.
                    if (ContextCompat.checkSelfPermission(getContext(), str2) == 0) {
                        Intrinsics.checkNotNull(str3);
                        result.add(str3);
                        AppLogger logger2 = AppGraph.INSTANCE.getLogger();
                        String tag2 = logger2.tag();
                        Severity severity2 = Severity.Debug;
                        if (logger2.config().minSeverity().compareTo(severity2) <= 0) {
                            logger2.log(severity2, tag2, null, "onPermissionRequest permission [" + str2 + "] was already granted for resource [" + str3 + "]");
                        }
                    } else {
                        AppLogger logger3 = AppGraph.INSTANCE.getLogger();
                        String tag3 = logger3.tag();
                        Severity severity3 = Severity.Warn;
                        if (logger3.config().minSeverity().compareTo(severity3) <= 0) {
                            logger3.log(severity3, tag3, null, "onPermissionRequest didn't find already granted permission [" + str2 + "] for resource [" + str3 + "]");
                        }
                    }
                }
            }
        }
        // Partial grants are possible. If camera and microphone are requested but only
        // RECORD_AUDIO is held, just AUDIO_CAPTURE is granted.
        if (!result.isEmpty()) {
            request.grant((String[]) result.toArray(new String[0]));
            AppLogger logger4 = AppGraph.INSTANCE.getLogger();
            String tag4 = logger4.tag();
            Severity severity4 = Severity.Debug;
            if (logger4.config().minSeverity().compareTo(severity4) <= 0) {
                logger4.log(severity4, tag4, null, "onPermissionRequest granted permissions: " + CollectionsKt.joinToString(result, ", ", "", "", -1, "...", null));
                return;
            }
            return;
        }
        // The request is denied only when no resource qualified, which includes an empty resource
        // array.
        request.deny();
        AppLogger logger5 = AppGraph.INSTANCE.getLogger();
        String tag5 = logger5.tag();
        Severity severity5 = Severity.Debug;
        if (logger5.config().minSeverity().compareTo(severity5) <= 0) {
            logger5.log(severity5, tag5, null, "onPermissionRequest denied permissions: " + request.getResources());
        }
    }

    public void onProgressChanged(WebView view, int newProgress) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onProgressChanged(view, newProgress);
        // Once the page is Finished for the same URL, later progress calls are ignored, so the
        // state does not drop back to Loading.
        if (getState().getLoadingState() instanceof WebViewLoadState.Finished && Intrinsics.areEqual(view.getUrl(), this.currentUrl)) {
            return;
        }
        // Progress 100 maps to Finished; any other value becomes Loading with a fraction, so 45
        // gives 0.45f.
        getState().setLoadingState(newProgress == 100 ? WebViewLoadState.Finished.INSTANCE : new WebViewLoadState.Loading(newProgress / 100.0f));
        String url = view.getUrl();
        if (url == null) {
            // A missing URL is stored as an empty string, so currentUrl is never null.
            url = "";
        }
        this.currentUrl = url;
    }

    public void onReceivedIcon(WebView view, Bitmap icon) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onReceivedIcon(view, icon);
    }

    public void onReceivedTitle(WebView view, String title) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onReceivedTitle(view, title);
        AppLogger logger = AppGraph.INSTANCE.getLogger();
        String tag = logger.tag();
        Severity severity = Severity.Debug;
        if (logger.config().minSeverity().compareTo(severity) <= 0) {
            logger.log(severity, tag, null, "onReceivedTitle: " + title + " url:" + view.getUrl());
        }
        // The title is stored as received, even if null, while a missing URL is stored as an empty
        // string.
        getState().setPageTitle(title);
        WebViewState state = getState();
        String url = view.getUrl();
        if (url == null) {
            url = "";
        }
        state.setLastLoadedUrl(url);
    }
}
