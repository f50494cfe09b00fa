/*
 * Supplies a summon-item callback that ignores its input and yields null.
 */
package cn.evterel.app.feature.edit.ui.summon

import newhome.EditSummonItem

internal val NullSummonCallback: (EditSummonItem) -> Nothing? = { null }
