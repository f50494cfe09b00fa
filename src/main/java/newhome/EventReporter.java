/*
 * Stores SDK log records locally and uploads them in batches to a log server. report stores each
 * record and, once enough are pending, posts a forced upload to a background thread. uploadIfDue
 * and uploadNow post uploads after interval and permission checks. upload selects stored records,
 * caps them by a flow quota on one network type and merges them into a JSON array. sendPayload
 * compresses, encrypts and posts that array, and the batch is deleted only when the server answers
 * with response 1.
 */
package newhome;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class EventReporter extends FormPoster {
	public static volatile EventReporter instance;
	public Context context2;
	public LogServerConfig config;
	/**
	 * Counts records stored since an upload was last posted from report, and is reset to zero when
	 * that post happens.
	 */
	public int pendingCount = 0;
	public LogUtils recordBuilder;

	/**
	 * Double-checked locking on the volatile field makes concurrent first calls share one
	 * instance. Later calls ignore the context they are given.
	 */
	public static EventReporter getInstance(Context context) {
		if (instance == null) {
			synchronized (EventReporter.class) {
				if (instance == null) {
					instance = new EventReporter(context, null);
				}
			}
		}
		return instance;
	}

	public EventReporter(Context context2, Handler handler) {
		super(context2, handler);
		this.context2 = context2;
		this.config = LogServerConfig.getInstance(context2);
		this.recordBuilder = new LogUtils();
	}

	public static Context getContext(EventReporter reporter) {
		return reporter.context2;
	}

	public static boolean triggerUpload(EventReporter reporter, boolean uploadNow) {
		return reporter.upload(uploadNow);
	}

	public void uploadIfDue() {
		long lastUploadTime = AccountManager.getInstance(this.context2).getLastUploadTime();
		// The stored interval is scaled by LoginSdkEnvironment.INTERVAL_UNIT_MS so it can be
		// compared with the milliseconds elapsed since the last successful upload.
		long uploadIntervalMs = AccountManager.getInstance(this.context2).getUploadInterval() * LoginSdkEnvironment.INTERVAL_UNIT_MS;
		long curTime = System.currentTimeMillis();
		if (curTime - lastUploadTime >= uploadIntervalMs
				&& LoginSdkEnvironment.getNetworkType(this.context2) != 0
				&& AccountManager.getInstance(this.context2).isUploadEnabled()
				&& LoginSdkEnvironment.isReportAllowed(this.context2)) {
			BackgroundThread.getHandler().post(new Runnable() {
				@Override
				public void run() {
					try {
						if (EventReporter.triggerUpload(EventReporter.this, false)) {
							// The time captured before posting is saved only after a successful
							// upload, so a failed attempt leaves the interval elapsed and the next
							// call tries again.
							AccountManager.getInstance(EventReporter.this.context2).setLastUploadTime(curTime);
						}
					} catch (Throwable th) {
						ErrorReporter.report(th);
					}
				}
			});
		}
	}

	public synchronized void report(String appId, String moduleName, int level) {
		try {
			// If the builder returns null, the record is neither stored nor counted.
			LogRequest sdkRecord = this.recordBuilder.buildRequest(this.context2, appId, moduleName, level, 1);
			if (sdkRecord != null) {
				this.pendingCount++;
				RecordStore.getInstance(this.context2).insert(sdkRecord);
				// Every second stored record triggers an upload
				if (this.pendingCount >= 2
						&& AccountManager.getInstance(this.context2).isUploadEnabled()
						&& LoginSdkEnvironment.isReportAllowed(this.context2)) {
					// The counter resets only when an upload is posted. While uploads are
					// disallowed it keeps growing, so the next permitted report posts one.
					this.pendingCount = 0;
					BackgroundThread.getHandler().post(new Runnable() {
						@Override
						public void run() {
							try {
								EventReporter.triggerUpload(EventReporter.this, true);
							} catch (Throwable th) {
								ErrorReporter.report(th);
							}
						}
					});
				}
			}
		} catch (Throwable th) {
			ErrorReporter.report(th);
		}
	}

	/**
	 * Returns true only when a non-empty batch was sent and the server confirmed it. Every other
	 * path returns false, including exceptions.
	 */
	public final boolean upload(boolean uploadNow) {
		try {
			int networkType = LoginSdkEnvironment.getNetworkType(this.context2);
			int typeNum;
			// Network type 2 reads records with no limit and no quota, and type 1 uses the
			// flow-limited query and the quota. Any other type skips the upload.
			if (networkType == 2) {
				typeNum = 0;
			} else if (networkType == 1) {
				typeNum = 1;
			} else {
				return false;
			}
			// A forced upload restricts both queries to the type string 1, and otherwise they
			// receive 1,2.
			String typeStr = uploadNow ? String.valueOf(1) : "1,2";
			ArrayList<LogRequest> records;
			if (typeNum != 0) {
				records = RecordStore.getInstance(this.context2).queryFlowLimited(typeStr);
				String uid = AccountManager.getInstance(this.context2).getFlowTag();
				String currentFlowTag = LoginSdkEnvironment.getCurrentFlowTag();
				// A new flow tag resets the counted upload volume
				if (!(TextUtils.isEmpty(currentFlowTag) || currentFlowTag.equals(uid))) {
					AccountManager.getInstance(this.context2).setFlowTag(currentFlowTag);
					AccountManager.getInstance(this.context2).setCrashFlow(0L);
				}
			} else {
				records = RecordStore.getInstance(this.context2).queryUnlimited(typeStr);
			}
			if (records == null || records.size() == 0) {
				return false;
			}
			long currentCrashFlow = AccountManager.getInstance(this.context2).getCrashFlow();
			int recordSize = records.size();
			// The limit is scaled by 1048576 and compared with content character counts. For
			// example, a setting of 2 gives 2097152, so a 100-character record with 2097100
			// already counted exceeds it and ends the loop.
			long maxFlow = ((long) AccountManager.getInstance(this.context2).getMaxCrashFlowMb()) * 1048576;
			JSONArray jsonArray = new JSONArray();
			ArrayList<LogRequest> batchRecords = new ArrayList();
			for (int i = 0; i < recordSize; i++) {
				LogRequest logItem = records.get(i);
				if (logItem != null) {
					String logContent = logItem.getContent();
					// Type 1 stops once the flow quota would be exceeded
					if (typeNum != 0) {
						if (((long) logContent.length()) + currentCrashFlow > maxFlow) {
							// This is break, not continue, so later records stay in the store even
							// when they are small enough to fit.
							break;
						}
						currentCrashFlow += (long) logContent.length();
					}
					// Content that fails to parse as JSON is reported and left out of the array.
					// Its record is still added to the batch and deleted after a successful send.
					jsonArray = appendRecord(jsonArray, logContent);
					batchRecords.add(logItem);
				}
			}
			if (jsonArray.length() == 0) {
				return false;
			}
			boolean sent = sendPayload(jsonArray.toString());
			if (sent) {
				RecordStore.getInstance(this.context2).delete(batchRecords);
				if (typeNum != 0) {
					long crashFlow = AccountManager.getInstance(this.context2).getCrashFlow();
					// The counted flow grows by the length of the whole serialized array, brackets
					// and commas included, rather than by the per-record sum used in the loop.
					AccountManager.getInstance(this.context2).setCrashFlow(((long) jsonArray.toString().length()) + crashFlow);
				}
			}
			return sent;
		} catch (Throwable th) {
			ErrorReporter.report(th);
			return false;
		}
	}

	/**
	 * Mutates the given array and returns that same array.
	 */
	public final JSONArray appendRecord(JSONArray jsonArray, String recordJson) {
		try {
			jsonArray.put(new JSONObject(recordJson));
		} catch (Throwable th) {
			ErrorReporter.report(th);
		}
		return jsonArray;
	}

	public final boolean sendPayload(String plainText) {
		if (TextUtils.isEmpty(plainText)) {
			return false;
		}
		String str = plainText;
		try {
			// Encoding steps: the UTF-8 bytes are gzipped and encrypted under a fresh random key.
			// The pair's second bytes are encrypted again with the MD5 hex of the app key,
			// Base64-encoded and URL-encoded into the request URL. The first bytes form the POST
			// body.
			byte[] compressed = GzipUtils.compress(str.getBytes("utf-8"));
			ByteArrayPair enc = AesCipherUtil.encrypt(AesCipherUtil.generateRandomKey(), compressed);
			if (enc == null) {
				return false;
			}
			byte[] secondBytes = enc.getSecondBytes();
			byte[] firstBytes = enc.getFirstBytes();
			byte[] bothAES = Md5Utils2.md5Hex(AppInfo2.getAppKey(this.context2)).getBytes();
			String api = URLEncoder.encode(Base64.encodeToString(Rc4Cipher.encrypt(secondBytes, bothAES), 0), "utf-8");
			String api2 = this.config.buildUrl("p/1/r", api);
			if (firstBytes == null) {
				return false;
			}
			String resp;
			try {
				resp = postForm(api2, firstBytes);
			} catch (Throwable th) {
				ErrorReporter.report(th);
				return false;
			}
			if (TextUtils.isEmpty(resp)) {
				return false;
			}
			try {
				// Success needs a JSON body whose integer response field equals 1. A missing field
				// or a non-JSON body is reported and counts as a failure.
				return new JSONObject(resp).getInt("response") == 1 ? true : false;
			} catch (Throwable th) {
				ErrorReporter.report(th);
				return false;
			}
		} catch (Throwable th2) {
			ErrorReporter.report(th2);
			return false;
		}
	}

	public void uploadNow() {
		if (AccountManager.getInstance(this.context2).isUploadEnabled() && LoginSdkEnvironment.isReportAllowed(this.context2)) {
			BackgroundThread.getHandler().post(new Runnable() {
				@Override
				public void run() {
					try {
						// Uploads through the singleton rather than this object; the two differ
						// only when this instance came from the public constructor.
						EventReporter.triggerUpload(EventReporter.getInstance(EventReporter.this.context2), true);
					} catch (Throwable th) {
						ErrorReporter.report(th);
					}
				}
			});
		}
	}
}
