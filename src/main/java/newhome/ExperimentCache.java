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

/**
 * Builds maps from experiment sid strings to ExpInfo, reading from ExpPrefs values, the stored exp
 * list or given JSON text. It also copies ExpPrefs into ExpRemoteStore.
 */
public class ExperimentCache {

	/**
	 * A pref value that is not a JSON object is reported and skipped, so one bad entry leaves the
	 * others intact. A sid like "12_3" splits into "12" and "3", and each part goes to
	 * parseIntOrZero. "12_3_4" and entries without a sid are dropped. A repeated sid keeps a
	 * single entry because the sid is the key.
	 */
	public HashMap loadSidMap() {
		HashMap map = new HashMap();
		Iterator iter = ExpPrefs.getInstance().getKeys().iterator();
		while (iter.hasNext()) {
			String key = (String) iter.next();
			String value = ExpPrefs.getInstance().getValue(key);
			try {
				JSONObject jsonObject = new JSONObject(value);
				String stringValue = jsonObject.optString("sid");
				String str=stringValue;
				// Only sids made of exactly two "_"-separated numbers are kept
				String[] strArr = str.split("_");
				if (strArr.length == 2) {
					map.put(str, new ExpInfo(IntParseUtils.parseIntOrZero(strArr[0]), IntParseUtils.parseIntOrZero(strArr[1])));
				}
			} catch (JSONException e) {
				ApiClient.reportError();
			}
		}
		return map;
	}

	/**
	 * Expects an object whose values are objects carrying "sid", and skips non-object values. If
	 * parsing fails part way, the method returns whatever was collected before the failure.
	 */
	public HashMap parseSidMap(String str) {
		HashMap map = new HashMap();
		try {
			JSONObject jsonObject = new JSONObject(str);
			Iterator keys = jsonObject.keys();
			while (keys.hasNext()) {
				JSONObject jsonObject2 = jsonObject.optJSONObject((String) keys.next());
				if (jsonObject2 != null) {
					String stringValue = jsonObject2.optString("sid");
					String str2=stringValue;
					String[] strArr = str2.split("_");
					if (strArr.length == 2) {
						map.put(str2, new ExpInfo(IntParseUtils.parseIntOrZero(strArr[0]), IntParseUtils.parseIntOrZero(strArr[1])));
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;
	}

	/**
	 * The stored list is a JSON array of sid strings, such as ["12_3"]. Empty or invalid text
	 * gives an empty map.
	 */
	public HashMap loadSidMapFromCache() {
		HashMap map = new HashMap();
		String str = ExpPrefs.getInstance().getExpList();
		if (!TextUtils.isEmpty(str)) {
			try {
				JSONArray jsonArray = new JSONArray(str);
				if (jsonArray.length() > 0) {
					for (int i = 0; i < jsonArray.length(); i++) {
						String string = jsonArray.getString(i);
						String[] strArr = string.split("_");
						if (strArr.length == 2) {
							map.put(string, new ExpInfo(IntParseUtils.parseIntOrZero(strArr[0]), IntParseUtils.parseIntOrZero(strArr[1])));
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
	 * The sid array sits under "data" in a wrapping object. A missing or non-array "data" throws,
	 * and the result is an empty map.
	 */
	public HashMap parseSidMapFromData(String str) {
		HashMap map = new HashMap();
		if (!TextUtils.isEmpty(str)) {
			try {
				JSONArray jsonArray = new JSONObject(str).getJSONArray("data");
				if (jsonArray != null && jsonArray.length() > 0) {
					for (int i = 0; i < jsonArray.length(); i++) {
						String string = jsonArray.getString(i);
						String[] strArr = string.split("_");
						if (strArr.length == 2) {
							map.put(string, new ExpInfo(IntParseUtils.parseIntOrZero(strArr[0]), IntParseUtils.parseIntOrZero(strArr[1])));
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
	 * Read once when the instance is built, so getEntriesForGroup never sees a later change to the
	 * stored group.
	 */
	public int group = ExpPrefs.getInstance().getGroup();

	/**
	 * Keeps only keys that ExpBucketer places in bucket i for this group. Each kept key is paired
	 * with its "data" value, which is null when absent.
	 */
	public List getEntriesForGroup(int i) {
		List arrayList = new ArrayList();
		Iterator iter = ExpPrefs.getInstance().getKeys().iterator();
		while (iter.hasNext()) {
			String key = (String) iter.next();
			if (ExpBucketer.getBucket(key, this.group) == i) {
				String str = ExpPrefs.getInstance().getValue(key);
				try {
					Object opt = new JSONObject(str).opt("data");
					arrayList.add(new KeyValuePair(key, opt));
				} catch (JSONException e) {
					ApiClient.reportError();
				}
			}
		}
		return arrayList;
	}

	/**
	 * The remote copy always wins when it is non-empty. ExpPrefs is read only when the remote copy
	 * is empty, so a malformed remote copy gives an empty map instead of falling back.
	 */
	public HashMap loadAllJson() {
		String b = ExpRemoteStore.readAllExps();
		HashMap hashMap = new HashMap();
		if (!TextUtils.isEmpty(b)) {
			try {
				JSONObject jSONObject = new JSONObject(b);
				Iterator keys = jSONObject.keys();
				while (keys.hasNext()) {
					String str = (String) keys.next();
					// Every value must be an object. A non-object value ends the loop and keeps
					// only the keys read before it.
					hashMap.put(str, jSONObject.getJSONObject(str));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
			// Nothing stored remotely yet, fall back to the local preferences
			Iterator iter = ExpPrefs.getInstance().getKeys().iterator();
			while (iter.hasNext()) {
				String key = (String) iter.next();
				String str = ExpPrefs.getInstance().getValue(key);
				try {
					hashMap.put(key, new JSONObject(str));
				} catch (JSONException e) {
					ApiClient.reportError();
				}
			}
		}
		return hashMap;
	}

	/**
	 * Writes {"version", "exps"} only when an exp list is stored. A list that is not a JSON array
	 * writes nothing.
	 */
	public synchronized void saveExpCache() {
		String e = ExpPrefs.getInstance().getVersion();
		String d = ExpPrefs.getInstance().getExpList();
		if (!TextUtils.isEmpty(d)) {
			try {
				JSONObject jSONObject = new JSONObject();
				JSONArray jSONArray = new JSONArray(d);
				jSONObject.put("version", e);
				jSONObject.put("exps", jSONArray);
				ExpRemoteStore.writeExpCache(jSONObject);
			} catch (JSONException e2) {
				e2.printStackTrace();
			}
		}
	}

	/**
	 * Always writes, even an empty object when there are no keys. Values that are not JSON objects
	 * are left out.
	 */
	public synchronized void saveAllExps() {
		Set g = ExpPrefs.getInstance().getKeys();
		JSONObject jSONObject = new JSONObject();
		Iterator it = g.iterator();
		while (it.hasNext()) {
			String str = (String) it.next();
			String f = ExpPrefs.getInstance().getValue(str);
			try {
				jSONObject.put(str, new JSONObject(f));
			} catch (JSONException e) {
				ApiClient.reportError();
			}
		}
		ExpRemoteStore.writeAllExps(jSONObject);
	}
}
