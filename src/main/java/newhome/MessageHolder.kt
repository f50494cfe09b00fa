/*
 * Holds the latest PostedToast in Compose state. postMessage increments counter before building
 * the toast, so two posts of the same text carry different counter values.
 */
package newhome

import androidx.compose.runtime.mutableStateOf

class MessageHolder
{
    private val message = mutableStateOf<PostedToast?>(null)
    var counter = 0
    fun clear()
    {
        setMessage(null)
    }
    fun getMessage() = message.value
    fun setMessage(msg : PostedToast?)
    {
        message.value = msg
    }
    fun postMessage(message: String)
    {
        counter++
        setMessage(PostedToast(message, counter))
    }
}
