package newhome

/**
 * Names this installation of the app by its first-install time: a reinstall gives a new one, an
 * update keeps it. Null before the Application is held or when the package lookup fails.
 */
object InstallFingerprint {
    fun current(): String? {
        val context = AppContextHolder.context ?: return null
        return runCatching {
            val info = context.packageManager.getPackageInfo(context.packageName, 0)
            info.firstInstallTime.toString()
        }.getOrNull()
    }
}
