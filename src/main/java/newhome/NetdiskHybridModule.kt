package newhome

/** A module of bridge handlers a web view registers, as the chat web view names it. */
typealias NetdiskHybridModule = CardHandlerHost
