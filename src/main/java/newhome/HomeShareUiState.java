/*
 * Immutable holder for one share-link payload with value semantics. copy returns a new instance
 * carrying the given payload, and equals and hashCode depend only on the payload, so two null
 * payloads count as equal.
 */
package newhome;

import cn.evterel.app.feature.common.share.platform.ShareContent;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 首页分享 UI 状态
 *
 * 封装首页分享操作的 UI 状态。
 *
 * @see ShareContent.Link 分享内容
 */
public final class HomeShareUiState {

    /** 分享内容 */
    public final ShareContent.Link payload;

    public HomeShareUiState(ShareContent.Link payload) {
        this.payload = payload;
    }

    public final HomeShareUiState copy(ShareContent.Link payload) {
        return new HomeShareUiState(payload);
    }

    public final ShareContent.Link getPayload() {
        return payload;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) return true;
        if (!(other instanceof HomeShareUiState)) return false;
        HomeShareUiState that = (HomeShareUiState) other;
        if (!Intrinsics.areEqual(this.payload, that.payload)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null payload hashes to 0, consistent with equals treating two nulls as equal.
        return payload == null ? 0 : payload.hashCode();
    }

    @Override
    public String toString() {
        return "HomeShareUiState(payload=" + payload + ")";
    }

    /**
     * Default-argument constructor. If mask bit 0 (value 1) is set, the payload argument is
     * replaced by null: mask 1 stores null, while mask 0 keeps the given payload.
     */
    public HomeShareUiState(ShareContent.Link payload, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : payload);
    }
}
