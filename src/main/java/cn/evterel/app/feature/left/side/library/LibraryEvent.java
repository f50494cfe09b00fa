/*
 * Defines the event values of the library feature as one methodless interface with a nested final
 * class for each event. Receivers tell events apart by concrete class with instanceof and read any
 * payload through public final fields or getters. Events with a payload compare and hash by that
 * payload. Events without one expose a shared INSTANCE and compare by type alone. Instances share
 * no state and hold only final fields, so nothing depends on the order in which events are
 * created.
 */
package cn.evterel.app.feature.left.side.library;

import kotlin.jvm.internal.Intrinsics;
import newhome.ImageVideoPreviewArgs;

/**
 * A marker interface with no methods. Every nested class implements it, so code that accepts a
 * LibraryEvent can receive any of them and must branch on the concrete class to learn what
 * happened.
 */
public interface LibraryEvent {
    /**
     * Wraps one LibraryFileAction. Equality and hashing depend only on that action.
     */
    public static final class ActionPending implements LibraryEvent {
        /**
         * The field is public and final and read directly. This is the only payload class here
         * without a getter.
         */
        public final LibraryFileAction action;

        public ActionPending(LibraryFileAction action) {
            // Throws when action is null, so the field is never null and hashCode below can call
            // it without a guard.
            Intrinsics.checkNotNullParameter(action, "action");
            this.action = action;
        }

        /**
         * The identity check returns true before any cast. The type check that follows also
         * rejects null, since null is never an instance of a class.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionPending)) {
                return false;
            }
            // Compares with ==, which is reference identity, so two events are equal only when
            // they hold the very same action object. hashCode delegates to that object, so equal
            // events still hash alike.
            return this.action == ((ActionPending) obj).action;
        }

        public int hashCode() {
            return this.action.hashCode();
        }

        public java.lang.String toString() {
            return "ActionPending(action=" + this.action + ")";
        }
    }

    /**
     * A data-free event reached through the shared INSTANCE. Because equals tests only the type, a
     * separately constructed AuthorizeFailed also equals INSTANCE.
     */
    public static final class AuthorizeFailed implements LibraryEvent {
        /**
         * A single shared instance, created when the class initializes.
         */
        public static final AuthorizeFailed INSTANCE = new AuthorizeFailed();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The instanceof test alone decides the result.
            return (obj instanceof AuthorizeFailed) && true;
        }

        public int hashCode() {
            // Every instance returns this same fixed value. That satisfies the hashCode contract,
            // because every instance also equals every other.
            return 100327853;
        }

        public java.lang.String toString() {
            return "AuthorizeFailed";
        }
    }

    /**
     * Same pattern as AuthorizeFailed, but the two never compare equal, since each equals checks
     * its own class.
     */
    public static final class AuthorizeSucceeded implements LibraryEvent {
        public static final AuthorizeSucceeded INSTANCE = new AuthorizeSucceeded();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof AuthorizeSucceeded) && true;
        }

        public int hashCode() {
            return 1051606769;
        }

        public java.lang.String toString() {
            return "AuthorizeSucceeded";
        }
    }

    /**
     * A data-free event that carries no detail of which records were cleared.
     */
    public static final class ClearRecordSuccess implements LibraryEvent {
        public static final ClearRecordSuccess INSTANCE = new ClearRecordSuccess();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof ClearRecordSuccess) && true;
        }

        public int hashCode() {
            return 77433758;
        }

        public java.lang.String toString() {
            return "ClearRecordSuccess";
        }
    }

    /**
     * Carries no count, unlike DownloadPartialFailed, so a handler cannot tell from this event how
     * many deletions failed.
     */
    public static final class DeletePartialFailed implements LibraryEvent {
        public static final DeletePartialFailed INSTANCE = new DeletePartialFailed();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof DeletePartialFailed) && true;
        }

        public int hashCode() {
            return -1141891622;
        }

        public java.lang.String toString() {
            return "DeletePartialFailed";
        }
    }

    /**
     * Wraps a LibraryDeleteKind, so one event type covers every kind of deletion and handlers
     * branch on getKind().
     */
    public static final class DeleteSuccess implements LibraryEvent {
        public final LibraryDeleteKind kind;

        public DeleteSuccess(LibraryDeleteKind kind) {
            // Rejects a null kind up front, which lets hashCode and toString use the field without
            // checks.
            Intrinsics.checkNotNullParameter(kind, "kind");
            this.kind = kind;
        }

        public final LibraryDeleteKind getKind() {
            return this.kind;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DeleteSuccess)) {
                return false;
            }
            // Compares kind by reference, as ActionPending does. Two events holding the same kind
            // object are equal and share kind.hashCode().
            return this.kind == ((DeleteSuccess) obj).kind;
        }

        public int hashCode() {
            return this.kind.hashCode();
        }

        public java.lang.String toString() {
            return "DeleteSuccess(kind=" + this.kind + ")";
        }
    }

    public static final class DocPreviewFailed implements LibraryEvent {
        public static final DocPreviewFailed INSTANCE = new DocPreviewFailed();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof DocPreviewFailed) && true;
        }

        public int hashCode() {
            return -282907514;
        }

        public java.lang.String toString() {
            return "DocPreviewFailed";
        }
    }

    /**
     * Unlike most payload classes here, message is not null-checked, so a failure may carry no
     * text at all.
     */
    public static final class DownloadFailed implements LibraryEvent {
        public final String message;

        public DownloadFailed(String str) {
            this.message = str;
        }

        public final String getMessage() {
            return this.message;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DownloadFailed)) {
                return false;
            }
            // Intrinsics.areEqual is null-safe. Two events with null messages are equal, and a
            // null message never equals a non-null one.
            return Intrinsics.areEqual(this.message, ((DownloadFailed) obj).message);
        }

        public int hashCode() {
            String str = this.message;
            // A null message hashes to 0, which matches equals treating all null-message events as
            // equal. For example, new DownloadFailed(null).hashCode() is 0.
            if (str == null) {
                return 0;
            }
            return str.hashCode();
        }

        public java.lang.String toString() {
            // A null message prints as the text null, giving DownloadFailed(message=null).
            return "DownloadFailed(message=" + this.message + ")";
        }
    }

    /**
     * Stores failedCount exactly as given, with no check for zero or negative values.
     */
    public static final class DownloadPartialFailed implements LibraryEvent {
        public final int failedCount;

        public DownloadPartialFailed(int i) {
            this.failedCount = i;
        }

        public final int getFailedCount() {
            return this.failedCount;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DownloadPartialFailed)) {
                return false;
            }
            // Two events are equal only when their counts match exactly.
            return this.failedCount == ((DownloadPartialFailed) obj).failedCount;
        }

        public int hashCode() {
            // Integer.hashCode returns the int itself, so DownloadPartialFailed(3) hashes to 3.
            return java.lang.Integer.hashCode(this.failedCount);
        }

        public java.lang.String toString() {
            return "DownloadPartialFailed(failedCount=" + this.failedCount + ")";
        }
    }

    public static final class DownloadSuccess implements LibraryEvent {
        public static final DownloadSuccess INSTANCE = new DownloadSuccess();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof DownloadSuccess) && true;
        }

        public int hashCode() {
            return 790794882;
        }

        public java.lang.String toString() {
            return "DownloadSuccess";
        }
    }

    /**
     * A data-free event. Like the other INSTANCE classes, its equality depends only on the runtime
     * type.
     */
    public static final class ExitToWorkbench implements LibraryEvent {
        public static final ExitToWorkbench INSTANCE = new ExitToWorkbench();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof ExitToWorkbench) && true;
        }

        public int hashCode() {
            return -1440934483;
        }

        public java.lang.String toString() {
            return "ExitToWorkbench";
        }
    }

    /**
     * Identifies the file by name only, so two clicks on different files that share a name produce
     * equal events.
     */
    public static final class FileClicked implements LibraryEvent {
        public final String fileName;

        public FileClicked(String fileName) {
            // Rejects a null name, which keeps hashCode below free of a null branch.
            Intrinsics.checkNotNullParameter(fileName, "fileName");
            this.fileName = fileName;
        }

        public final String getFileName() {
            return this.fileName;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FileClicked)) {
                return false;
            }
            return Intrinsics.areEqual(this.fileName, ((FileClicked) obj).fileName);
        }

        public int hashCode() {
            return this.fileName.hashCode();
        }

        public java.lang.String toString() {
            return "FileClicked(fileName=" + this.fileName + ")";
        }
    }

    /**
     * Has the same nullable-message shape as DownloadFailed. The two types never compare equal
     * even with identical messages, because equals checks the class first.
     */
    public static final class FileOpFailed implements LibraryEvent {
        public final String message;

        public FileOpFailed(String str) {
            this.message = str;
        }

        public final String getMessage() {
            return this.message;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FileOpFailed)) {
                return false;
            }
            return Intrinsics.areEqual(this.message, ((FileOpFailed) obj).message);
        }

        public int hashCode() {
            String str = this.message;
            // A null message hashes to 0, as in DownloadFailed.
            if (str == null) {
                return 0;
            }
            return str.hashCode();
        }

        public java.lang.String toString() {
            return "FileOpFailed(message=" + this.message + ")";
        }
    }

    /**
     * A data-free event. It carries no error detail, so handlers can react only to the type.
     */
    public static final class LoadMoreFailed implements LibraryEvent {
        public static final LoadMoreFailed INSTANCE = new LoadMoreFailed();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof LoadMoreFailed) && true;
        }

        public int hashCode() {
            return 498472049;
        }

        public java.lang.String toString() {
            return "LoadMoreFailed";
        }
    }

    /**
     * A data-free event with no payload to explain why the request was refused.
     */
    public static final class MinutesUnsupported implements LibraryEvent {
        public static final MinutesUnsupported INSTANCE = new MinutesUnsupported();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof MinutesUnsupported) && true;
        }

        public int hashCode() {
            return -294794673;
        }

        public java.lang.String toString() {
            return "MinutesUnsupported";
        }
    }

    /**
     * Differs from MoveSuccess by type alone. Neither carries the item that was moved.
     */
    public static final class MoveDuplicate implements LibraryEvent {
        public static final MoveDuplicate INSTANCE = new MoveDuplicate();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof MoveDuplicate) && true;
        }

        public int hashCode() {
            return -1528662495;
        }

        public java.lang.String toString() {
            return "MoveDuplicate";
        }
    }

    public static final class MoveSuccess implements LibraryEvent {
        public static final MoveSuccess INSTANCE = new MoveSuccess();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof MoveSuccess) && true;
        }

        public int hashCode() {
            return 159037081;
        }

        public java.lang.String toString() {
            return "MoveSuccess";
        }
    }

    /**
     * Wraps a NetdiskUploadFeedbackKind. As in DeleteSuccess, equality compares the kind by
     * reference and the hash delegates to it.
     */
    public static final class NetdiskUploadFeedback implements LibraryEvent {
        public final NetdiskUploadFeedbackKind kind;

        public NetdiskUploadFeedback(NetdiskUploadFeedbackKind kind) {
            Intrinsics.checkNotNullParameter(kind, "kind");
            this.kind = kind;
        }

        public final NetdiskUploadFeedbackKind getKind() {
            return this.kind;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NetdiskUploadFeedback)) {
                return false;
            }
            // Reference comparison, so only the same kind object makes two events equal.
            return this.kind == ((NetdiskUploadFeedback) obj).kind;
        }

        public int hashCode() {
            return this.kind.hashCode();
        }

        public java.lang.String toString() {
            return "NetdiskUploadFeedback(kind=" + this.kind + ")";
        }
    }

    /**
     * Differs from OpenChatFailed by type alone, which lets handlers answer each case differently.
     */
    public static final class OpenChatDeleted implements LibraryEvent {
        public static final OpenChatDeleted INSTANCE = new OpenChatDeleted();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof OpenChatDeleted) && true;
        }

        public int hashCode() {
            return -346260194;
        }

        public java.lang.String toString() {
            return "OpenChatDeleted";
        }
    }

    public static final class OpenChatFailed implements LibraryEvent {
        public static final OpenChatFailed INSTANCE = new OpenChatFailed();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof OpenChatFailed) && true;
        }

        public int hashCode() {
            return 1012142744;
        }

        public java.lang.String toString() {
            return "OpenChatFailed";
        }
    }

    /**
     * Carries a url and a display title, both required to be non-null. Fields are declared title
     * first, but the constructor and every method below put url first.
     */
    public static final class OpenDocument implements LibraryEvent {
        public final String title;
        public final String url;

        /**
         * The argument order is (url, title). Both are String, so swapping them still compiles,
         * and callers must keep this order.
         */
        public OpenDocument(String url, String title) {
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(title, "title");
            this.url = url;
            this.title = title;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getUrl() {
            return this.url;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenDocument)) {
                return false;
            }
            OpenDocument openDocument = (OpenDocument) obj;
            // Both fields must match. The same url with a different title gives unequal events.
            return Intrinsics.areEqual(this.url, openDocument.url) && Intrinsics.areEqual(this.title, openDocument.title);
        }

        public int hashCode() {
            // Combines the two hashes with multiplier 31. For example, url "a" (hash 97) and title
            // "b" (hash 98) give 97 * 31 + 98 = 3105. Large values wrap around in int arithmetic.
            return (this.url.hashCode() * 31) + this.title.hashCode();
        }

        public java.lang.String toString() {
            return "OpenDocument(url=" + this.url + ", title=" + this.title + ")";
        }
    }

    /**
     * Carries only a url, and equality and hash follow that string.
     */
    public static final class OpenMiniPreview implements LibraryEvent {
        public final String url;

        public OpenMiniPreview(String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
        }

        public final String getUrl() {
            return this.url;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenMiniPreview)) {
                return false;
            }
            return Intrinsics.areEqual(this.url, ((OpenMiniPreview) obj).url);
        }

        public int hashCode() {
            return this.url.hashCode();
        }

        public java.lang.String toString() {
            return "OpenMiniPreview(url=" + this.url + ")";
        }
    }

    /**
     * Carries an ImageVideoPreviewArgs target and passes it on unchanged.
     */
    public static final class OpenPreview implements LibraryEvent {
        public final ImageVideoPreviewArgs target;

        public OpenPreview(ImageVideoPreviewArgs target) {
            Intrinsics.checkNotNullParameter(target, "target");
            this.target = target;
        }

        public final ImageVideoPreviewArgs getTarget() {
            return this.target;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenPreview)) {
                return false;
            }
            // Delegates to the target's own equals, so value equality here holds only as far as
            // ImageVideoPreviewArgs defines it.
            return Intrinsics.areEqual(this.target, ((OpenPreview) obj).target);
        }

        public int hashCode() {
            return this.target.hashCode();
        }

        public java.lang.String toString() {
            return "OpenPreview(target=" + this.target + ")";
        }
    }

    /**
     * Requires both a site id and a site name, and equality needs both to match.
     */
    public static final class OpenWebApp implements LibraryEvent {
        public final String siteId;
        public final String siteName;

        /**
         * Both parameters are String, so callers must keep the (siteId, siteName) order.
         */
        public OpenWebApp(String siteId, String siteName) {
            Intrinsics.checkNotNullParameter(siteId, "siteId");
            Intrinsics.checkNotNullParameter(siteName, "siteName");
            this.siteId = siteId;
            this.siteName = siteName;
        }

        public final String getSiteId() {
            return this.siteId;
        }

        public final String getSiteName() {
            return this.siteName;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OpenWebApp)) {
                return false;
            }
            OpenWebApp openWebApp = (OpenWebApp) obj;
            return Intrinsics.areEqual(this.siteId, openWebApp.siteId) && Intrinsics.areEqual(this.siteName, openWebApp.siteName);
        }

        public int hashCode() {
            // For siteId "x" (hash 120) and siteName "y" (hash 121), this yields 120 * 31 + 121 =
            // 3841.
            return (this.siteId.hashCode() * 31) + this.siteName.hashCode();
        }

        public java.lang.String toString() {
            return "OpenWebApp(siteId=" + this.siteId + ", siteName=" + this.siteName + ")";
        }
    }

    /**
     * Differs from RefreshSuccess by type alone and carries no error detail.
     */
    public static final class RefreshFailed implements LibraryEvent {
        public static final RefreshFailed INSTANCE = new RefreshFailed();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof RefreshFailed) && true;
        }

        public int hashCode() {
            return 2122894559;
        }

        public java.lang.String toString() {
            return "RefreshFailed";
        }
    }

    public static final class RefreshSuccess implements LibraryEvent {
        public static final RefreshSuccess INSTANCE = new RefreshSuccess();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof RefreshSuccess) && true;
        }

        public int hashCode() {
            return 604642209;
        }

        public java.lang.String toString() {
            return "RefreshSuccess";
        }
    }

    /**
     * Differs from RenameSuccess by type alone. Neither holds the name involved.
     */
    public static final class RenameDuplicate implements LibraryEvent {
        public static final RenameDuplicate INSTANCE = new RenameDuplicate();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof RenameDuplicate) && true;
        }

        public int hashCode() {
            return -1826674796;
        }

        public java.lang.String toString() {
            return "RenameDuplicate";
        }
    }

    public static final class RenameSuccess implements LibraryEvent {
        public static final RenameSuccess INSTANCE = new RenameSuccess();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof RenameSuccess) && true;
        }

        public int hashCode() {
            return -636802868;
        }

        public java.lang.String toString() {
            return "RenameSuccess";
        }
    }

    /**
     * Carries no reason text, unlike DownloadFailed and FileOpFailed.
     */
    public static final class UploadFailed implements LibraryEvent {
        public static final UploadFailed INSTANCE = new UploadFailed();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof UploadFailed) && true;
        }

        public int hashCode() {
            return 831219415;
        }

        public java.lang.String toString() {
            return "UploadFailed";
        }
    }

    public static final class UploadSuccess implements LibraryEvent {
        public static final UploadSuccess INSTANCE = new UploadSuccess();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof UploadSuccess) && true;
        }

        public int hashCode() {
            return -782581591;
        }

        public java.lang.String toString() {
            return "UploadSuccess";
        }
    }

    /**
     * A data-free event. A handler that needs context must take it from its own state, since the
     * event carries none.
     */
    public static final class ViewInChatUnavailable implements LibraryEvent {
        public static final ViewInChatUnavailable INSTANCE = new ViewInChatUnavailable();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof ViewInChatUnavailable) && true;
        }

        public int hashCode() {
            return 1026930869;
        }

        public java.lang.String toString() {
            return "ViewInChatUnavailable";
        }
    }

    /**
     * Kept separate from WechatNotInstalled, so handlers can respond to each case differently.
     */
    public static final class WechatLaunchFailed implements LibraryEvent {
        public static final WechatLaunchFailed INSTANCE = new WechatLaunchFailed();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof WechatLaunchFailed) && true;
        }

        public int hashCode() {
            return -1474316657;
        }

        public java.lang.String toString() {
            return "WechatLaunchFailed";
        }
    }

    /**
     * Like every data-free event here, its toString returns the bare class name, and that name is
     * what string concatenation of the event yields.
     */
    public static final class WechatNotInstalled implements LibraryEvent {
        public static final WechatNotInstalled INSTANCE = new WechatNotInstalled();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof WechatNotInstalled) && true;
        }

        public int hashCode() {
            return -2065101146;
        }

        public java.lang.String toString() {
            return "WechatNotInstalled";
        }
    }
}
