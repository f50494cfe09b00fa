package newhome

/** The string accessors' receiver, which the new-folder sheet names after its keys. */
typealias StringResourceKeys = Res.string
