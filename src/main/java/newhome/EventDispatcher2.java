/*
 * Routes home-screen intent events to a SessionSelectionManager. A deleted session becomes either
 * a message-updated or a message-removed notification, and a deleted project becomes one
 * updateSessions call carrying the ids of its sessions. Events of any other HomeIntent subtype
 * fall through and do nothing.
 */
package newhome;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Dispatcher that adapts HomeIntent events to [SessionSelectionManager] methods.
 */
public final class EventDispatcher2 {
  public final SessionSelectionManager coordinator;

  public EventDispatcher2(SessionSelectionManager coordinator) {
    Intrinsics.checkNotNullParameter(coordinator, "coordinator");
    this.coordinator = coordinator;
  }

  public final void dispatch(HomeIntent event) {
    Intrinsics.checkNotNullParameter(event, "event");

    if (event instanceof HomeIntent.DeleteSession) {
      HomeIntent.DeleteSession deleted = (HomeIntent.DeleteSession) event;

      // Report the message text when it is not blank, otherwise report the removal
      MessageContent msgContent = deleted.getSession().getMessageContent();
      // A null content or null text skips straight to notifyMessageRemoved. Text such as "  " is
      // blank, so it also ends in the removal call.
      if (msgContent != null) {
        String text = msgContent.getText();
        if (text != null) {
          // The text is passed on unchanged, surrounding whitespace included. The name trimmed
          // does not mean any trimming happens.
          String trimmed = StringsKt.isBlank(text) ? null : text;
          if (trimmed != null) {
            coordinator.notifyMessageUpdated(deleted.getSession().getId(), deleted.getSession().getProjectId(), trimmed);
            return;
          }
        }
      }

      coordinator.notifyMessageRemoved(deleted.getSession().getId(), deleted.getSession().getProjectId());
      return;
    }

    if (event instanceof HomeIntent.DeleteProject) {
      // Pass the project id and the list of session ids
      HomeIntent.DeleteProject deletedProject = (HomeIntent.DeleteProject) event;
      String projectId = deletedProject.getProject().getId();
      Iterable iterable = (Iterable) deletedProject.getSessions();
      // The capacity hint is the iterable's size when it is a Collection, otherwise 10. The ids
      // keep the order of the sessions.
      ArrayList sessionIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
      for (ProjectSession session : (Iterable<ProjectSession>) iterable) {
        sessionIds.add(session.getId());
      }
      // This runs even for a project with no sessions, and then passes an empty list.
      coordinator.updateSessions(projectId, sessionIds);
    }
  }
}
