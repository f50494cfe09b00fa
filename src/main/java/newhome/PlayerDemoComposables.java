/*
 * Holds the eight composable lambdas that navigation destinations of a player demo render, each
 * kept in a static field and exposed through a getter. Every lambda casts its four arguments and
 * forwards them to a static content method. That method checks the scope and back-stack entry for
 * null, opens a trace section when tracing is on, draws one screen and closes the section. One
 * lambda shows the demo preview, one shows an audio player and six show a video player, each with
 * a different sample source from PlayerDemoScreenKt. The two screens that take a callback keep a
 * remembered no-op lambda in the composer's slot table.
 */
package newhome;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntry;

import cn.evterel.app.feature.common.player.AudioPlayerScreenKt;
import cn.evterel.app.feature.common.player.MediaSource;
import cn.evterel.app.feature.common.player.VideoPlayerScreenKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerDemoComposables {
    /**
     * The lambda fields are static, so the getters return the same objects whichever instance
     * calls them.
     */
    public static final PlayerDemoComposables INSTANCE = new PlayerDemoComposables();

    /**
     * Each field pairs a fixed integer key with its lambda. The same key appears again in
     * traceEventStart in the matching content method, so changing one without the other makes the
     * trace key disagree with the lambda's key.
     */
    public static Function4 playerDemoScreen = ComposableLambdaKt.composableLambdaInstance(891387065, false,
            (Function4) (scope, entry, composer, changed) -> playerDemoScreenContent((AnimatedContentScope) scope,
            (NavBackStackEntry) entry, (Composer) composer, (Integer) changed));

    public static Function4 audioPlayerScreen = ComposableLambdaKt.composableLambdaInstance(2105069040, false,
            (Function4) (scope, entry, composer, changed) -> audioPlayerScreenContent((AnimatedContentScope) scope,
            (NavBackStackEntry) entry, (Composer) composer, (Integer) changed));

    public static Function4 videoPlayerScreen = ComposableLambdaKt.composableLambdaInstance(1281387569, false,
            (Function4) (scope, entry, composer, changed) -> videoPlayerScreenContent((AnimatedContentScope) scope,
            (NavBackStackEntry) entry, (Composer) composer, (Integer) changed));

    public static Function4 videoPlayerAlt = ComposableLambdaKt.composableLambdaInstance(457706098, false,
            (Function4) (scope, entry, composer, changed) -> videoPlayerAltContent((AnimatedContentScope) scope,
            (NavBackStackEntry) entry, (Composer) composer, (Integer) changed));

    public static Function4 videoPlayerBeta = ComposableLambdaKt.composableLambdaInstance(-365975373, false,
            (Function4) (scope, entry, composer, changed) -> videoPlayerBetaContent((AnimatedContentScope) scope,
            (NavBackStackEntry) entry, (Composer) composer, (Integer) changed));

    public static Function4 videoPlayerWithCallback = ComposableLambdaKt.composableLambdaInstance(-1189656844, false,
            (Function4) (scope, entry, composer, changed) -> videoPlayerWithCallbackContent((AnimatedContentScope) scope,
            (NavBackStackEntry) entry, (Composer) composer, (Integer) changed));

    public static Function4 videoPlayerGamma = ComposableLambdaKt.composableLambdaInstance(-2013338315, false,
            (Function4) (scope, entry, composer, changed) -> videoPlayerGammaContent((AnimatedContentScope) scope,
            (NavBackStackEntry) entry, (Composer) composer, (Integer) changed));

    public static Function4 videoPlayerDelta = ComposableLambdaKt.composableLambdaInstance(1457947510, false,
            (Function4) (scope, entry, composer, changed) -> videoPlayerDeltaContent((AnimatedContentScope) scope,
            (NavBackStackEntry) entry, (Composer) composer, (Integer) changed));

    /**
     * The preview is drawn with 0 as its change flags rather than the incoming i, so it gets none
     * of this caller's change information.
     */
    public static final kotlin.Unit playerDemoScreenContent(AnimatedContentScope composable, NavBackStackEntry navBackStackEntry, Composer cVar, int i) {
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
        // isTraceInProgress is read separately before and after drawing. Both reads must see the
        // same value so that every traceEventStart is paired with a traceEventEnd.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(891387065, i, -1, "cn.evterel.app.feature.debugtools.demo.ComposableSingletons$PlayerDemoScreenKt.lambda$891387065.<anonymous> (PlayerDemoScreen.kt:51)");
        }
        PlayerDemoScreenKt.PlayerDemoScreenPreview(cVar, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    public static final kotlin.Unit audioPlayerScreenContent(AnimatedContentScope composable, NavBackStackEntry navBackStackEntry, Composer cVar, int i) {
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2105069040, i, -1, "cn.evterel.app.feature.debugtools.demo.ComposableSingletons$PlayerDemoScreenKt.lambda$2105069040.<anonymous> (PlayerDemoScreen.kt:52)");
        }
        // The audio sample is fetched again on every recomposition; only the callback below is
        // stored in the composer.
        MediaSource.RemoteSource remoteSource = PlayerDemoScreenKt.getAudioSample();
        // The no-op callback is remembered so the same instance is reused across recompositions
        Object callback = cVar.rememberedValue();
        // getEmpty is the sentinel for a slot that has never been written. The lambda is therefore
        // created and stored only on the first composition at this call site, and later passes
        // reuse it.
        if (callback == Composer.Companion.getEmpty()) {
            callback = (Function0) () -> audioPlayerCallback();
            cVar.updateRememberedValue(callback);
        }
        // The third argument is false and the last is 4. 0x30 is ORed onto the source's stable
        // flags only here and in the video call that also passes a remembered callback.
        AudioPlayerScreenKt.AudioPlayerScreen(remoteSource, (Function0) callback, false, cVar, MediaSource.RemoteSource.stableParams | 0x30, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Does nothing and returns Unit; it is the body of the audio screen's remembered callback.
     */
    public static final kotlin.Unit audioPlayerCallback() {
        return kotlin.Unit.INSTANCE;
    }

    public static final kotlin.Unit videoPlayerScreenContent(AnimatedContentScope composable, NavBackStackEntry navBackStackEntry, Composer cVar, int i) {
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1281387569, i, -1, "cn.evterel.app.feature.debugtools.demo.ComposableSingletons$PlayerDemoScreenKt.lambda$1281387569.<anonymous> (PlayerDemoScreen.kt:53)");
        }
        // Plays the sample from getHlsMediaSample with a null callback. The flags carry only the
        // source's stable bits and the trailing argument is 2, as in every other null-callback
        // video screen.
        VideoPlayerScreenKt.VideoPlayerScreen(PlayerDemoScreenKt.getHlsMediaSample(), null, cVar, MediaSource.RemoteSource.stableParams, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Same as videoPlayerScreenContent except that the source comes from getHlsMasterSample.
     */
    public static final kotlin.Unit videoPlayerAltContent(AnimatedContentScope composable, NavBackStackEntry navBackStackEntry, Composer cVar, int i) {
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(457706098, i, -1, "cn.evterel.app.feature.debugtools.demo.ComposableSingletons$PlayerDemoScreenKt.lambda$457706098.<anonymous> (PlayerDemoScreen.kt:54)");
        }
        VideoPlayerScreenKt.VideoPlayerScreen(PlayerDemoScreenKt.getHlsMasterSample(), null, cVar, MediaSource.RemoteSource.stableParams, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Same shape as the other null-callback video screens, with the source taken from
     * getHlsHttpSample.
     */
    public static final kotlin.Unit videoPlayerBetaContent(AnimatedContentScope composable, NavBackStackEntry navBackStackEntry, Composer cVar, int i) {
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-365975373, i, -1, "cn.evterel.app.feature.debugtools.demo.ComposableSingletons$PlayerDemoScreenKt.lambda$-365975373.<anonymous> (PlayerDemoScreen.kt:55)");
        }
        VideoPlayerScreenKt.VideoPlayerScreen(PlayerDemoScreenKt.getHlsHttpSample(), null, cVar, MediaSource.RemoteSource.stableParams, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * The only video screen given a non-null callback; its source comes from getRemote16x9Sample.
     */
    public static final kotlin.Unit videoPlayerWithCallbackContent(AnimatedContentScope composable, NavBackStackEntry navBackStackEntry, Composer cVar, int i) {
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1189656844, i, -1, "cn.evterel.app.feature.debugtools.demo.ComposableSingletons$PlayerDemoScreenKt.lambda$-1189656844.<anonymous> (PlayerDemoScreen.kt:56)");
        }
        MediaSource.RemoteSource remoteSource = PlayerDemoScreenKt.getRemote16x9Sample();
        // The no-op callback is remembered so the same instance is reused across recompositions
        Object callback = cVar.rememberedValue();
        if (callback == Composer.Companion.getEmpty()) {
            callback = (Function0) () -> videoPlayerCallback();
            cVar.updateRememberedValue(callback);
        }
        // Unlike the null-callback video calls, this one ORs 0x30 into the flags and ends with 0,
        // matching the audio screen's remembered-callback call.
        VideoPlayerScreenKt.VideoPlayerScreen(remoteSource, (Function0) callback, cVar, MediaSource.RemoteSource.stableParams | 0x30, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * No-op body of the remembered video callback above; it returns Unit and has no side effects.
     */
    public static final kotlin.Unit videoPlayerCallback() {
        return kotlin.Unit.INSTANCE;
    }

    public static final kotlin.Unit videoPlayerGammaContent(AnimatedContentScope composable, NavBackStackEntry navBackStackEntry, Composer cVar, int i) {
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2013338315, i, -1, "cn.evterel.app.feature.debugtools.demo.ComposableSingletons$PlayerDemoScreenKt.lambda$-2013338315.<anonymous> (PlayerDemoScreen.kt:57)");
        }
        // Shows the source from getRemote9x16Sample with no callback.
        VideoPlayerScreenKt.VideoPlayerScreen(PlayerDemoScreenKt.getRemote9x16Sample(), null, cVar, MediaSource.RemoteSource.stableParams, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    public static final kotlin.Unit videoPlayerDeltaContent(AnimatedContentScope composable, NavBackStackEntry navBackStackEntry, Composer cVar, int i) {
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1457947510, i, -1, "cn.evterel.app.feature.debugtools.demo.ComposableSingletons$PlayerDemoScreenKt.lambda$1457947510.<anonymous> (PlayerDemoScreen.kt:58)");
        }
        // Shows the source from getRemoteLongSample with no callback; it is the last of the six
        // video screens.
        VideoPlayerScreenKt.VideoPlayerScreen(PlayerDemoScreenKt.getRemoteLongSample(), null, cVar, MediaSource.RemoteSource.stableParams, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Each getter returns whatever its static field currently holds. That is the lambda built at
     * class initialization unless the public field has since been reassigned.
     */
    public final Function4 getPlayerDemoScreen() {
        return playerDemoScreen;
    }

    public final Function4 getAudioPlayerScreen() {
        return audioPlayerScreen;
    }

    public final Function4 getVideoPlayerScreen() {
        return videoPlayerScreen;
    }

    public final Function4 getVideoPlayerAlt() {
        return videoPlayerAlt;
    }

    public final Function4 getVideoPlayerBeta() {
        return videoPlayerBeta;
    }

    public final Function4 getVideoPlayerWithCallback() {
        return videoPlayerWithCallback;
    }

    public final Function4 getVideoPlayerGamma() {
        return videoPlayerGamma;
    }

    public final Function4 getVideoPlayerDelta() {
        return videoPlayerDelta;
    }
}
