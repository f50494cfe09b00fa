/*
 * Builds an in-memory index of offline resource packages from locally installed plugins and
 * answers URL lookups against it. initManifestItemMap filters the provider's local plugins, reads
 * each one's manifest.json under its install path, and replaces the volatile packages map in a
 * single assignment. lookupPackage, isPackageValid and findResource only read that map, so they
 * find nothing until initialization has run. Lookups take the URL's path, match it against
 * manifest file entries, and keep the matching package with the highest resVersion that passes the
 * minimum app version check and whose file exists on disk.
 */
package cn.evterel.app.feature.common.dynamic.offlineget

import newhome.AppGraph
import cn.evterel.app.feature.common.dynamic.DynamicPluginProviderHelper
import co.touchlab.kermit.Severity
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import newhome.PlatformParams
import newhome.DynamicPlugin
import newhome.LogBootstrap
import newhome.OfflineEntry
import newhome.OfflineFiles
import newhome.OfflinePackageFileReader
import newhome.OfflinePackageManifest
import newhome.OfflinePathUtils
import newhome.ResourceLookup

private const val DYNAMIC_PLUGIN_LOG_TAG = "DynamicPlugin"

/**
 * Thin wrapper over AppGraph.logger so every message in this file goes through the same severity
 * filter.
 */
private object Logger {
    inline fun d(tag: String, message: () -> String) = log(Severity.Debug, tag, message)

    inline fun i(tag: String, message: () -> String) = log(Severity.Info, tag, message)

    inline fun w(tag: String, message: () -> String) = log(Severity.Warn, tag, message)

    // The message is only built when the severity passes the logger's minimum.
    inline fun log(severity: Severity, tag: String, message: () -> String) {
        // Runs before AppGraph.logger is read, on every call, so the logger's config is read only
        // after the bootstrap has run.
        LogBootstrap.ensureInitialized()
        val logger = AppGraph.logger
        if (logger.config.minSeverity <= severity) {
            logger.processLog(severity, tag, null, message())
        }
    }
}

/**
 * The file reader and the install path function can be injected; by default they are
 * OfflinePackageFileReader and DynamicPlugin::installPath.
 */
internal class OfflinePackageManager(
    private val provider: DynamicPluginProviderHelper,
    private val files: ResourceLookup = OfflinePackageFileReader(),
    private val installPathOf: (DynamicPlugin) -> String = DynamicPlugin::installPath,
) {
    /**
     * Computed once per instance; isMinVersionMet compares against this dotted string.
     */
    private val currentVersion = OfflinePathUtils.currentVersionOf(PlatformParams().deviceIdentifier)
    /**
     * Extra keys in manifest.json are ignored instead of failing the decode.
     */
    private val json = Json {
        ignoreUnknownKeys = true
    }

    /**
     * Readers on other threads see the map assigned at the end of initManifestItemMap; the map is
     * replaced as a whole, never edited in place.
     */
    @Volatile
    var packages: Map<String, OfflinePackage> = emptyMap()
        private set

    suspend fun initManifestItemMap() {
        Logger.i(DYNAMIC_PLUGIN_LOG_TAG) {
            "offline package manifest init start"
        }
        val localPlugins = provider.getLocalPlugins()

        // Only plugins of type 7 in state 1 are taken as offline packages.
        val candidates = localPlugins.filter { plugin ->
            plugin.type == 7 && plugin.state == 1
        }

        Logger.d(DYNAMIC_PLUGIN_LOG_TAG) {
            "offline package candidates=${candidates.size}"
        }

        // Built locally and published only at the end, so readers see either the old map or the
        // complete new one.
        val nextPackages = mutableMapOf<String, OfflinePackage>()
        for (plugin in candidates) {
            val existing = nextPackages[plugin.id]
            // When ids repeat, a later plugin replaces the stored one unless its version is lower.
            // For example, versions 3 then 2 keep 3, and 3 then 3 keep the second. A higher
            // version with a blank path or a bad manifest leaves the earlier entry in place.
            if (existing != null && plugin.version < existing.version) {
                Logger.d(DYNAMIC_PLUGIN_LOG_TAG) {
                    "offline package skipped, id=${plugin.id}, version=${plugin.version}, existingVersion=${existing.version}"
                }
                continue
            }

            val rootPath = installPathOf(plugin)
            if (rootPath.isBlank()) {
                Logger.w(DYNAMIC_PLUGIN_LOG_TAG) {
                    "offline package skipped, id=${plugin.id}, install path is empty"
                }
                continue
            }

            val manifest = readManifest(rootPath)
            if (manifest == null) {
                Logger.w(DYNAMIC_PLUGIN_LOG_TAG) {
                    "offline package skipped, id=${plugin.id}, manifest missing or invalid"
                }
                continue
            }

            // If extInfo is null or is not a JSON object, this is null and both fields below use
            // their fallbacks.
            val extJson = plugin.extInfo
                ?.let { raw -> runCatching { json.parseToJsonElement(raw).jsonObject }.getOrNull() }
            // resVersion comes from extInfo version_code, then the manifest's versionCode, then 0.
            // minVersion comes from min_app_version, then minAppVersion, then blank, and a blank
            // minVersion turns off the app version check.
            val newPackage = OfflinePackage(
                id = plugin.id,
                rootPath = rootPath,
                tradeManifestItem = manifest,
                version = plugin.version,
                resVersion = extJson?.get("version_code")?.jsonPrimitive?.intOrNull ?: manifest.versionCode ?: 0,
                minVersion = extJson?.get("min_app_version")?.jsonPrimitive?.content
                    ?: extJson?.get("minAppVersion")?.jsonPrimitive?.content
                    ?: "",
            )
            nextPackages[plugin.id] = newPackage

            Logger.i(DYNAMIC_PLUGIN_LOG_TAG) {
                "offline package loaded, id=${plugin.id}, version=${plugin.version}, resVersion=${newPackage.resVersion}, rootPath=$rootPath, files=${manifest.files.size}"
            }
            manifest.files.forEachIndexed { index, file ->
                Logger.d(DYNAMIC_PLUGIN_LOG_TAG) {
                    "offline package manifest file, id=${plugin.id}, index=$index, appPath=${file.appPath}, url=${file.url}, filePath=${file.filePath}"
                }
            }
        }

        // Plugins missing from this run drop out of the index here.
        packages = nextPackages
        Logger.i(DYNAMIC_PLUGIN_LOG_TAG) {
            "offline package manifest init finish, loaded=${nextPackages.size}"
        }
    }

    suspend fun lookupPackage(url: String?): OfflinePackage? = findPackage(url)

    /**
     * The checks run in order and stop at the first failure: id present, package loaded,
     * defaultVersion is an integer, resVersion at least that number, minimum app version met, and
     * finally the file at rootPath plus relativePath exists. For example, resVersion 5 with
     * defaultVersion "6" returns false.
     */
    fun isPackageValid(id: String?, relativePath: String?, defaultVersion: String?): Boolean {
        if (id.isNullOrBlank()) {
            Logger.d(DYNAMIC_PLUGIN_LOG_TAG) { "offline package validation failed, id is empty" }
            return false
        }
        val pkg = packages[id] ?: run {
            Logger.d(DYNAMIC_PLUGIN_LOG_TAG) { "offline package validation failed, id=$id not loaded" }
            return false
        }
        val requiredVersion = defaultVersion?.toIntOrNull() ?: run {
            Logger.d(DYNAMIC_PLUGIN_LOG_TAG) { "offline package validation failed, id=$id, invalid defaultVersion=$defaultVersion" }
            return false
        }
        if (pkg.resVersion < requiredVersion) {
            Logger.d(DYNAMIC_PLUGIN_LOG_TAG) { "offline package validation failed, id=$id, resVersion=${pkg.resVersion}, defaultVersion=$requiredVersion" }
            return false
        }
        val appVersion = currentVersion
        if (!pkg.minVersion.isBlank() && !pkg.minVersion.isMinVersionMet(appVersion)) {
            Logger.d(DYNAMIC_PLUGIN_LOG_TAG) { "offline package validation failed, id=$id, minVersion=${pkg.minVersion}, currentVersion=$appVersion" }
            return false
        }
        val fullPath = OfflinePathUtils.join(pkg.rootPath, relativePath)
        val exists = files.exists(fullPath)
        Logger.d(DYNAMIC_PLUGIN_LOG_TAG) { "offline package validation, id=$id, path=$fullPath, exists=$exists" }
        return exists
    }

    /**
     * Keeps the packages whose manifest lists a file matching the URL path. It then validates each
     * one with an empty relative path and a required version of 0, which leaves the min version
     * check and the package root existing on disk.
     */
    private fun findPackage(url: String?): OfflinePackage? {
        val path = OfflinePathUtils.pathOf(url) ?: run {
            Logger.d(DYNAMIC_PLUGIN_LOG_TAG) { "offline package lookup skipped, url is empty or has no path" }
            return null
        }
        val candidates = packages.values
            .filter { pkg -> pkg.tradeManifestItem.files.any { file -> OfflinePathUtils.matchesPath(file, path) } }
        Logger.d(DYNAMIC_PLUGIN_LOG_TAG) {
            "offline package path candidates, path=$path, ids=${candidates.joinToString { pkg -> pkg.id }}"
        }
        val find = candidates
            .filter { pkg -> isPackageValid(pkg.id, "", "0") }
            .maxByOrNull { it.resVersion }
        Logger.d(DYNAMIC_PLUGIN_LOG_TAG) { "offline package lookup, path=$path, result=${find?.id}, resVersion=${find?.resVersion ?: 0}" }
        return find
    }

    /**
     * A null from resolvePath and a decode exception are both logged and turned into null, so a
     * broken package is skipped rather than stopping initialization.
     */
    private fun readManifest(rootPath: String): OfflinePackageManifest? {
        val path = OfflinePathUtils.join(rootPath, "manifest.json")
        val fullPath = files.resolvePath(path) ?: run {
            Logger.w(DYNAMIC_PLUGIN_LOG_TAG) {
                "offline package manifest read failed, path=$path, exists=${files.exists(path)}"
            }
            return null
        }
        return runCatching { json.decodeFromString<OfflinePackageManifest>(fullPath) }
            .onFailure { error ->
                Logger.w(DYNAMIC_PLUGIN_LOG_TAG) {
                    "offline package manifest parse failed, path=$path, error=${error.message}"
                }
            }
            .getOrNull()
    }

    /**
     * Unlike findPackage, this checks that the specific matched file exists. It joins only the
     * last segment of the manifest filePath to rootPath, so "a/b/app.js" becomes rootPath/app.js.
     */
    fun findResource(url: String?): OfflineEntry? {
        val path = OfflinePathUtils.pathOf(url) ?: return null
        var best: OfflineEntry? = null
        // Starting at Int.MIN_VALUE lets the first matching package qualify whatever its
        // resVersion.
        var bestResVersion = Int.MIN_VALUE
        packages.values.forEach { pkg ->
            if (pkg.resVersion <= bestResVersion) return@forEach
            val file = pkg.tradeManifestItem.files.firstOrNull { item -> OfflinePathUtils.matchesPath(item, path) }
                ?: return@forEach
            val filePath = OfflinePathUtils.join(pkg.rootPath, file.filePath.substringAfterLast('/'))
            if (!files.exists(filePath)) {
                Logger.w(DYNAMIC_PLUGIN_LOG_TAG) { "offline resource missing on disk, id=${pkg.id}, path=$path, file=$filePath" }
                return@forEach
            }
            // The min version check comes after the disk check, so a missing file is logged even
            // for packages that would be rejected.
            if (!isPackageAllowed(pkg)) return@forEach
            val name = OfflineFiles.nameOf(filePath)
            best = OfflineEntry(
                id = pkg.id,
                path = filePath,
                name = name,
                type = OfflineFiles.typeOf(name),
            )
            bestResVersion = pkg.resVersion
        }
        Logger.d(DYNAMIC_PLUGIN_LOG_TAG) { "offline resource lookup, path=$path, result=${best?.id}" }
        return best
    }


    private fun isPackageAllowed(pkg: OfflinePackage): Boolean {
        if (pkg.minVersion.isBlank()) return true
        val currentVersion = currentVersion
        return pkg.minVersion.isMinVersionMet(currentVersion).also { allowed ->
            if (!allowed) {
                Logger.w(DYNAMIC_PLUGIN_LOG_TAG) { "offline package rejected, id=${pkg.id}, minVersion=${pkg.minVersion}, currentVersion=$currentVersion" }
            }
        }
    }

    /**
     * Compares only the first three dot-separated parts as numbers. If either string has fewer
     * than three parts, or any part fails to parse, the check fails. For example, min "2.3.0"
     * against current "2.10.1" gives 10 > 3, so it passes.
     */
    private fun String.isMinVersionMet(currentVersion: String): Boolean {
        val minParts = split('.')
        val currentParts = currentVersion.split('.')
        if (minParts.size < 3 || currentParts.size < 3) return false
        for (i in 0 until 3) {
            val min = OfflinePathUtils.parseVersionPart(minParts[i]) ?: return false
            val current = OfflinePathUtils.parseVersionPart(currentParts[i]) ?: return false
            if (current != min) return current > min
        }
        return true
    }

    /**
     * version settles duplicate plugin ids during initialization, while resVersion ranks lookup
     * results and is checked against defaultVersion.
     */
    data class OfflinePackage(
        val id: String,
        val rootPath: String,
        val tradeManifestItem: OfflinePackageManifest,
        val version: Int,
        val resVersion: Int,
        val minVersion: String,
    )
}
