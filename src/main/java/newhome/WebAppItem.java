package newhome;

import cn.evterel.app.feature.webapp.data.WebAppPublishStatus;
import cn.evterel.app.feature.webapp.data.WebAppVisibility;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * An immutable item. equals, hashCode and toString cover all fourteen fields.
 */
public final class WebAppItem {
    public final String itemId;
    public final String itemName;
    public final WebAppPublishStatus publishStatus;
    public final WebAppVisibility visibility;
    public final String domainUrl;
    public final String domainSuffix;
    public final String publishTime;
    public final boolean hasUpdate;
    public final String shareUrl;
    public final String previewUrl;
    public final String sessionId;
    public final String messageId;
    public final String projectId;
    public final String publishedVersionId;

    /**
     * id, name, publishStatus, visibility, domainUrl and domainSuffix must be non-null. The other
     * fields may be null.
     */
    public WebAppItem(String id, String name, WebAppPublishStatus publishStatus, WebAppVisibility visibility, String domainUrl, String domainSuffix, String publishTime, boolean hasUpdate, String shareUrl, String previewUrl, String sessionId, String messageId, String projectId, String publishedVersionId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(publishStatus, "publishStatus");
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        Intrinsics.checkNotNullParameter(domainUrl, "domainUrl");
        Intrinsics.checkNotNullParameter(domainSuffix, "domainSuffix");
        this.itemId = id;
        this.itemName = name;
        this.publishStatus = publishStatus;
        this.visibility = visibility;
        this.domainUrl = domainUrl;
        this.domainSuffix = domainSuffix;
        this.publishTime = publishTime;
        this.hasUpdate = hasUpdate;
        this.shareUrl = shareUrl;
        this.previewUrl = previewUrl;
        this.sessionId = sessionId;
        this.messageId = messageId;
        this.projectId = projectId;
        this.publishedVersionId = publishedVersionId;
    }

    /**
     * Each set bit in i replaces its argument with a default. 4 gives Unpublished, 8 gives
     * Private, 16 gives "", 32 gives ".site.example", 128 gives false, and 64 and 256 to 8192 give
     * null. Example: i = 12 defaults only status and visibility. The marker is not used.
     */
    /** A site with only its id and name; every other field takes its default (Kotlin callers). */
    public WebAppItem(String id, String name) {
        this(id, name, null, null, null, null, null, false, null, null, null, null, null, null, 16380, null);
    }

    public WebAppItem(String id, String name, WebAppPublishStatus publishStatus, WebAppVisibility visibility, String domainUrl, String domainSuffix, String publishTime, boolean hasUpdate, String shareUrl, String previewUrl, String sessionId, String messageId, String projectId, String publishedVersionId, int i, DefaultConstructorMarker constructor_marker) {
        this(id, name, (i & 4) != 0 ? WebAppPublishStatus.Unpublished : publishStatus, (i & 8) != 0 ? WebAppVisibility.Private : visibility, (i & 16) != 0 ? "" : domainUrl, (i & 32) != 0 ? ".site.example" : domainSuffix, (i & 64) != 0 ? null : publishTime, (i & 128) != 0 ? false : hasUpdate, (i & 256) != 0 ? null : shareUrl, (i & 512) != 0 ? null : previewUrl, (i & 1024) != 0 ? null : sessionId, (i & 2048) != 0 ? null : messageId, (i & 4096) != 0 ? null : projectId, (i & 8192) != 0 ? null : publishedVersionId);
    }

    public final String getId() {
        return this.itemId;
    }

    public final String getName() {
        return this.itemName;
    }

    /**
     * An id that StringUtils.isEmpty reports as empty yields null instead of an encoded value.
     */
    public final String getEncodedId() {
        String candidate = this.itemId;
        candidate = (candidate.length() == 0) ? null : candidate;
        if (candidate != null) {
            return IdEncoder.encode(candidate);
        }
        return null;
    }

    /**
     * Uses the same empty-id rule as getEncodedId, but with the share encoding.
     */
    public final String getEncodedShareId() {
        String candidate = this.itemId;
        candidate = (candidate.length() == 0) ? null : candidate;
        if (candidate != null) {
            return IdEncoder.encodeShare(candidate);
        }
        return null;
    }

    public final WebAppPublishStatus getPublishStatus() {
        return this.publishStatus;
    }

    public final WebAppVisibility getVisibility() {
        return this.visibility;
    }

    public final String getDomainUrl() {
        return this.domainUrl;
    }

    public final String getDomainSuffix() {
        return this.domainSuffix;
    }

    public final String getFullDomain() {
        return this.domainUrl + this.domainSuffix;
    }

    public final String getPublishTime() {
        return this.publishTime;
    }

    public final boolean isUpdateAvailable() {
        return this.hasUpdate;
    }

    public final String getShareUrl() {
        return this.shareUrl;
    }

    public final String getPreviewUrl() {
        return this.previewUrl;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final String getMessageId() {
        return this.messageId;
    }

    public final String getProjectId() {
        return this.projectId;
    }

    public final String getPublishedVersionId() {
        return this.publishedVersionId;
    }

    public final WebAppItem copy(String id, String name, WebAppPublishStatus publishStatus, WebAppVisibility visibility, String domainUrl, String domainSuffix, String publishTime, boolean hasUpdate, String shareUrl, String previewUrl, String sessionId, String messageId, String projectId, String publishedVersionId) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(publishStatus, "publishStatus");
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        Intrinsics.checkNotNullParameter(domainUrl, "domainUrl");
        Intrinsics.checkNotNullParameter(domainSuffix, "domainSuffix");
        return new WebAppItem(id, name, publishStatus, visibility, domainUrl, domainSuffix, publishTime, hasUpdate, shareUrl, previewUrl, sessionId, messageId, projectId, publishedVersionId);
    }

    /**
     * A set bit in i keeps this item's field instead of the given argument. Bit 1 is id, 2 is
     * name, and so on up to 8192 for publishedVersionId. Example: i = 129 keeps id and hasUpdate.
     * obj is ignored.
     */
    public static WebAppItem copy$default(WebAppItem webAppItem, String str, String str2, WebAppPublishStatus webAppPublishStatus, WebAppVisibility webAppVisibility, String str3, String str4, String str5, boolean z, String str6, String str7, String str8, String str9, String str10, String str11, int i, Object obj) {
        if ((i & 1) != 0) {
            str = webAppItem.itemId;
        }
        if ((i & 2) != 0) {
            str2 = webAppItem.itemName;
        }
        if ((i & 4) != 0) {
            webAppPublishStatus = webAppItem.publishStatus;
        }
        if ((i & 8) != 0) {
            webAppVisibility = webAppItem.visibility;
        }
        if ((i & 16) != 0) {
            str3 = webAppItem.domainUrl;
        }
        if ((i & 32) != 0) {
            str4 = webAppItem.domainSuffix;
        }
        if ((i & 64) != 0) {
            str5 = webAppItem.publishTime;
        }
        if ((i & 128) != 0) {
            z = webAppItem.hasUpdate;
        }
        if ((i & 256) != 0) {
            str6 = webAppItem.shareUrl;
        }
        if ((i & 512) != 0) {
            str7 = webAppItem.previewUrl;
        }
        if ((i & 1024) != 0) {
            str8 = webAppItem.sessionId;
        }
        if ((i & 2048) != 0) {
            str9 = webAppItem.messageId;
        }
        if ((i & 4096) != 0) {
            str10 = webAppItem.projectId;
        }
        if ((i & 8192) != 0) {
            str11 = webAppItem.publishedVersionId;
        }
        return webAppItem.copy(str, str2, webAppPublishStatus, webAppVisibility, str3, str4, str5, z, str6, str7, str8, str9, str10, str11);
    }

    @Override
    public String toString() {
        String str = this.itemId;
        String str2 = this.itemName;
        WebAppPublishStatus webAppPublishStatus = this.publishStatus;
        WebAppVisibility webAppVisibility = this.visibility;
        String str3 = this.domainUrl;
        String str4 = this.domainSuffix;
        String str5 = this.publishTime;
        boolean z = this.hasUpdate;
        String str6 = this.shareUrl;
        String str7 = this.previewUrl;
        String str8 = this.sessionId;
        String str9 = this.messageId;
        String str10 = this.projectId;
        String str11 = this.publishedVersionId;
        return "WebAppItem(id=" + str + ", name=" + str2 + ", publishStatus=" + webAppPublishStatus + ", visibility=" + webAppVisibility + ", domainUrl=" + str3 + ", domainSuffix=" + str4 + ", publishTime=" + str5 + ", hasUpdate=" + z + ", shareUrl=" + str6 + ", previewUrl=" + str7 + ", sessionId=" + str8 + ", messageId=" + str9 + ", projectId=" + str10 + ", publishedVersionId=" + str11 + ")";
    }

    @Override
    public int hashCode() {
        // Null fields contribute 0. A new field must be added here, to equals and to toString
        // together.
        int result = this.itemId.hashCode();
        result = result * 31 + this.itemName.hashCode();
        result = result * 31 + this.publishStatus.hashCode();
        result = result * 31 + this.visibility.hashCode();
        result = result * 31 + this.domainUrl.hashCode();
        result = result * 31 + this.domainSuffix.hashCode();
        result = result * 31 + (this.publishTime == null ? 0 : this.publishTime.hashCode());
        result = result * 31 + Boolean.hashCode(this.hasUpdate);
        result = result * 31 + (this.shareUrl == null ? 0 : this.shareUrl.hashCode());
        result = result * 31 + (this.previewUrl == null ? 0 : this.previewUrl.hashCode());
        result = result * 31 + (this.sessionId == null ? 0 : this.sessionId.hashCode());
        result = result * 31 + (this.messageId == null ? 0 : this.messageId.hashCode());
        result = result * 31 + (this.projectId == null ? 0 : this.projectId.hashCode());
        return result * 31 + (this.publishedVersionId == null ? 0 : this.publishedVersionId.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WebAppItem)) {
            return false;
        }
        WebAppItem webAppItem = (WebAppItem) other;
        // The enum fields are compared by identity. The other fields are compared with
        // null-tolerant equality.
        return Intrinsics.areEqual(this.itemId, webAppItem.itemId) && Intrinsics.areEqual(this.itemName, webAppItem.itemName) && this.publishStatus == webAppItem.publishStatus && this.visibility == webAppItem.visibility && Intrinsics.areEqual(this.domainUrl, webAppItem.domainUrl) && Intrinsics.areEqual(this.domainSuffix, webAppItem.domainSuffix) && Intrinsics.areEqual(this.publishTime, webAppItem.publishTime) && this.hasUpdate == webAppItem.hasUpdate && Intrinsics.areEqual(this.shareUrl, webAppItem.shareUrl) && Intrinsics.areEqual(this.previewUrl, webAppItem.previewUrl) && Intrinsics.areEqual(this.sessionId, webAppItem.sessionId) && Intrinsics.areEqual(this.messageId, webAppItem.messageId) && Intrinsics.areEqual(this.projectId, webAppItem.projectId) && Intrinsics.areEqual(this.publishedVersionId, webAppItem.publishedVersionId);
    }
}
