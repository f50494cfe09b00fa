package newhome

import cn.evterel.app.feature.webapp.hybrid.WebAppEditType

/** The web app preview page that is open, as the page's edit requests reach it. */
fun interface WebAppPreview {
    /** Opens the [type] panel for [siteId]; false when the page shows another site or is busy. */
    fun openEditPanel(siteId: String, type: WebAppEditType): Boolean
}
