/*
 * Immutable value object for one web app: identity, publish state, visibility, domain parts, links
 * and related ids. The main constructor rejects null for id, name, status, visibility, domainUrl
 * and domainSuffix; the rest may be null. A mask-based constructor fills defaults for chosen
 * fields. copy$default keeps chosen fields from an existing item, then delegates to copy, which
 * repeats the null checks. equals, hashCode and toString cover all fourteen fields in declaration
 * order.
 */
package newhome;

import cn.evterel.app.feature.webapp.data.WebAppPublishStatus;
import cn.evterel.app.feature.webapp.data.WebAppVisibility;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WebAppItem {
    public final String itemId;
    public final String itemName;
    public final WebAppPublishStatus publishStatus;
    public final WebAppVisibility visibility;
    public final String domainUrl;
    /**
     * Appended to domainUrl by getFullDomain; the mask constructor defaults it to ".site.example".
     */
    public final String domainSuffix;
    /**
     * publishTime and every field after it may be null and default to null, except hasUpdate.
     */
    public final String publishTime;
    /**
     * A primitive, so unlike the strings around it, it can never be null; it defaults to false.
     */
    public final boolean hasUpdate;
    public final String shareUrl;
    public final String previewUrl;
    public final String sessionId;
    public final String messageId;
    public final String projectId;
    public final String publishedVersionId;

    public WebAppItem(String id, String name, WebAppPublishStatus publishStatus, WebAppVisibility visibility, String domainUrl, String domainSuffix, String publishTime, boolean hasUpdate, String shareUrl, String previewUrl, String sessionId, String messageId, String projectId, String publishedVersionId) {
        // These six checks throw before any field is set, so hashCode and equals can dereference
        // these fields without null guards.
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
     * Each set bit in mask replaces its argument with a default. 4 gives Unpublished, 8 gives
     * Private, 16 gives "", 32 gives ".site.example", 128 gives false, and 64 and 256 to 8192 give
     * null. Example: mask = 12 defaults only status and visibility. The marker is not used.
     */
    /** A site with only its id and name; every other field takes its default (Kotlin callers). */
    public WebAppItem(String id, String name) {
        // 16380 is 16384 minus 4, which sets every bit from 4 to 8192. So all twelve fields after
        // name take their defaults, and only id and name come from the caller.
        this(id, name, null, null, null, null, null, false, null, null, null, null, null, null, 16380, null);
    }

    public WebAppItem(String id, String name, WebAppPublishStatus publishStatus, WebAppVisibility visibility, String domainUrl, String domainSuffix, String publishTime, boolean hasUpdate, String shareUrl, String previewUrl, String sessionId, String messageId, String projectId, String publishedVersionId, int mask, DefaultConstructorMarker marker) {
        // Bits 1 and 2 are never read, so id and name always come from the arguments; a null id or
        // name still fails in the main constructor.
        this(id, name, (mask & 4) != 0 ? WebAppPublishStatus.Unpublished : publishStatus, (mask & 8) != 0 ? WebAppVisibility.Private : visibility, (mask & 16) != 0 ? "" : domainUrl, (mask & 32) != 0 ? ".site.example" : domainSuffix, (mask & 64) != 0 ? null : publishTime, (mask & 128) != 0 ? false : hasUpdate, (mask & 256) != 0 ? null : shareUrl, (mask & 512) != 0 ? null : previewUrl, (mask & 1024) != 0 ? null : sessionId, (mask & 2048) != 0 ? null : messageId, (mask & 4096) != 0 ? null : projectId, (mask & 8192) != 0 ? null : publishedVersionId);
    }

    public final String getId() {
        return this.itemId;
    }

    public final String getName() {
        return this.itemName;
    }

    public final String getEncodedId() {
        // An empty id yields null instead of an encoded value; otherwise IdEncoder produces the
        // result.
        String candidate = this.itemId;
        candidate = (candidate.length() == 0) ? null : candidate;
        if (candidate != null) {
            return IdEncoder.encode(candidate);
        }
        return null;
    }

    public final String getEncodedShareId() {
        // Same empty-id rule as getEncodedId, but through the share encoder.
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
        // Plain concatenation: domainUrl "demo" with suffix ".site.example" gives
        // "demo.site.example". The default empty domainUrl gives just the suffix.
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

    /**
     * Builds a new item through the main constructor, so the same six arguments must be non-null.
     */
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
     * A set bit in mask keeps this item's field instead of the given argument. Bit 1 is id, 2 is
     * name, and so on up to 8192 for publishedVersionId. Example: mask = 129 keeps id and hasUpdate.
     * marker is ignored.
     */
    public static WebAppItem copy$default(WebAppItem item, String id, String name, WebAppPublishStatus publishStatus, WebAppVisibility visibility, String domainUrl, String domainSuffix, String publishTime, boolean hasUpdate, String shareUrl, String previewUrl, String sessionId, String messageId, String projectId, String publishedVersionId, int mask, Object marker) {
        // Each bit test replaces one argument with the item's own value; arguments whose bits are
        // clear stay as passed, nulls included.
        if ((mask & 1) != 0) {
            id = item.itemId;
        }
        if ((mask & 2) != 0) {
            name = item.itemName;
        }
        if ((mask & 4) != 0) {
            publishStatus = item.publishStatus;
        }
        if ((mask & 8) != 0) {
            visibility = item.visibility;
        }
        if ((mask & 16) != 0) {
            domainUrl = item.domainUrl;
        }
        if ((mask & 32) != 0) {
            domainSuffix = item.domainSuffix;
        }
        if ((mask & 64) != 0) {
            publishTime = item.publishTime;
        }
        // Example: mask 128 copies hasUpdate from item, so passing false still keeps an item's
        // true.
        if ((mask & 128) != 0) {
            hasUpdate = item.hasUpdate;
        }
        if ((mask & 256) != 0) {
            shareUrl = item.shareUrl;
        }
        if ((mask & 512) != 0) {
            previewUrl = item.previewUrl;
        }
        if ((mask & 1024) != 0) {
            sessionId = item.sessionId;
        }
        if ((mask & 2048) != 0) {
            messageId = item.messageId;
        }
        if ((mask & 4096) != 0) {
            projectId = item.projectId;
        }
        if ((mask & 8192) != 0) {
            publishedVersionId = item.publishedVersionId;
        }
        // Going through copy means kept required fields pass its null checks again, and a null
        // required argument whose bit is clear throws.
        return item.copy(id, name, publishStatus, visibility, domainUrl, domainSuffix, publishTime, hasUpdate, shareUrl, previewUrl, sessionId, messageId, projectId, publishedVersionId);
    }

    @Override
    public String toString() {
        // Nullable fields print as "null"; enums print through their own toString.
        String id = this.itemId;
        String name = this.itemName;
        WebAppPublishStatus publishStatus = this.publishStatus;
        WebAppVisibility visibility = this.visibility;
        String domainUrl = this.domainUrl;
        String domainSuffix = this.domainSuffix;
        String publishTime = this.publishTime;
        boolean hasUpdate = this.hasUpdate;
        String shareUrl = this.shareUrl;
        String previewUrl = this.previewUrl;
        String sessionId = this.sessionId;
        String messageId = this.messageId;
        String projectId = this.projectId;
        String publishedVersionId = this.publishedVersionId;
        return "WebAppItem(id=" + id + ", name=" + name + ", publishStatus=" + publishStatus + ", visibility=" + visibility + ", domainUrl=" + domainUrl + ", domainSuffix=" + domainSuffix + ", publishTime=" + publishTime + ", hasUpdate=" + hasUpdate + ", shareUrl=" + shareUrl + ", previewUrl=" + previewUrl + ", sessionId=" + sessionId + ", messageId=" + messageId + ", projectId=" + projectId + ", publishedVersionId=" + publishedVersionId + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31. The six required fields are
        // hashed directly; the nullable ones count as 0 when null.
        int result = this.itemId.hashCode();
        result = result * 31 + this.itemName.hashCode();
        result = result * 31 + this.publishStatus.hashCode();
        result = result * 31 + this.visibility.hashCode();
        result = result * 31 + this.domainUrl.hashCode();
        result = result * 31 + this.domainSuffix.hashCode();
        result = result * 31 + (this.publishTime == null ? 0 : this.publishTime.hashCode());
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        result = result * 31 + Boolean.hashCode(this.hasUpdate);
        result = result * 31 + (this.shareUrl == null ? 0 : this.shareUrl.hashCode());
        result = result * 31 + (this.previewUrl == null ? 0 : this.previewUrl.hashCode());
        result = result * 31 + (this.sessionId == null ? 0 : this.sessionId.hashCode());
        result = result * 31 + (this.messageId == null ? 0 : this.messageId.hashCode());
        result = result * 31 + (this.projectId == null ? 0 : this.projectId.hashCode());
        // Overflow wraps silently, as int arithmetic does, and only affects the hash value.
        return result * 31 + (this.publishedVersionId == null ? 0 : this.publishedVersionId.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A null or differently typed argument fails this instanceof test and returns false.
        if (!(other instanceof WebAppItem)) {
            return false;
        }
        WebAppItem webAppItem = (WebAppItem) other;
        // Enums compare by identity and the other fields through null-tolerant
        // Intrinsics.areEqual. These are the same fields hashCode uses, so equal items hash alike.
        return Intrinsics.areEqual(this.itemId, webAppItem.itemId) && Intrinsics.areEqual(this.itemName, webAppItem.itemName) && this.publishStatus == webAppItem.publishStatus && this.visibility == webAppItem.visibility && Intrinsics.areEqual(this.domainUrl, webAppItem.domainUrl) && Intrinsics.areEqual(this.domainSuffix, webAppItem.domainSuffix) && Intrinsics.areEqual(this.publishTime, webAppItem.publishTime) && this.hasUpdate == webAppItem.hasUpdate && Intrinsics.areEqual(this.shareUrl, webAppItem.shareUrl) && Intrinsics.areEqual(this.previewUrl, webAppItem.previewUrl) && Intrinsics.areEqual(this.sessionId, webAppItem.sessionId) && Intrinsics.areEqual(this.messageId, webAppItem.messageId) && Intrinsics.areEqual(this.projectId, webAppItem.projectId) && Intrinsics.areEqual(this.publishedVersionId, webAppItem.publishedVersionId);
    }
}
