package newhome

/** What the account session store ([TaskController.handleEvent]) is told: its identity was resolved anew. */
enum class ControllerEvent { IDENTITY_CHANGED }
