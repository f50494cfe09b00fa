/*
 * Exposes one Compose string resource, vipEntryLabel, as an extension property on the
 * VipStringResources object, so callers read it as VipStringResources.vipEntryLabel.
 */
@file:OptIn(InternalResourceApi::class)

package newhome

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/** The VIP entry's strings (composeResources/newhome/values/strings.commonMain.cvr). */
object VipStringResources

/**
 * Built once on first access and reused afterwards; its single resource item carries an empty
 * qualifier set.
 */
private val vipEntryLabelResource by lazy {
    StringResource(
        "string:vipEntryLabel",
        "vipEntryLabel",
        setOf(ResourceItem(emptySet(), "composeResources/newhome/values/strings.commonMain.cvr", 12277, 29)),
    )
}

val VipStringResources.vipEntryLabel: StringResource get() = vipEntryLabelResource
