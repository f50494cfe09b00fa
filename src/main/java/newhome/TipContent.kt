package newhome

/** One enterprise composer tip: its words, and whether the 开通会员 badge shows beside them. */
data class TipContent(val text: String, val showAction: Boolean)
