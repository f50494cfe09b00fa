package newhome

import kotlin.math.roundToLong

/**
 * Points as the allocation page handles them. The server's points are doubles; the page shows and
 * takes whole points (display), and does its sums in hundredths of a point (raw) so that fractional
 * balances add up exactly.
 */
object PointsConverter {
    private const val RAW_PER_POINT = 100L

    /** The whole points shown for a balance (fractions dropped). */
    fun toDisplay(points: Double): Long = points.toLong()

    /** The raw amount of typed whole points. */
    fun fromDisplay(display: Long): Long = display * RAW_PER_POINT

    /** The raw amount of a server balance, to the nearest hundredth. */
    fun toRaw(points: Double): Long = (points * RAW_PER_POINT).roundToLong()

    /** A raw amount back in whole points, as the server takes it (fractions dropped). */
    fun normalize(raw: Long): Long = Math.floorDiv(raw, RAW_PER_POINT)
}
