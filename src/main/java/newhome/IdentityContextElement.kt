package newhome

import kotlin.coroutines.AbstractCoroutineContextElement

/**
 * Marks a coroutine as working for one identity ([token]); the request identity guard cancels a
 * request made under it once the current identity's token is another.
 */
class IdentityContextElement(val token: IdentityContextToken) : AbstractCoroutineContextElement(CoroutineKey.INSTANCE)
