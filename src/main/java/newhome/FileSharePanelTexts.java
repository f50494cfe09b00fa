/*
 * Bundles the text a file share panel shows: a title, a close description, three maps of labels
 * and tips, and a message for each share and save outcome. Every field is public and final, but
 * the maps are stored by reference, so changes made through the caller's map stay visible here.
 * equals and hashCode both cover all twelve fields in declaration order, so equal instances hash
 * alike.
 */
package newhome;

import java.util.Map;
import java.util.Objects;

public final class FileSharePanelTexts {
    public final String title;
    public final String closeDescription;
    /**
     * The maps are raw types, so this class fixes neither their key nor their value types.
     */
    public final Map labels;
    public final Map unsupportedTips;
    public final Map notInstalledTips;
    public final String shareSuccess;
    public final String shareCancelled;
    public final String shareRejected;
    public final String shareFailed;
    public final String saveSuccess;
    public final String saveFailed;
    public final String savePermissionDenied;

    /**
     * Assigns each argument to the field of the same name, with no null checks and no defensive
     * copies.
     */
    public FileSharePanelTexts(String title, String closeDescription, Map labels, Map unsupportedTips,
            Map notInstalledTips, String shareSuccess, String shareCancelled, String shareRejected,
            String shareFailed, String saveSuccess, String saveFailed, String savePermissionDenied) {
        this.title = title;
        this.closeDescription = closeDescription;
        this.labels = labels;
        this.unsupportedTips = unsupportedTips;
        this.notInstalledTips = notInstalledTips;
        this.shareSuccess = shareSuccess;
        this.shareCancelled = shareCancelled;
        this.shareRejected = shareRejected;
        this.shareFailed = shareFailed;
        this.saveSuccess = saveSuccess;
        this.saveFailed = saveFailed;
        this.savePermissionDenied = savePermissionDenied;
    }

    /**
     * Each getter returns the field itself, so getLabels and the other map getters hand out the
     * stored map, not a copy.
     */
    public final String getCloseDescription() {
        return closeDescription;
    }

    public final Map getLabels() {
        return labels;
    }

    public final Map getNotInstalledTips() {
        return notInstalledTips;
    }

    public final String getSaveFailed() {
        return saveFailed;
    }

    public final String getSavePermissionDenied() {
        return savePermissionDenied;
    }

    @Override
    public boolean equals(Object o) {
        // Checks identity first, then type, then compares fields in declaration order and returns
        // false at the first mismatch; Objects.equals lets two null fields match.
        if (this == o) {
            return true;
        }
        if (!(o instanceof FileSharePanelTexts)) {
            return false;
        }
        FileSharePanelTexts other = (FileSharePanelTexts) o;
        if (!Objects.equals(title, other.title)) {
            return false;
        }
        if (!Objects.equals(closeDescription, other.closeDescription)) {
            return false;
        }
        if (!Objects.equals(labels, other.labels)) {
            return false;
        }
        if (!Objects.equals(unsupportedTips, other.unsupportedTips)) {
            return false;
        }
        if (!Objects.equals(notInstalledTips, other.notInstalledTips)) {
            return false;
        }
        if (!Objects.equals(shareSuccess, other.shareSuccess)) {
            return false;
        }
        if (!Objects.equals(shareCancelled, other.shareCancelled)) {
            return false;
        }
        if (!Objects.equals(shareRejected, other.shareRejected)) {
            return false;
        }
        if (!Objects.equals(shareFailed, other.shareFailed)) {
            return false;
        }
        if (!Objects.equals(saveSuccess, other.saveSuccess)) {
            return false;
        }
        if (!Objects.equals(saveFailed, other.saveFailed)) {
            return false;
        }
        if (!Objects.equals(savePermissionDenied, other.savePermissionDenied)) {
            return false;
        }
        return true;
    }

    public final String getSaveSuccess() {
        return saveSuccess;
    }

    public final String getShareCancelled() {
        return shareCancelled;
    }

    public final String getShareFailed() {
        return shareFailed;
    }

    @Override
    public int hashCode() {
        // Folds the fields as h = h * 31 + field.hashCode(), starting from title; with only two
        // fields hashing to 1 and 2 this gives 1 * 31 + 2 = 33. Int overflow wraps silently. Each
        // field's hashCode is called directly, so any null field throws NullPointerException here.
        return ((((((((((title.hashCode() * 31 + closeDescription.hashCode()) * 31 + labels.hashCode()) * 31
                + unsupportedTips.hashCode()) * 31 + notInstalledTips.hashCode()) * 31 + shareSuccess.hashCode()) * 31
                + shareCancelled.hashCode()) * 31 + shareRejected.hashCode()) * 31 + shareFailed.hashCode()) * 31
                + saveSuccess.hashCode()) * 31 + saveFailed.hashCode()) * 31 + savePermissionDenied.hashCode();
    }

    public final String getShareRejected() {
        return shareRejected;
    }

    public final String getShareSuccess() {
        return shareSuccess;
    }

    public final String getTitle() {
        return title;
    }

    public final Map getUnsupportedTips() {
        return unsupportedTips;
    }

    @Override
    public String toString() {
        // Lists all twelve fields in declaration order; concatenation prints a null field as null,
        // and the maps use their own toString.
        return "FileSharePanelTexts(title=" + title + ", closeDescription=" + closeDescription + ", labels=" + labels
                + ", unsupportedTips=" + unsupportedTips + ", notInstalledTips=" + notInstalledTips
                + ", shareSuccess=" + shareSuccess + ", shareCancelled=" + shareCancelled + ", shareRejected="
                + shareRejected + ", shareFailed=" + shareFailed + ", saveSuccess=" + saveSuccess + ", saveFailed="
                + saveFailed + ", savePermissionDenied=" + savePermissionDenied + ")";
    }
}
