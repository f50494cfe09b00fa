package newhome

import android.os.Build

/**
 * The enterprise demo page's title (EnterpriseDemoScreen reads [title] once): the page's name and the
 * platform it runs on.
 */
class DemoTitleSource {
    fun title(): String = "企业版 Demo · Android ${Build.VERSION.RELEASE}"

    companion object {
        val shared = DemoTitleSource()
    }
}
