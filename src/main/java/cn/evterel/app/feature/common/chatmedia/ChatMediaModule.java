/*
 * Builds the ChatMediaManager that Koin hands out as a single. The two HttpMediaDownloader
 * instances share the provided CloudFileMetaRepository and differ only in the extension string
 * they receive. The manager also gets a per-type count map, a KoinMediaAccountProvider and a
 * ShareAlbumWriter, each created here.
 */
package cn.evterel.app.feature.common.chatmedia;

import androidx.compose.runtime.internal.StabilityInferred;

import cn.evterel.app.feature.common.download.data.CloudFileMetaRepository;

import java.util.Map;

import kotlin.Pair;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.annotation.Provided;
import org.koin.core.annotation.Single;

/**
 * 聊天媒体的 Koin 装配：按媒体类型配置下载器并提供 {@link ChatMediaManager}。
 */
@org.koin.core.annotation.Module
@StabilityInferred(parameters = 1)
public final class ChatMediaModule {
    public static final int $stable = 0;

    public ChatMediaModule() {
        super();
    }

    @Single
    public final ChatMediaManager provideChatMediaManager(@Provided CloudFileMetaRepository fileMetaRepository) {
        // @Provided marks the repository as defined outside this module, so Koin resolves it from
        // elsewhere.
        Intrinsics.checkNotNullParameter(fileMetaRepository, "fileMetaRepository");
        Pair[] countPairs = new Pair[2];
        Pair[] downloaderPairs = new Pair[2];
        MediaType image = MediaType.IMAGE;
        downloaderPairs[0] = TuplesKt.to(image, new HttpMediaDownloader(fileMetaRepository, "jpg"));
        MediaType video = MediaType.VIDEO;
        downloaderPairs[1] = TuplesKt.to(video, new HttpMediaDownloader(fileMetaRepository, "mp4"));
        // Both maps use the same two MediaType constants as keys, so each type has a downloader
        // and a count: IMAGE with 6, VIDEO with 2.
        Map downloaders = kotlin.collections.MapsKt.mapOf(downloaderPairs);
        countPairs[0] = TuplesKt.to(image, 6);
        countPairs[1] = TuplesKt.to(video, 2);
        Map typeCounts = kotlin.collections.MapsKt.mapOf(countPairs);
        KoinMediaAccountProvider provider = new KoinMediaAccountProvider();
        ShareAlbumWriter writer = new ShareAlbumWriter();
        return new ChatMediaManager(downloaders, typeCounts, provider, writer);
    }
}
