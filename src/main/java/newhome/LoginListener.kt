package newhome

/** Called by the wallet SDK when it needs the user to sign in (LoginRelay forwards it). */
interface LoginListener {
    fun login()
}
