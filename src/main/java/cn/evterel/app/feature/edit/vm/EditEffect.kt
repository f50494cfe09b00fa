package cn.evterel.app.feature.edit.vm

import newhome.EditModelItem

/** What the model selector tells its sheet: a model was picked, or the sheet is to close. */
sealed interface EditEffect {
    data class Selected(val item: EditModelItem) : EditEffect

    data object Dismissed : EditEffect
}
