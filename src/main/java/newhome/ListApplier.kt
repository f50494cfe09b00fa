package newhome

/** One page (from 1) of the join requests waiting in enterprise [cid]; null when the request fails. */
interface ListApplier {
    suspend fun applyList(cid: Long, page: Int): EnterpriseApplyListData?
}
