package newhome

/** The recent-view list reply as its checks read it: errno, show_msg and the data block (null when missing). */
interface RecentViewResponse {
    val errno: Int?
    val showMsg: String?
    val data: Any?
}
