/*
 * Builds the resource demo's StringResource handles by hand, each a slice of one compiled strings
 * file; the opt-in allows the internal ResourceItem API.
 */
@file:OptIn(InternalResourceApi::class)

package newhome

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

private const val STRINGS = "composeResources/newhome/values/strings.commonMain.cvr"

private fun demoString(key: String, offset: Long, size: Long) =
    StringResource("string:$key", key, setOf(ResourceItem(emptySet(), STRINGS, offset, size)))

/** The resource demo's strings (ResourceDemo.kt). */
object ResourceStrings {
    // Built on first read; each slice starts one past the last (12307 + 40 = 12347, next 12348).
    val demoText by lazy { demoString("demoText", 12307, 40) }
    val demoFollowSystem by lazy { demoString("demoFollowSystem", 12348, 40) }
    val demoDark by lazy { demoString("demoDark", 12389, 24) }
    val demoLight by lazy { demoString("demoLight", 12414, 25) }
}
