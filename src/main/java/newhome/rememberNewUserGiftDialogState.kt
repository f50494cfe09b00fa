package newhome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import cn.evterel.app.feature.newusergift.DefaultNewUserGiftRepository
import cn.evterel.app.feature.newusergift.NewUserGiftDialogState

/** The new-user gift dialog's state for the home overlay, loading its popup from the server. */
@Composable
fun rememberNewUserGiftDialogState(): NewUserGiftDialogState {
    val scope = rememberCoroutineScope()
    return remember(scope) { NewUserGiftDialogState(DefaultNewUserGiftRepository(), scope) }
}
