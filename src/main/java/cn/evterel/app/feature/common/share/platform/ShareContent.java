/*
 * Describes what is handed to a share action as one of five permitted final types: a link with
 * optional title, description and copy text; a single file with optional MIME type; plain text; a
 * list of files; or an image with optional title and description. Required strings are checked for
 * null in each constructor, while optional ones may stay null. Every type compares all of its
 * fields in equals and builds hashCode from the same fields, counting null fields as 0. Values
 * rebuilt from the same data therefore compare equal and can serve as map keys.
 */
package cn.evterel.app.feature.common.share.platform;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/** 分享内容。 */
public sealed interface ShareContent permits ShareContent.Link, ShareContent.File, ShareContent.Text, ShareContent.Files, ShareContent.Image {

    /**
     * 链接分享内容：目标链接 url、标题 title（可为 null）、描述 description（可为 null）、
     * 是否以应用图标作缩略图 useAppIconAsThumbnail，以及复制文本 copyText（可为 null）。
     */
    final class Link implements ShareContent {
        /** Compose 稳定性标记。 */
        public static final int $stable;
        public final String url;
        public final String title;
        public final String description;
        public final boolean useAppIconAsThumbnail;
        public final String copyText;

        static {
            $stable = 0;
        }

        /**
         * Only url is required; title, description and copyText may be null and are carried
         * through as is.
         */
        public Link(String url, String title, String description, boolean useAppIconAsThumbnail, String copyText) {
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
            this.title = title;
            this.description = description;
            this.useAppIconAsThumbnail = useAppIconAsThumbnail;
            this.copyText = copyText;
        }

        public final String getCopyText() {
            return copyText;
        }

        public final String getDescription() {
            return description;
        }

        public final String getTitle() {
            return title;
        }

        public final String getUrl() {
            return url;
        }

        public final boolean getUseAppIconAsThumbnail() {
            return useAppIconAsThumbnail;
        }

        /**
         * Bits in mask select defaults: 2 title, 4 description, 8 useAppIconAsThumbnail, 0x10
         * copyText. For example, mask = 0x18 gives false and null for the last two and passes title
         * and description through. No bit covers url, so url is always used.
         */
        public Link(String url, String title, String description, boolean useAppIconAsThumbnail, String copyText, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // A mask of 0 keeps every passed value, so this constructor then behaves like the
            // five-argument one.
            this(url, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : description, (mask & 8) != 0 ? false : useAppIconAsThumbnail,
                    (mask & 0x10) != 0 ? null : copyText);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Link)) {
                return false;
            }
            // Fields are compared in declaration order and the first mismatch returns false;
            // Intrinsics.areEqual treats two nulls as equal.
            Link link = (Link) obj;
            if (!Intrinsics.areEqual(this.url, link.url)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, link.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.description, link.description)) {
                return false;
            }
            // The flag is a primitive, so it is compared directly instead of through
            // Intrinsics.areEqual.
            if (this.useAppIconAsThumbnail != link.useAppIconAsThumbnail) {
                return false;
            }
            if (!Intrinsics.areEqual(this.copyText, link.copyText)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hashWithUrl = this.url.hashCode() * 31;
            String title = this.title;
            // A null title adds 0 before the multiply, so null and a string whose hash is 0 reach
            // the same intermediate value.
            int hashWithTitle = (hashWithUrl + (title == null ? 0 : title.hashCode())) * 31;
            String description = this.description;
            // The boolean adds Boolean.hashCode, 1231 for true and 1237 for false; with url hash
            // 1, null title and description, a false flag and null copyText the steps are 31, then
            // 961, then (29791 + 1237) * 31 = 961868.
            int hashWithUseAppIconAsThumbnail = ((hashWithTitle + (description == null ? 0 : description.hashCode())) * 31 + Boolean.hashCode(this.useAppIconAsThumbnail)) * 31;
            String copyText = this.copyText;
            return hashWithUseAppIconAsThumbnail + (copyText != null ? copyText.hashCode() : 0);
        }

        @Override
        public String toString() {
            // Null optional fields print as the word null.
            return "Link(url=" + this.url + ", title=" + this.title + ", description=" + this.description + ", useAppIconAsThumbnail=" + this.useAppIconAsThumbnail
                    + ", copyText=" + this.copyText + ")";
        }
    }

    /**
     * 文件分享内容：文件路径 filePath、文件名 fileName、MIME 类型 mimeType（可为 null）。
     */
    final class File implements ShareContent {
        public final String filePath;
        public final String fileName;
        public final String mimeType;

        public File(String filePath, String fileName, String mimeType) {
            // Both path and name must be non-null; only mimeType may be omitted.
            Intrinsics.checkNotNullParameter(filePath, "filePath");
            Intrinsics.checkNotNullParameter(fileName, "fileName");
            this.filePath = filePath;
            this.fileName = fileName;
            // mimeType is stored even when null; nothing here infers it from fileName.
            this.mimeType = mimeType;
        }

        public final String getFileName() {
            return fileName;
        }

        public final String getFilePath() {
            return filePath;
        }

        public final String getMimeType() {
            return mimeType;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof File)) {
                return false;
            }
            File file = (File) obj;
            if (!Intrinsics.areEqual(this.filePath, file.filePath)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fileName, file.fileName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mimeType, file.mimeType)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // With filePath hash 1, fileName hash 2 and a null mimeType this gives (31 + 2) * 31 +
            // 0 = 1023.
            int hashWithFileName = (this.filePath.hashCode() * 31 + this.fileName.hashCode()) * 31;
            String mimeType = this.mimeType;
            return hashWithFileName + (mimeType == null ? 0 : mimeType.hashCode());
        }

        @Override
        public String toString() {
            return "File(filePath=" + this.filePath + ", fileName=" + this.fileName + ", mimeType=" + this.mimeType + ")";
        }
    }

    /**
     * 文本分享内容。
     */
    final class Text implements ShareContent {
        public final String text;

        public Text(String text) {
            // The text must not be null, though an empty string is accepted.
            Intrinsics.checkNotNullParameter(text, "text");
            this.text = text;
        }

        public final String getText() {
            return text;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Text)) {
                return false;
            }
            Text other = (Text) obj;
            if (!Intrinsics.areEqual(this.text, other.text)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.text.hashCode();
        }

        @Override
        public String toString() {
            return "Text(text=" + this.text + ")";
        }
    }

    /**
     * 多个文件的分享内容。
     */
    final class Files implements ShareContent {
        public final List<File> files;

        public Files(List<File> files) {
            Intrinsics.checkNotNullParameter(files, "files");
            // The list is stored as passed, not copied, so equality and hash reflect its contents
            // at the time of each call.
            this.files = files;
        }

        public final List<File> getFiles() {
            return files;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Files)) {
                // Only another Files qualifies; a single File holding the same entry is a
                // different type and never equal.
                return false;
            }
            Files other = (Files) obj;
            // Delegates to the list's own equals, which under the List contract compares File
            // elements pairwise in order, so the same files in another order are not equal.
            if (!Intrinsics.areEqual(this.files, other.files)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // List.hashCode depends on element order and on each File hash, consistent with the
            // equals above.
            return this.files.hashCode();
        }

        @Override
        public String toString() {
            return "Files(files=" + this.files + ")";
        }
    }

    /**
     * 单个图片分享内容：图片地址 imageUrl、标题 title（可为 null）、描述 description（可为 null），
     * 以及 Android QQ 分享时是否使用 content URI 的 useContentUriOnAndroidQQ。
     */
    final class Image implements ShareContent {
        public final String imageUrl;
        public final String title;
        public final String description;
        public final boolean useContentUriOnAndroidQQ;

        public Image(String imageUrl, String title, String description, boolean useContentUriOnAndroidQQ) {
            // imageUrl must not be null; title and description may be.
            Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
            this.imageUrl = imageUrl;
            this.title = title;
            this.description = description;
            this.useContentUriOnAndroidQQ = useContentUriOnAndroidQQ;
        }

        /**
         * Bits in mask select defaults: 2 title, 4 description, 8 useContentUriOnAndroidQQ (false).
         * No bit covers imageUrl, so imageUrl is always used.
         */
        public Image(String imageUrl, String title, String description, boolean useContentUriOnAndroidQQ, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            // For example, mask 0x0C nulls title and description but keeps the passed flag.
            this(imageUrl, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : description, (mask & 8) != 0 ? false : useContentUriOnAndroidQQ);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Image)) {
                return false;
            }
            // Same rule as Link.equals: two null titles or two null descriptions count as equal.
            Image image = (Image) obj;
            if (!Intrinsics.areEqual(this.imageUrl, image.imageUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, image.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.description, image.description)) {
                return false;
            }
            return this.useContentUriOnAndroidQQ == image.useContentUriOnAndroidQQ;
        }

        public final String getDescription() {
            return this.description;
        }

        public final String getImageUrl() {
            return this.imageUrl;
        }

        public final String getTitle() {
            return this.title;
        }

        public final boolean getUseContentUriOnAndroidQQ() {
            return this.useContentUriOnAndroidQQ;
        }

        @Override
        public int hashCode() {
            int hashWithImageUrl = this.imageUrl.hashCode() * 31;
            String title = this.title;
            int hashWithTitle = (hashWithImageUrl + (title == null ? 0 : title.hashCode())) * 31;
            String description = this.description;
            // With imageUrl hash 1, null title and description and a true flag the steps are 31,
            // then 961, then 961 * 31 + 1231 = 31022.
            return ((hashWithTitle + (description != null ? description.hashCode() : 0)) * 31) + Boolean.hashCode(this.useContentUriOnAndroidQQ);
        }

        @Override
        public String toString() {
            return "Image(imageUrl=" + this.imageUrl + ", title=" + this.title + ", description=" + this.description + ", useContentUriOnAndroidQQ="
                    + this.useContentUriOnAndroidQQ + ")";
        }
    }
}
