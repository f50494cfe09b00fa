/*
 * Timing record for one session: start and end times, preload start and end times, a session ID, a
 * play count, optional launch data and a list of items. The timing fields are volatile, markStart
 * and markPreloadStart only take effect while their time is not yet positive, and toJson and
 * toBasicJson turn the record into a JSONObject with short keys.
 */
package newhome;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SessionStats {
    public volatile long startTime = 0;
    public volatile long endTime = 0;
    public volatile long preloadStartTime = 0;
    public volatile long preloadEndTime = 0;
    public volatile long sessionId = 0;
    public List items = new ArrayList();
    public volatile int playCount = 0;
    public volatile JSONObject launchData = null;

    /**
     * sessionId and launchData are left as they are, so they outlive a reset.
     */
    public void reset() {
        this.startTime = 0;
        this.endTime = 0;
        this.preloadStartTime = 0;
        this.preloadEndTime = 0;
        this.playCount = 0;
        this.items.clear();
    }

    public abstract static class PlaybackSource {
    }

    public boolean isStarted() {
        return startTime > 0;
    }

    public static JSONObject createPlayItem(PlaybackSource source, long j) {
        new JSONObject();
        throw null;
    }

    public void markStart(long j) {
        // The first positive time wins and also becomes sessionId; later calls are ignored. A time
        // of 0 or below leaves the guard open for the next call.
        if (this.startTime > 0) return;
        this.startTime = j;
        this.sessionId = j;
    }

    public void markPreloadStart(long j) {
        if (this.preloadStartTime > 0) return;
        this.preloadStartTime = j;
    }

    public void setEndTime(long j) {
        this.endTime = j;
    }

    public void setPreloadEndTime(long j) {
        this.preloadEndTime = j;
    }

    public long getStartTime() {
        return this.startTime;
    }

    public boolean hasEndTime() {
        return this.endTime > 0;
    }

    public JSONObject toJson() {
        JSONObject result = new JSONObject();
        // A JSONException stops filling early, and the partly built object is still returned.
        try {
            result.put("s", this.startTime);
            result.put("e", this.endTime);
            result.put("i", this.sessionId);
            result.put("c", 1);
            // With no preload start recorded, s2 falls back to the session start, so startTime
            // 1000 with preloadStartTime 0 gives s2 = 1000; e2 does the same with the end times.
            result.put("s2", this.preloadStartTime == 0 ? this.startTime : this.preloadStartTime);
            result.put("e2", this.preloadEndTime == 0 ? this.endTime : this.preloadEndTime);
            result.put("pc", this.playCount);
            // The launch key is written only when the launch data is non-empty.
            if (this.launchData != null && this.launchData.length() != 0) {
                result.put("launch", this.launchData);
            }
            JSONArray itemsArray = new JSONArray();
            for (int i = 0; i < this.items.size(); i++) {
                PlayItemChecks.check(this.items.get(i));
                itemsArray.put(createPlayItem(null, this.startTime));
            }
            result.put("p", itemsArray);
        } catch (JSONException e) {
        }
        return result;
    }

    public @Override String toString() {
        return this.toJson().toString();
    }

    /**
     * Writes the same keys as toJson up to pc, without launch or p, and catches any Exception.
     */
    public JSONObject toBasicJson() {
        JSONObject result = new JSONObject();
        try {
            result.put("s", this.startTime);
            result.put("e", this.endTime);
            result.put("i", this.sessionId);
            result.put("c", 1);
            result.put("s2", this.preloadStartTime == 0 ? this.startTime : this.preloadStartTime);
            result.put("e2", this.preloadEndTime == 0 ? this.endTime : this.preloadEndTime);
            result.put("pc", this.playCount);
        } catch (Exception e) {
        }
        return result;
    }
}
