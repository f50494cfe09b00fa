/*
 * Supplies a composable that builds one speech recognizer per context, keeps it across
 * recompositions and releases it when it leaves the composition. Alongside it are a
 * case-insensitive quality pattern and a lenient integer reader for JSON fields. The recognizer
 * and its dispose effect each sit in their own remembered slot, so each is rebuilt only when its
 * input changes.
 */
package cn.evterel.app.feature.edit.speech;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.text.Regex;
import kotlin.text.RegexOption;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import newhome.BaiduSpeechRecognizer;
import newhome.SpeechRecognizer;

import org.json.JSONObject;

public abstract class EditSpeechRecognizer_androidKt {

    /**
     * Matches "speech" and "quality" separated by one or more whitespace characters, in any letter
     * case.
     */
    public static final Regex qualityPattern = new Regex("speech\\s+quality", RegexOption.IGNORE_CASE);

    public static final SpeechRecognizer rememberEditSpeechRecognizer(Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(689416454, changed, -1, "cn.evterel.app.feature.edit.speech.rememberEditSpeechRecognizer (EditSpeechRecognizer.android.kt:64)");
        }
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        boolean contextChanged = composer.changed(context);
        Object remembered = composer.rememberedValue();
        // A new context throws away the cached recognizer. On first composition the slot holds the
        // empty marker, so a recognizer is built then as well.
        if (contextChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new BaiduSpeechRecognizer(context);
            composer.updateRememberedValue(remembered);
        }
        BaiduSpeechRecognizer speechRecognizer = (BaiduSpeechRecognizer) remembered;
        boolean recognizerChanged = composer.changedInstance(speechRecognizer);
        Object rememberedEffect = composer.rememberedValue();
        // The effect lambda is rebuilt only when the recognizer instance changes, so it always
        // captures the current recognizer.
        if (recognizerChanged || rememberedEffect == Composer.Companion.getEmpty()) {
            rememberedEffect = (Function1) scope -> rememberEditSpeechRecognizer$lambda$0(speechRecognizer, (DisposableEffectScope) scope);
            composer.updateRememberedValue(rememberedEffect);
        }
        // Keyed on the recognizer, so a new instance disposes the previous effect, releasing the
        // old recognizer before the new one is tracked.
        EffectsKt.DisposableEffect(speechRecognizer, (Function1) rememberedEffect, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return speechRecognizer;
    }

    // Releases the recognizer when the effect leaves the composition.
    public static final DisposableEffectResult rememberEditSpeechRecognizer$lambda$0(BaiduSpeechRecognizer speechRecognizer, DisposableEffectScope scope) {
        Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                speechRecognizer.release();
            }
        };
    }

    public static final Regex getQualityPattern() {
        return qualityPattern;
    }

    /**
     * Forwards to readIntField unchanged.
     */
    public static final Integer access$readIntField(JSONObject json, String key) {
        return readIntField(json, key);
    }

    public static final Integer readIntField(JSONObject json, String key) {
        // A missing key and an explicit JSON null both give null rather than 0.
        if (!json.has(key) || json.isNull(key)) {
            return null;
        }
        // Reading the value as text lets both numbers and numeric strings parse.
        String value = json.optString(key);
        Intrinsics.checkNotNullExpressionValue(value, "optString(...)");
        // For example, 42 or "42" give 42, while "4.2", "abc" or "2147483648" give null because
        // toIntOrNull rejects non-integers and values beyond Int range.
        return StringsKt.toIntOrNull(value);
    }
}
