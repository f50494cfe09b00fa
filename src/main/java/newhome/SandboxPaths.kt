package newhome

import java.io.File

/** Where a debug build keeps its sandbox files. */
object SandboxPaths {
    /**
     * The sandbox config file: in the app's external files dir, where a developer can push it, else
     * in its files dir; null while the Application is not set. The cookie ledger sits beside it.
     */
    fun configDir(): String? {
        val app = AppContextHolder.application ?: return null
        val dir = app.getExternalFilesDir(null) ?: app.filesDir ?: return null
        return File(dir, "sandbox_config.json").path
    }
}
