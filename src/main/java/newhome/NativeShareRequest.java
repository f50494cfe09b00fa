/*
 * Carries everything one share action needs: three required strings, optional text, thumbnail,
 * image, file and MIME details, two optional callbacks, three flags, the target channels and a
 * list of files. Instances are built directly or through the defaults-mask constructor, or derived
 * with copy and copyWithDefaults$default. Both derivation paths rebuild through the main
 * constructor and so repeat its null checks. equals, hashCode and toString each cover all sixteen
 * fields, so two requests built from the same references compare equal.
 */
package newhome;

import cn.evterel.app.nativeshare.NativeShareChannel;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable share request. Title, description, webPageUrl, channels and files are passed to Intrinsics.checkNotNullParameter;
 * every other reference field may be null, as the null checks in hashCode allow.
 */
public final class NativeShareRequest {
    /**
     * Through the defaults-mask constructor this becomes NativeShareChannel.getEntries();
     * otherwise the list reference passed in is kept as is.
     */
    public final List channels;
    public final String description;
    public final String fileName;
    public final String filePath;
    public final List files;
    /**
     * Optional image content as a string; toString prints it in full along with the other fields.
     */
    public final String imageBase64;
    public final String mimeType;
    /**
     * Optional callbacks that take no arguments; this class stores, compares, hashes and prints
     * them but never calls them.
     */
    public final Function0 onGenerateImage;
    public final Function0 onSaveImage;
    /**
     * Each of the three flags becomes false when its bit is set in the defaults-mask constructor.
     */
    public final boolean suppressResultToast;
    public final String text;
    public final String thumbnailUrl;
    public final String title;
    public final boolean useAppIconAsThumbnail;
    public final boolean useQqContentUri;
    public final String webPageUrl;

    public NativeShareRequest(String title, String description, String webPageUrl, String text, String thumbnailUrl, List channels, String imageBase64, String filePath, String fileName, String mimeType, Function0 onGenerateImage, Function0 onSaveImage, boolean useAppIconAsThumbnail, boolean suppressResultToast, boolean useQqContentUri, List files) {
        // A failed check throws before any field is assigned, so no partly built request is ever
        // returned.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(webPageUrl, "webPageUrl");
        Intrinsics.checkNotNullParameter(channels, "channels");
        Intrinsics.checkNotNullParameter(files, "files");
        this.title = title;
        this.description = description;
        this.webPageUrl = webPageUrl;
        this.text = text;
        this.thumbnailUrl = thumbnailUrl;
        this.channels = channels;
        this.imageBase64 = imageBase64;
        this.filePath = filePath;
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.onGenerateImage = onGenerateImage;
        this.onSaveImage = onSaveImage;
        this.useAppIconAsThumbnail = useAppIconAsThumbnail;
        this.suppressResultToast = suppressResultToast;
        this.useQqContentUri = useQqContentUri;
        this.files = files;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getWebPageUrl() {
        return this.webPageUrl;
    }

    public final String getText() {
        return this.text;
    }

    public final String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    /**
     * Returns the stored list itself, not a copy; getFiles does the same for files.
     */
    public final List getChannels() {
        return this.channels;
    }

    public final String getImageBase64() {
        return this.imageBase64;
    }

    public final String getFilePath() {
        return this.filePath;
    }

    public final String getFileName() {
        return this.fileName;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final boolean getUseAppIconAsThumbnail() {
        return this.useAppIconAsThumbnail;
    }

    public final boolean getSuppressResultToast() {
        return this.suppressResultToast;
    }

    public final boolean getUseQqContentUri() {
        return this.useQqContentUri;
    }

    public final List getFiles() {
        return this.files;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NativeShareRequest)) {
            return false;
        }
        NativeShareRequest nativeShareRequest = (NativeShareRequest) other;
        // Every field is compared through its own equals, with two nulls counting as equal; the
        // three flags are compared with ==.
        return Intrinsics.areEqual(this.title, nativeShareRequest.title) && Intrinsics.areEqual(this.description, nativeShareRequest.description) && Intrinsics.areEqual(this.webPageUrl, nativeShareRequest.webPageUrl) && Intrinsics.areEqual(this.text, nativeShareRequest.text) && Intrinsics.areEqual(this.thumbnailUrl, nativeShareRequest.thumbnailUrl) && Intrinsics.areEqual(this.channels, nativeShareRequest.channels) && Intrinsics.areEqual(this.imageBase64, nativeShareRequest.imageBase64) && Intrinsics.areEqual(this.filePath, nativeShareRequest.filePath) && Intrinsics.areEqual(this.fileName, nativeShareRequest.fileName) && Intrinsics.areEqual(this.mimeType, nativeShareRequest.mimeType) && Intrinsics.areEqual(this.onGenerateImage, nativeShareRequest.onGenerateImage) && Intrinsics.areEqual(this.onSaveImage, nativeShareRequest.onSaveImage) && this.useAppIconAsThumbnail == nativeShareRequest.useAppIconAsThumbnail && this.suppressResultToast == nativeShareRequest.suppressResultToast && this.useQqContentUri == nativeShareRequest.useQqContentUri && Intrinsics.areEqual(this.files, nativeShareRequest.files);
    }

    @Override
    public int hashCode() {
        // title, description and webPageUrl are hashed without null checks because the constructor
        // rejects null for them.
        int iHashCode = ((((this.title.hashCode() * 31) + this.description.hashCode()) * 31) + this.webPageUrl.hashCode()) * 31;
        String text = this.text;
        // A null optional field contributes 0 in its slot, and every later field still shifts the
        // running sum by another factor of 31.
        int iHashCode2 = (iHashCode + (text == null ? 0 : text.hashCode())) * 31;
        String thumbnailUrl = this.thumbnailUrl;
        int iHashCode3 = (((iHashCode2 + (thumbnailUrl == null ? 0 : thumbnailUrl.hashCode())) * 31) + this.channels.hashCode()) * 31;
        String imageBase64 = this.imageBase64;
        int iHashCode4 = (iHashCode3 + (imageBase64 == null ? 0 : imageBase64.hashCode())) * 31;
        String filePath = this.filePath;
        int iHashCode5 = (iHashCode4 + (filePath == null ? 0 : filePath.hashCode())) * 31;
        String fileName = this.fileName;
        int iHashCode6 = (iHashCode5 + (fileName == null ? 0 : fileName.hashCode())) * 31;
        String mimeType = this.mimeType;
        int iHashCode7 = (iHashCode6 + (mimeType == null ? 0 : mimeType.hashCode())) * 31;
        Function0 onGenerateImage = this.onGenerateImage;
        int iHashCode8 = (iHashCode7 + (onGenerateImage == null ? 0 : onGenerateImage.hashCode())) * 31;
        Function0 onSaveImage = this.onSaveImage;
        // The three flags use Boolean.hashCode, 1231 for true and 1237 for false, and files comes
        // last.
        return ((((((((iHashCode8 + (onSaveImage != null ? onSaveImage.hashCode() : 0)) * 31) + Boolean.hashCode(this.useAppIconAsThumbnail)) * 31) + Boolean.hashCode(this.suppressResultToast)) * 31) + Boolean.hashCode(this.useQqContentUri)) * 31) + this.files.hashCode();
    }

    @Override
    public String toString() {
        // Appends all sixteen fields in constructor order; null fields print as null, and the
        // lists and callbacks print through their own toString.
        String title = this.title;
        String description = this.description;
        String webPageUrl = this.webPageUrl;
        String text = this.text;
        String thumbnailUrl = this.thumbnailUrl;
        List channels = this.channels;
        String imageBase64 = this.imageBase64;
        String filePath = this.filePath;
        String fileName = this.fileName;
        String mimeType = this.mimeType;
        Function0 onGenerateImage = this.onGenerateImage;
        Function0 onSaveImage = this.onSaveImage;
        boolean useAppIconAsThumbnail = this.useAppIconAsThumbnail;
        boolean suppressResultToast = this.suppressResultToast;
        boolean useQqContentUri = this.useQqContentUri;
        List files = this.files;
        StringBuilder sb = new StringBuilder();
        sb.append("NativeShareRequest(title=");
        sb.append(title);
        sb.append(", description=");
        sb.append(description);
        sb.append(", webPageUrl=");
        sb.append(webPageUrl);
        sb.append(", text=");
        sb.append(text);
        sb.append(", thumbnailUrl=");
        sb.append(thumbnailUrl);
        sb.append(", channels=");
        sb.append(channels);
        sb.append(", imageBase64=");
        sb.append(imageBase64);
        sb.append(", filePath=");
        sb.append(filePath);
        sb.append(", fileName=");
        sb.append(fileName);
        sb.append(", mimeType=");
        sb.append(mimeType);
        sb.append(", onGenerateImage=");
        sb.append(onGenerateImage);
        sb.append(", onSaveImage=");
        sb.append(onSaveImage);
        sb.append(", useAppIconAsThumbnail=");
        sb.append(useAppIconAsThumbnail);
        sb.append(", suppressResultToast=");
        sb.append(suppressResultToast);
        sb.append(", useQqContentUri=");
        sb.append(useQqContentUri);
        sb.append(", files=");
        sb.append(files);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Bit n of defaultsMask, with value 1 << n and n counted from 0 in parameter order, replaces
     * parameter n with its default. The defaults are null for strings and callbacks, false for
     * flags, NativeShareChannel.getEntries() for channels and CollectionsKt.emptyList() for files. Mask values 1, 2
     * and 4 are never read, so title, description and webPageUrl have no default. For example, a
     * mask of 40 (8 | 32) drops text and uses getEntries() for channels. The marker argument is
     * unused.
     */
    public NativeShareRequest(String title, String description, String webPageUrl, String text, String thumbnailUrl, List channels, String imageBase64, String filePath, String fileName, String mimeType, Function0 onGenerateImage, Function0 onSaveImage, boolean useAppIconAsThumbnail, boolean suppressResultToast, boolean useQqContentUri, List files, int defaultsMask, DefaultConstructorMarker marker) {
        // Parameters whose bit is clear pass through unchanged, including any null, and the main
        // constructor then runs its non-null checks, so a mask of 0 behaves exactly like the main
        // constructor.
        this(title, description, webPageUrl, (defaultsMask & 8) != 0 ? null : text, (defaultsMask & 16) != 0 ? null : thumbnailUrl, (defaultsMask & 32) != 0 ? NativeShareChannel.getEntries() : channels, (defaultsMask & 64) != 0 ? null : imageBase64, (defaultsMask & 128) != 0 ? null : filePath, (defaultsMask & 256) != 0 ? null : fileName, (defaultsMask & 512) != 0 ? null : mimeType, (defaultsMask & 1024) != 0 ? null : onGenerateImage, (defaultsMask & 2048) != 0 ? null : onSaveImage, (defaultsMask & 4096) != 0 ? false : useAppIconAsThumbnail, (defaultsMask & 8192) != 0 ? false : suppressResultToast, (defaultsMask & 16384) != 0 ? false : useQqContentUri, (defaultsMask & 32768) != 0 ? CollectionsKt.emptyList() : files);
    }

    /**
     * Static helper in which a set bit keeps the receiver's current value and a clear bit takes
     * the passed argument. That is the reverse of the defaults-mask constructor, where a set bit
     * means the default. Bits follow the same parameter order, from 1 for title to 32768 for
     * files. A mask of 65534, every bit except 1, replaces only the title and keeps the other
     * fifteen fields. The marker is ignored, and the result always comes from copy.
     */
    public static NativeShareRequest copyWithDefaults$default(NativeShareRequest nativeShareRequest, String title, String description, String webPageUrl, String text, String thumbnailUrl, List channels, String imageBase64, String filePath, String fileName, String mimeType, Function0 onGenerateImage, Function0 onSaveImage, boolean useAppIconAsThumbnail, boolean suppressResultToast, boolean useQqContentUri, List files, int defaultsMask, Object marker) {
        return nativeShareRequest.copy((defaultsMask & 1) != 0 ? nativeShareRequest.title : title, (defaultsMask & 2) != 0 ? nativeShareRequest.description : description, (defaultsMask & 4) != 0 ? nativeShareRequest.webPageUrl : webPageUrl, (defaultsMask & 8) != 0 ? nativeShareRequest.text : text, (defaultsMask & 16) != 0 ? nativeShareRequest.thumbnailUrl : thumbnailUrl, (defaultsMask & 32) != 0 ? nativeShareRequest.channels : channels, (defaultsMask & 64) != 0 ? nativeShareRequest.imageBase64 : imageBase64, (defaultsMask & 128) != 0 ? nativeShareRequest.filePath : filePath, (defaultsMask & 256) != 0 ? nativeShareRequest.fileName : fileName, (defaultsMask & 512) != 0 ? nativeShareRequest.mimeType : mimeType, (defaultsMask & 1024) != 0 ? nativeShareRequest.onGenerateImage : onGenerateImage, (defaultsMask & 2048) != 0 ? nativeShareRequest.onSaveImage : onSaveImage, (defaultsMask & 4096) != 0 ? nativeShareRequest.useAppIconAsThumbnail : useAppIconAsThumbnail, (defaultsMask & 8192) != 0 ? nativeShareRequest.suppressResultToast : suppressResultToast, (defaultsMask & 16384) != 0 ? nativeShareRequest.useQqContentUri : useQqContentUri, (defaultsMask & 32768) != 0 ? nativeShareRequest.files : files);
    }

    /**
     * Builds a new instance with exactly the given values after checking the five required
     * references. Lists and callbacks are stored by reference, so a copy that keeps them shares
     * them with the original.
     */
    public final NativeShareRequest copy(String title, String description, String webPageUrl, String text, String thumbnailUrl, List channels, String imageBase64, String filePath, String fileName, String mimeType, Function0 onGenerateImage, Function0 onSaveImage, boolean useAppIconAsThumbnail, boolean suppressResultToast, boolean useQqContentUri, List files) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(webPageUrl, "webPageUrl");
        Intrinsics.checkNotNullParameter(channels, "channels");
        Intrinsics.checkNotNullParameter(files, "files");
        return new NativeShareRequest(title, description, webPageUrl, text, thumbnailUrl, channels, imageBase64, filePath, fileName, mimeType, onGenerateImage, onSaveImage, useAppIconAsThumbnail, suppressResultToast, useQqContentUri, files);
    }
}
