package newhome;

import kotlin.Lazy;
import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.DrawableResource;
import org.jetbrains.compose.resources.ResourceItem;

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
    public static final DrawableResource getPlayBackDarkIcon(ResourceReceiver resourceReceiver) {
        return (DrawableResource) playBackDarkIcon.getValue();
    }

    public static final DrawableResource getPlayBackLightIcon(ResourceReceiver resourceReceiver) {
        return (DrawableResource) playBackLightIcon.getValue();
    }

    public static final DrawableResource getPlayForwardDarkIcon(ResourceReceiver resourceReceiver) {
        return (DrawableResource) playForwardDarkIcon.getValue();
    }

    public static final DrawableResource getPlayForwardLightIcon(ResourceReceiver resourceReceiver) {
        return (DrawableResource) playForwardLightIcon.getValue();
    }

    public static final DrawableResource getVideoPausingDarkIcon(ResourceReceiver resourceReceiver) {
        return (DrawableResource) videoPausingDarkIcon.getValue();
    }

    public static final DrawableResource getVideoPausingLightIcon(ResourceReceiver resourceReceiver) {
        return (DrawableResource) videoPausingLightIcon.getValue();
    }

    /**
     * The key is "drawable:" plus the file's base name. Keep the key and the path in step when
     * renaming.
     */
    public static final DrawableResource createPlayBackDarkIcon() {
        return new DrawableResource("drawable:player_icon_play_back_dark", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/evterel.feature_common.player.generated.resources/drawable/player_icon_play_back_dark.png", -1L, -1L)));
    }

    public static final DrawableResource createPlayBackLightIcon() {
        return new DrawableResource("drawable:player_icon_play_back_light", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/evterel.feature_common.player.generated.resources/drawable/player_icon_play_back_light.png", -1L, -1L)));
    }

    public static final DrawableResource createPlayForwardDarkIcon() {
        return new DrawableResource("drawable:player_icon_play_forward_dark", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/evterel.feature_common.player.generated.resources/drawable/player_icon_play_forward_dark.png", -1L, -1L)));
    }

    public static final DrawableResource createPlayForwardLightIcon() {
        return new DrawableResource("drawable:player_icon_play_forward_light", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/evterel.feature_common.player.generated.resources/drawable/player_icon_play_forward_light.png", -1L, -1L)));
    }

    /**
     * Keep the "pauseing" spelling here, in both the key and the path, so that they still match
     * each other.
     */
    public static final DrawableResource createVideoPausingDarkIcon() {
        return new DrawableResource("drawable:player_icon_video_pauseing_dark", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/evterel.feature_common.player.generated.resources/drawable/player_icon_video_pauseing_dark.png", -1L, -1L)));
    }

    public static final DrawableResource createVideoPausingLightIcon() {
        return new DrawableResource("drawable:player_icon_video_pauseing_light", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/evterel.feature_common.player.generated.resources/drawable/player_icon_video_pauseing_light.png", -1L, -1L)));
    }

    public static final DrawableResource getAudioPausingDarkIcon(ResourceReceiver resourceReceiver) {
        return (DrawableResource) audioPausingDarkIcon.getValue();
    }

    /**
     * Audio icons are spelled "pausing", unlike the video ones. Each key must match the base name
     * in its own path.
     */
    public static final DrawableResource createAudioPausingDarkIcon() {
        return new DrawableResource("drawable:player_icon_audio_pausing_dark", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/evterel.feature_common.player.generated.resources/drawable/player_icon_audio_pausing_dark.png", -1L, -1L)));
    }

    public static final DrawableResource getAudioPausingLightIcon(ResourceReceiver resourceReceiver) {
        return (DrawableResource) audioPausingLightIcon.getValue();
    }

    public static final DrawableResource createAudioPausingLightIcon() {
        return new DrawableResource("drawable:player_icon_audio_pausing_light", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/evterel.feature_common.player.generated.resources/drawable/player_icon_audio_pausing_light.png", -1L, -1L)));
    }

    public static final DrawableResource getAudioPlayingDarkIcon(ResourceReceiver resourceReceiver) {
        return (DrawableResource) audioPlayingDarkIcon.getValue();
    }

    public static final DrawableResource createAudioPlayingDarkIcon() {
        return new DrawableResource("drawable:player_icon_audio_playing_dark", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/evterel.feature_common.player.generated.resources/drawable/player_icon_audio_playing_dark.png", -1L, -1L)));
    }

    public static final DrawableResource getAudioPlayingLightIcon(ResourceReceiver resourceReceiver) {
        return (DrawableResource) audioPlayingLightIcon.getValue();
    }

    public static final DrawableResource createAudioPlayingLightIcon() {
        return new DrawableResource("drawable:player_icon_audio_playing_light", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/evterel.feature_common.player.generated.resources/drawable/player_icon_audio_playing_light.png", -1L, -1L)));
    }

    public static final DrawableResource getBackDarkIcon(ResourceReceiver resourceReceiver) {
        return (DrawableResource) backDarkIcon.getValue();
    }

    public static final DrawableResource createBackDarkIcon() {
        return new DrawableResource("drawable:player_icon_back_dark", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/evterel.feature_common.player.generated.resources/drawable/player_icon_back_dark.png", -1L, -1L)));
    }

    public static final DrawableResource getBackLightIcon(ResourceReceiver resourceReceiver) {
        return (DrawableResource) backLightIcon.getValue();
    }

    public static final DrawableResource createBackLightIcon() {
        return new DrawableResource("drawable:player_icon_back_light", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/evterel.feature_common.player.generated.resources/drawable/player_icon_back_light.png", -1L, -1L)));
    }

    public static final DrawableResource getDiscDarkIcon(ResourceReceiver resourceReceiver) {
        return (DrawableResource) discDarkIcon.getValue();
    }

    public static final DrawableResource createDiscDarkIcon() {
        return new DrawableResource("drawable:player_icon_disc_dark", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/evterel.feature_common.player.generated.resources/drawable/player_icon_disc_dark.png", -1L, -1L)));
    }

    public static final DrawableResource getDiscLightIcon(ResourceReceiver resourceReceiver) {
        return (DrawableResource) discLightIcon.getValue();
    }

    public static final DrawableResource createDiscLightIcon() {
        return new DrawableResource("drawable:player_icon_disc_light", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/evterel.feature_common.player.generated.resources/drawable/player_icon_disc_light.png", -1L, -1L)));
    }

    public static final DrawableResource getHandleDarkIcon(ResourceReceiver resourceReceiver) {
        return (DrawableResource) handleDarkIcon.getValue();
    }

    public static final DrawableResource createHandleDarkIcon() {
        return new DrawableResource("drawable:player_icon_handle_dark", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/evterel.feature_common.player.generated.resources/drawable/player_icon_handle_dark.png", -1L, -1L)));
    }

    public static final DrawableResource getHandleLightIcon(ResourceReceiver resourceReceiver) {
        return (DrawableResource) handleLightIcon.getValue();
    }

    public static final DrawableResource createHandleLightIcon() {
        return new DrawableResource("drawable:player_icon_handle_light", SetsKt.setOf(new ResourceItem(SetsKt.emptySet(), "composeResources/evterel.feature_common.player.generated.resources/drawable/player_icon_handle_light.png", -1L, -1L)));
    }
}
