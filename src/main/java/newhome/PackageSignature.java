/*
 * Derives a fingerprint of the app's signing key. It takes the public key of the first signer
 * certificate, from package info or, failing that, from a scan of the installed APK's signed
 * entries. It then Base64-encodes the key and hashes the text with Md5Utils2.md5Hex.
 * getPackageSignature caches the result in a static field shared by all callers, so later calls
 * skip the package and APK work. Errors along the way are reported through ErrorReporter and
 * become an empty or missing result instead of exceptions.
 */
package newhome;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;
import android.util.Base64;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.Key;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public abstract class PackageSignature {
    /**
     * Shared cache. A null or empty value counts as "not computed", so an empty result from
     * computeSignature is computed again on the next call.
     */
    public static String cachedSignature;

    /**
     * Returns "" without caching when package info cannot be read. When a later step throws, it
     * returns whatever the cache holds, which may be null.
     */
    public static String getPackageSignature(Context context) {
        try {
            if (!TextUtils.isEmpty(cachedSignature)) {
                return cachedSignature;
            }
            String packageName = context.getPackageName();
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = null;
            try {
                // 64 is PackageManager.GET_SIGNATURES; without it, packageInfo.signatures is not
                // filled and the APK fallback runs.
                packageInfo = packageManager.getPackageInfo(packageName, 64);
            } catch (Throwable e) {
                ErrorReporter.report(e);
            }
            if (packageInfo == null) {
                return "";
            }
            cachedSignature = computeSignature(packageInfo, packageInfo.applicationInfo.sourceDir);
        } catch (Throwable e) {
            ErrorReporter.report(e);
        }
        return cachedSignature;
    }

    public static String computeSignature(PackageInfo packageInfo, String sourceDir) {
        Signature[] signatures;
        Key key;
        // Only the first signer is used. A missing or empty signature array, a null first element,
        // or a certificate that fails to parse leaves key null.
        if (packageInfo == null || (signatures = packageInfo.signatures) == null || signatures.length <= 0 || signatures[0] == null) {
            key = null;
        } else {
            try {
                key = publicKeyOf(signatures[0]);
            } catch (Throwable e) {
                ErrorReporter.report(e);
                key = null;
            }
        }
        // fall back to the certificates of the installed APK
        if (key == null) {
            key = apkPublicKey(sourceDir);
        }
        String signature = "";
        if (key != null) {
            byte[] encoded = key.getEncoded();
            if (encoded != null) {
                // Base64 flag 0 is DEFAULT, which wraps lines, so CR and LF are stripped to hash
                // one continuous string. A null encoding leaves the result "".
                signature = Md5Utils2.md5Hex(Base64.encodeToString(encoded, 0).replace("\n", "").replace("\r", ""));
            }
        }
        return signature;
    }

    /**
     * Parses the signature bytes as an X.509 certificate; parse failures propagate as
     * CertificateException to computeSignature, which reports them.
     */
    public static PublicKey publicKeyOf(Signature signature) throws CertificateException {
        CertificateFactory instance = CertificateFactory.getInstance("X.509");
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(signature.toByteArray());
        Certificate certificate = instance.generateCertificate(byteArrayInputStream);
        try {
            byteArrayInputStream.close();
        } catch (Throwable e) {
            ErrorReporter.report(e);
        }
        return certificate.getPublicKey();
    }

    /**
     * Returns null for an empty path, an APK with no signed content entries, any content entry
     * without certificates, any mismatch between certificate sets, or any error while reading.
     * Directory entries and entries under META-INF/ are skipped, so only content entries are
     * checked.
     */
    public static PublicKey apkPublicKey(String path) {
        try {
            if (TextUtils.isEmpty(path)) {
                return null;
            }
            // One 8 KB buffer is reused to drain every entry.
            byte[] buffer = new byte[8192];
            JarFile jarFile = null;
            Certificate[] certificates;
            try {
                jarFile = new JarFile(path);
                Enumeration<JarEntry> entries = jarFile.entries();
                certificates = null;
                while (entries.hasMoreElements()) {
                    JarEntry entry = entries.nextElement();
                    if (entry.isDirectory() || entry.getName().startsWith("META-INF/")) {
                        continue;
                    }
                    Certificate[] entryCertificates = readCertificates(jarFile, entry, buffer);
                    if (entryCertificates == null || entryCertificates.length <= 0) {
                        jarFile.close();
                        return null;
                    }
                    // The first signed content entry sets the reference certificates that every
                    // later entry is compared against.
                    if (certificates == null) {
                        certificates = entryCertificates;
                        continue;
                    }
                    // every entry has to be signed with the same certificates
                    for (int i = 0; i < certificates.length; i++) {
                        boolean found = false;
                        for (int j = 0; j < entryCertificates.length; j++) {
                            Certificate certificate = certificates[i];
                            if (certificate != null && certificate.equals(entryCertificates[j])) {
                                found = true;
                                break;
                            }
                        }
                        // Equal lengths, together with each reference certificate appearing in
                        // this entry, count as the same set. For example, two reference
                        // certificates against three in the entry fail on length even when both
                        // are found.
                        if (!found || certificates.length != entryCertificates.length) {
                            jarFile.close();
                            return null;
                        }
                    }
                }
            } catch (Throwable e) {
                if (jarFile != null) {
                    try {
                        jarFile.close();
                    } catch (Throwable closeError) {
                        ErrorReporter.report(closeError);
                    }
                }
                // Rethrown after closing, so the outer catch reports it and returns null.
                throw e;
            }
            try {
                jarFile.close();
            } catch (Throwable e) {
                ErrorReporter.report(e);
            }
            if (certificates != null && certificates.length > 0) {
                // Only the first certificate's public key is returned.
                return certificates[0].getPublicKey();
            }
            return null;
        } catch (Throwable e) {
            ErrorReporter.report(e);
            return null;
        }
    }

    /**
     * Returns the entry's certificates after draining its stream. The result is null for an
     * unsigned entry, since that is what JarEntry.getCertificates returns, or an empty array when
     * reading fails. The caller treats null and empty alike as unsigned.
     */
    public static Certificate[] readCertificates(JarFile jarFile, JarEntry jarEntry, byte[] buffer) {
        InputStream inputStream = null;
        Certificate[] certificates;
        try {
            inputStream = new BufferedInputStream(jarFile.getInputStream(jarEntry));
            // the entry has to be read completely before its certificates are available
            while (inputStream.read(buffer, 0, buffer.length) != -1) {
            }
            if (jarEntry != null) {
                certificates = jarEntry.getCertificates();
            } else {
                certificates = new Certificate[0];
            }
        } catch (Throwable e) {
            try {
                ErrorReporter.report(e);
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (Throwable closeError) {
                        ErrorReporter.report(closeError);
                    }
                }
            }
            return new Certificate[0];
        }
        try {
            inputStream.close();
        } catch (Throwable e) {
            ErrorReporter.report(e);
        }
        return certificates;
    }
}
