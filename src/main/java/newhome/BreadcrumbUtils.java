/*
 * Turns a slash-separated path into breadcrumb entries, each pairing the accumulated path up to a
 * segment with that segment's own text. Blank segments are dropped, so doubled, leading or
 * trailing slashes add nothing.
 */
package newhome;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class BreadcrumbUtils {
    public static final List<PathSegment> toBreadcrumbs(String path) {
        return buildBreadcrumbs(path);
    }

    public static final List buildBreadcrumbs(String path) {
        Iterable parts = (Iterable) StringsKt.split(path, new char[]{'/'}, false, 0);
        ArrayList segments = new ArrayList();
        for (Object part : parts) {
            if (!StringsKt.isBlank((String) part)) {
                segments.add(part);
            }
        }
        String currentPath = "";
        ArrayList breadcrumbs = new ArrayList(CollectionsKt.collectionSizeOrDefault(segments, 10));
        for (Object obj : segments) {
            String segment = (String) obj;
            // Each accumulated path starts with a slash; example: "a//b/" yields ("/a", "a") and
            // then ("/a/b", "b").
            currentPath = currentPath + '/' + segment;
            breadcrumbs.add(new PathSegment(currentPath, segment));
        }
        return breadcrumbs;
    }
}
