package newhome;

import kotlin.jvm.internal.Intrinsics;

public abstract class HostMatcher {
    public static final tt9 compiledHostMatcher;
    public static final vy5 hostNamePattern;
    public static final vy5 ipv6Pattern;

    static {
        // Both patterns are built once at class load and combined into one compiled matcher that
        // every isValidHost call reuses.
        hostNamePattern = ut9.f(ut9.e(ut9.f(ut9.e(ut9.f(ut9.e(iga.b(), "."), iga.b()), "."), iga.b()), "."),
                iga.b());
        ipv6Pattern = ut9.e(ut9.d("[", ut9.a(ut9.b(iga.c(), ":"))), "]");
        compiledHostMatcher = txa.a(ut9.c(hostNamePattern, ipv6Pattern));
    }

    public static final boolean isValidHost(String host) {
        Intrinsics.checkNotNullParameter(host, "host");
        return compiledHostMatcher.a(host);
    }
}
