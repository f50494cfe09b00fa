package newhome

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** Calls back when the app's process comes to the foreground or goes to the background. */
object AppForegroundObserver {
    fun register(onForeground: () -> Unit, onBackground: () -> Unit) {
        val observer = object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) = onForeground()

            override fun onStop(owner: LifecycleOwner) = onBackground()
        }
        // The process lifecycle may only be observed on the main thread.
        MainScope().launch(Dispatchers.Main.immediate) { ProcessLifecycleOwner.get().lifecycle.addObserver(observer) }
    }
}
