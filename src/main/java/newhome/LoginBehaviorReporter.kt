package newhome

/** Runs the tasks registered for a fresh login, then reports the login (user behaviour "APP_LOGIN"). */
interface LoginBehaviorReporter {
    fun register(task: suspend () -> Unit)

    fun observeAccountChanges()
}
