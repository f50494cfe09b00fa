package newhome

import cn.evterel.app.feature.edit.data.EditSummonRole
import cn.evterel.app.feature.edit.data.EditSummonScope

/** What a summon card reads when it is picked: the role and scope shown and the tag name to log when none is given. */
interface EditSummonStore {
    val role: EditSummonRole
    val scope: EditSummonScope

    fun defaultName(): String
}
