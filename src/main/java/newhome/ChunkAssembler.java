/*
 * Rebuilds text that arrives in pieces keyed by uuid and turns each request into a ChunkResult.
 * handleRequest dispatches on the request status. Pieces marked doing are appended to a per-uuid
 * StringBuilder in the shared buffers map. A completed request adds the last piece and removes the
 * buffer, failed drops the buffer, and normal passes the text straight through. The buffers map
 * has no synchronization of its own.
 */
package newhome;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 处理分片拼装逻辑。
 *
 */
public final class ChunkAssembler {

    /**
     * Holds pending text per uuid. An entry lives from the first doing piece until a completed or
     * failed request with that uuid removes it.
     */
    public final Map buffers = new LinkedHashMap();

    public final ChunkResult handleRequest(ClipboardCopyRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        String s = request.getStatus();
        // A null status makes the String switch throw NullPointerException, and any other unlisted
        // value yields an Error result.
        switch (s) {
            case "doing":
                return this.appendChunk(request.getUuid(), request.getText());
            case "completed":
                return this.completeChunks(request.getUuid(), request.getText());
            case "normal":
                // Normal text needs no uuid and never touches the buffers.
                return new ChunkResult.Data(request.getText());
            case "failed":
                return this.discardChunks(request.getUuid());
            default:
                return new ChunkResult.Error("status 不支持: " + request.getStatus());
        }
    }

    public final ChunkResult appendChunk(String uuid, String fragment) {
        // Blank uuids, whether empty or whitespace only, are rejected, because they would
        // otherwise all collect into the same map entry.
        if (StringsKt.isBlank(uuid)) {
            return this.missingUuidError();
        } else {
            Map map = this.buffers;
            Object obj = map.get(uuid);

            // The first piece for a uuid creates its buffer. For example, doing "ab" followed by
            // doing "cd" leaves "abcd" buffered.
            if (obj == null) {
                StringBuilder stringbuilder = new StringBuilder();

                map.put(uuid, stringbuilder);
                obj = stringbuilder;
            }

            ((StringBuilder) obj).append(fragment);
            return ChunkResult.Appended.INSTANCE;
        }
    }

    public final ChunkResult completeChunks(String uuid, String fragment) {
        if (StringsKt.isBlank(uuid)) {
            return this.missingUuidError();
        } else {
            // The buffer is removed, not just read, so a later request with the same uuid starts
            // fresh.
            StringBuilder stringbuilder = (StringBuilder) this.buffers.remove(uuid);
            String s1;
            String s2;

            // With "abcd" buffered, completed "ef" returns Data "abcdef".
            if (stringbuilder != null) {
                s1 = stringbuilder.append(fragment).toString();
                s2 = s1 != null ? s1 : fragment;
            } else {
                // When no earlier pieces exist, or they were already discarded, the final fragment
                // alone becomes the data, so completed "x" gives "x".
                s2 = fragment;
            }

            return new ChunkResult.Data(s2);
        }
    }

    public final ChunkResult discardChunks(String uuid) {
        if (StringsKt.isBlank(uuid)) {
            return this.missingUuidError();
        } else {
            // Removing an unknown uuid has no effect, so failed still reports Discarded.
            this.buffers.remove(uuid);
            return ChunkResult.Discarded.INSTANCE;
        }
    }

    public final ChunkResult.Error missingUuidError() {
        return new ChunkResult.Error("status 为分片状态时 uuid 不能为空");
    }
}
