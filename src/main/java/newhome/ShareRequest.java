/*
 * Immutable value holding a share request's id, channel and payload, with equality, hashing and
 * text form built from all three fields.
 */
package newhome;

import cn.evterel.app.feature.common.share.platform.ShareChannel;
import kotlin.jvm.internal.Intrinsics;

public final class ShareRequest {
    public final ShareChannel channel;
    public final cn.evterel.app.feature.common.share.platform.ShareContent payload;
    public final String requestId;

    /**
     * Each argument is null-checked, so a null throws before any field is set.
     */
    public ShareRequest(String requestId, ShareChannel channel, cn.evterel.app.feature.common.share.platform.ShareContent payload) {
        Intrinsics.checkNotNullParameter(requestId, "requestId");
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(payload, "payload");
        this.requestId = requestId;
        this.channel = channel;
        this.payload = payload;
    }

    public final ShareChannel getChannel() {
        return this.channel;
    }

    public final cn.evterel.app.feature.common.share.platform.ShareContent getPayload() {
        return this.payload;
    }

    public final String getRequestId() {
        return this.requestId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareRequest)) {
            return false;
        }
        ShareRequest shareRequest = (ShareRequest) other;
        // The channel is compared by reference, while id and payload use equals.
        return Intrinsics.areEqual(this.requestId, shareRequest.requestId) && this.channel == shareRequest.channel && Intrinsics.areEqual(this.payload, shareRequest.payload);
    }

    @Override
    public int hashCode() {
        // Combines the three fields with the 31 multiplier, in the same order equals checks them,
        // so equal requests hash alike.
        return (((this.requestId.hashCode() * 31) + this.channel.hashCode()) * 31) + this.payload.hashCode();
    }

    @Override
    public String toString() {
        String str = this.requestId;
        ShareChannel shareChannel = this.channel;
        cn.evterel.app.feature.common.share.platform.ShareContent shareContent = this.payload;
        // Lists all three fields, so the payload's own toString appears wherever this value is
        // printed.
        return "ShareRequest(requestId=" + str + ", channel=" + shareChannel + ", payload=" + shareContent + ")";
    }
}
