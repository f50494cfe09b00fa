/*
 * Wraps the Material3 Text composable so that callers give font size and line height in Dp, and
 * both values are converted with dpToSp before they reach Text. MarsTextAnnotated and MarsText
 * follow the same steps. Each adds lineHeightPadding to lineHeight, and when that padding is
 * positive and the incoming style has no lineHeightStyle, it swaps in CenteredTrimLineHeight. It
 * then measures at intrinsic min height and centers the text vertically. The top-level AppText
 * function and AppText.MarsText forward to MarsText with fewer parameters, and every parameter
 * they drop takes MarsText's default.
 */
package newhome

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Spreads any extra line height evenly above and below the glyphs, then trims the added space from
 * the top of the first line and the bottom of the last line.
 */
val CenteredTrimLineHeight = LineHeightStyle(
    LineHeightStyle.Alignment.Center,
    LineHeightStyle.Trim.Both
)

/**
 * Does the same as MarsText but takes an AnnotatedString, so it also passes inlineContent, and
 * onTextLayout defaults to an empty lambda rather than null.
 */
@SuppressLint("ApplyParamNameInDetector")
@Composable
fun MarsTextAnnotated(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: Dp = 14.dp,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight = FontWeight.W400,
    fontFamily: FontFamily = FontFamily.Default,
    letterSpacing: TextUnit = 0.sp,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: Dp = fontSize,
    lineHeightPadding: Dp = 0.dp,//不要用TextStyle里面的会错位无法居中
    overflow: TextOverflow = TextOverflow.Ellipsis,
    softWrap: Boolean = true,
    maxLines: Int = 1,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent> = mapOf(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current  //传入TextStyle 不会覆盖前面的配置参数加在后面可选
) {
    // Because fontSize always arrives as a specified TextUnit, it overrides any fontSize held in
    // style.
    val fontSizeSp: TextUnit = fontSize.dpToSp()
    // lineHeight defaults to fontSize. With fontSize 14.dp and lineHeightPadding 6.dp, the line
    // height is 20.dp before conversion. A negative padding still shrinks the line height even
    // though it skips the centering below.
    val lineHeightSp: TextUnit =  (lineHeight + lineHeightPadding).dpToSp()

    // Only positive padding triggers centering. A lineHeightStyle the caller already set in style
    // is kept as it is.
    val newStyle = if (lineHeightPadding > 0.dp && style.lineHeightStyle  == null) {
        //配置了文字高度 需要调整上下居中 会有外侧padding 空间
        style.copy(lineHeightStyle = CenteredTrimLineHeight)
    } else {
        style
    }
    // Explicit arguments take precedence over matching fields of newStyle. Color.Unspecified and
    // null arguments fall back to the style. IntrinsicSize.Min fixes the height to the text's
    // minimum intrinsic height. wrapContentHeight with unbounded = true lets the text exceed that
    // height and stay centered, instead of being forced into it.
    Text(
        modifier = modifier
            .height(androidx.compose.foundation.layout.IntrinsicSize.Min)  // 用子项的最小高度
            .wrapContentHeight(Alignment.CenterVertically, unbounded = true),
        style = newStyle,
        text = text,
        color = color,
        fontSize = fontSizeSp,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeightSp,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        inlineContent = inlineContent,
        onTextLayout = onTextLayout,
    )
}

/**
 * 展示文案
 * 默认单行且超出显示.....
 * @param textAlign 文字对齐方式
 * @param color 文字颜色
 * @param fontStyle 文字样式 正常 倾斜
 * @param text 要显示的文本内容
 * @param modifier 外部传入标准布局格式
 * @param fontSize 文字字号
 * @param lineHeightPadding 文字高度的间距 如果为0就是fontsize
 * @param fontWeight 字重
 * @param fontFamily 字体
 * @param onTextLayout 文字布局回调
 * @param style 自己定制文字样式 可选
 */
@SuppressLint("ApplyParamNameInDetector")
@Composable
fun MarsText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: Dp = 14.dp,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight = FontWeight.W400,
    fontFamily: FontFamily = FontFamily.Default,
    letterSpacing: TextUnit = 0.sp,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: Dp = fontSize,
    lineHeightPadding: Dp = 0.dp, //不要用TextStyle里面的参数配置会错位
    overflow: TextOverflow = TextOverflow.Ellipsis,
    softWrap: Boolean = true,
    maxLines: Int = 1,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current  //传入TextStyle 不会覆盖前面的配置参数加在后面可选
) {
    // Uses the same conversion as MarsTextAnnotated. With the defaults, fontSize and lineHeight
    // both become the sp value of 14.dp.
    val fontSizeSp: TextUnit = fontSize.dpToSp()
    val lineHeightSp: TextUnit = (lineHeight + lineHeightPadding).dpToSp()
    // Follows the same rule as the annotated variant: the centered style is added only for
    // positive padding when style carries no lineHeightStyle.
    val newStyle = if (lineHeightPadding > 0.dp && style.lineHeightStyle  == null) {
        //配置了文字高度 需要调整上下居中 会有外侧padding 空间
        style.copy(lineHeightStyle = CenteredTrimLineHeight)
    } else {
        style
    }

    // Passes onTextLayout through as nullable and offers no inlineContent. Those are the only
    // differences in the arguments sent to Text.
    Text(
        modifier = modifier
            .height(androidx.compose.foundation.layout.IntrinsicSize.Min)  // 用子项的最小高度
            .wrapContentHeight(Alignment.CenterVertically, unbounded = true),
        text = text,
        color = color,
        fontSize = fontSizeSp,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeightSp,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        onTextLayout = onTextLayout,
        style = newStyle
    )
}

/** [MarsText] under the name most screens call it by; the same parameters and defaults. */
@Composable
fun AppText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: Dp = 14.dp,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight = FontWeight.W400,
    fontFamily: FontFamily = FontFamily.Default,
    textAlign: TextAlign? = null,
    lineHeight: Dp = fontSize,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    maxLines: Int = 1,
    minLines: Int = 1,
    style: TextStyle = LocalTextStyle.current,
) = MarsText(
    text = text, modifier = modifier, color = color, fontSize = fontSize, fontStyle = fontStyle,
    fontWeight = fontWeight, fontFamily = fontFamily, textAlign = textAlign, lineHeight = lineHeight,
    overflow = overflow, maxLines = maxLines, minLines = minLines, style = style,
)

/** The edit panel's form: `AppText.MarsText(text, color, size)`. */
object AppText {
    // Maps size onto fontSize. Everything else stays at MarsText's defaults: one line, ellipsis
    // overflow, weight W400 and no added line height.
    @Composable
    fun MarsText(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        size: Dp = 14.dp,
        textAlign: TextAlign? = null,
    ) = newhome.MarsText(text = text, modifier = modifier, color = color, fontSize = size, textAlign = textAlign)
}
