package newhome

/**
 * A home "activity entry" target, opened by cn.evterel.app.shared.schema.HomeActivityPageRouter:
 * an H5 operation page by [Operation.url], or an app schema link as is.
 */
sealed class RoutePage {
    class Operation(val url: String) : RoutePage()

    class Schema(val schema: String) : RoutePage()
}
