package newhome

/** One toast text posted to a [MessageHolder]; [id] tells two posts of the same text apart. */
data class PostedToast(val text: String, val id: Int)
