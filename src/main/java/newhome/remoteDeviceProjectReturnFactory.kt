/*
 * Gives a ViewModelProvider a factory with one initializer, so the home entry gets its
 * project-return ViewModel through the provider's store.
 */
package newhome

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import cn.evterel.app.feature.common.channel.project.RemoteDeviceProjectReturnViewModel

/** Builds the home entry's RemoteDeviceProjectReturnViewModel (it takes nothing). */
fun remoteDeviceProjectReturnFactory(): ViewModelProvider.Factory = viewModelFactory {
    // The provider runs this only when its store has no instance for the key, so each owner keeps
    // one.
    initializer { RemoteDeviceProjectReturnViewModel() }
}
