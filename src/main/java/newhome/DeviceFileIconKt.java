/*
 * Draws a 36dp file icon and picks its drawable from a file name. deviceFileIcon opens a restart
 * group and uses the change bits to decide whether to redraw. When it redraws, it loads the
 * painter for iconPainterFor(name) and shows it with no content description. After the group ends
 * it registers deviceFileIconScoped as the restart callback, which runs deviceFileIcon again with
 * the captured name so the icon can be recomposed by itself. iconPainterFor first matches the
 * lowercased extension against a fixed list, then falls back to FileTypeDetector.detect on the
 * whole name.
 */
package newhome;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.unit.Dp;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.jetbrains.compose.resources.DrawableResource;

import org.jetbrains.compose.resources.ImageResourcesKt;

/**
 * Holds only static functions; being abstract, it cannot be instantiated directly.
 */
public abstract class DeviceFileIconKt {

    public static final void deviceFileIcon(final String name, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(name, "name");
        Composer restartComposer = composer.startRestartGroup(-300773928);
        int changed;
        // When the bits under mask 6 are zero, the caller gave no change state for name, so it is
        // worked out here: 4 if the composer sees a new name, 2 if the name is the same as last
        // time.
        if ((i & 6) == 0) {
            changed = i | (restartComposer.changed(name) ? 4 : 2);
        } else {
            changed = i;
        }
        // Redraws unless name's state is exactly "unchanged" and nothing forces a run. For
        // example, changed = 2 gives 2 & 3 = 2 with bit 1 clear, so the group is skipped; changed
        // = 4 gives 0, so the icon is drawn.
        if (restartComposer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-300773928, changed, -1, "cn.evterel.app.feature.edit.ui.view.DeviceFileIcon (DeviceFileIcon.kt:54)");
            }
            // The null content description marks the image as decorative, and the size modifier
            // fixes both width and height at 36dp.
            ImageKt.Image(ImageResourcesKt.painterResource(iconPainterFor(name), restartComposer, 0), null, SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(36)), null, null, 0.0f, null, restartComposer, Painter.$stable | 432, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup may return null, so only a non-null scope gets the callback that reruns
        // this function with the same name and flags.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((scopeComposer, scopeChanged) -> deviceFileIconScoped(name, i, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * Restart entry point: calls deviceFileIcon again with the original flags plus bit 1, so the
     * rerun is forced past the skip check. Returning Unit lets it fit a Kotlin function type.
     */
    public static final Unit deviceFileIconScoped(String str, int i, Composer composer, int i2) {
        deviceFileIcon(str, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    public static final DrawableResource iconPainterFor(String str) {
        // Takes the text after the last dot and lowercases it with Locale.ROOT, so "Report.JSON"
        // becomes "json" whatever the device locale. A name without a dot yields no extension and
        // goes straight to the fallback. Only the last part counts, so "data.tar.gz" is checked as
        // "gz".
        String lowerCase = StringsKt.substringAfterLast(str, '.', "").toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // Extensions listed here take priority over FileTypeDetector. Aliases share one icon:
        // js/jsx, md/markdown, ts/tsx, htm/html and yml/yaml.
        switch (lowerCase) {
            case "numbers":
                return FileIcons.getDeviceNumbers(Res.drawable.INSTANCE);
            case "sketch":
                return FileIcons.getDeviceSketch(Res.drawable.INSTANCE);
            case "js":
            case "jsx":
                return FileIcons.getDeviceJavascript(Res.drawable.INSTANCE);
            case "md":
            case "markdown":
                return FileIcons.getDeviceMarkdown(Res.drawable.INSTANCE);
            case "mm":
                return FileIcons.getDeviceMm(Res.drawable.INSTANCE);
            case "py":
                return FileIcons.getDevicePython(Res.drawable.INSTANCE);
            case "ts":
            case "tsx":
                return FileIcons.getDeviceTypescript(Res.drawable.INSTANCE);
            case "apk":
                return FileIcons.getDeviceApk(Res.drawable.INSTANCE);
            case "csv":
                return FileIcons.getDeviceCsv(Res.drawable.INSTANCE);
            case "htm":
            case "html":
                return FileIcons.getDeviceHtml(Res.drawable.INSTANCE);
            case "sql":
                return FileIcons.getDeviceSql(Res.drawable.INSTANCE);
            case "url":
                return FileIcons.getDeviceUrl(Res.drawable.INSTANCE);
            case "yml":
            case "yaml":
                return FileIcons.getDeviceYaml(Res.drawable.INSTANCE);
            case "epub":
                return FileIcons.getDeviceEpub(Res.drawable.INSTANCE);
            case "json":
                return FileIcons.getDeviceJson(Res.drawable.INSTANCE);
            case "webp":
                return FileIcons.getDeviceWebp(Res.drawable.INSTANCE);
            case "pages":
                return FileIcons.getDevicePages(Res.drawable.INSTANCE);
            default:
                // Anything not listed is classified by FileTypeDetector from the full name, not
                // just the extracted extension.
                switch (FileTypeDetector.detect(str)) {
                    case Ai:
                        return FileIcons.getDeviceAi(Res.drawable.INSTANCE);
                    case Cad:
                        return FileIcons.getDeviceCad(Res.drawable.INSTANCE);
                    case Css:
                        return FileIcons.getDeviceCss(Res.drawable.INSTANCE);
                    case Dmg:
                        return FileIcons.getDeviceDmg(Res.drawable.INSTANCE);
                    case Exe:
                        return FileIcons.getDeviceExe(Res.drawable.INSTANCE);
                    case Doc:
                        return FileIcons.getDeviceDoc(Res.drawable.INSTANCE);
                    case Excel:
                        return FileIcons.getDeviceExcel(Res.drawable.INSTANCE);
                    case Ppt:
                        return FileIcons.getDevicePpt(Res.drawable.INSTANCE);
                    case Font:
                        return FileIcons.getDeviceFont(Res.drawable.INSTANCE);
                    case Flash:
                        return FileIcons.getDeviceFlash(Res.drawable.INSTANCE);
                    case Key:
                        return FileIcons.getDeviceKey(Res.drawable.INSTANCE);
                    case Pdf:
                        return FileIcons.getDevicePdf(Res.drawable.INSTANCE);
                    case Image:
                        return FileIcons.getDeviceImage(Res.drawable.INSTANCE);
                    case Audio:
                        return FileIcons.getDeviceAudio(Res.drawable.INSTANCE);
                    case Video:
                        return FileIcons.getDeviceVideo(Res.drawable.INSTANCE);
                    case Archive:
                        return FileIcons.getDeviceArchive(Res.drawable.INSTANCE);
                    case Text:
                        return FileIcons.getDeviceText(Res.drawable.INSTANCE);
                    case Psd:
                        return FileIcons.getDevicePsd(Res.drawable.INSTANCE);
                    case Xmind:
                        return FileIcons.getDeviceXmind(Res.drawable.INSTANCE);
                    case Vsd:
                        return FileIcons.getDeviceVsd(Res.drawable.INSTANCE);
                    // Code, Svg, Fcb and Other all fall back to the generic icon.
                    case Code:
                    case Svg:
                    case Fcb:
                    case Other:
                        return FileIcons.getDeviceOther(Res.drawable.INSTANCE);
                    default:
                        // A category with no branch here throws instead of returning no icon, so
                        // every new FileTypeDetector category needs a case above.
                        throw new NoWhenBranchMatchedException();
                }
        }
    }
}
