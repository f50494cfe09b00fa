/*
 * Maps request URLs to offline files for one configured bundle. updateConfig swaps in an immutable
 * MapperState holding the root directory, the candidate files and an optional host allow-list, and
 * resolve reads that snapshot to decide whether a URL is served offline. A URL is routed only when
 * a root and mappings exist, its host passes the allow-list, and its path matches a candidate's
 * path key; the first match in list order wins.
 */
package newhome;

import io.ktor.http.URLUtilsKt;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.Result;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UrlMapper {

    /**
     * Volatile so that a state published by updateConfig on one thread is seen by resolve on
     * another. Each update replaces the whole object instead of changing its fields.
     */
    public volatile MapperState state = new MapperState(null, CollectionsKt.emptyList(), SetsKt.emptySet());

    /**
     * Immutable snapshot of one configuration. equals, hashCode and toString cover all three
     * fields.
     */
    public static final class MapperState {

        public final Set<String> allowedHosts;

        public final List<OfflineCandidate> mappings;

        public final String rootDir;

        public MapperState(String str, List<OfflineCandidate> mappings, Set<String> allowedHosts) {
            Intrinsics.checkNotNullParameter(mappings, "mappings");
            Intrinsics.checkNotNullParameter(allowedHosts, "allowedHosts");
            this.rootDir = str;
            this.mappings = mappings;
            this.allowedHosts = allowedHosts;
        }

        public final Set<String> getAllowedHosts() {
            return this.allowedHosts;
        }

        public final List<OfflineCandidate> getMappings() {
            return this.mappings;
        }

        public final String getRootDir() {
            return this.rootDir;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MapperState)) {
                return false;
            }
            MapperState mapperState = (MapperState) other;
            return Intrinsics.areEqual(this.rootDir, mapperState.rootDir) && Intrinsics.areEqual(this.mappings, mapperState.mappings) && Intrinsics.areEqual(this.allowedHosts, mapperState.allowedHosts);
        }

        @Override
        public int hashCode() {
            String str = this.rootDir;
            return ((((str == null ? 0 : str.hashCode()) * 31) + this.mappings.hashCode()) * 31) + this.allowedHosts.hashCode();
        }

        @Override
        public String toString() {
            String str = this.rootDir;
            List<OfflineCandidate> list = this.mappings;
            Set<String> set = this.allowedHosts;
            return "State(rootDir=" + str + ", mappings=" + list + ", allowedHosts=" + set + ")";
        }
    }

    /**
     * Returns null whenever the URL is not served offline: no root, no mappings, a host failing
     * the check, an unparsable path, or no matching path key.
     */
    public final RouteResult resolve(String url) {
        Object obj;
        Object hostResult;
        Intrinsics.checkNotNullParameter(url, "url");
        // Reads the volatile field once, so a concurrent updateConfig cannot mix the root of one
        // configuration with the mappings of another within this call.
        MapperState state = this.state;
        String rootDir = state.getRootDir();
        if (rootDir == null || state.getMappings().isEmpty()) {
            return null;
        }
        Set<String> allowedHosts = state.getAllowedHosts();
        // An empty host list allows every host
        if (!allowedHosts.isEmpty()) {
            try {
                Result.Companion companion = Result.Companion;
                // A URL that Ktor cannot parse is caught here and treated as having no host, which
                // the check below rejects.
                hostResult = URLUtilsKt.Url(url).getHost();
            } catch (Throwable th) {
                Result.Companion companion2 = Result.Companion;
                hostResult = ResultKt.createFailure(th);
            }
            String strToLowerCase = null;
            if ((hostResult instanceof Result.Failure)) {
                hostResult = null;
            }
            String str = (String) hostResult;
            if (str != null) {
                // The host is lowercased with Locale.ROOT but the set is matched as stored, so
                // allow-list entries only match when written in lower case. For example, host
                // A.Test becomes a.test and matches only an entry a.test.
                strToLowerCase = str.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(strToLowerCase, "toLowerCase(...)");
            }
            if (strToLowerCase == null || strToLowerCase.length() == 0 || !allowedHosts.contains(strToLowerCase)) {
                return null;
            }
        }
        // The URL is dropped when OfflineMimeTypes.parseRequestPath yields no path.
        String strParseRequestPath = OfflineMimeTypes.parseRequestPath(url);
        if (strParseRequestPath == null) {
            return null;
        }
        // Scans the candidates in list order and stops at the first whose path key matches, so
        // earlier entries take priority when several would match.
        Iterator<OfflineCandidate> it = state.getMappings().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (OfflineMimeTypes.matchesPath(strParseRequestPath, ((OfflineCandidate) obj).getPathKey())) {
                break;
            }
        }
        OfflineCandidate offlineCandidate = (OfflineCandidate) obj;
        if (offlineCandidate == null) {
            return null;
        }
        return new RouteResult(rootDir, offlineCandidate);
    }

    /**
     * A null config, or a config with no root, leaves resolve returning null for every URL. Null
     * file and host lists become empty collections, and an empty host list places no restriction
     * on hosts.
     */
    public final void updateConfig(OfflineBundle config) {
        String strD = config != null ? config.getRootDir() : null;
        List<OfflineCandidate> listC = config != null ? config.getFiles() : null;
        if (listC == null) {
            listC = CollectionsKt.emptyList();
        }
        Set<String> setA = config != null ? config.getOriginalHost() : null;
        if (setA == null) {
            setA = SetsKt.emptySet();
        }
        // Publishes the new snapshot with a single volatile write, so readers see either the old
        // state or the new one and never a partly built state.
        this.state = new MapperState(strD, listC, setA);
    }
}
