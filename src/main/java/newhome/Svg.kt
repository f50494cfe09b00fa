/*
 * Describes a parsed vector image with intrinsic size, an optional view box and title/description
 * metadata. It can be drawn with request options or rendered to a CanvasDrawable at a pixel size.
 * SvgParser builds one from a BufferedSource.
 */
package newhome

import okio.BufferedSource

interface Svg {

    val width: Float

    val height: Float

    var viewBox: ViewBox?

    fun setTitle(title: String)

    fun setDescription(description: String)

    fun draw(options: ImageRequestOptions)

    fun render(requestWidth: Int, requestHeight: Int): CanvasDrawable

    /**
     * The box is stored as four edge coordinates, not as an origin plus a size.
     */
    data class ViewBox(
        val left: Float,
        val top: Float,
        val right: Float,
        val bottom: Float
    )

    /**
     * Parses an [Svg] from a [BufferedSource].
     * */
    fun interface SvgParser {

        fun parse(source: BufferedSource): Svg

        companion object {

            /**
             * The default [SvgParser], backed by [parseSvg].
             * */
            @JvmField
            val DEFAULT_PARSER: SvgParser = SvgParser(::parseSvg)
        }
    }
}
