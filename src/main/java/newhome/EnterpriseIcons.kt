/*
 * Defines a fixed set of vector icons and the dp sizes they render at, all held as lazily built
 * ImageVector values on one internal object. Each icon is made by an ImageVector.Builder: a
 * default size in dp, a viewport in path units, and one or more paths parsed from SVG-style path
 * strings, sometimes wrapped in a translated group. Most icons are single-color black shapes, and
 * SuccessIcon is the one path with its own color. Nine icons are built inline, while the five
 * Entry icons go through buildFilledIcon or buildStrokedIcon, which share a 20-unit viewport drawn
 * at GenericIconSize. A size constant read by an icon's builder must already hold its value when
 * that icon is first read, which the lazy delegates ensure.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.EmptyPath
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.unit.dp

/**
 * Holds only values: each icon property is built the first time it is read and the same
 * ImageVector is then returned on every later read. The default lazy mode synchronizes that first
 * build, so concurrent first reads still produce one instance.
 */
internal object EnterpriseIcons {
    /**
     * Default width and height of every icon built by buildFilledIcon and buildStrokedIcon. Their
     * viewport is 20 units, so at 20.dp one path unit equals one dp.
     */
    val GenericIconSize = 20.dp
    val CheckIconSize = 16.dp
    val SuccessIconSize = 16.dp
    val ToastWarningSize = 16.dp
    val HintMarkSize = 16.dp
    val RequiredMarkSize = 16.dp

    /**
     * The chevron is not square, so width and height are separate: a 6 by 11 dp box drawn from a
     * 6.44491 by 11.5435 viewport.
     */
    val ChevronRightWidth = 6.dp
    val ChevronRightHeight = 11.dp

    /**
     * Matches the close icon's viewport of about 8.725 units, so the cross is drawn at close to
     * one unit per dp.
     */
    val CloseIconSize = 8.725.dp
    val MediumSpacing = 12.dp

    /**
     * Used for both width and height of SheetChevronRightIcon, whose viewport is also 14 units,
     * giving one unit per dp.
     */
    val SheetChevronRightSize = 14.dp

    /**
     * Declared before BackArrowSize, yet reads it inside the builder. This works only because the
     * lazy block runs after the object has finished initializing. As an eager initializer, it
     * would read BackArrowSize before that field is assigned.
     */
    val BackArrowIcon by lazy {
        // Maps a 22 by 22 unit viewport onto BackArrowSize, which is 22.dp, so each path unit is
        // one dp.
        ImageVector.Builder(
            name = "EnterpriseBackArrow",
            defaultWidth = BackArrowSize,
            defaultHeight = BackArrowSize,
            viewportWidth = 22f,
            viewportHeight = 22f,
        ).apply {
            // Shifts the path so its local origin lands at (5.5906, 1.8523) in the viewport. The
            // path coordinates start near zero, so without this shift the shape would sit against
            // the top-left edge. EmptyPath means the group applies no clipping.
            group(
                clipPathData = EmptyPath,
                name = "",
                rotate = 0f,
                pivotX = 0f,
                pivotY = 0f,
                scaleX = 1f,
                scaleY = 1f,
                translationX = 5.5906f,
                translationY = 1.8523f,
            ) {
                // Drawn as a filled shape with no stroke, so the stroke cap, join and alpha
                // settings have no visible effect here. The path string is parsed inside the lazy
                // block, which means the parse cost is paid on first access and not when the
                // object loads.
                addPath(
                    fill = SolidColor(Color.Black),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    pathFillType = PathFillType.NonZero,
                    pathData = PathParser().parsePathString("M8.57543 0.241547C8.89755 -0.0805755 9.41925 -0.0804561 9.74144 0.241547C10.0636 0.56373 10.0636 1.08538 9.74144 1.40756L1.99242 9.15756L9.74144 16.9076C10.0636 17.2297 10.0636 17.7524 9.74144 18.0746C9.4193 18.3965 8.89755 18.3965 8.57543 18.0746L0.241442 9.74155C-0.0804912 9.41942 -0.0804701 8.8967 0.241442 8.57456L8.57543 0.241547Z").toNodes(),
                )
            }
        }.build()
    }

    /**
     * Must stay in this object alongside BackArrowIcon, which reads it for both default dimensions
     * when first built.
     */
    val BackArrowSize = 22.dp

    /**
     * Built as an outline only: fill is null and the shape comes entirely from a 1.5-unit stroke.
     */
    val CheckIcon by lazy {
        ImageVector.Builder(
            name = "EnterpriseCheck",
            defaultWidth = CheckIconSize,
            defaultHeight = CheckIconSize,
            viewportWidth = 16f,
            viewportHeight = 16f,
        ).apply {
            // The path is a single open polyline through (1.5, 8.5), (5.5, 12.5) and (14.5, 3.5).
            // Round caps and joins round off its two ends and its one corner. The viewport is 16
            // units at CheckIconSize of 16.dp, so the stroke is 1.5 dp wide.
            addPath(
                fill = null,
                fillAlpha = 1f,
                stroke = SolidColor(Color.Black),
                strokeAlpha = 1f,
                strokeLineWidth = 1.5f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                pathFillType = PathFillType.NonZero,
                pathData = PathParser().parsePathString("M1.5 8.5L5.5 12.5L14.5 3.5").toNodes(),
            )
        }.build()
    }

    /**
     * Filled chevron drawn in a viewport sized tightly to its path bounds and not to a round
     * number.
     */
    val ChevronRightIcon by lazy {
        // The viewport is scaled separately on each axis to fit ChevronRightWidth by
        // ChevronRightHeight. Horizontally that is 6 / 6.44491, about 0.931 dp per unit, and
        // vertically 11 / 11.5435, about 0.953. The shape is therefore squeezed slightly more in
        // width than in height.
        ImageVector.Builder(
            name = "EnterpriseChevronRight",
            defaultWidth = ChevronRightWidth,
            defaultHeight = ChevronRightHeight,
            viewportWidth = 6.44491f,
            viewportHeight = 11.5435f,
        ).apply {
            addPath(
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                pathData = PathParser().parsePathString("M0.19714 10.3953C-0.0656614 10.6582 -0.065696 11.0837 0.19714 11.3465C0.459991 11.6091 0.885521 11.6092 1.14831 11.3465L6.24792 6.24787C6.51061 5.98508 6.51054 5.55856 6.24792 5.29572L1.14831 0.197091C0.885491 -0.0657293 0.46 -0.065665 0.19714 0.197091C-0.0657132 0.459944 -0.0657132 0.88541 0.19714 1.14826L4.81921 5.77131L0.19714 10.3953Z").toNodes(),
            )
        }.build()
    }

    /**
     * A separate chevron from ChevronRightIcon, with its own 14-unit square viewport and 14.dp
     * size. The path leaves empty space on its left side inside that square, so layouts built with
     * the two icons differ.
     */
    val SheetChevronRightIcon by lazy {
        ImageVector.Builder(
            name = "EnterpriseSheetChevronRight",
            defaultWidth = SheetChevronRightSize,
            defaultHeight = SheetChevronRightSize,
            viewportWidth = 14f,
            viewportHeight = 14f,
        ).apply {
            // The filled path has no group translation, so its coordinates are used directly in
            // the 14-unit viewport.
            addPath(
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                pathData = PathParser().parsePathString("M3.82318 2.4981C3.53049 2.20519 3.53035 1.73038 3.82318 1.43756C4.11602 1.14495 4.59089 1.14494 4.88373 1.43756L10.1865 6.74127C10.4793 7.03415 10.4793 7.50892 10.1865 7.80181L4.88373 13.1045C4.59083 13.3974 4.11607 13.3974 3.82318 13.1045C3.5303 12.8117 3.53029 12.3369 3.82318 12.044L8.59564 7.27154L3.82318 2.4981Z").toNodes(),
            )
        }.build()
    }

    /**
     * Filled cross whose viewport, 8.72498 by 8.72493 units, is almost square and close to
     * CloseIconSize.
     */
    val CloseIcon by lazy {
        // Both default dimensions use the single CloseIconSize of 8.725.dp. The viewport's width
        // and height differ by 0.00005 units, so the scale is almost exactly one dp per unit on
        // both axes.
        ImageVector.Builder(
            name = "EnterpriseSheetClose",
            defaultWidth = CloseIconSize,
            defaultHeight = CloseIconSize,
            viewportWidth = 8.72498f,
            viewportHeight = 8.72493f,
        ).apply {
            addPath(
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                pathData = PathParser().parsePathString("M7.76534 0.164752C7.98501 -0.0549172 8.34059 -0.0549174 8.56026 0.164752C8.77987 0.384427 8.77991 0.740024 8.56026 0.959674L5.15792 4.36202L8.56026 7.76436C8.77978 7.98404 8.77988 8.34064 8.56026 8.56026C8.34064 8.77988 7.98404 8.77978 7.76436 8.56026L4.36202 5.15792L0.960651 8.56026C0.740992 8.77981 0.384394 8.77984 0.164752 8.56026C-0.0548853 8.34062 -0.0548202 7.98404 0.164752 7.76436L3.56612 4.36202L0.164752 0.959674C-0.0549175 0.740004 -0.0549175 0.384422 0.164752 0.164752C0.384422 -0.0549175 0.740004 -0.0549175 0.959674 0.164752L4.36202 3.5671L7.76534 0.164752Z").toNodes(),
            )
        }.build()
    }

    /**
     * The path occupies about 8 by 7.8 units inside a 16-unit viewport drawn at RequiredMarkSize,
     * so the mark is roughly half the icon's box.
     */
    val RequiredMarkIcon by lazy {
        ImageVector.Builder(
            name = "EnterpriseRequiredMark",
            defaultWidth = RequiredMarkSize,
            defaultHeight = RequiredMarkSize,
            viewportWidth = 16f,
            viewportHeight = 16f,
        ).apply {
            // Translating by 4 on both axes moves the path's 0 to 8 horizontal span to 4 to 12.
            // That centers it across the 16-unit width, and places its 0 to about 7.78 vertical
            // span at 4 to about 11.78.
            group(
                clipPathData = EmptyPath,
                name = "",
                rotate = 0f,
                pivotX = 0f,
                pivotY = 0f,
                scaleX = 1f,
                scaleY = 1f,
                translationX = 4f,
                translationY = 4f,
            ) {
                addPath(
                    fill = SolidColor(Color.Black),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    pathFillType = PathFillType.NonZero,
                    pathData = PathParser().parsePathString("M4.89382 0H3.11589L3.45276 3.1113L0.460164 1.92099L0 3.63835L3.16185 4.10016L1.07992 6.8943L2.61965 7.78327L3.99992 4.57984L5.38018 7.78327L6.91992 6.8943L4.838 4.10019L8 3.63835L7.53984 1.92099L4.55738 3.10726L4.89382 0Z").toNodes(),
                )
            }
        }.build()
    }

    /**
     * Built from three paths in the same 16-unit viewport: two stroked and one filled. All three
     * use black, so they read as one symbol.
     */
    val HintMarkIcon by lazy {
        ImageVector.Builder(
            name = "EnterpriseHintMark",
            defaultWidth = HintMarkSize,
            defaultHeight = HintMarkSize,
            viewportWidth = 16f,
            viewportHeight = 16f,
        ).apply {
            // Two half arcs of radius 6 from (8, 2) to (8, 14) and back form a full circle
            // centered at (8, 8). The circle is stroked at 1.0667 units, which is about 1.07 dp at
            // the 16.dp size.
            addPath(
                fill = null,
                fillAlpha = 1f,
                stroke = SolidColor(Color.Black),
                strokeAlpha = 1f,
                strokeLineWidth = 1.0667f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                pathFillType = PathFillType.NonZero,
                pathData = PathParser().parsePathString("M8 2A6 6 0 1 1 8 14A6 6 0 1 1 8 2Z").toNodes(),
            )
            // A vertical stroke at x = 8 from y 5.3333 to 8.6667. Its round caps add half the
            // stroke width past each end.
            addPath(
                fill = null,
                fillAlpha = 1f,
                stroke = SolidColor(Color.Black),
                strokeAlpha = 1f,
                strokeLineWidth = 1.0667f,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                pathFillType = PathFillType.NonZero,
                pathData = PathParser().parsePathString("M8 5.3333V8.6667").toNodes(),
            )
            // A small filled circle of radius 0.6667 centered at (8, 10.8), drawn with the same
            // two-arc method as the outer ring. It needs a fill, not a stroke, to appear as a
            // solid dot.
            addPath(
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                pathData = PathParser().parsePathString("M8 10.1333A0.6667 0.6667 0 1 1 8 11.4667A0.6667 0.6667 0 1 1 8 10.1333Z").toNodes(),
            )
        }.build()
    }

    /**
     * Like BackArrowIcon, reads PointsStarSize, which is declared after it, and relies on the lazy
     * block running only after object initialization has set that value.
     */
    val PointsStarIcon by lazy {
        ImageVector.Builder(
            name = "EnterprisePointsStar",
            defaultWidth = PointsStarSize,
            defaultHeight = PointsStarSize,
            viewportWidth = 21.2333f,
            viewportHeight = 21.2344f,
        ).apply {
            addPath(
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                pathData = PathParser().parsePathString("M10.5828 0.350391C10.821 0.350562 11.0076 0.484045 11.1375 0.6375C11.2354 0.753216 11.3189 0.898914 11.3895 1.06621L11.4559 1.24004V1.24199C11.4562 1.24303 11.4571 1.24482 11.4578 1.24688C11.4592 1.2509 11.461 1.25682 11.4637 1.26445C11.4692 1.28055 11.4775 1.30492 11.4881 1.33574C11.5093 1.39738 11.5403 1.48718 11.5789 1.59941C11.6562 1.82388 11.7651 2.13827 11.8895 2.49883C12.1384 3.22039 12.4512 4.12618 12.7078 4.86211C12.8587 5.2948 13.0112 5.75201 13.2029 6.18438C13.3946 6.61652 13.6151 6.99865 13.8865 7.28301C14.214 7.626 14.5946 7.90233 14.951 8.05449L15.1023 8.11211L15.1033 8.11309L19.9891 9.75762H19.9881C20.2293 9.83822 20.4386 9.94034 20.5936 10.0691C20.7476 10.1973 20.8836 10.3836 20.8836 10.6229C20.8836 10.8617 20.7478 11.0486 20.5945 11.1775C20.4789 11.2748 20.333 11.3573 20.1658 11.4275L19.991 11.4939L15.0252 13.1902L15.0242 13.1893C14.6512 13.3181 14.2391 13.5968 13.8816 13.9549C13.5234 14.3139 13.2481 14.7266 13.1238 15.0975L13.1229 15.0984L11.4646 19.993V19.9949C11.3816 20.2355 11.2768 20.4433 11.1463 20.5975C11.0164 20.7508 10.8296 20.8844 10.5916 20.8846C10.3534 20.8846 10.1659 20.7509 10.0359 20.5975C9.90547 20.4433 9.80063 20.2355 9.71758 19.9949V19.9939L8.02031 15.0701C7.89055 14.7013 7.61163 14.2879 7.25176 13.9275C6.89159 13.5669 6.47805 13.2874 6.10527 13.159L6.1043 13.158L1.24102 11.4734C1.00044 11.3905 0.792697 11.2869 0.638477 11.157C0.484818 11.0276 0.350391 10.8402 0.350391 10.6014C0.350526 10.3627 0.484903 10.1761 0.638477 10.0467C0.792899 9.91659 1.00098 9.81228 1.24199 9.7293H1.24297L6.1375 8.06426C6.50555 7.93528 6.91815 7.65708 7.27715 7.29863C7.63725 6.93905 7.91493 6.52697 8.03887 6.15703L8.03984 6.15605L9.70879 1.24199V1.24004C9.79186 0.999384 9.89663 0.791691 10.0271 0.6375C10.1571 0.483934 10.3444 0.350391 10.5828 0.350391Z").toNodes(),
            )
        }.build()
    }

    /**
     * Read by PointsStarIcon for both default dimensions. Its viewport of about 21.23 units is
     * scaled to 21 dp, about 0.989 dp per unit.
     */
    val PointsStarSize = 21.dp

    /**
     * The only icon in this object whose path color is set to a specific ARGB value instead of
     * black. Its 0xFF alpha byte makes that color fully opaque.
     */
    val SuccessIcon by lazy {
        ImageVector.Builder(
            name = "EnterpriseSuccess",
            defaultWidth = SuccessIconSize,
            defaultHeight = SuccessIconSize,
            viewportWidth = 16f,
            viewportHeight = 16f,
        ).apply {
            // The path string has two subpaths, the outer shape and an inner figure, filled with
            // the NonZero rule. Any change to either subpath's point order can change which
            // regions end up filled.
            addPath(
                fill = SolidColor(Color(0xFF25C345)),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                pathData = PathParser().parsePathString("M8.00034 1.45068C11.6175 1.45077 14.5501 4.38328 14.5501 8.00049C14.5501 11.6176 11.6175 14.5502 8.00034 14.5503C4.38312 14.5503 1.45062 11.6177 1.45053 8.00049C1.45053 4.38322 4.38307 1.45068 8.00034 1.45068ZM11.1673 5.91748C10.9521 5.71647 10.6145 5.72777 10.4134 5.94287L7.01205 9.58252L5.59409 8.00439C5.39724 7.7854 5.06024 7.76758 4.84116 7.96436C4.62222 8.16121 4.60434 8.49822 4.80112 8.71729L6.26889 10.3511C6.66078 10.7869 7.3424 10.7941 7.74252 10.3657L11.1927 6.67139C11.3936 6.4563 11.3821 6.1186 11.1673 5.91748Z").toNodes(),
            )
        }.build()
    }

    /**
     * Filled warning mark whose path is about 13.07 units square, placed inside a 16-unit viewport
     * drawn at ToastWarningSize.
     */
    val ToastWarningIcon by lazy {
        ImageVector.Builder(
            name = "EnterpriseToastWarning",
            defaultWidth = ToastWarningSize,
            defaultHeight = ToastWarningSize,
            viewportWidth = 16f,
            viewportHeight = 16f,
        ).apply {
            // Translating by 1.464 horizontally leaves about 1.468 units on the right (16 − 1.464
            // − 13.0684), so the shape is centered across the width to within a few thousandths of
            // a unit. The vertical offset of 1.47 is close to the same margin.
            group(
                clipPathData = EmptyPath,
                name = "",
                rotate = 0f,
                pivotX = 0f,
                pivotY = 0f,
                scaleX = 1f,
                scaleY = 1f,
                translationX = 1.464f,
                translationY = 1.47f,
            ) {
                // The whole shape is one path string with three subpaths under the NonZero rule.
                // Editing the inner subpaths' direction changes which parts are filled.
                addPath(
                    fill = SolidColor(Color.Black),
                    fillAlpha = 1f,
                    stroke = null,
                    strokeAlpha = 1f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Miter,
                    pathFillType = PathFillType.NonZero,
                    pathData = PathParser().parsePathString("M6.53418 0C10.143 0 13.0683 2.92536 13.0684 6.53418C13.0684 10.1431 10.1431 13.0684 6.53418 13.0684C2.92551 13.0681 0 10.1429 0 6.53418C8.78748e-05 2.92553 2.92557 0.000263769 6.53418 0ZM6.53613 8.70312C6.0954 8.70312 5.73828 9.06122 5.73828 9.50195C5.73872 9.94231 6.09567 10.2998 6.53613 10.2998C6.97637 10.2995 7.33355 9.94215 7.33398 9.50195C7.33398 9.06138 6.97664 8.70339 6.53613 8.70312ZM6.53516 2.6377C6.24075 2.63787 6.00195 2.87646 6.00195 3.1709V7.04492C6.00233 7.33905 6.24098 7.57795 6.53516 7.57812C6.82933 7.57795 7.06799 7.33905 7.06836 7.04492V3.1709C7.06836 2.87646 6.82956 2.63787 6.53516 2.6377Z").toNodes(),
                )
            }
        }.build()
    }

    /**
     * Filled through buildFilledIcon, so it takes the shared 20-unit viewport at GenericIconSize.
     * The 2.46 offset on both axes moves the path's origin to (2.46, 2.46).
     */
    val EntryInfoIcon by lazy {
        buildFilledIcon(
            name = "EnterpriseEntryEnterpriseInfo",
            pathData = "M8.20602 0.04C9.95475 0.04 11.3727 1.45734 11.373 3.20602V5.04H12.373C14.1217 5.04 15.5397 6.45734 15.54 8.20602V11.956C15.54 13.7049 14.1219 15.123 12.373 15.123H3.20602C1.45734 15.1227 0.04 13.7048 0.04 11.956V3.20602C0.0402638 1.4575 1.4575 0.0402638 3.20602 0.04H8.20602ZM3.20602 1.37301C2.19388 1.37327 1.37327 2.19388 1.37301 3.20602V11.956C1.37301 12.9684 2.19372 13.7897 3.20602 13.79H10.04V3.20602C10.0397 2.19372 9.21837 1.37301 8.20602 1.37301H3.20602ZM11.373 13.79H12.373C13.3855 13.79 14.207 12.9685 14.207 11.956V8.20602C14.2067 7.19372 13.3854 6.37301 12.373 6.37301H11.373V13.79ZM8.20602 7.54C8.57389 7.54018 8.87177 7.83816 8.87203 8.20602C8.87203 8.5741 8.57406 8.87283 8.20602 8.87301H3.20602C2.83783 8.87301 2.53902 8.57421 2.53902 8.20602C2.53929 7.83805 2.83799 7.54 3.20602 7.54H8.20602ZM6.53902 4.20699C6.90716 4.20699 7.20495 4.50489 7.20504 4.87301C7.20504 5.2412 6.90721 5.54 6.53902 5.54H3.20602C2.83783 5.54 2.53902 5.2412 2.53902 4.87301C2.53911 4.50489 2.83788 4.20699 3.20602 4.20699H6.53902Z",
            offsetX = 2.46f,
            offsetY = 2.46f,
        )
    }

    /**
     * Stroked through buildStrokedIcon at 1.33 units, which is 1.33 dp because the viewport and
     * size are both 20. The zero offsets still create a group, but it does not move the path.
     */
    val EntryMemberIcon by lazy {
        buildStrokedIcon(
            name = "EnterpriseEntryMember",
            pathData = "M9.97683 8.51432C11.6178 8.51432 12.9481 7.18402 12.9481 5.54302C12.9481 3.90202 11.6178 2.57172 9.97683 2.57172C8.33583 2.57172 7.00553 3.90202 7.00553 5.54302C7.00553 7.18402 8.33583 8.51432 9.97683 8.51432ZM3.29199 17.4283C3.29199 13.736 6.28516 10.7429 9.97741 10.7429C10.7588 10.7429 11.5089 10.8769 12.2059 11.1233C12.9609 11.3901 13.6537 11.7888 14.2566 12.2916M16.443 17.2L12.3 17.2M12.3004 14.55L16.4434 14.55",
            offsetX = 0f,
            offsetY = 0f,
            strokeLineWidth = 1.33f,
        )
    }

    /**
     * Filled through buildFilledIcon with a 2.25 offset on both axes. This draws its own star-like
     * outline, independent of PointsStarIcon's path, viewport and size.
     */
    val EntryPointsQuotaIcon by lazy {
        buildFilledIcon(
            name = "EnterpriseEntryPointsQuota",
            pathData = "M7.72542 0C8.06271 0.0000354951 8.30219 0.189703 8.43994 0.352376C8.54405 0.475366 8.62419 0.619281 8.68652 0.767415L8.74268 0.916341L8.74349 0.917155V0.917969C8.74372 0.918652 8.74385 0.919915 8.7443 0.921224C8.7453 0.924117 8.74725 0.928603 8.74919 0.934245C8.75312 0.945676 8.75876 0.962846 8.76628 0.9847C8.78141 1.0287 8.80379 1.09335 8.83138 1.1735C8.88655 1.33376 8.96395 1.55827 9.05273 1.81559C9.23048 2.33078 9.45399 2.97685 9.63704 3.50179C9.74764 3.81893 9.84974 4.12561 9.97803 4.41488C10.1063 4.70406 10.2409 4.92801 10.3874 5.08138C10.5932 5.29686 10.8186 5.45461 11.0067 5.53548L11.0848 5.56559L11.0881 5.56641L14.5752 6.74072H14.576C14.7752 6.80728 14.9773 6.90056 15.1424 7.03776C15.3061 7.17378 15.4996 7.41358 15.4997 7.75391C15.4997 8.09325 15.3067 8.3331 15.1449 8.46924C14.9811 8.60689 14.7804 8.70192 14.5817 8.77034L14.5801 8.77116L11.0335 9.9821C10.8427 10.0482 10.6006 10.2046 10.3768 10.4289C10.1521 10.654 9.99848 10.8951 9.93571 11.0824L9.9349 11.0848L8.75081 14.5809L8.74919 14.5841C8.68056 14.783 8.58519 14.9842 8.44645 15.1481C8.30874 15.3108 8.06917 15.5004 7.73193 15.5005C7.39448 15.5005 7.15434 15.3108 7.0166 15.1481C6.91255 15.0252 6.83315 14.8811 6.77083 14.7331L6.71387 14.5841L5.50212 11.0693C5.43566 10.8804 5.27793 10.6363 5.05127 10.4093C4.82445 10.1822 4.58169 10.0247 4.39209 9.95931H4.39046L0.917969 8.7557V8.75651C0.719173 8.68806 0.518011 8.59273 0.354004 8.45459C0.191455 8.31766 0.000035384 8.07793 0 7.73926C0 7.40055 0.191444 7.16087 0.354004 7.02393C0.518024 6.88575 0.719144 6.79046 0.917969 6.72201L0.92041 6.72119L4.41081 5.53385C4.5993 5.46812 4.84372 5.31058 5.06999 5.08464C5.29667 4.85827 5.45137 4.61743 5.51351 4.43197L5.51432 4.42952L6.70654 0.919596L6.70736 0.916341C6.77598 0.71753 6.87217 0.516285 7.0109 0.352376C7.14868 0.189709 7.38815 0 7.72542 0ZM6.77734 4.8584C6.63048 5.29497 6.33608 5.7054 6.01237 6.02865C5.68761 6.35292 5.27839 6.64351 4.85026 6.79281L4.84538 6.79443L2.06136 7.74089L4.82666 8.69873H4.82585C5.26064 8.84844 5.6704 9.1425 5.99447 9.46696C6.31867 9.79163 6.61001 10.1999 6.76025 10.6274L6.76188 10.6315L7.72949 13.4383L8.67187 10.6567C8.81807 10.2219 9.10904 9.81179 9.43278 9.4873C9.75742 9.16196 10.1679 8.86997 10.6014 8.7207L10.603 8.71989L13.4196 7.75798L10.6624 6.83024V6.82943C10.1978 6.67458 9.76012 6.35483 9.42301 6.00179C9.12448 5.68911 8.91586 5.30719 8.75977 4.95524C8.60369 4.60332 8.47969 4.23258 8.37809 3.94124C8.19431 3.41421 7.97004 2.76656 7.79215 2.25098C7.76961 2.18562 7.74795 2.12198 7.72705 2.06136L6.77734 4.8584Z",
            offsetX = 2.25f,
            offsetY = 2.25f,
        )
    }

    /**
     * Stroked through buildStrokedIcon with different offsets per axis, moving the origin to
     * (1.2381, 3.2381). The 1.52381-unit stroke has round caps, so the open ends of the path are
     * rounded.
     */
    val EntryPointsUsageIcon by lazy {
        buildStrokedIcon(
            name = "EnterpriseEntryPointsUsage",
            pathData = "M1.83216 12.7619C1.64706 12.4419 1.48349 12.1079 1.34342 11.7619C0.968412 10.8355 0.761905 9.82281 0.761905 8.7619C0.761905 4.34362 4.34362 0.761905 8.7619 0.761905C13.1802 0.761905 16.7619 4.34362 16.7619 8.7619C16.7619 9.82281 16.5554 10.8355 16.1804 11.7619C16.0403 12.1079 15.8767 12.4419 15.6916 12.7619M9.2619 8.7619L11.7619 5.7619",
            offsetX = 1.2381f,
            offsetY = 3.2381f,
            strokeLineWidth = 1.52381f,
        )
    }

    /**
     * Filled through buildFilledIcon with zero offsets, so its coordinates are read directly in
     * the 20-unit viewport.
     */
    val EntrySeatsIcon by lazy {
        buildFilledIcon(
            name = "EnterpriseEntrySeats",
            pathData = "M15.9757 11.7227C16.4184 11.7228 16.8206 11.9634 17.0333 12.3408L17.1124 12.5117L17.5958 13.7998C17.7518 14.216 17.6677 14.6842 17.3771 15.0205L15.0822 17.6758C14.5977 18.2362 13.7287 18.2364 13.2443 17.6758L10.9493 15.0205C10.6588 14.6842 10.5756 14.2159 10.7316 13.7998L11.214 12.5117L11.2931 12.3408C11.5059 11.9632 11.9087 11.7227 12.3517 11.7227H15.9757ZM10.4171 1.83203C13.0863 1.8323 15.2501 3.99778 15.2501 6.66699C15.2497 9.33583 13.086 11.4997 10.4171 11.5L10.0548 11.5078C6.34298 11.6635 3.58411 14.201 3.58411 17.083C3.58402 17.451 3.28503 17.7497 2.91711 17.75C2.54898 17.75 2.24923 17.4511 2.24915 17.083C2.24915 14.0328 4.52576 11.5499 7.59875 10.5918C6.37872 9.71459 5.5834 8.28413 5.58313 6.66699C5.58313 3.99762 7.74774 1.83203 10.4171 1.83203ZM12.004 14.2012L14.1632 16.6992L16.3214 14.2012L15.8937 13.0566H12.4337L12.004 14.2012ZM10.4171 3.16699C8.48412 3.16699 6.91711 4.734 6.91711 6.66699C6.91755 8.59283 8.47324 10.1551 10.3966 10.166H10.424C12.3533 10.1621 13.9167 8.59717 13.9171 6.66699C13.9171 4.73416 12.3499 3.16726 10.4171 3.16699Z",
            offsetX = 0f,
            offsetY = 0f,
        )
    }

    /**
     * Builds one filled black path inside a group translated by (offsetX, offsetY), using a 20 by
     * 20 viewport drawn at GenericIconSize. Every call parses pathData again and returns a new
     * ImageVector, so callers keep the result in a lazy property for reuse.
     */
    private fun buildFilledIcon(
        name: String,
        pathData: String,
        offsetX: Float,
        offsetY: Float,
    ): ImageVector = ImageVector.Builder(
        name = name,
        defaultWidth = GenericIconSize,
        defaultHeight = GenericIconSize,
        viewportWidth = 20f,
        viewportHeight = 20f,
    ).apply {
        // The offset is applied as a group translation and not baked into the path data. This lets
        // the same path coordinates be repositioned inside the 20-unit box by changing only these
        // two numbers.
        group(
            clipPathData = EmptyPath,
            name = "",
            rotate = 0f,
            pivotX = 0f,
            pivotY = 0f,
            scaleX = 1f,
            scaleY = 1f,
            translationX = offsetX,
            translationY = offsetY,
        ) {
            // Stroke is null, so the cap, join and alpha values do not change the output. Only the
            // NonZero fill of pathData is drawn.
            addPath(
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Miter,
                pathFillType = PathFillType.NonZero,
                pathData = PathParser().parsePathString(pathData).toNodes(),
            )
        }
    }.build()

    /**
     * Same layout as buildFilledIcon, but it draws pathData as a black outline of the given stroke
     * width with no fill. The width is in viewport units, which equal dp at GenericIconSize.
     */
    private fun buildStrokedIcon(
        name: String,
        pathData: String,
        offsetX: Float,
        offsetY: Float,
        strokeLineWidth: Float,
    ): ImageVector = ImageVector.Builder(
        name = name,
        defaultWidth = GenericIconSize,
        defaultHeight = GenericIconSize,
        viewportWidth = 20f,
        viewportHeight = 20f,
    ).apply {
        group(
            clipPathData = EmptyPath,
            name = "",
            rotate = 0f,
            pivotX = 0f,
            pivotY = 0f,
            scaleX = 1f,
            scaleY = 1f,
            translationX = offsetX,
            translationY = offsetY,
        ) {
            // Round caps and joins apply to every open end and corner. The stroke is centered on
            // the path, so half of strokeLineWidth extends outside the path's bounds, and paths
            // close to the viewport edge can be clipped.
            addPath(
                fill = null,
                fillAlpha = 1f,
                stroke = SolidColor(Color.Black),
                strokeAlpha = 1f,
                strokeLineWidth = strokeLineWidth,
                strokeLineCap = StrokeCap.Round,
                strokeLineJoin = StrokeJoin.Round,
                pathFillType = PathFillType.NonZero,
                pathData = PathParser().parsePathString(pathData).toNodes(),
            )
        }
    }.build()
}
