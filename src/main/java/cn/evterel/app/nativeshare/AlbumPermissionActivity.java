/*
 * Shows a card explaining why storage access is needed, asks for the permission named by
 * AlbumWritePermission, and passes the outcome back through completePendingRequest. onCreate
 * builds the card and makes the request only on first creation. onRequestPermissionsResult reports
 * the result and finishes with no transition animation; onDestroy reports if the activity ends
 * another way. The permissionRequested flag ensures the pending request is completed at most once,
 * whichever path runs first.
 */
package cn.evterel.app.nativeshare;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.Unit;
import android.util.TypedValue;

@StabilityInferred(parameters = 0)
public final class AlbumPermissionActivity extends Activity {
    @Deprecated
    public static final float BANNER_WIDTH_FRACTION = 0.92f;
    @Deprecated
    public static final String PURPOSE_DESC = "仅用于将图片、视频保存到系统相册，不会读取您的其他文件";
    @Deprecated
    public static final String PURPOSE_TITLE = "\uD83D\uDCC1 需要获取存储权限";
    @Deprecated
    public static final int REQUEST_CODE = 23070;
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    public static final int TITLE_COLOR = Color.parseColor("#000000");
    public static final int DESC_COLOR = Color.parseColor("#666666");
    public boolean permissionRequested;

    public final TextView createTextView(String text, float textSizeSp, int lineHeightDp, int textColor) {
        TextView textView = new TextView(this);
        textView.setText(text);
        textView.setTextColor(textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSizeSp);
        Paint.FontMetricsInt fontMetricsInt = textView.getPaint().getFontMetricsInt();
        // Extra spacing tops each line up to the given height. For example, 24 dp at density 2 is
        // 48 px; with ascent -30 and descent 8 the font spans 38 px, giving 10 px. A font taller
        // than the target gives 0.
        textView.setLineSpacing(RangesKt.coerceAtLeast(dpToPx(lineHeightDp) - (fontMetricsInt.descent - fontMetricsInt.ascent), 0), 1.0f);
        return textView;
    }

    public final FrameLayout buildContentView() {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setPadding(dpToPx(16), dpToPx(16), dpToPx(16), dpToPx(16));
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(-1);
        gradientDrawable.setCornerRadius(dpToPx(12));
        linearLayout.setBackground(gradientDrawable);
        linearLayout.setElevation(dpToPx(6));
        TextView createTextView = createTextView(PURPOSE_TITLE, 15.0f, 24, TITLE_COLOR);
        createTextView.setTypeface(Typeface.create("sans-serif-medium", 0));
        linearLayout.addView(createTextView);
        TextView createTextView2 = createTextView(PURPOSE_DESC, 14.0f, 20, DESC_COLOR);
        createTextView2.setMaxLines(2);
        createTextView2.setEllipsize(TextUtils.TruncateAt.END);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = dpToPx(7);
        Unit unit = Unit.INSTANCE;
        linearLayout.addView(createTextView2, layoutParams);
        FrameLayout frameLayout = new FrameLayout(this);
        // Card width is 92% of the screen width, truncated, so 1080 px gives 993. Gravity 49 is
        // top plus center-horizontal, and the height wraps its content.
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams((int) ((frameLayout.getResources().getDisplayMetrics().widthPixels * BANNER_WIDTH_FRACTION) + 0.0f), -2, 49);
        layoutParams2.topMargin = dpToPx(16);
        frameLayout.addView(linearLayout, layoutParams2);
        return frameLayout;
    }

    public final void reportPermissionResult(boolean granted) {
        // Both the result callback and onDestroy call here, so the flag keeps only the first
        // report.
        if (this.permissionRequested) {
            return;
        }
        this.permissionRequested = true;
        AlbumWritePermission.INSTANCE.completePendingRequest(granted);
    }

    public final int dpToPx(int dp) {
        // Rounds to the nearest pixel: 16 dp at density 2.75 is 44 + 0.5 = 44.5, truncated to 44.
        return (int) ((getResources().getDisplayMetrics().density * dp) + 0.5f);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(buildContentView());
        // A saved state means the activity is being recreated, so the request is not made a second
        // time.
        if (bundle == null) {
            requestPermissions(new String[]{AlbumWritePermission.INSTANCE.getPermissionName()}, 23070);
        }
    }

    @Override
    public void onDestroy() {
        // Skips only a destroy for a configuration change that is not finishing, since the
        // activity will then be recreated; in every other case the current permission state is
        // reported.
        if (isFinishing() || !isChangingConfigurations()) {
            reportPermissionResult(AlbumWritePermission.INSTANCE.hasStoragePermission(this));
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the code passed in onCreate is handled, and the outcome is read from the current
        // granted state rather than from grantResults.
        if (requestCode != 23070) {
            return;
        }
        reportPermissionResult(AlbumWritePermission.INSTANCE.hasStoragePermission(this));
        finish();
        overridePendingTransition(0, 0);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
