// Stand-in for the OAID SDK's facade (no registry serves it): asks the MSA SDK stand-in for the id
// supplier once, then answers from it; the device's id service is not rebuilt.
package newhome;

import android.content.Context;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IdSupplier;

public final class OaidSdk {
    private static volatile IdSupplier supplier;

    private OaidSdk() {
    }

    public static void init(Context context) {
        MdidSdkHelper.InitSdk(context, false, idSupplier -> supplier = idSupplier);
    }

    public static boolean isSupported() {
        IdSupplier current = supplier;
        return current != null && current.isSupported();
    }

    public static String getOaid(Context context) {
        IdSupplier current = supplier;
        return current == null ? null : current.getOAID();
    }
}
