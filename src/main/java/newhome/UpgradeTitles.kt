package newhome

/** The upgrade dialog's titles: while downloading, and for a found version in each style. */
object UpgradeTitles {
    fun progressTitle(percent: Int): String = "正在下载新版本 $percent%"

    fun simpleTitle(version: String): String = "新版本 $version 来了"

    fun defaultTitle(version: String): String = "发现新版本 $version"
}
