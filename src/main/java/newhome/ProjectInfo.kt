package newhome

/** A project as the drawer hands it to home: its id and name. */
data class ProjectInfo(val projectId: String, val name: String)
