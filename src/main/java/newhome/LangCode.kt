package newhome

import java.util.Locale

/** The language sent with config requests: the device's language code ("zh", "en", ...). */
@Suppress("UNUSED_PARAMETER")
fun langCode(variant: Int): String = Locale.getDefault().language
