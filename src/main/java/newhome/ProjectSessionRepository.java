package newhome;

import cn.evterel.app.feature.left.side.data.LeftSideSessionType;
import kotlin.coroutines.Continuation;

/**
 * Paged loading and editing of projects and sessions. Each call takes a Continuation and returns
 * Object, following the Kotlin suspend calling convention.
 */
public interface ProjectSessionRepository {
   Object loadTopProjects(int page, int pageSize, Continuation continuation);

   Object loadProjects(int page, int pageSize, Continuation continuation);

   Object loadProjectSessions(String projectId, LeftSideSessionType type, int page, int pageSize, Continuation continuation);

   Object loadStandaloneSessions(int page, int pageSize, Continuation continuation);

   Object setProjectTop(String projectId, boolean top, Continuation continuation);

   Object renameProject(String projectId, String name, Continuation continuation);

   Object removeProject(String projectId, Continuation continuation);

   Object createProject(String name, Continuation continuation);

   Object renameSession(String sessionId, String name, Continuation continuation);

   Object readSession(String sessionId, Continuation continuation);

   Object deleteSession(String sessionId, Continuation continuation);

   // Applies the default page size when bit 2 of the mask is set
   static Object loadTopProjects$default(ProjectSessionRepository repository, int page, int pageSize, Continuation continuation, int mask, Object handler) {
      // A non-null handler marks a super call, which cannot use default arguments, so it fails at
      // once.
      if (handler != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadTopProjects");
      } else {
         if ((mask & 2) != 0) {
            pageSize = 20;
         }

         return repository.loadTopProjects(page, pageSize, continuation);
      }
   }

   /**
    * pageSize is the second parameter, so bit 2 of the mask flags it as omitted. The page size
    * then becomes 20.
    */
   static Object loadProjects$default(ProjectSessionRepository repository, int page, int pageSize, Continuation continuation, int mask, Object handler) {
      if (handler != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadProjects");
      } else {
         if ((mask & 2) != 0) {
            pageSize = 20;
         }

         return repository.loadProjects(page, pageSize, continuation);
      }
   }

   // Applies the default page size when bit 8 of the mask is set
   static Object loadProjectSessions$default(ProjectSessionRepository repository, String projectId, LeftSideSessionType type, int page, int pageSize, Continuation continuation, int mask, Object handler) {
      if (handler != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadProjectSessions");
      } else {
         // pageSize is the fourth parameter here, hence bit 8. The default is 30, not the 20 used
         // by the other loaders.
         if ((mask & 8) != 0) {
            pageSize = 30;
         }

         return repository.loadProjectSessions(projectId, type, page, pageSize, continuation);
      }
   }

   /**
    * Same defaulting as loadProjects: bit 2 set gives 20 items per page.
    */
   static Object loadStandaloneSessions$default(ProjectSessionRepository repository, int page, int pageSize, Continuation continuation, int mask, Object handler) {
      if (handler != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadStandaloneSessions");
      } else {
         if ((mask & 2) != 0) {
            pageSize = 20;
         }

         return repository.loadStandaloneSessions(page, pageSize, continuation);
      }
   }
}
