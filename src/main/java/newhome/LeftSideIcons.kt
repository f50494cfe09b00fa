/*
 * Builds a fixed set of Compose ImageVector icons in code from SVG-style path strings and exposes
 * them through read-only properties on a singleton object. Each icon is held in a lazy delegate,
 * so its builder function runs on the first read of the matching public getter, and the result is
 * reused afterwards. Most filled icons go through buildIcon, which wraps one black path in a
 * translated group. The rest create their own ImageVector.Builder, some adding several paths whose
 * paint order matters, and stroked outlines go through addStrokedPath to share one width and join.
 * In every builder the viewport equals the dp size, so path coordinates map one to one onto dp.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.unit.Dp

/**
 * Left-side (primary) panel custom vector icons.
 *
 * Lazy: [ImageVector] is only built on first access.
 */
object LeftSideIcons {

    /**
     * Shared opaque black brush used by buildIcon fills, addStrokedPath strokes and several direct
     * addPath calls; as a public val it can also be read from outside the object.
     */
    val black: SolidColor = SolidColor(Color.Black)
    /**
     * Adds one stroked path with no fill at a fixed width of 1.5 viewport units and round joins,
     * leaving only the cap to the caller. The string is parsed into path nodes on every call,
     * which happens once per icon because the builders run inside lazy initializers. Since no fill
     * is passed, closed shapes such as the settings circles render as outlines only.
     */
    private fun ImageVector.Builder.addStrokedPath(
        pathData: String,
        cap: StrokeCap,
    ) {
        addPath(
            pathData = PathParser().parsePathString(pathData).toNodes(),
            stroke = black,
            strokeLineWidth = 1.5F,
            strokeLineCap = cap,
            strokeLineJoin = StrokeJoin.Round,
        )
    }

    /**
     * Builds a square icon whose dp size and viewport both equal sizeDp, holding a single path
     * filled with the shared black brush and shifted by translateX and translateY. For example,
     * the add icon passes 20f and a 2.08 offset, so its path, which spans 0 to 15 in its own
     * coordinates, lands between 2.08 and 17.08 inside the 20 by 20 viewport. With both offsets
     * left at zero the path is drawn at its own coordinates.
     */
    private fun buildIcon(
        name: String,
        sizeDp: Float,
        pathData: String,
        translateX: Float = 0f,
        translateY: Float = 0f,
    ): ImageVector {
        val b = ImageVector.Builder(name,
            Dp(sizeDp), Dp(sizeDp), sizeDp, sizeDp)
        // The translation belongs to the group rather than the path, so it applies to every node
        // added until the matching clearGroup.
        b.addGroup(
            translationX = translateX, translationY = translateY,
        )
        b.addPath(PathParser().parsePathString(pathData).toNodes(), fill = black)
        // Closes the group opened above, returning the builder to its root group before build is
        // called.
        b.clearGroup()
        return b.build()
    }

    // switch — 14dp
    private val switchIcon by lazy { buildSwitch() }
    // messageCenter — bell outline
    private val messageCenter by lazy { buildMessageCenter() }
    // add — plus, translate(2.08,2.08)
    private val add by lazy { buildAdd() }
    // chevronDown — 12px
    private val chevronDown by lazy { buildChevronDown() }
    // folder — translate(1.793,2.137)
    private val folder by lazy { buildFolder() }
    // chatBubble — 24 path, translate(2.5,3.5)
    private val chatBubble by lazy { buildChatBubble() }
    // folderPlus — translate(1.793,2.138)
    private val folderPlus by lazy { buildFolderPlus() }
    // settings — separate rounded-cap strokes
    private val settings by lazy { buildSettings() }
    // check — check stroke
    private val check by lazy { buildCheck() }
    // filter
    private val filter by lazy { buildFilter() }
    // infoCircle
    private val infoCircle by lazy { buildInfoCircle() }
    // exclamationCircle
    private val exclamationCircle by lazy { buildExclamationCircle() }
    // search
    private val search by lazy { buildSearch() }
    // back to home — 28×28 viewport, 28dp
    private val backToHome by lazy { buildBackToHome() }

    /**
     * Each public getter reads the private lazy value, so the first read runs the matching build
     * function and every later read returns that same ImageVector instance. Kotlin's default lazy
     * mode synchronizes the first initialization, so concurrent first reads still build each icon
     * only once.
     */
    public val getSearch: ImageVector get() = search


    public val getSwitchIcon: ImageVector get() = switchIcon


    public val getMessageCenter: ImageVector get() = messageCenter


    public val getAdd: ImageVector get() = add


    public val getChevronDown: ImageVector get() = chevronDown


    public val getFolder: ImageVector get() = folder


    public val getChatBubble: ImageVector get() = chatBubble


    public val getFolderPlus: ImageVector get() = folderPlus


    public val getBackToHome: ImageVector get() = backToHome


    public val getExclamationCircle: ImageVector get() = exclamationCircle


    public val getInfoCircle: ImageVector get() = infoCircle


    public val getCheck: ImageVector get() = check


    ///---------Implementation---------///

    private fun buildSearch(): ImageVector = buildIcon(
        "LeftSideSearch",
        24f,
        "M7.29102 0C11.3175 0.000263889 14.582 3.26445 14.582 7.29102C14.5819 9.20233 13.844 10.9401 12.6406 12.2402L16.6055 16.2041C16.9176 16.5165 16.9178 17.0236 16.6055 17.3359C16.2931 17.648 15.786 17.648 15.4736 17.3359L11.4297 13.291C10.2538 14.1037 8.8286 14.5819 7.29102 14.582C3.26445 14.582 0.000263892 11.3175 0 7.29102C6.90645E-5 3.26433 3.26433 6.9127E-5 7.29102 0ZM7.29102 1.59961C4.14799 1.59968 1.59968 4.14799 1.59961 7.29102C1.59987 10.4339 4.14811 12.9824 7.29102 12.9824C10.4338 12.9822 12.9822 10.4338 12.9824 7.29102C12.9824 4.14811 10.4339 1.59987 7.29102 1.59961Z",
        translateX = 3.98f, translateY = 3.19f,
    )

    /**
     * Builds the 14dp icon directly, without buildIcon, because it fills with a mid gray
     * (0xFF8E8E8E) instead of the shared black brush and uses no translation group. Its single
     * path string holds two closed subpaths, filled with the NonZero rule.
     */
    private fun buildSwitch(): ImageVector {
        val sizeDp = 14f
        val b = ImageVector.Builder("LeftSideSwitch",
            Dp(sizeDp), Dp(sizeDp), 14f, 14f)
        b.addPath(
            pathData = PathParser().parsePathString("M11.667 8.167C11.989 8.167 12.25 8.428 12.25 8.75C12.25 9.072 11.989 9.333 11.667 9.333H3.848L5.304 10.65C5.542 10.866 5.561 11.235 5.345 11.474C5.129 11.713 4.76 11.731 4.521 11.515L1.942 9.182C1.763 9.02 1.702 8.765 1.789 8.54C1.876 8.315 2.093 8.167 2.334 8.167H11.667ZM8.655 2.525C8.871 2.286 9.24 2.268 9.479 2.484L12.058 4.817C12.236 4.979 12.298 5.235 12.211 5.46C12.124 5.685 11.907 5.833 11.666 5.833H2.333C2.011 5.833 1.75 5.572 1.75 5.25C1.75 4.928 2.011 4.667 2.333 4.667H10.152L8.696 3.349C8.458 3.133 8.439 2.764 8.655 2.525Z").toNodes(),
            fill = SolidColor(Color(0xFF8E8E8E)),
            fillAlpha = 1.0f, strokeAlpha = 1.0f,
            pathFillType = PathFillType.NonZero,
        )
        return b.build()
    }

    /**
     * Builds a 24dp icon with one NonZero-filled path at its own coordinates and no translation
     * group. It fills with a new opaque black SolidColor instead of the shared black field;
     * Color(0xFF000000) is the same color as Color.Black, so the result looks the same.
     */
    private fun buildMessageCenter(): ImageVector {
        val sizeDp = 24f
        val b = ImageVector.Builder("LeftSideMessageCenter",
            Dp(sizeDp), Dp(sizeDp), sizeDp, sizeDp)
        b.addPath(
            pathData = PathParser().parsePathString("M12.054 2.111C13.884 2.111 15.332 2.515 16.465 3.184C17.597 3.852 18.371 4.758 18.896 5.694C19.931 7.542 20.011 9.535 20.011 10.219V17.798C20.011 18.217 19.687 18.56 19.276 18.594C19.249 18.597 19.221 18.6 19.193 18.6H16.038C15.705 20.473 14.068 21.895 12.1 21.896C10.131 21.896 8.494 20.473 8.161 18.6H4.816C4.732 18.6 4.65 18.586 4.573 18.562C4.247 18.46 4.011 18.157 4.011 17.798V10.219C4.011 9.499 4.115 7.506 5.174 5.666C6.271 3.76 8.345 2.111 12.054 2.111ZM9.805 18.6C10.106 19.581 11.019 20.296 12.1 20.296C13.18 20.296 14.093 19.581 14.394 18.6H9.805ZM12.054 3.711C8.922 3.711 7.375 5.05 6.561 6.464C5.708 7.944 5.61 9.604 5.61 10.219V17H18.41V14.488C18.41 12.754 18.411 10.859 18.411 10.219C18.411 9.622 18.333 7.963 17.5 6.477C17.09 5.746 16.503 5.064 15.652 4.562C14.802 4.06 13.643 3.711 12.054 3.711Z").toNodes(),
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f, strokeAlpha = 1.0f,
            pathFillType = PathFillType.NonZero,
        )
        return b.build()
    }

    /**
     * Filled 20dp icon built through buildIcon; the 2.08 offset on both axes is applied through
     * the group translation rather than written into the path coordinates.
     */
    private fun buildAdd(): ImageVector = buildIcon(
        "LeftSideAdd",
        20f,
        "M7.50977 0C7.92394 4.40272E-05 8.25977 0.335814 8.25977 0.75V6.74023H14.25C14.6642 6.74028 15 7.07605 15 7.49023C14.9996 7.90411 14.664 8.24019 14.25 8.24023H8.25977V14.25C8.2595 14.664 7.92378 15 7.50977 15C7.09592 14.9998 6.76003 14.6638 6.75977 14.25V8.24023H0.75C0.336009 8.24023 0.000360075 7.90414 0 7.49023C0 7.07602 0.335786 6.74023 0.75 6.74023H6.75977V0.75C6.75977 0.335937 7.09576 0.00024368 7.50977 0Z",
        translateX = 2.08f, translateY = 2.08f,
    )

    /**
     * Passes no offsets, so buildIcon's zero defaults leave the path at its own coordinates inside
     * the 12 by 12 viewport.
     */
    private fun buildChevronDown(): ImageVector = buildIcon(
        "LeftSideChevronDown",
        12f,
        "M9.8936 3.30905C10.1279 3.07473 10.5079 3.07473 10.7422 3.30905C10.9759 3.54325 10.9759 3.92251 10.7422 4.1567L6.19633 8.7026C5.96202 8.93686 5.582 8.93687 5.3477 8.7026L0.802779 4.1567C0.568481 3.92241 0.568516 3.54337 0.802779 3.30905C1.03709 3.07473 1.41612 3.07473 1.65043 3.30905L5.77153 7.42916L9.8936 3.30905Z",
    )

    /**
     * Filled 18dp icon built through buildIcon. The path reaches about 14.41 by 13.72 in its own
     * coordinates, so with the 1.793 and 2.137 offsets it ends near 16.2 and 15.86, inside the 18
     * viewport.
     */
    private fun buildFolder(): ImageVector = buildIcon(
        "LeftSideFolder",
        18f,
        "M5.79102 0C6.57005 4.6851E-05 7.30411 0.366978 7.77148 0.990234L8.46777 1.91992C8.53497 2.00956 8.64091 2.06238 8.75293 2.0625H11.4873C13.1027 2.0625 14.412 3.37198 14.4121 4.9873V10.7998C14.4121 12.4152 13.1027 13.7246 11.4873 13.7246H2.9248C1.30948 13.7245 5.15412E-07 12.4152 0 10.7998V2.9248C0.000131866 1.30957 1.30957 0.000131866 2.9248 0H5.79102ZM1.34961 6.84961V10.7998C1.34961 11.6696 2.05507 12.3749 2.9248 12.375H11.4873C12.3572 12.375 13.0625 11.6697 13.0625 10.7998V6.84961H1.34961ZM2.9248 1.34961C2.05515 1.34974 1.34974 2.05515 1.34961 2.9248V5.5H13.0625V4.9873C13.0624 4.11757 12.3571 3.41211 11.4873 3.41211H8.75293C8.21589 3.41199 7.70984 3.1592 7.3877 2.72949L6.69141 1.7998C6.47897 1.51662 6.14503 1.34966 5.79102 1.34961H2.9248Z",
        translateX = 1.793f, translateY = 2.137f,
    )

    /**
     * This path string separates commands with spaces, which the SVG path grammar allows just like
     * the compact form used by the other icons. With the 2.5 and 3.5 offsets, its extents of about
     * 18.12 by 16.86 end near 20.62 and 20.36 in the 24 viewport.
     */
    private fun buildChatBubble(): ImageVector = buildIcon(
        "LeftSideChatBubble",
        24f,
        "M14.1318 0 C16.3354 0.000327766 18.1238 1.78692 18.124 3.99121 V10.543 C18.1239 12.7471 16.3356 14.5348 14.1318 14.5352 H11.3271 L10.29 16.1807 C10.2813 16.1945 10.2723 16.2084 10.2627 16.2217 L10.2119 16.292 C10.2019 16.3058 10.1905 16.3189 10.1797 16.332 C9.90486 16.664 9.49408 16.8604 9.05762 16.8604 H9.05664 C8.5593 16.8597 8.0926 16.6051 7.8252 16.1807 V16.1797 L6.79102 14.5352 H3.99121 C1.78675 14.5351 0.000118723 12.7468 0 10.543 V3.99121 C0.000218984 1.78722 1.78702 8.99087e-05 3.99121 0 H14.1318 Z M3.99121 1.56055 C2.64872 1.56063 1.56072 2.64858 1.56055 3.99121 V10.543 C1.56067 11.8859 2.64889 12.9745 3.99121 12.9746 H7.22168 C7.48987 12.9746 7.73908 13.1128 7.88184 13.3398 L9.05664 15.209 L10.2363 13.3389 C10.3791 13.1123 10.6286 12.9746 10.8965 12.9746 H14.1318 L14.3799 12.9619 C15.606 12.8373 16.5634 11.8016 16.5635 10.543 V3.99121 C16.5633 2.73284 15.6062 1.69774 14.3799 1.57324 L14.1318 1.56055 H3.99121 Z M4.83398 6.21875 C5.53401 6.21875 6.10148 6.78632 6.10156 7.48633 C6.10156 8.18641 5.53406 8.75391 4.83398 8.75391 C4.13405 8.75373 3.56641 8.1863 3.56641 7.48633 C3.56649 6.78642 4.1341 6.21892 4.83398 6.21875 Z M9.06152 6.21875 C9.76143 6.21889 10.329 6.78641 10.3291 7.48633 C10.3291 8.18632 9.76148 8.75376 9.06152 8.75391 C8.36144 8.75391 7.79395 8.18641 7.79395 7.48633 C7.79403 6.78632 8.36149 6.21875 9.06152 6.21875 Z M13.2881 6.21875 C13.9879 6.219 14.5556 6.78647 14.5557 7.48633 C14.5557 8.18625 13.988 8.75366 13.2881 8.75391 C12.588 8.75391 12.0205 8.18641 12.0205 7.48633 C12.0206 6.78632 12.5881 6.21875 13.2881 6.21875 Z",
        translateX = 2.5f, translateY = 3.5f,
    )

    /**
     * Shares the 18dp viewport and x offset with buildFolder, but its y offset is 2.138 rather
     * than 2.137, so the two shapes sit 0.001 apart vertically.
     */
    private fun buildFolderPlus(): ImageVector = buildIcon(
        "LeftSideFolderPlus",
        18f,
        "M11.1904 7.875C11.563 7.875 11.8649 8.17733 11.8652 8.5498V10.1348H13.4873C13.8599 10.135 14.1621 10.4369 14.1621 10.8096C14.1621 11.1822 13.8599 11.4842 13.4873 11.4844H11.8652V13.1426C11.8652 13.5154 11.5632 13.8174 11.1904 13.8174C10.8178 13.8172 10.5156 13.5152 10.5156 13.1426V11.4844H8.89453C8.52191 11.4842 8.21978 11.1822 8.21973 10.8096C8.21973 10.4369 8.52188 10.1349 8.89453 10.1348H10.5156V8.5498C10.516 8.17746 10.818 7.8752 11.1904 7.875ZM5.79102 0C6.5701 4.6854E-05 7.30412 0.366905 7.77148 0.990234L8.46777 1.91992C8.53496 2.00954 8.64094 2.06236 8.75293 2.0625H11.4873C13.1027 2.0625 14.4121 3.37187 14.4121 4.9873V6.17188C14.4121 6.54467 14.1101 6.84766 13.7373 6.84766V6.84961H1.34961V10.7998C1.34961 11.6695 2.0551 12.3748 2.9248 12.375H6.08105C6.45385 12.375 6.75684 12.677 6.75684 13.0498C6.75684 13.4226 6.45385 13.7246 6.08105 13.7246H2.9248C1.30952 13.7244 0 12.4151 0 10.7998V2.9248C0 1.30948 1.30952 0.000171494 2.9248 0H5.79102ZM2.9248 1.34961C2.0551 1.34978 1.34961 2.05506 1.34961 2.9248V5.5H13.0625V4.9873C13.0625 4.11746 12.3572 3.41211 11.4873 3.41211H8.75293C8.21592 3.41197 7.70982 3.15918 7.3877 2.72949L6.69141 1.7998C6.47898 1.51655 6.14508 1.34966 5.79102 1.34961H2.9248Z",
        translateX = 1.793f, translateY = 2.138f,
    )

    /**
     * Builds a 12dp icon from one open polyline stroked through addStrokedPath; the round cap
     * shapes the line's two free ends, and the round join shapes its bend.
     */
    private fun buildCheck(): ImageVector {
        val sizeDp = 12f
        val b = ImageVector.Builder("LeftSideCheck",
            Dp(sizeDp), Dp(sizeDp), sizeDp, sizeDp)
        b.addStrokedPath("M2.5 6.3 L4.9 8.7 L9.5 3.8", StrokeCap.Round)
        return b.build()
    }

    private fun buildExclamationCircle(): ImageVector {
        val sizeDp = 16f
        val b = ImageVector.Builder("LeftSideExclamationCircle",
            Dp(sizeDp), Dp(sizeDp), sizeDp, sizeDp)
        // One path with three subpaths. The first is a full circle of radius 6.55 centered at (8,
        // 8), drawn as two half-circle arcs from x 14.55 to 1.45 and back. The other two subpaths
        // lie wholly inside the circle and do not overlap each other, so under EvenOdd they are
        // crossed an even number of times and are cut out as holes.
        b.addPath(
            pathData = PathParser().parsePathString("M14.55 8a6.55 6.55 0 1 1 -13.1 0a6.55 6.55 0 1 1 13.1 0ZM7.467 4.86a0.533 0.533 0 0 1 1.066 0L8.533 8.41a0.533 0.533 0 0 1 -1.066 0ZM8.667 11a0.667 0.667 0 1 1 -1.334 0a0.667 0.667 0 1 1 1.334 0Z").toNodes(),
            fill = black, pathFillType = PathFillType.EvenOdd,
            fillAlpha = 1.0f, strokeAlpha = 1.0f,
        )
        return b.build()
    }

    /**
     * Builds a 20dp icon from one closed path stroked through addStrokedPath with no fill. Because
     * the path ends with Z, the outline meets itself at the start point with the round join rather
     * than ending in caps.
     */
    private fun buildFilter(): ImageVector {
        val sizeDp = 20f
        val b = ImageVector.Builder("LeftSideFilter",
            Dp(sizeDp), Dp(sizeDp), sizeDp, sizeDp)
        b.addStrokedPath(
            pathData = "M3.5 4.25 H16.5 L11.6 10.2 V15.2 L8.4 16.6 V10.2 Z",
            cap = StrokeCap.Round,
        )
        return b.build()
    }

    /**
     * Builds an 18dp icon from five separate paths painted in call order, so later paths draw over
     * earlier ones. The ring is a circle of radius 6.725 centered at (9, 9), starting at y 2.275
     * and traced as two arcs of diameter 13.45. With the 1.25 stroke it covers radii from about
     * 6.1 to 7.35, which stays inside the 18 viewport.
     */
    private fun buildInfoCircle(): ImageVector {
        val sizeDp = 18f
        val b = ImageVector.Builder("LeftSideInfoCircle",
            Dp(sizeDp), Dp(sizeDp), sizeDp, sizeDp)
        // Stroked ring, filled dot, then the stroked strokes of the "i".
        b.addPath(
            pathData = PathParser().parsePathString("M9 2.275a6.725 6.725 0 1 1 0 13.45a6.725 6.725 0 1 1 0 -13.45Z").toNodes(),
            fillAlpha = 1f,
            stroke = black, strokeLineWidth = 1.25f, strokeAlpha = 1f,
        )
        // Filled dot of radius 0.875 centered at (9, 5.9), formed like the ring from two
        // half-circle arcs spanning y 5.025 to 6.775.
        b.addPath(PathParser().parsePathString("M9 5.025a0.875 0.875 0 1 1 0 1.75a0.875 0.875 0 1 1 0 -1.75Z").toNodes(), fill = black)
        // Three open strokes that set neither cap nor join, so they use the builder's defaults
        // with butt ends. The vertical stroke at x 9.125 is 1.5 wide, while the nearly horizontal
        // ones near y 8 and at y 11.7 are 1.0 wide.
        b.addPath(PathParser().parsePathString("M9.85 8L6.7 8.4").toNodes(), stroke = black, strokeLineWidth = 1.0f)
        b.addPath(PathParser().parsePathString("M9.125 8.2L9.125 11.7").toNodes(), stroke = black, strokeLineWidth = 1.5f)
        b.addPath(PathParser().parsePathString("M6.7 11.7L11.1 11.7").toNodes(), stroke = black, strokeLineWidth = 1.0f)
        return b.build()
    }

    /**
     * Builds a 24dp icon entirely from round-capped strokes through addStrokedPath: an outer
     * circle, an inner circle and eight radial ticks, all around the center (12, 12).
     */
    private fun buildSettings(): ImageVector {
        val sizeDp = 24f
        val b = ImageVector.Builder("LeftSideSetting",
            Dp(sizeDp), Dp(sizeDp), sizeDp, sizeDp)
        val cap = StrokeCap.Round
        // Each circle is one large arc whose end point sits 0.01 left of its start, because under
        // SVG arc rules an arc that ends where it starts is dropped and draws nothing; Z then
        // closes the tiny gap. The start point (12, 5.6) with radius 6.4 puts the center at (12,
        // 12).
        b.addStrokedPath(
            pathData = "M12 5.6 A6.4 6.4 0 1 1 11.99 5.6 Z",
            cap = cap,
        )
        // Same construction with radius 2.6, starting at (12, 9.4), which gives the same center
        // (12, 12).
        b.addStrokedPath(
            pathData = "M12 9.4 A2.6 2.6 0 1 1 11.99 9.4 Z",
            cap = cap,
        )
        // Eight subpaths, each a tick running outward from the outer circle's radius 6.4 to radius
        // 8.6. The axis ticks show this directly, for example x 18.4 to 20.6 on y 12. The diagonal
        // ones use 12 ± 6.4·0.707 ≈ 16.53 or 7.47 and 12 ± 8.6·0.707 ≈ 18.08 or 5.92. The round
        // caps shape both free ends of each tick.
        b.addStrokedPath(
            pathData = "M18.4 12 H20.6 M16.53 16.53 L18.08 18.08 M12 18.4 V20.6 M7.47 16.53 L5.92 18.08 M5.6 12 H3.4 M7.47 7.47 L5.92 5.92 M12 5.6 V3.4 M16.53 7.47 L18.08 5.92",
            cap = cap,
        )
        return b.build()
    }

    /**
     * Builds a 28dp icon from four filled paths painted in call order, each with the default fill
     * type. The white shape comes first; the black outline path carries both outer and inner edges
     * and is painted over it; then the two small black shapes go on top. Order matters because
     * each later path paints over earlier ones, so moving the white fill after the outline would
     * cover the outline wherever they overlap.
     */
    private fun buildBackToHome(): ImageVector {
        val sizeDp = 28f
        val b = ImageVector.Builder("LeftSideBackToHome",
            Dp(sizeDp), Dp(sizeDp), 28f, 28f)
        // White body fill
        b.addPath(
            pathData = PathParser().parsePathString("M11.6653 5.05908C12.3456 5.0591 12.9499 5.4909 13.1802 6.13432L14.2114 9.01658C14.3052 9.27862 14.5832 9.41322 14.8375 9.33001L19.8193 7.70008C20.4237 7.50238 21.0852 7.68266 21.51 8.15795H21.51L22.2304 8.96422C22.8132 9.61659 22.7785 10.6171 22.1581 11.2267L22.1281 11.2554L18.2512 14.8774C17.9478 15.1609 17.9363 15.6452 18.2264 15.9434L21.3238 19.1268C22.0123 19.8344 21.6898 21.0376 20.7312 21.2877L18.9942 21.7407C18.2619 21.9318 17.4848 21.8293 16.8256 21.4549L11.6833 18.5343L11.6586 18.5211C11.4445 18.4145 11.1823 18.4886 11.0537 18.6978L11.0382 18.7245L9.91499 20.7969C9.63278 21.3174 9.09192 21.6431 8.50232 21.6431H6.07468C5.37839 21.643 4.89016 20.9648 5.08687 20.3017L9.26507 6.22054C9.46897 5.53336 10.0945 5.0591 10.8081 5.05908H11.6653ZM5.34003 20.4711C5.33993 20.4717 5.33985 20.4722 5.33975 20.4728C5.34229 20.458 5.34533 20.4433 5.34877 20.4285L5.34003 20.4711ZM22.0172 9.1546C22.0248 9.16315 22.0324 9.17176 22.0398 9.18045L22.0173 9.1546L21.297 8.34833H21.2969L22.0172 9.1546ZM12.9111 6.23058L13.9423 9.11284C13.9464 9.12416 13.9507 9.13532 13.9553 9.14632L13.9424 9.11284L12.9112 6.23058C12.9053 6.21407 12.899 6.19774 12.8925 6.18157C12.899 6.19773 12.9052 6.21408 12.9111 6.23058Z").toNodes(),
            fill = SolidColor(Color(0xFFFFFFFF)),
            fillAlpha = 1.0f, strokeAlpha = 1.0f,
        )
        // Black outline
        b.addPath(
            pathData = PathParser().parsePathString("M11.6652 4C12.7804 4.00001 13.7764 4.70827 14.1569 5.77179L15.0117 8.16079L19.5012 6.6919C20.4926 6.36756 21.5794 6.66238 22.2789 7.44535L22.9992 8.2515C23.6485 8.97823 23.7447 10.0135 23.9573 10.9327C24.0844 11.4741 23.9232 12.0435 23.5323 12.434L19.8522 16.1101L22.0621 18.3815C22.3394 18.6664 22.5264 18.995 22.6309 19.3389L23.3436 21.1274C23.6647 21.9334 23.2168 22.8403 22.3886 23.0659L19.2651 23.9167C18.6593 24.0817 18.0146 23.9996 17.4666 23.6877L12.677 20.9821C12.6075 20.9429 12.5199 20.969 12.4823 21.0401L11.5074 22.8887C11.1848 23.5135 10.5577 23.9034 9.87535 23.9034H5.71334C5.01453 23.9034 4.41887 23.3767 4.30699 22.6599C4.16668 21.8043 3.84199 20.8364 4.09152 19.9954L8.26967 5.91417C8.60683 4.77787 9.6383 4.00001 10.808 4H11.6652ZM10.808 5.34477C10.2232 5.34478 9.70741 5.73361 9.53884 6.30176L5.36069 20.383C5.21669 20.8684 5.57494 21.3573 6.07463 21.3574H8.50221C8.98557 21.3574 9.43074 21.0904 9.66368 20.6607L10.7888 18.5851L10.8087 18.5507C11.0137 18.2144 11.4386 18.091 11.788 18.2664L11.8227 18.2849L16.9666 21.2064C17.5612 21.5442 18.2618 21.6365 18.922 21.4643L20.659 21.0112C21.4016 20.8174 21.6576 19.8797 21.1189 19.326L18.0215 16.1426C17.6199 15.7298 17.6356 15.0616 18.0561 14.6687L21.9329 11.0466C22.4684 10.5464 22.506 9.70172 22.0172 9.15457L21.2968 8.34832C20.9471 7.95687 20.4037 7.8095 19.908 7.97165L14.9262 9.60154C14.522 9.73378 14.0872 9.51778 13.9423 9.11279L12.911 6.23053C12.7208 5.69878 12.2228 5.34478 11.6652 5.34477H10.808Z").toNodes(),
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f, strokeAlpha = 1.0f,
        )
        // Left eye
        b.addPath(
            pathData = PathParser().parsePathString("M12.4393 12.6406C12.3021 13.2275 11.911 13.6379 11.5657 13.5572C11.2205 13.4764 11.0518 12.9352 11.1891 12.3483C11.3263 11.7614 11.7174 11.3511 12.0626 11.4318C12.4079 11.5125 12.5766 12.0537 12.4393 12.6406Z").toNodes(),
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f, strokeAlpha = 1.0f,
        )
        // Right eye
        b.addPath(
            pathData = PathParser().parsePathString("M15.4066 12.9688C15.2694 13.5557 14.8783 13.966 14.533 13.8853C14.1878 13.8046 14.0191 13.2633 14.1563 12.6764C14.2936 12.0895 14.6847 11.6792 15.0299 11.7599C15.3752 11.8406 15.5438 12.3819 15.4066 12.9688Z").toNodes(),
            fill = SolidColor(Color(0xFF000000)),
            fillAlpha = 1.0f, strokeAlpha = 1.0f,
        )
        return b.build()
    }
}
