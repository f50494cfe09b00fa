package newhome

/** The library's filter panel: whether it draws on the liquid-glass surface (off: a plain card). */
object LibraryFilterPanelConfig {
    const val enabled: Boolean = false
}
