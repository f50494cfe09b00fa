/*
 * Makes sure the app has write-external-storage permission before it saves to the album. On API 29
 * and above no request is made. Below that, ensureGranted runs callers one at a time under a
 * mutex. The first caller opens AlbumPermissionActivity on the main thread and suspends on a
 * CompletableDeferred until completePendingRequest completes it. Callers that waited for the lock
 * reuse the stored result, and a preference flag stops repeat prompts once no rationale is shown.
 */
package cn.evterel.app.nativeshare

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal object AlbumWritePermission {
  private val mutex = Mutex()
  /**
   * Set while a permission request is in flight. completePendingRequest completes it and clears
   * it.
   */
  private var pendingRequest: CompletableDeferred<Boolean>? = null

  /**
   * Goes up by one after each finished request. For example, a caller that read 0 before locking
   * and then sees 1 reuses grantResult instead of asking again.
   */
  @Volatile private var grantCount = 0L
  @Volatile private var grantResult = false

  fun getPermissionName(): String = Manifest.permission.WRITE_EXTERNAL_STORAGE

  fun isGranted(activity: Activity): Boolean = hasStoragePermission(activity)

  fun completePendingRequest(granted: Boolean) {
    pendingRequest?.complete(granted)
    pendingRequest = null
  }

  suspend fun ensureGranted(activity: Activity): Boolean {
    if (Build.VERSION.SDK_INT >= 29) return true
    if (isGranted(activity)) return true
    val generation = grantCount
    return mutex.withLock {
      if (isGranted(activity)) {
        true
      } else if (grantCount != generation) {
        // Another caller finished a request while this one waited for the lock.
        grantResult
      } else {
        // Runs on the main dispatcher because requestPermission starts an activity.
        val granted =
          withContext(Dispatchers.Main) {
            requestPermission(activity)
          }
        grantResult = granted
        grantCount += 1
        granted
      }
    }
  }

  fun hasStoragePermission(context: Context): Boolean =
    context.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED

  private fun isWindowActive(activity: Activity): Boolean {
    val lifecycleOwner = activity as? LifecycleOwner
    val state = lifecycleOwner?.lifecycle?.currentState
    // Falls back to window focus when the activity has no lifecycle to check.
    return state?.isAtLeast(Lifecycle.State.STARTED) ?: activity.hasWindowFocus()
  }

  private suspend fun requestPermission(activity: Activity): Boolean {
    // If a request is already pending, this call shares its result instead of opening a second
    // activity.
    pendingRequest?.let {
      return it.await()
    }
    if (activity.isFinishing || activity.isDestroyed || !isWindowActive(activity)) {
      return false
    }

    val prefs = activity.getSharedPreferences("evterel_share_album_permission", Activity.MODE_PRIVATE)
    val requested = prefs.getBoolean("write_storage_requested", false)
    // Once a request has been recorded and no rationale is offered, returns false without
    // prompting again.
    if (requested && !activity.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
      return false
    }

    val deferred = CompletableDeferred<Boolean>()
    pendingRequest = deferred
    try {
      val intent = Intent(activity, AlbumPermissionActivity::class.java)
      activity.startActivity(intent)
      activity.overridePendingTransition(0, 0)
    } catch (_: Exception) {
      // Cleared so that later calls don't wait on a deferred that nothing will complete.
      pendingRequest = null
      return false
    }
    // The flag is saved only after the activity has started.
    prefs.edit().putBoolean("write_storage_requested", true).apply()

    return deferred.await()
  }
}
