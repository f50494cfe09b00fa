/*
 * Reads and writes experiment data held in ExpPrefs and ExpRemoteStore. Four methods turn sid
 * strings into maps from each sid to an ExpInfo built from its two underscore-separated parts.
 * Their sources are every preference value, a JSON object of entries, the cached experiment list
 * and a data array. Other methods group preference entries by bucket, load all experiment JSON
 * with a fallback to preferences, and copy preference contents to the remote store. Parse failures
 * are reported or printed, and whatever was collected before them is kept.
 */
package newhome;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExperimentCache {

	public HashMap loadSidMap() {
		HashMap map = new HashMap();
		Iterator iter = ExpPrefs.getInstance().getKeys().iterator();
		while (iter.hasNext()) {
			String key = (String) iter.next();
			String value = ExpPrefs.getInstance().getValue(key);
			// A malformed value is reported and only that key is skipped; the loop goes on with
			// the next key.
			try {
				JSONObject jsonObject = new JSONObject(value);
				String sid = jsonObject.optString("sid");
				// Only sids made of exactly two "_"-separated numbers are kept
				String[] sidParts = sid.split("_");
				if (sidParts.length == 2) {
					// For example, sid 12_3 yields the parts 12 and 3, which are passed to
					// ExpInfo. A sid with no underscore, or with two, is dropped, and a repeated
					// sid keeps its last value.
					map.put(sid, new ExpInfo(IntParseUtils.parseIntOrZero(sidParts[0]), IntParseUtils.parseIntOrZero(sidParts[1])));
				}
			} catch (JSONException e) {
				ApiClient.reportError();
			}
		}
		return map;
	}

	public HashMap parseSidMap(String json) {
		HashMap map = new HashMap();
		// Only the outer parse can throw here. An entry whose value is not an object makes
		// optJSONObject return null and is skipped.
		try {
			JSONObject jsonObject = new JSONObject(json);
			Iterator keys = jsonObject.keys();
			while (keys.hasNext()) {
				JSONObject entry = jsonObject.optJSONObject((String) keys.next());
				if (entry != null) {
					String sid = entry.optString("sid");
					String[] sidParts = sid.split("_");
					if (sidParts.length == 2) {
						map.put(sid, new ExpInfo(IntParseUtils.parseIntOrZero(sidParts[0]), IntParseUtils.parseIntOrZero(sidParts[1])));
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;
	}

	public HashMap loadSidMapFromCache() {
		HashMap map = new HashMap();
		String expList = ExpPrefs.getInstance().getExpList();
		if (!TextUtils.isEmpty(expList)) {
			try {
				JSONArray jsonArray = new JSONArray(expList);
				// Any exception inside the loop ends it and returns the sids collected up to that
				// point.
				if (jsonArray.length() > 0) {
					for (int i = 0; i < jsonArray.length(); i++) {
						String sid = jsonArray.getString(i);
						String[] sidParts = sid.split("_");
						if (sidParts.length == 2) {
							map.put(sid, new ExpInfo(IntParseUtils.parseIntOrZero(sidParts[0]), IntParseUtils.parseIntOrZero(sidParts[1])));
						}
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return map;
	}

	public HashMap parseSidMapFromData(String json) {
		HashMap map = new HashMap();
		if (!TextUtils.isEmpty(json)) {
			try {
				// The sids come from the data array of a JSON object, so a missing data key throws
				// and leaves the map empty.
				JSONArray jsonArray = new JSONObject(json).getJSONArray("data");
				if (jsonArray != null && jsonArray.length() > 0) {
					for (int i = 0; i < jsonArray.length(); i++) {
						String sid = jsonArray.getString(i);
						String[] sidParts = sid.split("_");
						if (sidParts.length == 2) {
							map.put(sid, new ExpInfo(IntParseUtils.parseIntOrZero(sidParts[0]), IntParseUtils.parseIntOrZero(sidParts[1])));
						}
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return map;
	}

	/**
	 * This field initializer reads the group once, when the object is constructed, and
	 * getEntriesForGroup buckets every key against that snapshot.
	 */
	public int group = ExpPrefs.getInstance().getGroup();

	/**
	 * Collects key and data pairs for each preference key whose bucket under the stored group
	 * equals i. The data is null when the value has no data field, because opt is used.
	 */
	public List getEntriesForGroup(int i) {
		List arrayList = new ArrayList();
		Iterator iter = ExpPrefs.getInstance().getKeys().iterator();
		while (iter.hasNext()) {
			String key = (String) iter.next();
			if (ExpBucketer.getBucket(key, this.group) == i) {
				String value = ExpPrefs.getInstance().getValue(key);
				try {
					Object opt = new JSONObject(value).opt("data");
					arrayList.add(new KeyValuePair(key, opt));
				} catch (JSONException e) {
					ApiClient.reportError();
				}
			}
		}
		return arrayList;
	}

	public HashMap loadAllJson() {
		// Remote data, when present, replaces preferences entirely. A parse error there returns
		// the entries read so far without consulting preferences.
		String allExps = ExpRemoteStore.readAllExps();
		HashMap hashMap = new HashMap();
		if (!TextUtils.isEmpty(allExps)) {
			try {
				JSONObject json = new JSONObject(allExps);
				Iterator keys = json.keys();
				while (keys.hasNext()) {
					String key = (String) keys.next();
					hashMap.put(key, json.getJSONObject(key));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			// Nothing stored remotely yet, fall back to the local preferences
			Iterator iter = ExpPrefs.getInstance().getKeys().iterator();
			while (iter.hasNext()) {
				String key = (String) iter.next();
				String value = ExpPrefs.getInstance().getValue(key);
				try {
					hashMap.put(key, new JSONObject(value));
				} catch (JSONException e) {
					ApiClient.reportError();
				}
			}
		}
		return hashMap;
	}

	/**
	 * Stores the version and exps together. An empty list writes nothing, and a list that is not a
	 * JSON array is printed and not written.
	 */
	public synchronized void saveExpCache() {
		String version = ExpPrefs.getInstance().getVersion();
		String expList = ExpPrefs.getInstance().getExpList();
		if (!TextUtils.isEmpty(expList)) {
			try {
				JSONObject cache = new JSONObject();
				JSONArray exps = new JSONArray(expList);
				cache.put("version", version);
				cache.put("exps", exps);
				ExpRemoteStore.writeExpCache(cache);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Rebuilds the whole object from preferences on each call. Values that fail to parse are left
	 * out, and the object is written even when it is empty.
	 */
	public synchronized void saveAllExps() {
		Set keys = ExpPrefs.getInstance().getKeys();
		JSONObject allExps = new JSONObject();
		Iterator it = keys.iterator();
		while (it.hasNext()) {
			String key = (String) it.next();
			String value = ExpPrefs.getInstance().getValue(key);
			try {
				allExps.put(key, new JSONObject(value));
			} catch (JSONException e) {
				ApiClient.reportError();
			}
		}
		ExpRemoteStore.writeAllExps(allExps);
	}
}
