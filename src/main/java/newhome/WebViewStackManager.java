/*
 * Closes WebView pages at the top of the navigation back stack whose ids are in a requested set.
 * getWebViewId maps a back-stack entry to its WebView id by route prefix. closeTopWebViews finds
 * the lowest matching entry and checks that everything from there to the top is a requested
 * WebView. Only then does it pop that many entries.
 */
package newhome;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class WebViewStackManager {
    public static final WebViewStackManager instance = new WebViewStackManager();

    /**
     * Full-screen and half-screen routes read their ids from different argument types; any other
     * route, a null route or an empty id gives null.
     */
    public final String getWebViewId(NavBackStackEntry entry) {
        String route = entry.getDestination().getRoute();
        String result = null;
        if (route == null) {
            return null;
        }
        if (StringsKt.startsWith(route, "feature-common/webview/full-screen", false)) {
            String id = ((FullScreenWebViewArgs) NavRoutes.INSTANCE.readArgs(entry, FullScreenWebViewRoute.INSTANCE)).getId();
            if (id.length() > 0) {
                result = id;
            }
            return result;
        } else if (!StringsKt.startsWith(route, "feature-common/webview/half-screen", false)) {
            return null;
        } else {
            String halfScreenId = ((FeatureConfig) NavRoutes.INSTANCE.readArgs(entry, WebviewHalfScreenFeature.INSTANCE)).getId();
            if (halfScreenId.length() > 0) {
                result = halfScreenId;
            }
            return result;
        }
    }

    /**
     * Returns unsupported when there is no navigator or controller, a zero count when nothing
     * matches, and a zero count with a refusal message when the run to the top holds other pages.
     * Otherwise it returns the number of pages popped.
     */
    public final GenflowClosePagesResult closeTopWebViews(Set ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        AppNavigator navigator = NavigatorHolder.INSTANCE.getNavigator();
        if (navigator == null) {
            return GenflowClosePagesResult.Companion.unsupported();
        }
        NavController navController = navigator.getNavController();
        if (navController == null) {
            return GenflowClosePagesResult.Companion.unsupported();
        }
        List<NavBackStackEntry> backStack = (List) navController.getCurrentBackStack().getValue();
        ArrayList matchedIndexes = new ArrayList();
        int index = 0;
        for (Object entry : backStack) {
            int nextIndex = index + 1;
            // Guards against the int index wrapping past Integer.MAX_VALUE.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            String id = instance.getWebViewId((NavBackStackEntry) entry);
            Integer matched = null;
            if (id != null && ids.contains(id)) {
                matched = Integer.valueOf(index);
            }
            if (matched != null) {
                matchedIndexes.add(matched);
            }
            index = nextIndex;
        }
        List indexList = (List) matchedIndexes;
        if (indexList.isEmpty()) {
            return GenflowClosePagesResult.Companion.fromCount(0);
        }
        // Every entry from the first matching WebView up to the top must belong to the requested ids
        List<NavBackStackEntry> subList = backStack.subList(((Number) CollectionsKt.first(indexList)).intValue(), backStack.size());
        WebViewStackManager manager = instance;
        boolean blocked = false;
        Iterable iterable = subList;
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator<NavBackStackEntry> it = iterable.iterator();
            while (true) {
                if (it.hasNext()) {
                    NavBackStackEntry next = it.next();
                    String id = manager.getWebViewId(next);
                    // An entry without a WebView id is checked as "", so it blocks the close
                    // unless the set contains an empty id.
                    if (id == null) {
                        id = "";
                    }
                    if (!ids.contains(id)) {
                        blocked = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        if (blocked) {
            return new GenflowClosePagesResult(0, "目标 WebView 不在栈顶连续区域，拒绝关闭以避免误退页面");
        }
        // Example: stack home, A, B with ids {A, B} starts at index 1 and pops 2; stack home, A,
        // settings, B is refused because settings sits inside the range. The size is taken before
        // popping, and each pop removes the current top.
        int size = subList.size();
        for (int popped = 0; popped < size; popped++) {
            navController.popBackStack();
        }
        return GenflowClosePagesResult.Companion.fromCount(subList.size());
    }
}
