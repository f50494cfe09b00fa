/*
 * Works out the CPU ABI the app runs under and which ABI to load native libraries for. getAbi
 * caches its answer in the static ABI. It tries, in turn, the package's primary ABI, then
 * Build.CPU_ABI, then the first supported ABI of the process's bitness. selectSupportedAbi is not
 * cached and returns the first candidate that is also in the caller's collection, or "".
 */
package newhome;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.util.Collection;

public abstract class CpuAbiUtils {
    /**
     * An empty value means the ABI is not yet resolved, so getAbi keeps retrying on later calls
     * until something non-empty is found.
     */
    public static String ABI = "";

    /**
     * Synchronized so that concurrent first calls do not interleave their writes to ABI.
     */
    public static synchronized String getAbi(Context context) {
        if (!TextUtils.isEmpty(ABI)) {
            return ABI;
        }
        ABI = getPrimaryCpuAbi(context);
        if (!TextUtils.isEmpty(ABI)) {
            return ABI;
        }
        if (TextUtils.isEmpty(ABI) && !TextUtils.isEmpty(Build.CPU_ABI)) {
            ABI = Build.CPU_ABI;
            return ABI;
        }
        if (TextUtils.isEmpty(ABI)) {
            boolean isVmRuntime64Bit = android.os.Process.is64Bit();
            // A 64-bit process takes SUPPORTED_64_BIT_ABIS[0] and a 32-bit process takes
            // SUPPORTED_32_BIT_ABIS[0]. A 64-bit process with an empty 64-bit list ends up with no
            // value and returns "".
            if (!isVmRuntime64Bit || Build.SUPPORTED_64_BIT_ABIS == null || Build.SUPPORTED_64_BIT_ABIS.length <= 0) {
                if (!isVmRuntime64Bit && Build.SUPPORTED_32_BIT_ABIS != null && Build.SUPPORTED_32_BIT_ABIS.length > 0) {
                    ABI = Build.SUPPORTED_32_BIT_ABIS[0];
                }
            } else {
                ABI = Build.SUPPORTED_64_BIT_ABIS[0];
            }
            if (!TextUtils.isEmpty(ABI)) {
                return ABI;
            }
        }
        return "";
    }

    public static String selectSupportedAbi(Context context, Collection<String> supportedBySo) {
        String abi = getPrimaryCpuAbi(context);
        // The primary ABI wins only if the caller lists it. For example, primary "arm64-v8a" with
        // a set of only "armeabi-v7a" falls through to the bitness list.
        if (!TextUtils.isEmpty(abi) && supportedBySo.contains(abi)) {
            return abi;
        }
        boolean isVmRuntime64Bit = android.os.Process.is64Bit();
        String[] abis = isVmRuntime64Bit ? Build.SUPPORTED_64_BIT_ABIS : Build.SUPPORTED_32_BIT_ABIS;
        if (abis != null && abis.length > 0) {
            for (String str : abis) {
                if (supportedBySo.contains(str)) {
                    return str;
                }
            }
        }
        // Last resort, for 32-bit processes only: "armeabi" when the caller offers it and the
        // device's first ABI is not "mips".
        if (!isVmRuntime64Bit && supportedBySo.contains("armeabi") && Build.SUPPORTED_ABIS != null && Build.SUPPORTED_ABIS.length > 0 && !"mips".equals(Build.SUPPORTED_ABIS[0])) {
            return "armeabi";
        }
        return "";
    }

    // Reads the hidden ApplicationInfo.primaryCpuAbi field via reflection.
    public static String getPrimaryCpuAbi(Context context) {
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo != null) {
                Field field = ApplicationInfo.class.getDeclaredField("primaryCpuAbi");
                field.setAccessible(true);
                return (String) field.get(applicationInfo);
            }
        } catch (Throwable unused) {
            // Any reflection failure is swallowed and falls through to the empty-string return.
            int level = LogConfig.level;
        }
        return "";
    }
}
