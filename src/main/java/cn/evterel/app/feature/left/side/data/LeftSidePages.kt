package cn.evterel.app.feature.left.side.data

import newhome.LeftSidePage
import newhome.LeftSideProject
import newhome.LeftSideSession

typealias ProjectListPage = LeftSidePage<LeftSideProject>

typealias LeftSideSessionListPage = LeftSidePage<LeftSideSession>

/**
 * A project the server created: its id ("" when the answer held none) and its name.
 */
data class CreateProjectResult(val projectId: String, val projectName: String)
