/*
 * Hosts an AndroidInputEditorBar view inside Compose and keeps it in step with the caller's
 * arguments. EditorInputBar works out which arguments changed, then either skips or builds two
 * remembered lambdas. The first is a factory that creates and configures a new view through
 * createEditorInputBar. The second is an update block that re-applies every setting through
 * bindEditorInputBar, and both are handed to AndroidView. Typed text flows out through
 * onTextChange, while text flows in only when no controller is given; a restart scope re-enters
 * through EditorInputBarUpdate, and rememberEditorInputController supplies a controller kept
 * across recompositions.
 */
package newhome;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import cn.evterel.app.feature.common.inputeditor.AndroidInputEditorBar;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public abstract class EditorInputBarKt {

    /**
     * 编辑栏控件，支持文本、芯片与粘贴回调。
     * 文本变化通过 [onTextChange] 回调。
     */
    public static final void EditorInputBar(String text, Function1 onTextChange, Modifier modifier,
            String placeholder, long placeholderColor, long placeholderFontSize, long textColor, long textFontSize,
            float lineSpacing, float minHeight, int minLines, int maxLines, boolean visible, Function0 contentAlpha,
            Function0 contentColor, Function0 contentInteractive, Function1 onChipRemoved,
            Function1 onFocusChanged, Function1 onLineCountChanged, ClipboardCodec clipboardCodec,
            Function1 onChipsPasted, InputController controller, Function1 onCaretBoundsChanged,
            Composer composer, int changed1, int changed2, int changed3) {
        // Working copies of the three change masks; the checks below fill in slots the caller left
        // undecided, while the untouched originals are what the restart scope passes back in.
        int flags1 = changed1;
        int flags2 = changed2;
        int flags3 = changed3;
        // Only the non-nullable arguments are checked here; clipboardCodec, controller,
        // contentColor and onCaretBoundsChanged may arrive as null.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onTextChange, "onTextChange");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(placeholder, "placeholder");
        Intrinsics.checkNotNullParameter(contentAlpha, "contentAlpha");
        Intrinsics.checkNotNullParameter(contentInteractive, "contentInteractive");
        Intrinsics.checkNotNullParameter(onChipRemoved, "onChipRemoved");
        Intrinsics.checkNotNullParameter(onFocusChanged, "onFocusChanged");
        Intrinsics.checkNotNullParameter(onLineCountChanged, "onLineCountChanged");
        Intrinsics.checkNotNullParameter(onChipsPasted, "onChipsPasted");
        // Opens a restartable group keyed by this constant; it must be closed by the matching
        // endRestartGroup at the end so the composer's group stack stays balanced.
        Composer groupComposer = composer.startRestartGroup(300337756);

        // 记录各参数的变更状态
        if ((changed1 & 6) == 0) {
            // Each argument owns three bits starting at bit 1, with bit 0 as the force flag. When
            // its low two bits are zero the caller could not tell whether the argument changed, so
            // the composer compares it with its stored value and records 4 for different or 2 for
            // same.
            flags1 = changed1 | (groupComposer.changed(text) ? 4 : 2);
        }
        if ((changed1 & 0x30) == 0) {
            // Same scheme one slot up: onTextChange sits in bits 4 to 6, so 32 means different and
            // 16 same, and lambdas are compared by identity with changedInstance.
            flags1 |= groupComposer.changedInstance(onTextChange) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            flags1 |= groupComposer.changed(modifier) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            flags1 |= groupComposer.changed(placeholder) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            flags1 |= groupComposer.changed(placeholderColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed1) == 0) {
            flags1 |= groupComposer.changed(placeholderFontSize) ? 131072 : 65536;
        }
        if ((0x180000 & changed1) == 0) {
            flags1 |= groupComposer.changed(textColor) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed1) == 0) {
            flags1 |= groupComposer.changed(textFontSize) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed1) == 0) {
            flags1 |= groupComposer.changed(lineSpacing) ? 67108864 : 33554432;
        }

        // The second mask restarts numbering at bit 1, beginning with minLines.
        if ((changed2 & 6) == 0) {
            flags2 = changed2 | (groupComposer.changed(minLines) ? 4 : 2);
        }
        if ((changed2 & 0x30) == 0) {
            flags2 |= groupComposer.changed(maxLines) ? 32 : 16;
        }
        if ((changed2 & 0x180) == 0) {
            flags2 |= groupComposer.changed(visible) ? 256 : 128;
        }
        if ((changed2 & 0x180000) == 0) {
            flags2 |= groupComposer.changedInstance(onChipRemoved) ? 1048576 : 524288;
        }
        if ((changed2 & 0xc00000) == 0) {
            flags2 |= groupComposer.changedInstance(onFocusChanged) ? 8388608 : 4194304;
        }
        if ((changed2 & 0x6000000) == 0) {
            flags2 |= groupComposer.changedInstance(onLineCountChanged) ? 67108864 : 33554432;
        }
        if ((changed2 & 0x30000000) == 0) {
            // When the slot's top bit 0x40000000 is set, the codec is compared by identity with
            // changedInstance; otherwise it is compared by equality with changed.
            flags2 |= ((changed2 & 0x40000000) == 0 ? groupComposer.changed(clipboardCodec)
                    : groupComposer.changedInstance(clipboardCodec)) ? 536870912 : 268435456;
        }

        // The third mask covers onChipsPasted, controller and onCaretBoundsChanged in slots 0 to
        // 2.
        if ((changed3 & 6) == 0) {
            flags3 = changed3 | (groupComposer.changedInstance(onChipsPasted) ? 4 : 2);
        }
        if ((changed3 & 0x30) == 0) {
            flags3 |= ((changed3 & 0x40) == 0 ? groupComposer.changed(controller) : groupComposer.changedInstance(controller))
                    ? 32 : 16;
        }
        if ((changed3 & 0x180) == 0) {
            flags3 |= groupComposer.changedInstance(onCaretBoundsChanged) ? 256 : 128;
        }

        // Each constant sets the 'same' bit of every tracked slot; for example, 38347922 is
        // 0x2492492, which is bits 1, 4, 7 and so on up to 25. Because the masks also include bit
        // 0, the body is skipped only when all those arguments read as unchanged and no forced run
        // was asked for.
        if (groupComposer.shouldExecute((flags1 & 0x2492493) != 38347922 || (0x12480093 & flags2) != 306708626
                || (flags3 & 0x93) != 146, flags1 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(300337756, flags1, flags2,
                        "cn.evterel.app.feature.common.inputeditor.EditorInputBarImpl (EditorInputBar.android.kt:140)");
            }

            // Scales lineSpacing by screen density, so 4 at density 2.5 becomes 10; this derived
            // value, not the raw argument, is what the view and the later change checks use.
            float lineSpacingPx = groupComposer.consume(CompositionLocalsKt.getLocalDensity()).getDensity() * lineSpacing;
            EditorInputController editorInputController;
            // Only an EditorInputController is handed to the view. Any other InputController
            // becomes null here, so bindEditorInputBar neither attaches it nor pushes text,
            // because the raw controller is still non-null.
            if (controller instanceof EditorInputController) {
                editorInputController = (EditorInputController) controller;
            } else {
                editorInputController = null;
            }

            // Isolates each argument's slot so it can be compared with its 'different' value; for
            // example, placeholder's slot 0x1c00 reads 2048 when it changed.
            int placeholderBits = flags1 & 0x1c00;
            int textFontSizeBits = flags1 & 0x1c00000;
            int placeholderColorBits = flags1 & 0xe000;
            int placeholderFontSizeBits = flags1 & 0x70000;
            int textColorBits = flags1 & 0x380000;
            // Uses non-short-circuit | so changed(lineSpacingPx) runs on every pass; each changed
            // call reads and writes the next remembered slot, and skipping it on some passes would
            // shift every later read.
            boolean styleChanged = placeholderBits == 2048 | placeholderColorBits == 16384
                    | placeholderFontSizeBits == 131072 | textColorBits == 1048576 | textFontSizeBits == 8388608
                    | groupComposer.changed(lineSpacingPx);
            int lineCountBits = flags2 & 0xe000000;
            int minLinesBits = flags2 & 0xe;
            int maxLinesBits = flags2 & 0x70;
            int onTextChangeBits = flags1 & 0x70;
            int chipRemovedBits = flags2 & 0x380000;
            boolean callbacksChanged = styleChanged | minLinesBits == 4 | maxLinesBits == 32
                    | onTextChangeBits == 32 | chipRemovedBits == 1048576 | lineCountBits == 67108864;
            int codecBits = flags2 & 0x70000000;
            boolean codecChanged = codecBits == 536870912
                    || (flags2 & 0x40000000) != 0 && groupComposer.changedInstance(clipboardCodec);
            int focusBits = flags2 & 0x1c00000;
            int caretBits = flags3 & 0x380;
            int chipsPastedBits = flags3 & 0xe;
            // The factory is rebuilt when any argument it captures changed or the resolved
            // controller is a different instance; text, visible and modifier take no part in this
            // decision.
            boolean factoryChanged = callbacksChanged | codecChanged | chipsPastedBits == 4 | focusBits == 8388608
                    | caretBits == 256 | groupComposer.changedInstance(editorInputController);

            // 创建视图的 factory，参数变化时重新生成
            Object factory = groupComposer.rememberedValue();
            if (factoryChanged || factory == Composer.Companion.getEmpty()) {
                // Captures the current arguments and converted spacing, and passes AndroidView's
                // Context through to createEditorInputBar.
                factory = (Function1) context -> createEditorInputBar(placeholder, placeholderColor,
                        placeholderFontSize, textColor, textFontSize, lineSpacingPx, minLines, maxLines,
                        onChipRemoved, onLineCountChanged, clipboardCodec, onChipsPasted, onFocusChanged,
                        onCaretBoundsChanged, editorInputController, onTextChange, (Context) context);
                groupComposer.updateRememberedValue(factory);
            }
            Function1 factoryBlock = (Function1) factory;

            // Repeats the comparisons for the update block, which also depends on visible; the
            // changed and changedInstance calls here read their own fresh slots rather than
            // reusing earlier results.
            boolean updateChanged = textColorBits == 1048576 | (chipRemovedBits == 1048576 | onTextChangeBits == 32
                    | lineCountBits == 67108864
                    | (codecBits == 536870912
                            || (flags2 & 0x40000000) != 0 && groupComposer.changedInstance(clipboardCodec))
                    | chipsPastedBits == 4 | focusBits == 8388608 | caretBits == 256 | placeholderBits == 2048
                    | placeholderColorBits == 16384 | placeholderFontSizeBits == 131072)
                    | textFontSizeBits == 8388608 | groupComposer.changed(lineSpacingPx) | minLinesBits == 4
                    | maxLinesBits == 32 | (flags2 & 0x380) == 256 | groupComposer.changedInstance(editorInputController);
            // Adds controller identity and text, since the update block also compares and posts
            // text.
            updateChanged = ((flags3 & 0x70) == 32 || (flags3 & 0x40) != 0 && groupComposer.changedInstance(controller))
                    | updateChanged | (flags1 & 0xe) == 4;

            // 每次重组时把最新参数同步到视图
            Object update = groupComposer.rememberedValue();
            if (updateChanged || update == Composer.Companion.getEmpty()) {
                Function1 updateBlock = view -> bindEditorInputBar(onChipRemoved, onLineCountChanged,
                        clipboardCodec, onChipsPasted, onFocusChanged, onCaretBoundsChanged, placeholder,
                        placeholderColor, placeholderFontSize, textColor, textFontSize, lineSpacingPx, minLines,
                        maxLines, visible, editorInputController, controller, text, onTextChange,
                        (AndroidInputEditorBar) view);
                groupComposer.updateRememberedValue(updateBlock);
                update = updateBlock;
            }
            // Shifting right by 3 moves modifier's slot (bits 7 to 9) into AndroidView's modifier
            // slot (bits 4 to 6), so a 'different' value of 256 becomes 32.
            AndroidView_androidKt.AndroidView(factoryBlock, modifier, (Function1) update, groupComposer,
                    flags1 >> 3 & 0x70, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed and no forced run was asked for, so the previous output is reused as
            // it is.
            groupComposer.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = groupComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // When this scope is invalidated, the composer re-enters with the original arguments
            // and masks through EditorInputBarUpdate.
            endRestartGroup.updateScope((updatedComposer, force) -> EditorInputBarUpdate(text, onTextChange, modifier,
                    placeholder, placeholderColor, placeholderFontSize, textColor, textFontSize, lineSpacing,
                    minHeight, minLines, maxLines, visible, contentAlpha, contentColor, contentInteractive,
                    onChipRemoved, onFocusChanged, onLineCountChanged, clipboardCodec, onChipsPasted, controller,
                    onCaretBoundsChanged, changed1, changed2, changed3, updatedComposer,
                    force));
        }
    }

    /**
     * Builds and configures a fresh view for the given Context, setting style, line limits and all
     * listeners; the controller is set here even when it is null.
     */
    public static final AndroidInputEditorBar createEditorInputBar(String placeholder, long placeholderColor,
            long placeholderFontSize, long textColor, long textFontSize, float lineSpacing, int minLines,
            int maxLines, Function1 onChipRemoved, Function1 onLineCountChanged, ClipboardCodec clipboardCodec,
            Function1 onChipsPasted, Function1 onFocusChanged, Function1 onCaretBoundsChanged,
            EditorInputController controller, Function1 onTextChange, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        AndroidInputEditorBar androidInputEditorBar = new AndroidInputEditorBar(context);
        androidInputEditorBar.setPlaceholder(placeholder);
        androidInputEditorBar.setPlaceholderStyle_xmD2r70(placeholderColor, placeholderFontSize);
        androidInputEditorBar.setTextStyle_xmD2r70(textColor, textFontSize);
        androidInputEditorBar.setLineSpacing(lineSpacing);
        androidInputEditorBar.setLineLimits(minLines, maxLines);
        // Routes the view's text changes to onTextChange; bindEditorInputBar replaces this
        // listener on every update.
        androidInputEditorBar.setOnTextChanged(value -> notifyTextChanged(onTextChange, value));
        androidInputEditorBar.setOnChipRemoved(onChipRemoved);
        androidInputEditorBar.setOnLineCountChanged(onLineCountChanged);
        androidInputEditorBar.setClipboardCodec(clipboardCodec);
        androidInputEditorBar.setOnChipsPasted(onChipsPasted);
        androidInputEditorBar.setOnFocusChanged(onFocusChanged);
        androidInputEditorBar.setOnCaretBoundsChanged(onCaretBoundsChanged);
        androidInputEditorBar.setController$input_editor_release(controller);

        return androidInputEditorBar;
    }

    /**
     * Throws on a null value before forwarding it, and returns Unit so it fits a Function1
     * listener.
     */
    public static final Unit notifyTextChanged(Function1 onTextChange, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        onTextChange.invoke(value);
        return Unit.INSTANCE;
    }

    /**
     * Re-applies every listener, style, limit and visibility setting to the existing view each
     * time the update block runs, so the view always calls the newest lambdas.
     */
    public static final Unit bindEditorInputBar(Function1 onChipRemoved, Function1 onLineCountChanged,
            ClipboardCodec clipboardCodec, Function1 onChipsPasted, Function1 onFocusChanged,
            Function1 onCaretBoundsChanged, String placeholder, long placeholderColor, long placeholderFontSize,
            long textColor, long textFontSize, float lineSpacing, int minLines, int maxLines, boolean visible,
            EditorInputController controller, InputController inputController, String text,
            Function1 onTextChange, AndroidInputEditorBar view) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setOnTextChanged(value -> notifyTextUpdated(onTextChange, value));
        view.setOnChipRemoved(onChipRemoved);
        view.setOnLineCountChanged(onLineCountChanged);
        view.setClipboardCodec(clipboardCodec);
        view.setOnChipsPasted(onChipsPasted);
        view.setOnFocusChanged(onFocusChanged);
        view.setOnCaretBoundsChanged(onCaretBoundsChanged);
        view.setPlaceholder(placeholder);
        view.setPlaceholderStyle_xmD2r70(placeholderColor, placeholderFontSize);
        view.setTextStyle_xmD2r70(textColor, textFontSize);
        view.setLineSpacing(lineSpacing);
        view.setLineLimits(minLines, maxLines);
        // INVISIBLE hides the bar but keeps its layout space, unlike GONE.
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        // A null controller leaves any controller already set on the view in place; a non-null one
        // is attached and set again on every update.
        if (controller != null) {
            controller.attach(view);
            view.setController$input_editor_release(controller);
        }

        // 无外部控制器时由 text 驱动视图内容
        if (inputController == null && !Intrinsics.areEqual(view.getText(), text)) {
            // Posting defers the write to the view's message queue until after this update
            // returns. setTextIfChanged compares the text again because it may have changed in the
            // meantime.
            view.post(() -> setTextIfChanged(view, text));
        }

        return Unit.INSTANCE;
    }

    /**
     * Does the same forwarding as notifyTextChanged, for the listener installed on each update.
     */
    public static final Unit notifyTextUpdated(Function1 onTextChange, String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        onTextChange.invoke(value);
        return Unit.INSTANCE;
    }

    /**
     * Skips setText when the texts already match, for example when user input since the post
     * already produced the same string.
     */
    public static final void setTextIfChanged(AndroidInputEditorBar bar, String text) {
        if (!Intrinsics.areEqual(bar.getText(), text)) {
            bar.setText(text);
        }
    }

    /**
     * Restart entry: OR-ing 1 into the first mask sets the force bit, so shouldExecute runs the
     * body even when every per-argument bit reads as unchanged.
     */
    public static final Unit EditorInputBarUpdate(String text, Function1 onTextChange, Modifier modifier,
            String placeholder, long placeholderColor, long placeholderFontSize, long textColor, long textFontSize,
            float lineSpacing, float minHeight, int minLines, int maxLines, boolean visible, Function0 contentAlpha,
            Function0 contentColor, Function0 contentInteractive, Function1 onChipRemoved,
            Function1 onFocusChanged, Function1 onLineCountChanged, ClipboardCodec clipboardCodec,
            Function1 onChipsPasted, InputController controller, Function1 onCaretBoundsChanged, int changed1,
            int changed2, int changed3, Composer composer, int force) {
        EditorInputBar(text, onTextChange, modifier, placeholder, placeholderColor, placeholderFontSize, textColor,
                textFontSize, lineSpacing, minHeight, minLines, maxLines, visible, contentAlpha, contentColor,
                contentInteractive, onChipRemoved, onFocusChanged, onLineCountChanged, clipboardCodec, onChipsPasted,
                controller, onCaretBoundsChanged, composer, RecomposeScopeImplKt.updateChangedFlags(changed1 | 1),
                RecomposeScopeImplKt.updateChangedFlags(changed2), RecomposeScopeImplKt.updateChangedFlags(changed3));
        return Unit.INSTANCE;
    }

    /**
     * Returns one EditorInputController per call site, created on the first composition and kept
     * in the remembered slot afterwards. Passing it to EditorInputBar makes the instanceof check
     * succeed, so the view gets attached.
     */
    public static final InputController rememberEditorInputController(Composer composer, int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1117054272, $changed, -1, "cn.evterel.app.feature.common.inputeditor.rememberEditorInputControllerImpl (EditorInputBar.android.kt:110)");
        }

        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new EditorInputController();
            composer.updateRememberedValue(remembered);
        }

        EditorInputController controller = (EditorInputController) remembered;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return controller;
    }
}
