/*
 * Suspending member-management operations as seen from Java: each takes a trailing Continuation,
 * returns an Object that is either the result or the coroutine-suspended marker, and declares
 * EnterpriseMemberActionException.
 */
package newhome;

import cn.evterel.app.feature.enterprise.data.EnterpriseMemberActionException;

import java.util.List;
import kotlin.coroutines.Continuation;

public interface EnterpriseMemberActions {
   Object remove(long memberId, Continuation continuation) throws EnterpriseMemberActionException;
   Object update(long memberId, String name, long departmentId, String position, Continuation continuation) throws EnterpriseMemberActionException;
   Object batchRemove(List<Long> memberIds, Continuation continuation) throws EnterpriseMemberActionException;
   Object transferSuperAdmin(long newOwnerId, Continuation continuation) throws EnterpriseMemberActionException;
   Object batchTransfer(List<Long> memberIds, long departmentId, Continuation continuation) throws EnterpriseMemberActionException;
}
