package newhome

/** The recent projects list: not loaded yet, empty, loaded, or failed with a message. */
sealed interface RecentProjectsState {
    data object Idle : RecentProjectsState

    data object RecentProjectsEmpty : RecentProjectsState

    data class RecentProjectsLoaded(val items: List<RecentProjectItem>) : RecentProjectsState

    data class RecentProjectsError(val message: String) : RecentProjectsState

    /** The project selection's name for a loaded list. */
    typealias Loaded = RecentProjectsLoaded

    /** The project sheets' names: a loaded list, an empty one. */
    typealias Success = RecentProjectsLoaded

    typealias Empty = RecentProjectsEmpty

    typealias Data = RecentProjectsLoaded

    typealias Error = RecentProjectsError

    /** No list yet: the sheets show it as loading. */
    typealias Loading = Idle
}
