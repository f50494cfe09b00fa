package newhome

/**
 * The privilege queries behind one type: DefaultPrivilegeRepository implements it (Koin binds it
 * here), and VipGuideIdentityStore asks it for the guide identity.
 */
interface PrivilegeRepository {
    suspend fun vipGuideIdentity(): VipGuideIdentityInfo

    /** The remaining-VIP state, as VipRemainApi answers it. */
    suspend fun vipRemain(): Any?
}
