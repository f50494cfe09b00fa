package newhome;

import java.util.ArrayList;
import java.util.List;

public abstract class BreadcrumbUtils {
    public static final List toBreadcrumbs(String path) {
        return buildBreadcrumbs(path);
    }

    /**
     * Blank segments are skipped, so "/a//b/" gives ("/a", "a") and ("/a/b", "b"). Every built
     * path starts with '/'.
     */
    public static final List buildBreadcrumbs(String path) {
        Iterable parts = (Iterable) StringUtils.split$default(path, new char[]{'/'}, false, 0, 6, (Object) null);
        ArrayList segments = new ArrayList();
        for (Object part : parts) {
            if (!StringUtils.isBlank((String) part)) {
                segments.add(part);
            }
        }
        String currentPath = "";
        ArrayList breadcrumbs = new ArrayList(CollectionsKt.collectionSizeOrDefault(segments, 10));
        for (Object obj : segments) {
            String segment = (String) obj;
            currentPath = currentPath + '/' + segment;
            breadcrumbs.add(new PathSegment(currentPath, segment));
        }
        return breadcrumbs;
    }
}
