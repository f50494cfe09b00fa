package newhome;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import okhttp3.internal._HostnamesCommonKt;

public final class CertHostnameVerifier implements HostnameVerifier {
    public static final CertHostnameVerifier INSTANCE = new CertHostnameVerifier();

    /**
     * Returns the IP-address entries (GeneralName type 7) first, then the DNS-name entries (type
     * 2). A certificate with neither gives an empty list.
     */
    public static List getAllSubjectAltNames(X509Certificate x509Certificate) {
        List subjectAltNamesOfType = getSubjectAltNamesOfType(x509Certificate, 7);
        List subjectAltNamesOfType2 = getSubjectAltNamesOfType(x509Certificate, 2);
        ArrayList arrayList = new ArrayList(subjectAltNamesOfType.size() + subjectAltNamesOfType2.size());
        arrayList.addAll(subjectAltNamesOfType);
        arrayList.addAll(subjectAltNamesOfType2);
        return arrayList;
    }

    /**
     * Keeps the string value of each entry whose tag equals i. A certificate whose extension fails
     * to parse gives an empty list instead of an exception.
     */
    public static List getSubjectAltNamesOfType(X509Certificate x509Certificate, int i) {
        Collection<List<?>> collection;
        ArrayList arrayList = new ArrayList();
        try {
            collection = x509Certificate.getSubjectAlternativeNames();
        } catch (CertificateParsingException unused) {
            collection = null;
        }
        if (collection == null) {
            // This shared list is immutable, so callers must not add to the result.
            return Collections.EMPTY_LIST;
        }
        for (List<?> list : collection) {
            if (list != null && list.size() >= 2) {
                Integer num = (Integer) list.get(0);
                if (num != null && num.intValue() == i) {
                    String str = (String) list.get(1);
                    if (str != null) {
                        arrayList.add(str);
                    }
                }
            }
        }
        return arrayList;
    }

    public boolean verifyHost(String str, X509Certificate x509Certificate) {
        // IP hosts are matched only against IP entries and names only against DNS entries. The
        // subject CN is never consulted.
        if (_HostnamesCommonKt.canParseAsIpAddress(str)) {
            return verifyIpAddresses(str, x509Certificate);
        }
        return verifyDnsNames(str, x509Certificate);
    }

    @Override // javax.net.ssl.HostnameVerifier
    public boolean verify(String str, SSLSession sSLSession) {
        try {
            // The leaf certificate comes first in the peer chain. An unverified peer raises an
            // SSLException subclass, so the result is false.
            return verifyHost(str, (X509Certificate) sSLSession.getPeerCertificates()[0]);
        } catch (SSLException unused) {
            return false;
        }
    }

    public boolean matchHostname(String str, String str2) {
        if (str == null || str.length() == 0 || str.startsWith(".") || str.endsWith("..") || str2 == null || str2.length() == 0 || str2.startsWith(".") || str2.endsWith("..")) {
            return false;
        }
        // Adding a trailing dot to both sides makes "a.b" and "a.b." compare equal.
        if (!str.endsWith(".")) {
            str = str + ".";
        }
        if (!str2.endsWith(".")) {
            str2 = str2 + ".";
        }
        // Only the pattern is lowercased here, so the host must arrive lowercased, as
        // verifyDnsNames supplies it.
        String lowerCase = str2.toLowerCase(Locale.US);
        if (!lowerCase.contains("*")) {
            return str.equals(lowerCase);
        }
        // A wildcard is accepted only as the whole leftmost label "*.", with no second '*' and not
        // as bare "*.". The host must also be at least as long as the pattern.
        if (!lowerCase.startsWith("*.") || lowerCase.indexOf(42, 1) != -1 || str.length() < lowerCase.length() || "*.".equals(lowerCase)) {
            return false;
        }
        String substring = lowerCase.substring(1);
        if (!str.endsWith(substring)) {
            return false;
        }
        // The wildcard spans exactly one label. Host "a.b.c." with pattern "*.b.c." leaves "a",
        // which has no dot, so it matches. "x.a.b.c." leaves "x.a", which has a dot, so it is
        // rejected.
        int length = str.length() - substring.length();
        return length <= 0 || str.lastIndexOf(46, length + (-1)) == -1;
    }

    public final boolean verifyDnsNames(String str, X509Certificate x509Certificate) {
        String lowerCase = str.toLowerCase(Locale.US);
        for (String str2 : (List<String>) getSubjectAltNamesOfType(x509Certificate, 2)) {
            if (matchHostname(lowerCase, str2)) {
                return true;
            }
        }
        return false;
    }

    public final boolean verifyIpAddresses(String str, X509Certificate x509Certificate) {
        List subjectAltNamesOfType = getSubjectAltNamesOfType(x509Certificate, 7);
        int size = subjectAltNamesOfType.size();
        for (int i = 0; i < size; i++) {
            if (str.equalsIgnoreCase((String) subjectAltNamesOfType.get(i))) {
                return true;
            }
        }
        return false;
    }
}
