/*
 * Checks whether a TLS peer's leaf certificate covers the requested host. verify takes the first
 * peer certificate from the session and hands it to verifyHost. For IP-literal hosts, verifyHost
 * does an exact, case-insensitive match against the certificate's IP address entries; for all
 * other hosts it calls verifyDnsNames, which lower-cases the host and tests each DNS entry through
 * matchHostname. Both paths read subject alternative names through getSubjectAltNamesOfType, and
 * no other certificate field is consulted. The class holds no state and is shared through
 * INSTANCE.
 */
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

    public static List getAllSubjectAltNames(X509Certificate x509Certificate) {
        // Type 7 is the X.509 GeneralName tag for iPAddress and 2 is dNSName. The resulting list
        // holds IP entries first, followed by DNS entries.
        List ipAddresses = getSubjectAltNamesOfType(x509Certificate, 7);
        List dnsNames = getSubjectAltNamesOfType(x509Certificate, 2);
        ArrayList allNames = new ArrayList(ipAddresses.size() + dnsNames.size());
        allNames.addAll(ipAddresses);
        allNames.addAll(dnsNames);
        return allNames;
    }

    /**
     * Collects the string values of subject alternative names whose GeneralName tag equals i. Each
     * entry is a list whose first element is the Integer tag and whose second is the value.
     * Entries with fewer than two elements, another tag or a null value are skipped.
     */
    public static List getSubjectAltNamesOfType(X509Certificate x509Certificate, int i) {
        Collection<List<?>> collection;
        ArrayList names = new ArrayList();
        try {
            collection = x509Certificate.getSubjectAlternativeNames();
        } catch (CertificateParsingException unused) {
            // A certificate whose alternative-name extension cannot be parsed is handled like one
            // with no alternative names, so verification then returns false instead of throwing.
            collection = null;
        }
        if (collection == null) {
            // Returns the shared immutable empty list here, while the normal path returns a new
            // ArrayList, which may be empty.
            return Collections.EMPTY_LIST;
        }
        for (List<?> list : collection) {
            if (list != null && list.size() >= 2) {
                Integer tag = (Integer) list.get(0);
                if (tag != null && tag.intValue() == i) {
                    String name = (String) list.get(1);
                    if (name != null) {
                        names.add(name);
                    }
                }
            }
        }
        return names;
    }

    public boolean verifyHost(String host, X509Certificate x509Certificate) {
        if (_HostnamesCommonKt.canParseAsIpAddress(host)) {
            return verifyIpAddresses(host, x509Certificate);
        }
        return verifyDnsNames(host, x509Certificate);
    }

    @Override // javax.net.ssl.HostnameVerifier
    public boolean verify(String host, SSLSession session) {
        try {
            // Only the first certificate of the chain, the peer's own, is checked. An SSLException
            // from getPeerCertificates, such as an unverified peer, yields false.
            return verifyHost(host, (X509Certificate) session.getPeerCertificates()[0]);
        } catch (SSLException unused) {
            return false;
        }
    }

    /**
     * Expects host to be lower-cased already, because only the pattern is lower-cased here. Null
     * or empty values, a leading dot or a trailing double dot are rejected at once.
     */
    public boolean matchHostname(String host, String pattern) {
        if (host == null || host.length() == 0 || host.startsWith(".") || host.endsWith("..") || pattern == null || pattern.length() == 0 || pattern.startsWith(".") || pattern.endsWith("..")) {
            return false;
        }
        // Both sides get a trailing dot so absolute and relative forms compare equal; for example,
        // a.b and a.b. both become a.b.
        if (!host.endsWith(".")) {
            host = host + ".";
        }
        if (!pattern.endsWith(".")) {
            pattern = pattern + ".";
        }
        String lowerPattern = pattern.toLowerCase(Locale.US);
        if (!lowerPattern.contains("*")) {
            return host.equals(lowerPattern);
        }
        // A wildcard is accepted only as the whole leftmost label. The pattern must start with
        // "*.", contain no further '*' (42), not be just "*." and not be longer than the host.
        if (!lowerPattern.startsWith("*.") || lowerPattern.indexOf(42, 1) != -1 || host.length() < lowerPattern.length() || "*.".equals(lowerPattern)) {
            return false;
        }
        // patternSuffix keeps the leading dot; for example, *.a.b. gives .a.b.
        String patternSuffix = lowerPattern.substring(1);
        if (!host.endsWith(patternSuffix)) {
            return false;
        }
        // The wildcard covers exactly one label, so the host part before the suffix must contain
        // no dot (46). For host x.a.b. the prefix x passes, while for y.x.a.b. the prefix y.x
        // contains a dot and fails.
        int prefixLength = host.length() - patternSuffix.length();
        return prefixLength <= 0 || host.lastIndexOf(46, prefixLength + (-1)) == -1;
    }

    public final boolean verifyDnsNames(String host, X509Certificate x509Certificate) {
        // Lower-casing here meets matchHostname's precondition, since matchHostname lower-cases
        // only the pattern.
        String lowerHost = host.toLowerCase(Locale.US);
        for (String pattern : (List<String>) getSubjectAltNamesOfType(x509Certificate, 2)) {
            if (matchHostname(lowerHost, pattern)) {
                return true;
            }
        }
        return false;
    }

    public final boolean verifyIpAddresses(String host, X509Certificate x509Certificate) {
        List ipAddresses = getSubjectAltNamesOfType(x509Certificate, 7);
        int size = ipAddresses.size();
        for (int i = 0; i < size; i++) {
            // A plain case-insensitive string comparison against each iPAddress entry.
            if (host.equalsIgnoreCase((String) ipAddresses.get(i))) {
                return true;
            }
        }
        return false;
    }
}
