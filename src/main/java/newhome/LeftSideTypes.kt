package newhome

import cn.evterel.app.feature.left.side.data.LeftSideProjectType
import cn.evterel.app.feature.left.side.data.LeftSideSessionType
import cn.evterel.app.feature.left.side.data.LeftSideTaskStatus

/**
 * Raw type codes of the workspace API and the sync events, read into the drawer's enums.
 */
object LeftSideTypes {
    /** 1 template, 2 cloud, 3 local; any other code, or none, is a plain (template) project. */
    @JvmStatic
    fun projectTypeOf(raw: Int?): LeftSideProjectType =
        LeftSideProjectType.values().firstOrNull { it.raw == raw } ?: LeftSideProjectType.TEMPLATE

    /** 1 chat, 2 automation; any other code, or none, gives fallback. */
    @JvmStatic
    fun sessionTypeOf(raw: Int?, fallback: LeftSideSessionType): LeftSideSessionType =
        LeftSideSessionType.values().firstOrNull { it.raw == raw } ?: fallback

    /** 0 none, 1 running, 2 awaiting approval, 3 done and unread; other codes are NONE. */
    @JvmStatic
    fun taskStatusOf(raw: Int?): LeftSideTaskStatus =
        LeftSideTaskStatus.values().firstOrNull { it.value == raw } ?: LeftSideTaskStatus.NONE
}

fun Int.toProjectType(): LeftSideProjectType = LeftSideTypes.projectTypeOf(this)

fun Int.toSessionType(fallback: LeftSideSessionType): LeftSideSessionType = LeftSideTypes.sessionTypeOf(this, fallback)

fun Int.toLeftSideSessionType(fallback: LeftSideSessionType): LeftSideSessionType = toSessionType(fallback)

fun Int.toTaskStatus(): LeftSideTaskStatus = LeftSideTypes.taskStatusOf(this)

fun Int.toLeftSideTaskStatus(): LeftSideTaskStatus = toTaskStatus()
