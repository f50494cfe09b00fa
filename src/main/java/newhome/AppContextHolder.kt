package newhome

import android.app.Application
import android.content.Context

/** Holds the Application, set once in MyApplication.onCreate. */
object AppContextHolder {
    @Volatile
    var application: Application? = null

    val context: Context?
        get() = application
}
