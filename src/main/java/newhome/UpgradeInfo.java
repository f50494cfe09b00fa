/*
 * Immutable upgrade description: a required versionName, title and releaseNote, a force-update
 * flag, and three nullable strings. The main constructor rejects null for the three required
 * strings through Intrinsics. The second constructor swaps in defaults from a bit mask before
 * delegating. equals, hashCode and toString cover all seven fields, while getters exist for only
 * four of them.
 */
package newhome;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UpgradeInfo {

	public final String versionName;
	public final String title;
	public final String releaseNote;
	public final boolean isForceUpdate;

	public final String status;
	public final String contentUrl;
	public final String appStoreId;

	public UpgradeInfo(String versionName, String title, String releaseNote,
					   boolean isForceUpdate, String status, String contentUrl, String appStoreId) {
		// checkNotNullParameter throws on null, naming the parameter, so these three fields never
		// hold null.
		Intrinsics.checkNotNullParameter(versionName, "versionName");
		Intrinsics.checkNotNullParameter(title, "title");
		Intrinsics.checkNotNullParameter(releaseNote, "releaseNote");
		this.versionName = versionName;
		this.title = title;
		this.releaseNote = releaseNote;
		this.isForceUpdate = isForceUpdate;
		// status, contentUrl and appStoreId are not checked and may be null.
		this.status = status;
		this.contentUrl = contentUrl;
		this.appStoreId = appStoreId;
	}

	public final String getReleaseNote() {
		return releaseNote;
	}

	public final String getTitle() {
		return title;
	}

	public final String getVersionName() {
		return versionName;
	}

	public final boolean isForceUpdate() {
		return isForceUpdate;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof UpgradeInfo)) return false;
		UpgradeInfo u_info = (UpgradeInfo)o;

		if (!Intrinsics.areEqual(versionName, u_info.versionName)) return false;
		if (!Intrinsics.areEqual(title, u_info.title)) return false;
		if (!Intrinsics.areEqual(releaseNote, u_info.releaseNote)) return false;
		// The flag is compared directly, while the string fields go through null-safe areEqual.
		if (isForceUpdate != u_info.isForceUpdate) return false;
		if (!Intrinsics.areEqual(status, u_info.status)) return false;
		if (!Intrinsics.areEqual(contentUrl, u_info.contentUrl)) return false;
		if (!Intrinsics.areEqual(appStoreId, u_info.appStoreId)) return false;
		return true;
	}

    @Override
    public int hashCode() {
        // The first three fields are hashed without a null check, relying on the constructor's
        // checks; the last three use 0 for null.
        int result = versionName.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + releaseNote.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        result = 31 * result + Boolean.hashCode(isForceUpdate);
        result = 31 * result + (status == null ? 0 : status.hashCode());
        result = 31 * result + (contentUrl == null ? 0 : contentUrl.hashCode());
        result = 31 * result + (appStoreId == null ? 0 : appStoreId.hashCode());
        return result;
    }

    @Override
	public String toString() {
		return "UpgradeInfo(versionName=" + versionName + ", title=" +
				title + ", releaseNote=" + releaseNote + ", isForceUpdate=" +
				isForceUpdate + ", status=" + status +
				", contentUrl=" + contentUrl + ", appStoreId=" + appStoreId + ")";
	}

	/**
	 * Default-argument form: a set bit in i swaps in a default. Bit 2 gives an empty title, bit 4
	 * an empty releaseNote, bit 8 false, and 16, 32, 64 give null. No bit covers versionName, so it
	 * is always required. Example: i = 6 gives an empty title and releaseNote.
	 */
	public UpgradeInfo(String versionName, String title, String releaseNote, boolean isForceUpdate, String status, String contentUrl, String appStoreId, int i, DefaultConstructorMarker marker) {
		// Delegating through this(...) keeps the main constructor's checks. A null versionName, or
		// a null title or releaseNote whose bit is clear, still throws here.
		this(versionName, (i & 2) != 0 ? "" : title,
				(i & 4) != 0 ? "" : releaseNote, (i & 8) != 0 ? false : isForceUpdate,
				(i & 16) != 0 ? null : status,
				(i & 32) != 0 ? null : contentUrl,
				(i & 64) != 0 ? null : appStoreId);
	}

}
