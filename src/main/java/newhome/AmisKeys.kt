package newhome

/** The config areas that Amis requests and caches: the ones the app's screens read nodes from. */
object AmisKeys {
    fun keys(): List<String> = listOf(
        "kuku_setting",
        "kuku_library_config",
        "kuku_remote_device_config",
        "kuku_home_activity",
        "kuku_vip_guide_area",
        "test_area",
    )
}
