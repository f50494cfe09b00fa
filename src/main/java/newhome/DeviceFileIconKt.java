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

public abstract class DeviceFileIconKt {

    /**
     * Shows a 36 dp icon chosen from the file name's extension. The image has no content
     * description.
     */
    public static final void deviceFileIcon(final String name, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(name, "name");
        Composer restartComposer = composer.startRestartGroup(-300773928);
        int changed;
        // Bits 1-2 of i record whether the caller knows that name changed. When both are 0 this is
        // unknown, so the composer is asked and 4 (changed) or 2 (same) is recorded.
        if ((i & 6) == 0) {
            changed = i | (restartComposer.changed(name) ? 4 : 2);
        } else {
            changed = i;
        }
        // The body is skipped only when name is known to be unchanged (low bits equal 2) and bit
        // 0, the forced-recompose flag, is clear.
        if (restartComposer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-300773928, changed, -1, "cn.evterel.app.feature.edit.ui.view.DeviceFileIcon (DeviceFileIcon.kt:54)");
            }
            ImageKt.Image(ImageResourcesKt.painterResource(iconPainterFor(name), restartComposer, 0), null, SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(36)), null, null, 0.0f, null, restartComposer, Painter.$stable | 432, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // On recomposition the same name and flags are replayed through deviceFileIconScoped.
            scope.updateScope((scopeComposer, scopeChanged) -> deviceFileIconScoped(name, i, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    public static final Unit deviceFileIconScoped(String str, int i, Composer composer, int i2) {
        // Setting bit 0 makes the body run instead of skipping, because the restart was triggered
        // for this scope.
        deviceFileIcon(str, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Maps a file name to its icon. Extensions in this table take precedence over
     * FileTypeDetector, so listed ones never reach it.
     */
    public static final DrawableResource iconPainterFor(String str) {
        // Only the text after the last dot counts: "a.tar.gz" gives "gz", and a name with no dot
        // gives "", which falls to the detector. Locale.ROOT keeps the lowercasing independent of
        // the device language.
        String lowerCase = StringsKt.substringAfterLast(str, '.', "").toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        switch (lowerCase) {
            case "numbers":
                return EditDrawables.getDeviceNumbers(SharedHolder.INSTANCE);
            case "sketch":
                return EditDrawables.getDeviceSketch(SharedHolder.INSTANCE);
            case "js":
            case "jsx":
                return EditDrawables.getDeviceJavascript(SharedHolder.INSTANCE);
            case "md":
            case "markdown":
                return EditDrawables.getDeviceMarkdown(SharedHolder.INSTANCE);
            case "mm":
                return EditDrawables.getDeviceMm(SharedHolder.INSTANCE);
            case "py":
                return EditDrawables.getDevicePython(SharedHolder.INSTANCE);
            case "ts":
            case "tsx":
                return EditDrawables.getDeviceTypescript(SharedHolder.INSTANCE);
            case "apk":
                return EditDrawables.getDeviceApk(SharedHolder.INSTANCE);
            case "csv":
                return EditDrawables.getDeviceCsv(SharedHolder.INSTANCE);
            case "htm":
            case "html":
                return EditDrawables.getDeviceHtml(SharedHolder.INSTANCE);
            case "sql":
                return EditDrawables.getDeviceSql(SharedHolder.INSTANCE);
            case "url":
                return EditDrawables.getDeviceUrl(SharedHolder.INSTANCE);
            case "yml":
            case "yaml":
                return EditDrawables.getDeviceYaml(SharedHolder.INSTANCE);
            case "epub":
                return EditDrawables.getDeviceEpub(SharedHolder.INSTANCE);
            case "json":
                return EditDrawables.getDeviceJson(SharedHolder.INSTANCE);
            case "webp":
                return EditDrawables.getDeviceWebp(SharedHolder.INSTANCE);
            case "pages":
                return EditDrawables.getDevicePages(SharedHolder.INSTANCE);
            default:
                // The detector receives the full original name, not the lowercased extension.
                switch (FileTypeDetector.detect(str)) {
                    case Ai:
                        return EditDrawables.getDeviceAi(SharedHolder.INSTANCE);
                    case Cad:
                        return EditDrawables.getDeviceCad(SharedHolder.INSTANCE);
                    case Css:
                        return EditDrawables.getDeviceCss(SharedHolder.INSTANCE);
                    case Dmg:
                        return EditDrawables.getDeviceDmg(SharedHolder.INSTANCE);
                    case Exe:
                        return EditDrawables.getDeviceExe(SharedHolder.INSTANCE);
                    case Doc:
                        return EditDrawables.getDeviceDoc(SharedHolder.INSTANCE);
                    case Excel:
                        return EditDrawables.getDeviceExcel(SharedHolder.INSTANCE);
                    case Ppt:
                        return EditDrawables.getDevicePpt(SharedHolder.INSTANCE);
                    case Font:
                        return EditDrawables.getDeviceFont(SharedHolder.INSTANCE);
                    case Flash:
                        return EditDrawables.getDeviceFlash(SharedHolder.INSTANCE);
                    case Key:
                        return EditDrawables.getDeviceKey(SharedHolder.INSTANCE);
                    case Pdf:
                        return EditDrawables.getDevicePdf(SharedHolder.INSTANCE);
                    case Image:
                        return EditDrawables.getDeviceImage(SharedHolder.INSTANCE);
                    case Audio:
                        return EditDrawables.getDeviceAudio(SharedHolder.INSTANCE);
                    case Video:
                        return EditDrawables.getDeviceVideo(SharedHolder.INSTANCE);
                    case Archive:
                        return EditDrawables.getDeviceArchive(SharedHolder.INSTANCE);
                    case Text:
                        return EditDrawables.getDeviceText(SharedHolder.INSTANCE);
                    case Psd:
                        return EditDrawables.getDevicePsd(SharedHolder.INSTANCE);
                    case Xmind:
                        return EditDrawables.getDeviceXmind(SharedHolder.INSTANCE);
                    case Vsd:
                        return EditDrawables.getDeviceVsd(SharedHolder.INSTANCE);
                    // These types have no icon of their own and share the generic one.
                    case Code:
                    case Svg:
                    case Fcb:
                    case Other:
                        return EditDrawables.getDeviceOther(SharedHolder.INSTANCE);
                    default:
                        // Reached only by a detector result that none of the cases above lists.
                        throw new NoWhenBranchMatchedException();
                }
        }
    }
}
