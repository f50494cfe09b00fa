/*
 * Builds the expert and skill screens' icons as vector images. Most come from
 * SettingIcons.parseIcon with a name and path data, and each is created lazily: it is parsed on
 * first read and the same instance is returned after that. The empty-content picture is the
 * exception. It is built anew on every call with its two fill colours baked in.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.unit.dp

/**
 * The expert and skill screens' icons. Their art is not part of the source, so each is a plain
 * stroked placeholder shape (drawn with [SettingIcons.parseIcon], tinted by the caller).
 */
object ExpertSkillIcons {
    val Add: ImageVector by lazy { SettingIcons.parseIcon("ExpertSkillAdd", "M12 5 V19 M5 12 H19") }
    /**
     * Each "h0.01" is a segment only 0.01 units long, so the stroke leaves a dot at that point
     * instead of a line.
     */
    val More: ImageVector by lazy { SettingIcons.parseIcon("ExpertSkillMore", "M6 12 h0.01 M12 12 h0.01 M18 12 h0.01", strokeWidth = 2.5f) }
    /**
     * An SVG arc whose end equals its start draws nothing, so circles here end 0.01 units short of
     * where they began (12 3 to 11.99 3), which gives an almost closed ring.
     */
    val Notice: ImageVector by lazy { SettingIcons.parseIcon("ExpertSkillNotice", "M12 3 A9 9 0 1 1 11.99 3 M12 7.5 V13 M12 16.5 h0.01") }
    val addExpert: ImageVector by lazy { SettingIcons.parseIcon("ExpertSkillAddExpert", "M10 4 A4 4 0 1 1 9.99 4 M3 20 C3 15 17 15 17 20 M19 8 V14 M16 11 H22") }
    val addSkill: ImageVector by lazy { SettingIcons.parseIcon("ExpertSkillAddSkill", "M4 4 H14 V14 H4 Z M18 12 V20 M14 16 H22") }
    val backpage: ImageVector by lazy { SettingIcons.parseIcon("ExpertSkillBack", "M15 5 L8 12 L15 19") }
    val delete: ImageVector by lazy { SettingIcons.parseIcon("ExpertSkillDelete", "M4 7 H20 M9 7 V4 H15 V7 M6 7 L7 20 H17 L18 7") }
    val edit: ImageVector by lazy { SettingIcons.parseIcon("ExpertSkillEdit", "M5 19 L5.5 15 L15 5.5 L18.5 9 L9 18.5 Z") }
    val pageError: ImageVector by lazy { SettingIcons.parseIcon("ExpertSkillPageError", "M12 4 L21 20 H3 Z M12 10 V14 M12 17 h0.01", size = 24f) }
    val search: ImageVector by lazy { SettingIcons.parseIcon("ExpertSkillSearch", "M11 4 A7 7 0 1 1 10.99 4 M16 16 L20 20") }
    val searchEmpty: ImageVector by lazy { SettingIcons.parseIcon("ExpertSkillSearchEmpty", "M11 4 A7 7 0 1 1 10.99 4 M16 16 L20 20 M8 11 H14") }

    private val skillDefaultIcon: ImageVector by lazy { SettingIcons.parseIcon("ExpertSkillDefault", "M12 3 L20 7.5 V16.5 L12 21 L4 16.5 V7.5 Z") }
    private val upRightArrowIcon: ImageVector by lazy { SettingIcons.parseIcon("ExpertSkillUpRight", "M7 17 L17 7 M9 7 H17 V15") }

    /**
     * This and upRightArrow return the cached lazy instance, so repeated calls share one
     * ImageVector.
     */
    fun skillDefault(): ImageVector = skillDefaultIcon

    fun upRightArrow(): ImageVector = upRightArrowIcon

    /** The empty-content picture in its own two colours: a disc of [color] with a bar of [accent]. */
    fun contentEmptyIcon(color: Color, accent: Color): ImageVector =
        ImageVector.Builder("ExpertSkillContentEmpty", 96.dp, 96.dp, 96f, 96f).apply {
            // The 96 by 96 viewport matches the 96dp size, so one path unit is one dp; the arc of
            // radius 40 about (48, 48) spans 8 to 88 on both axes.
            addPath(PathParser().parsePathString("M48 8 A40 40 0 1 1 47.99 8 Z").toNodes(), fill = SolidColor(color))
            // The bar runs from 30 to 66 and 44 to 52, which makes it 36 by 8 and centred
            // horizontally at 48.
            addPath(PathParser().parsePathString("M30 44 H66 V52 H30 Z").toNodes(), fill = SolidColor(accent))
        }.build()
}
