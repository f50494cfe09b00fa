/*
 * Creates a VideoPlayerPool inside a composition and ties its lifetime to it. The pool is
 * remembered against maxSize and the player factory and rebuilt when either changes. A
 * DisposableEffect keyed on the pool calls releaseAll when the pool leaves composition or is
 * replaced.
 */
package cn.evterel.app.feature.common.player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;

import newhome.PlayerOutputKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public abstract class VideoPlayerPoolKt {
    /**
     * 在 Compose 中记住一个共享播放池，默认容量为 3。
     * 离开组合时通过 DisposableEffect 统一释放。
     */
    public static final VideoPlayerPool rememberVideoPlayerPool(int maxSize, Composer composer, int changed, int defaults) {
        // Bit 1 of defaults means the caller left out maxSize.
        if ((defaults & 1) != 0) {
            maxSize = 3;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(995308948, changed, -1, "cn.evterel.app.feature.common.player.rememberVideoPlayerPool (VideoPlayerPool.kt:177)");
        }

        Function0 factory = PlayerOutputKt.rememberPlayerControllerFactory(composer, 0);
        // True when maxSize changed, judged from the changed bits or from a composer comparison,
        // or when the factory instance differs. In that case a new pool replaces the remembered
        // one.
        boolean invalid = (((changed & 14) ^ 6) > 4 && composer.changed(maxSize) || (changed & 6) == 4) | composer.changed(factory);

        Object remembered = composer.rememberedValue();
        if (invalid || remembered == Composer.Companion.getEmpty()) {
            // Sizes below 1 become 1. For example, 0 gives a single-player pool, so acquire can
            // always create at least one player.
            remembered = new VideoPlayerPool(RangesKt.coerceAtLeast(maxSize, 1), factory);
            composer.updateRememberedValue(remembered);
        }

        VideoPlayerPool pool = (VideoPlayerPool) remembered;
        boolean poolChanged = composer.changed(pool);

        Object effect = composer.rememberedValue();
        if (poolChanged || effect == Composer.Companion.getEmpty()) {
            effect = (Function1) scope -> createDisposable(pool, (DisposableEffectScope) scope);
            composer.updateRememberedValue(effect);
        }

        // Because the effect is keyed on the pool, replacing the pool disposes the old effect and
        // releases the previous pool's players.
        EffectsKt.DisposableEffect(pool, (Function1) effect, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return pool;
    }

    /**
     * Returns a result whose dispose calls releaseAll. A second dispose returns early because of
     * the released flag.
     */
    public static final DisposableEffectResult createDisposable(final VideoPlayerPool pool, DisposableEffectScope scope) {
        final class Creation implements DisposableEffectResult {
            final VideoPlayerPool pool;

            Creation(VideoPlayerPool pool) {
                this.pool = pool;
            }

            @Override
            public void dispose() {
                this.pool.releaseAll();
            }
        }

        Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
        return new Creation(pool);
    }
}
