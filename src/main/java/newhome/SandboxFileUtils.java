/*
 * Static helpers for a sandbox file browser: list a folder's direct children, open a file in
 * another app through a content URI, and give the app data folder's path. Each one returns an
 * empty list, false or an empty string instead of throwing when no Context is held or a step
 * fails.
 */
package newhome;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import kotlin.Result;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class SandboxFileUtils {
    public static final List<SandboxEntry> listFiles2(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            // listFiles gives null for a path that is not a readable directory, and that ends as
            // an empty list; entries keep the file system's order, unsorted.
            File[] listFiles = new File(path).listFiles();
            Collection entries;
            if (listFiles != null) {
                entries = new ArrayList(listFiles.length);
                for (File file : listFiles) {
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    String absolutePath = file.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                    entries.add(new SandboxEntry(name, absolutePath, file.isDirectory()));
                }
            } else {
                entries = null;
            }
            result = entries;
        } catch (Throwable t) {
            Result.Companion companion = Result.Companion;
            result = kotlin.ResultKt.createFailure(t);
        }
        List files = (List) ((result instanceof Result.Failure) ? null : result);
        return files == null ? CollectionsKt.emptyList() : files;
    }

    public static final boolean openFile(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        Context context = AppContextHolder.INSTANCE.getContext();
        if (context == null) {
            return false;
        }
        File target = new File(path);
        // Only a readable regular file is offered to other apps; a directory or a missing path
        // returns false before any URI is built.
        if (!target.isFile() || !target.canRead()) {
            return false;
        }
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            // The authority must match a FileProvider declared in the manifest as the package name
            // plus .fileprovider; a file outside its configured paths makes getUriForFile throw,
            // which is caught as false.
            String authority = context.getPackageName() + ".fileprovider";
            Uri uri = FileProvider.getUriForFile(context, authority, target);
            // Lower-casing with Locale.ROOT lets report.PDF match the pdf type; a name with no
            // extension finds no MIME type, so application/octet-stream is used.
            String extension = kotlin.io.FilesKt.getExtension(target).toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(extension, "toLowerCase(...)");
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            if (mime == null) {
                mime = "application/octet-stream";
            }
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(uri, mime);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // NEW_TASK lets the activity start from a context that is not an Activity. If no app
            // takes the intent, startActivity throws and false is returned.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            result = Boolean.TRUE;
        } catch (Throwable t) {
            Result.Companion companion = Result.Companion;
            result = kotlin.ResultKt.createFailure(t);
        }
        if ((result instanceof Result.Failure)) {
            return false;
        }
        return (Boolean) result;
    }

    public static final String getDataDirPath() {
        Context context = AppContextHolder.INSTANCE.getContext();
        if (context != null) {
            File dataDir = context.getDataDir();
            if (dataDir != null) {
                String absolutePath = dataDir.getAbsolutePath();
                if (absolutePath != null) {
                    return absolutePath;
                }
            }
        }
        return "";
    }
}
