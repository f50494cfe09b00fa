/*
 * Counts repeated loads per key in a sliding time window and reports a statistics event when a key
 * is loaded too often. Timestamps live in a static map shared by every instance. Each key keeps a
 * list of call times in ascending order, pruned from the oldest end. When a key reaches the limit,
 * the event fires and its history is dropped, so counting starts again.
 */
package newhome;

import com.baidu.wallet.base.statistics.DXMSdkSAUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

public class RefreshLimiter {
    /**
     * Created on first use and discarded by clear.
     */
    public static HashMap<String, LinkedList<Long>> timestampsByKey = null;
    public final String tag = "MultiRefreshUtils";

    public int intervalMillis = 30000;
    public int maxCount = 4;
    public final int maxRefreshCount = 30000;
    public final int maxRefreshWindowCount = 4;

    public void clear() {
        if (timestampsByKey != null) {
            timestampsByKey = null;
        }
    }

    public void record(String bundleName) {
        checkAndRecord(bundleName, intervalMillis, maxCount);
    }

    /**
     * With the defaults of 30000 ms and 4, calls at 0, 5 and 10 seconds give list sizes 1, 2 and
     * 3. A call at 15 seconds finds size 3 >= 3, fires the event and removes the key, and a fifth
     * call starts a new list.
     */
    public void checkAndRecord(String bundleName, int intervalMillis, int maxCount) {
        if (timestampsByKey == null) {
            timestampsByKey = new HashMap<>();
        }

        LinkedList linkedList = (LinkedList) timestampsByKey.get(bundleName);
        if (linkedList != null) {
            // A list that exists but is empty is left as it is, and the call is not recorded.
            if (linkedList.size() > 0) {
                Long currentTime = Long.valueOf(System.currentTimeMillis());

                // Drop timestamps that fell out of the time window.
                Iterator iterator = linkedList.iterator();
                while (iterator.hasNext()) {
                    // Only leading entries are checked. The list is in time order, so the first
                    // entry inside the window ends the scan.
                    if (currentTime.longValue() - ((Long) iterator.next()).longValue() > ((long) intervalMillis)) {
                        iterator.remove();
                    } else {
                        break;
                    }
                }

                // The current call is not added before this comparison, so it counts as the
                // maxCount-th call.
                if (linkedList.size() >= maxCount - 1) {
                    int refreshSize = linkedList.size();

                    ArrayList<String> list = new ArrayList<>();
                    list.add(bundleName);
                    DXMSdkSAUtils.onEventWithValues("#repetitionLoadURL", list);
                    timestampsByKey.remove(bundleName);
                    return;
                } else {
                    linkedList.add(currentTime);
                    return;
                }
            }
            return;
        }

        // First call for a key, or the first call after a reset.
        linkedList = new LinkedList<>();
        linkedList.add(Long.valueOf(System.currentTimeMillis()));
        timestampsByKey.put(bundleName, linkedList);
    }

}
