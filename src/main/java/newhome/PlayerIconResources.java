package newhome;

import kotlin.Lazy;

// Lazily created drawable resources for the player icons; the receiver parameter only selects the accessor.
public abstract class PlayerIconResources {
    /**
     * Each field runs its create method on the first getValue. Adding an icon takes a field, a
     * getter and a create method.
     */
    public static final Lazy playBackDarkIcon = kotlin.LazyKt.lazy(() -> {
        return createPlayBackDarkIcon();
    });
    public static final Lazy playBackLightIcon = kotlin.LazyKt.lazy(() -> {
        return createPlayBackLightIcon();
    });
    public static final Lazy playForwardDarkIcon = kotlin.LazyKt.lazy(() -> {
        return createPlayForwardDarkIcon();
    });
    public static final Lazy playForwardLightIcon = kotlin.LazyKt.lazy(() -> {
        return createPlayForwardLightIcon();
    });
    public static final Lazy videoPausingDarkIcon = kotlin.LazyKt.lazy(() -> {
        return createVideoPausingDarkIcon();
    });
    public static final Lazy videoPausingLightIcon = kotlin.LazyKt.lazy(() -> {
        return createVideoPausingLightIcon();
    });
    public static final Lazy audioPausingDarkIcon = kotlin.LazyKt.lazy(() -> {
        return createAudioPausingDarkIcon();
    });
    public static final Lazy audioPausingLightIcon = kotlin.LazyKt.lazy(() -> {
        return createAudioPausingLightIcon();
    });
    public static final Lazy audioPlayingDarkIcon = kotlin.LazyKt.lazy(() -> {
        return createAudioPlayingDarkIcon();
    });
    public static final Lazy audioPlayingLightIcon = kotlin.LazyKt.lazy(() -> {
        return createAudioPlayingLightIcon();
    });
    public static final Lazy backDarkIcon = kotlin.LazyKt.lazy(() -> {
        return createBackDarkIcon();
    });
    public static final Lazy backLightIcon = kotlin.LazyKt.lazy(() -> {
        return createBackLightIcon();
    });
    public static final Lazy discDarkIcon = kotlin.LazyKt.lazy(() -> {
        return createDiscDarkIcon();
    });
    public static final Lazy discLightIcon = kotlin.LazyKt.lazy(() -> {
        return createDiscLightIcon();
    });
    public static final Lazy handleDarkIcon = kotlin.LazyKt.lazy(() -> {
        return createHandleDarkIcon();
    });
    public static final Lazy handleLightIcon = kotlin.LazyKt.lazy(() -> {
        return createHandleLightIcon();
    });

    /**
     * The receiver is never read. Every getter returns its field's value cast to q43, and every
     * create method returns a q43.
     */
    public static final q43 getPlayBackDarkIcon(ResourceReceiver resourceReceiver) {
        return (q43) playBackDarkIcon.getValue();
    }

    public static final q43 getPlayBackLightIcon(ResourceReceiver resourceReceiver) {
        return (q43) playBackLightIcon.getValue();
    }

    public static final q43 getPlayForwardDarkIcon(ResourceReceiver resourceReceiver) {
        return (q43) playForwardDarkIcon.getValue();
    }

    public static final q43 getPlayForwardLightIcon(ResourceReceiver resourceReceiver) {
        return (q43) playForwardLightIcon.getValue();
    }

    public static final q43 getVideoPausingDarkIcon(ResourceReceiver resourceReceiver) {
        return (q43) videoPausingDarkIcon.getValue();
    }

    public static final q43 getVideoPausingLightIcon(ResourceReceiver resourceReceiver) {
        return (q43) videoPausingLightIcon.getValue();
    }

    /**
     * The key is "drawable:" plus the file's base name. Keep the key and the path in step when
     * renaming.
     */
    public static final q43 createPlayBackDarkIcon() {
        return new q43("drawable:player_icon_play_back_dark", wyb.d(new e7b(xyb.f(), "composeResources/evterel.feature_common.player.generated.resources/drawable/player_icon_play_back_dark.png", -1L, -1L)));
    }

    public static final q43 createPlayBackLightIcon() {
        return new q43("drawable:player_icon_play_back_light", wyb.d(new e7b(xyb.f(), "composeResources/evterel.feature_common.player.generated.resources/drawable/player_icon_play_back_light.png", -1L, -1L)));
    }

    public static final q43 createPlayForwardDarkIcon() {
        return new q43("drawable:player_icon_play_forward_dark", wyb.d(new e7b(xyb.f(), "composeResources/evterel.feature_common.player.generated.resources/drawable/player_icon_play_forward_dark.png", -1L, -1L)));
    }

    public static final q43 createPlayForwardLightIcon() {
        return new q43("drawable:player_icon_play_forward_light", wyb.d(new e7b(xyb.f(), "composeResources/evterel.feature_common.player.generated.resources/drawable/player_icon_play_forward_light.png", -1L, -1L)));
    }

    /**
     * Keep the "pauseing" spelling here, in both the key and the path, so that they still match
     * each other.
     */
    public static final q43 createVideoPausingDarkIcon() {
        return new q43("drawable:player_icon_video_pauseing_dark", wyb.d(new e7b(xyb.f(), "composeResources/evterel.feature_common.player.generated.resources/drawable/player_icon_video_pauseing_dark.png", -1L, -1L)));
    }

    public static final q43 createVideoPausingLightIcon() {
        return new q43("drawable:player_icon_video_pauseing_light", wyb.d(new e7b(xyb.f(), "composeResources/evterel.feature_common.player.generated.resources/drawable/player_icon_video_pauseing_light.png", -1L, -1L)));
    }

    public static final q43 getAudioPausingDarkIcon(ResourceReceiver resourceReceiver) {
        return (q43) audioPausingDarkIcon.getValue();
    }

    /**
     * Audio icons are spelled "pausing", unlike the video ones. Each key must match the base name
     * in its own path.
     */
    public static final q43 createAudioPausingDarkIcon() {
        return new q43("drawable:player_icon_audio_pausing_dark", wyb.d(new e7b(xyb.f(), "composeResources/evterel.feature_common.player.generated.resources/drawable/player_icon_audio_pausing_dark.png", -1L, -1L)));
    }

    public static final q43 getAudioPausingLightIcon(ResourceReceiver resourceReceiver) {
        return (q43) audioPausingLightIcon.getValue();
    }

    public static final q43 createAudioPausingLightIcon() {
        return new q43("drawable:player_icon_audio_pausing_light", wyb.d(new e7b(xyb.f(), "composeResources/evterel.feature_common.player.generated.resources/drawable/player_icon_audio_pausing_light.png", -1L, -1L)));
    }

    public static final q43 getAudioPlayingDarkIcon(ResourceReceiver resourceReceiver) {
        return (q43) audioPlayingDarkIcon.getValue();
    }

    public static final q43 createAudioPlayingDarkIcon() {
        return new q43("drawable:player_icon_audio_playing_dark", wyb.d(new e7b(xyb.f(), "composeResources/evterel.feature_common.player.generated.resources/drawable/player_icon_audio_playing_dark.png", -1L, -1L)));
    }

    public static final q43 getAudioPlayingLightIcon(ResourceReceiver resourceReceiver) {
        return (q43) audioPlayingLightIcon.getValue();
    }

    public static final q43 createAudioPlayingLightIcon() {
        return new q43("drawable:player_icon_audio_playing_light", wyb.d(new e7b(xyb.f(), "composeResources/evterel.feature_common.player.generated.resources/drawable/player_icon_audio_playing_light.png", -1L, -1L)));
    }

    public static final q43 getBackDarkIcon(ResourceReceiver resourceReceiver) {
        return (q43) backDarkIcon.getValue();
    }

    public static final q43 createBackDarkIcon() {
        return new q43("drawable:player_icon_back_dark", wyb.d(new e7b(xyb.f(), "composeResources/evterel.feature_common.player.generated.resources/drawable/player_icon_back_dark.png", -1L, -1L)));
    }

    public static final q43 getBackLightIcon(ResourceReceiver resourceReceiver) {
        return (q43) backLightIcon.getValue();
    }

    public static final q43 createBackLightIcon() {
        return new q43("drawable:player_icon_back_light", wyb.d(new e7b(xyb.f(), "composeResources/evterel.feature_common.player.generated.resources/drawable/player_icon_back_light.png", -1L, -1L)));
    }

    public static final q43 getDiscDarkIcon(ResourceReceiver resourceReceiver) {
        return (q43) discDarkIcon.getValue();
    }

    public static final q43 createDiscDarkIcon() {
        return new q43("drawable:player_icon_disc_dark", wyb.d(new e7b(xyb.f(), "composeResources/evterel.feature_common.player.generated.resources/drawable/player_icon_disc_dark.png", -1L, -1L)));
    }

    public static final q43 getDiscLightIcon(ResourceReceiver resourceReceiver) {
        return (q43) discLightIcon.getValue();
    }

    public static final q43 createDiscLightIcon() {
        return new q43("drawable:player_icon_disc_light", wyb.d(new e7b(xyb.f(), "composeResources/evterel.feature_common.player.generated.resources/drawable/player_icon_disc_light.png", -1L, -1L)));
    }

    public static final q43 getHandleDarkIcon(ResourceReceiver resourceReceiver) {
        return (q43) handleDarkIcon.getValue();
    }

    public static final q43 createHandleDarkIcon() {
        return new q43("drawable:player_icon_handle_dark", wyb.d(new e7b(xyb.f(), "composeResources/evterel.feature_common.player.generated.resources/drawable/player_icon_handle_dark.png", -1L, -1L)));
    }

    public static final q43 getHandleLightIcon(ResourceReceiver resourceReceiver) {
        return (q43) handleLightIcon.getValue();
    }

    public static final q43 createHandleLightIcon() {
        return new q43("drawable:player_icon_handle_light", wyb.d(new e7b(xyb.f(), "composeResources/evterel.feature_common.player.generated.resources/drawable/player_icon_handle_light.png", -1L, -1L)));
    }
}
