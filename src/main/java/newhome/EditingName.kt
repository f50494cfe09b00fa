package newhome

/**
 * The enterprise name being edited on the info page: the [draft], whether a name check or save is
 * running ([locked]: no cancel, no second confirm), and the error shown under the field.
 */
data class EditingName(
    val draft: String = "",
    val locked: Boolean = false,
    val errorMessage: String? = null,
) {
    /** The edit sheet's field text. */
    val value: String get() = draft

    val isError: Boolean get() = errorMessage != null

    val message: String? get() = errorMessage
}

/** The info VM's name for the same edit. */
typealias NameEditingState = EditingName

/** The info VM's name for the enterprise name API. */
typealias NameApi = EnterpriseNameApi
