package cn.evterel.app.feature.edit.ui.summon

import newhome.SummonModel

/**
 * Ignores the model it receives and always returns null.
 */
internal val NullSummonCallback: (SummonModel) -> Nothing? = { null }
