/*
 * Tracks how long the host app's activities stay in the foreground and groups those visits into
 * sessions. Lifecycle callbacks call onPageResumed and onPagePaused on the calling thread, and
 * these hand the file and upload work to a background executor. Each pause merges a summary into a
 * JSON file in filesDir. A resume that counts as a new session uploads a launch record together
 * with any saved summary, then deletes the file. Timing state lives in the companion, and `lock`
 * serializes access to the file.
 */
package com.brinomex.verify

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * 异步页面跟踪器。
 *
 * - 宿主应用在 onPause 时提交至后台线程。
 * - 小结数据存储到临时文件。
 * - 宿主应用在 onResume 时若开始新会话则批量提交，同时清理临时文件。
 */
internal class SessionTracker private constructor() {

    /**
     * All state is static, so every caller of install and the page hooks shares one timeline, even
     * though background work runs through `instance`.
     */
    companion object {
        private const val TAG = "Pactr"

        @JvmField
        val instance = SessionTracker()

        /**
         * Held while the flow file is read and written, so saveFlow and the merge in sendReport
         * cannot interleave on it.
         */
        private val lock = Any()

        private var pageStart: Long = 0L
        private var pauseTime: Long = 0L
        private var sessionStart: Long = 0L
        private var sessionId: String? = null
        /**
         * True until the first check after process start; that check compares against a stored
         * time instead of the in-memory pauseTime.
         */
        private var firstSession = true
        @Volatile private var resumed = false
        @Volatile private var paused = false
        @Volatile private var callbacks: Application.ActivityLifecycleCallbacks? = null
        private var currentPage: String? = null
        private var pageActive = false

        /**
         * Gap in seconds between a pause and the next resume beyond which a new session starts.
         */
        private var sessionTimeoutSeconds = 30L
        private var enabled = true

        /**
         * Registers the lifecycle callbacks once; a second call returns early because `callbacks`
         * is already set.
         */
        @JvmStatic
        fun install(context: Context) {
            if (callbacks != null) {
                MtLog.verbose(TAG, "inst=dup")
                return
            }

            // Without an Application, callbacks cannot be registered, so install only logs and
            // does nothing else.
            val app = context.applicationContext as? Application
            if (app == null) {
                MtLog.error(TAG, "inst=ctx")
                return
            }

            AppContextHolder.instance.getOrCacheContext(context)

            val cb = LifecycleListener()
            app.registerActivityLifecycleCallbacks(cb)
            callbacks = cb
            MtLog.verbose(TAG, "inst=ok")
        }

        /**
         * Forwards only resume and pause, keyed by the activity's class name; the other lifecycle
         * events are ignored.
         */
        class LifecycleListener : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                val app = activity.applicationContext
                AppContextHolder.instance.getOrCacheContext(activity)
                onPageResumed(app, activity.javaClass.name)
            }

            override fun onActivityPaused(activity: Activity) {
                val app = activity.applicationContext
                AppContextHolder.instance.getOrCacheContext(activity)
                onPagePaused(app, activity.javaClass.name)
            }

            override fun onActivityStopped(activity: Activity) {}
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        }

        /**
         * Only the first resume after a pause is counted, because pageActive stays true until
         * onPagePaused clears it.
         */
        @JvmStatic
        fun onPageResumed(context: Context, pageName: String) {
            if (!enabled) return
            resumed = true
            if (pageActive) {
                MtLog.verbose(TAG, "res=skip")
                return
            }
            pageActive = true
            sessionStart = System.currentTimeMillis()
            currentPage = pageName
            MtLog.verbose(TAG, "res=ok")

            // The session decision and any upload run off the calling thread and read
            // sessionStart, which is set above.
            instance.runInBackground {
                instance.sendReport(context, pageName)
            }
        }

        /**
         * A pause only counts when it matches the page recorded at resume.
         */
        @JvmStatic
        fun onPagePaused(context: Context, pageName: String) {
            if (!enabled) return
            paused = true

            if (!pageActive) {
                MtLog.verbose(TAG, "pau=skip")
                return
            }
            // A pause for a different activity clears pageActive without saving, so the next
            // resume starts a new visit.
            if (currentPage == null || currentPage != pageName) {
                MtLog.verbose(TAG, "pau=mm")
                pageActive = false
                return
            }
            pauseTime = System.currentTimeMillis()
            pageStart = sessionStart
            // Whole seconds in the foreground, for example resume at 10_000 ms and pause at 72_500
            // ms gives 62.
            val duration = (pauseTime - pageStart) / 1000
            MtLog.verbose(TAG, "pau=ok,d=$duration")

            instance.runInBackground {
                instance.saveFlow(context)
            }
            // Cleared after scheduling, so the next onPageResumed is accepted.
            pageActive = false
        }
    }

    /**
     * If the executor rejects the task, the work is dropped silently. runGuarded logs exceptions
     * thrown while the task runs.
     */
    private fun runInBackground(task: () -> Unit) {
        try {
            BackgroundExecutor.executor().execute { runGuarded(task) }
        } catch (_: Throwable) {}
    }

    private fun runGuarded(task: () -> Unit) {
        try { task() }
        catch (e: Throwable) { MtLog.error(TAG, "wk=${e.message}") }
    }

    /**
     * For a new session, uploads a launch record followed by the previous session's saved summary,
     * relabelled as a terminate action. Otherwise it reloads the stored session id.
     */
    private fun sendReport(context: Context, pageName: String) {
        if (shouldStartNewSession(context)) {
            MtLog.verbose(TAG, "send=new")
            val arr = JSONArray()

            val launchFlow = buildNewSession(context, sessionStart)
            if (launchFlow != null) {
                arr.put(launchFlow)
            }

            // Reading, relabelling and deleting happen under the lock, so a concurrent saveFlow
            // cannot write to the file in the middle of this.
            val oldFlow = synchronized(lock) {
                val tracker = this
                val obj = tracker.readFlow(context)
                if (obj != null && obj.length() > 0) {
                    obj.put(AppInfo2.DeviceKeys.actionKey(), "active_terminate")
                    MtLog.verbose(TAG, "send=merge")
                    tracker.deleteFlowFile(context)
                    return@synchronized obj
                }
                return@synchronized null
            }

            // Nothing is uploaded when both records are absent.
            if (oldFlow != null && oldFlow.length() > 0) {
                arr.put(oldFlow)
            }
            if (arr.length() > 0) {
                MtLog.verbose(TAG, "send,n=${arr.length()}")
                upload(arr)
            } else {
                MtLog.verbose(TAG, "send=skip")
            }
        } else {
            sessionId = ConfigStore.loadSessionId()
            MtLog.verbose(TAG, "send=reuse")
        }
    }

    /**
     * With a 30 s timeout, a resume 45_000 ms after the last pause gives a gap greater than
     * 30_000, so a new session starts. A stored first-session time of zero or less also means a
     * new session.
     */
    private fun shouldStartNewSession(context: Context): Boolean {
        val timeoutMs = sessionTimeoutSeconds * 1000

        if (firstSession) {
            firstSession = false
            val last = ConfigStore.loadFirstSession()
            val gap = sessionStart - last
            val isNew = last <= 0 || gap > timeoutMs
            MtLog.verbose(TAG, "sess=first,g=$gap,i=$timeoutMs,n=$isNew")
            return isNew
        }

        val gap = sessionStart - pauseTime
        val isNew = gap > timeoutMs
        MtLog.verbose(TAG, "sess,g=$gap,i=$timeoutMs,n=$isNew")
        return isNew
    }

    /**
     * Also persists the start time and id, so later resumes in the same session can reload them.
     */
    private fun buildNewSession(context: Context, startAt: Long): JSONObject? {
        val id = buildSessionId(context, startAt)
        sessionId = id
        ConfigStore.saveSession(sessionStart, id)
        val dt = getDatePair()
        val date = dt.first
        val time = dt.second
        val flow = JSONObject()
        flow.put(SdkSettings.dateKey, date)
        flow.put(SdkSettings.timeKey, time)
        flow.put(ConfigStore.FlowKeys.sessionIdKey, sessionId)
        flow.put(AppInfo2.DeviceKeys.actionKey(), "active_launch")
        MtLog.verbose(TAG, "sn=new")
        return flow
    }

    /**
     * Falls back to the start time's decimal string when the hasher returns null.
     */
    private fun buildSessionId(context: Context, start: Long): String {
        val pkg = try { context.packageName } catch (_: Exception) { "" }
        return SessionIdHasher.instance.hash(pkg + start) ?: start.toString()
    }

    /**
     * Merges into any existing summary rather than replacing it, so fields that fillFlowFields
     * does not set are kept.
     */
    private fun saveFlow(context: Context) {
        synchronized(lock) {
            val tracker = this
            val pause = pauseTime

            val existing = tracker.readFlow(context)
            val flow = existing ?: JSONObject()
            tracker.fillFlowFields(flow, context)
            // Runs after fillFlowFields, which reads ConfigStore.loadLastPause before this stores
            // the current pause time.
            ConfigStore.savePauseTime(pause)
            MtLog.verbose(TAG, "save,d=${flow.optLong(tracker.getDurationKey(), -1)}")
            try {
                tracker.getFlowFile(context).writeText(flow.toString())
                MtLog.verbose(TAG, "save=ok")
            } catch (e: Exception) {
                MtLog.error(TAG, "save.ex=${e.message}")
            }
        }
    }

    /**
     * Duration comes from the page start when no positive last pause is loaded, clamped so it is
     * never negative. Otherwise it is measured from that last pause; for example 160_000 − 100_000
     * ms gives 60.
     */
    private fun fillFlowFields(obj: JSONObject, context: Context) {
        try {
            var duration: Long
            val last = ConfigStore.loadLastPause()
            if (last <= 0) {
                duration = (pauseTime - pageStart) / 1000
                ConfigStore.savePageStart(pageStart)
                duration = duration.coerceAtLeast(0)
                obj.put(getDurationKey(), duration)
            } else {
                duration = (pauseTime - last) / 1000
                obj.put(getDurationKey(), duration)
            }
            // Stored in seconds, unlike the millisecond fields held above.
            val now = System.currentTimeMillis() / 1000
            obj.put(getAppKey(), now)
            obj.put(ConfigStore.FlowKeys.sessionIdKey, sessionId ?: "")
            val dt = getDatePair()
            val date = dt.first
            val time = dt.second
            obj.put(SdkSettings.dateKey, date)
            obj.put(SdkSettings.timeKey, time)
            MtLog.verbose(TAG, "flow,d=$duration")
        } catch (e: Throwable) {
            throw e
        }
    }

    /**
     * A missing or unparseable file yields null, which both callers treat as having no saved
     * summary.
     */
    private fun readFlow(context: Context): JSONObject? {
        val file = getFlowFile(context)
        if (!file.exists()) return null
        return try {
            JSONObject(file.readText())
        } catch (_: Exception) { null }
    }

    private fun deleteFlowFile(context: Context) {
        try {
            getFlowFile(context).delete()
        } catch (_: Exception) {}
    }

    private fun getFlowFile(context: Context): File =
        File(context.applicationContext.filesDir, getFlowFileName())

    private fun upload(array: JSONArray) {
        MtLog.verbose(TAG, "rp,n=${array.length()}")
        ReportUploader.submitArray(array, "")
    }

    /**
     * Splits the formatted timestamp at underscores and takes the first two parts. A result with
     * no underscore gives the whole string and "".
     */
    private fun getDatePair(): Pair<String, String> {
        val pattern = SdkSettings.dateFormatPattern
        val dt = SimpleDateFormat(pattern, Locale.ROOT).format(Date())
        val parts = dt.split("_")
        return (parts.getOrNull(0) ?: "") to (parts.getOrNull(1) ?: "")
    }

    private fun getFlowFileName(): String = SdkSettings.flowFileName
    private fun getDurationKey(): String = SdkSettings.durationKey
    private fun getAppKey(): String = AppInfo2.DeviceKeys.appKey()
}
