package newhome

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Formats a file's server time (epoch seconds) for list subtitles. */
object DateFormatter {
    @JvmOverloads
    fun formatTime(epochSeconds: Long, pattern: String = "yyyy-MM-dd HH:mm"): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(epochSeconds * 1000))
}
