/*
 * Turns a file into a content Uri by reflectively calling the static method held in uriMethod with
 * context, authority and file. The result is null while uriMethod is unset and whenever the call
 * throws. Failures are logged through the share SDK's debug logger.
 */
package newhome;

import android.content.Context;
import android.net.Uri;

import com.xingin.xhssharesdk.core.XhsShareSdk;

import java.io.File;
import java.lang.reflect.Method;

public final class SupportFileUriProvider implements FileUriProvider {
    public Method uriMethod;

    @Override
    public final Uri getUriForFile(Context context, String authority, File file) {
        Method uriMethod = this.uriMethod;
        if (uriMethod == null) {
            return null;
        }
        try {
            // A null receiver means uriMethod must be a static method.
            return (Uri) uriMethod.invoke(null, context, authority, file);
        } catch (Throwable th) {
            XhsShareSdk.d("XhsShare_AndroidSupportFileProvider", "getUriForFile error.", th);
            return null;
        }
    }
}
