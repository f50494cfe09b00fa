package newhome

import cn.evterel.app.feature.edit.ui.design.EditToastStyle

/** A transient tip of the composer: its text and how the toast looks. */
data class TipState(val message: String, val style: EditToastStyle)
