/*
 * Counts hits per point id within a shared 10-second window and shows a warning toast on the main
 * thread when a point's count reaches its threshold. Thresholds come from a per-id double in
 * ConfigStore. When a window has passed, the next hit reports the ids that reached their
 * thresholds as a frequencyCheck event, then clears all counts before counting itself.
 * countPointHit is synchronized, so the count map and window start are only changed under the
 * class lock. checkFeatureFlags compares each flag item's id against ConfigStore booleans.
 */
package newhome;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.Toast;

import com.baidu.ubc.bypass.FunnelHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class UbcFrequencyLimiter {
    /**
     * Created on the first hit, which also starts the first window.
     */
    public static HashMap clickCounts;
    public static long windowStartMillis;

    public static synchronized void countPointHit(String pointId) {
        if (TextUtils.isEmpty(pointId)) {
            return;
        }
        if (clickCounts == null) {
            clickCounts = new HashMap();
            windowStartMillis = SystemClock.elapsedRealtime();
        }
        int threshold = threshold(pointId);
        // Rollover happens before counting, so the current hit goes into the new window.
        if (SystemClock.elapsedRealtime() - windowStartMillis >= TimeUnit.SECONDS.toMillis(10)) {
            ArrayList arrayList = new ArrayList();
            for (String str2 : (Set<String>) clickCounts.keySet()) {
                Integer num = (Integer) clickCounts.get(str2);
                if (num != null && num.intValue() >= threshold(str2)) {
                    arrayList.add(str2);
                }
            }
            Arrays.toString(arrayList.toArray());
            if (!arrayList.isEmpty()) {
                FunnelHelper.e("frequencyCheck", "debugger", new JSONObject() {
                    {
                        try {
                            put("ids", Arrays.toString(arrayList.toArray()));
                            // The reported limitUnit and limitCount are the fixed 10 and 100, not
                            // the per-id thresholds.
                            put("limitUnit", 10);
                            put("limitCount", 100);
                        } catch (JSONException e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
            }
            clickCounts.clear();
            windowStartMillis = SystemClock.elapsedRealtime();
        }
        Integer num2 = (Integer) clickCounts.get(pointId);
        if (num2 == null) {
            num2 = 0;
        }
        num2 = num2 + 1;
        clickCounts.put(pointId, num2);
        // Because the test is == rather than >=, the toast shows once per id per window, on the
        // hit that exactly reaches the threshold.
        if (num2 == threshold) {
            runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(SdkProxy.getContext(), String.format(Locale.ENGLISH, "【UBC】%s点位打点过于频繁, %d秒内超过%d次。请研发同学关注并优化！", pointId, 10, 100), 0).show();
                }
            });
        }
    }

    private static int threshold(String pointId) {
        // A configured value d that is 0 or less gives a threshold of 100. Otherwise the threshold
        // is 100 / (d / 100); for example, d=50 gives a limitCount of 0.5 and a threshold of 200.
        double d = ConfigStore.getInstance().getDouble(pointId);
        double limitCount = d <= 0.0d ? 1.0d : d / 100.0d;
        return (int) (100.0d / limitCount);
    }

    public static void checkFeatureFlags(FeatureFlagConfig flagConfig) {
        if (flagConfig != null && !flagConfig.isInvalid()) {
            JSONArray items = flagConfig.getItems();
            int length = items.length();
            boolean isEnabled = flagConfig.isEnabled();
            for (int i = 0; i < length; i++) {
                // A JSON error on one item is printed and the loop goes on with the next item.
                try {
                    String string = items.getJSONObject(i).getString("id");
                    if (isEnabled != ConfigStore.getInstance().getBoolean(string)) {
                        flagConfig.getDetail().toString();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void reportPoint(String eventId) {
    }

    public static void runOnMainThread(Runnable runnable) {
        // Builds a Handler on the main looper on each call and posts the runnable to it.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
