package newhome

/** Loads the new-user gift popup; null when there is nothing to show. */
interface NewUserGiftRepository {
    suspend fun loadPopup(): NewUserGiftPopup?
}
