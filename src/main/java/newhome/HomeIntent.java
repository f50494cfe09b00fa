/*
 * Defines HomeIntent, an extension of HomeIntentBase, with fifteen nested final classes
 * implementing it, each a carrier of public final fields describing one request or notice about
 * drawers, projects, sessions or conversations. Fourteen carry a nullable senderKey beside their
 * payload. Thirteen define value equality: equals compares every field, hashCode folds the fields
 * in declaration order with multiplier 31 and 0 for null, and toString prints each name and value.
 * CloseSession and TitleSync override neither equals nor hashCode, so two of them are equal only
 * when they are the same object. The mask-taking constructors swap in defaults, then forward to
 * the main constructor.
 */
package newhome;

import cn.evterel.app.feature.common.channel.leftside.event.AskKukuFileSource;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Each intent's constructor taking a mask and a marker fills in the default value
 * of every parameter whose bit is set in the mask.
 */
public interface HomeIntent extends HomeIntentBase
{

    /**
     * Carries a visible flag and a sender key. The instanceof check in equals makes it unequal to
     * a DrawerVisibilityChanged holding the same two values, so a check by class tells the two
     * apart.
     */
    static final class RequestDrawerVisibility implements HomeIntent
    {
        public final boolean visible;
        public final @Nullable Object senderKey;

        public RequestDrawerVisibility(boolean visible, @Nullable Object senderKey)
        {
            this.visible = visible;
            this.senderKey = senderKey;
        }

        public RequestDrawerVisibility(boolean visible, Object senderKey, int mask, DefaultConstructorMarker marker)
        {
            // Only the 2 bit is read: mask 2 or 3 drops senderKey to null, while visible always
            // passes through, so its default lies with the caller.
            this(visible, (mask & 2) != 0 ? null : senderKey);
        }

        public final boolean isVisible()
        {
            return visible;
        }

        @Override
        public boolean equals(Object o)
        {
            // The identity check returns early; the instanceof test then rejects null and every
            // other type before the cast.
            if (this == o)
            {
                return true;
            }
            if (!(o instanceof RequestDrawerVisibility))
            {
                return false;
            }
            RequestDrawerVisibility other = (RequestDrawerVisibility) o;
            return visible == other.visible && Intrinsics.areEqual(senderKey, other.senderKey);
        }

        @Override
        public int hashCode()
        {
            // Boolean.hashCode gives 1231 for true and 1237 for false, so with a null key visible
            // true hashes to 1231 * 31 = 38161 and false to 38347.
            return Boolean.hashCode(visible) * 31 + (senderKey == null ? 0 : senderKey.hashCode());
        }

        @Override
        public String toString()
        {
            return "RequestDrawerVisibility(visible=" + visible + ", senderKey=" + senderKey + ")";
        }
    }

    /**
     * Same two fields and equality rules as RequestDrawerVisibility, but a separate class, so an
     * instance never equals a RequestDrawerVisibility with the same values.
     */
    static final class DrawerVisibilityChanged implements HomeIntent
    {
        public final boolean visible;
        public final @Nullable Object senderKey;

        public DrawerVisibilityChanged(boolean visible, @Nullable Object senderKey)
        {
            this.visible = visible;
            this.senderKey = senderKey;
        }

        public DrawerVisibilityChanged(boolean visible, Object senderKey, int mask, DefaultConstructorMarker marker)
        {
            // As in RequestDrawerVisibility, only mask bit 2 is read, and it nulls senderKey.
            this(visible, (mask & 2) != 0 ? null : senderKey);
        }

        public final boolean isVisible()
        {
            return visible;
        }

        @Override
        public boolean equals(Object o)
        {
            if (this == o)
            {
                return true;
            }
            if (!(o instanceof DrawerVisibilityChanged))
            {
                return false;
            }
            DrawerVisibilityChanged other = (DrawerVisibilityChanged) o;
            return visible == other.visible && Intrinsics.areEqual(senderKey, other.senderKey);
        }

        @Override
        public int hashCode()
        {
            return Boolean.hashCode(visible) * 31 + (senderKey == null ? 0 : senderKey.hashCode());
        }

        @Override
        public String toString()
        {
            return "DrawerVisibilityChanged(visible=" + visible + ", senderKey=" + senderKey + ")";
        }
    }

    /**
     * Carries only a sender key, so two instances are equal exactly when their keys are equal by
     * equals or both null.
     */
    static final class RequestOpenProjectSelection implements HomeIntent
    {
        public final @Nullable Object senderKey;

        public RequestOpenProjectSelection(@Nullable Object senderKey)
        {
            this.senderKey = senderKey;
        }

        public RequestOpenProjectSelection(Object senderKey, int mask, DefaultConstructorMarker marker)
        {
            // Bit 1 nulls the key: mask 1 gives senderKey null whatever was passed.
            this((mask & 1) != 0 ? null : senderKey);
        }

        @Override
        public boolean equals(Object o)
        {
            if (this == o)
            {
                return true;
            }
            if (!(o instanceof RequestOpenProjectSelection))
            {
                return false;
            }
            RequestOpenProjectSelection other = (RequestOpenProjectSelection) o;
            return Intrinsics.areEqual(senderKey, other.senderKey);
        }

        @Override
        public int hashCode()
        {
            // The hash is the key's own hash, or 0 for null, so every keyless instance hashes
            // alike and all of them compare equal.
            return senderKey == null ? 0 : senderKey.hashCode();
        }

        @Override
        public String toString()
        {
            return "RequestOpenProjectSelection(senderKey=" + senderKey + ")";
        }
    }

    /**
     * Pairs a ProjectInfo with a sender key. project must be non-null, because hashCode calls
     * project.hashCode() without a null guard.
     */
    static final class UserProject implements HomeIntent
    {
        public final @NotNull ProjectInfo project;
        public final @Nullable Object senderKey;

        public UserProject(@NotNull ProjectInfo project, @Nullable Object senderKey)
        {
            this.project = project;
            this.senderKey = senderKey;
        }

        public UserProject(ProjectInfo project, Object senderKey, int mask, DefaultConstructorMarker marker)
        {
            // Bit 2 nulls senderKey; project is never defaulted, so mask 1 changes nothing.
            this(project, (mask & 2) != 0 ? null : senderKey);
        }

        public final @NotNull ProjectInfo getProject()
        {
            return project;
        }

        @Override
        public boolean equals(Object o)
        {
            if (this == o)
            {
                return true;
            }
            if (!(o instanceof UserProject))
            {
                return false;
            }
            UserProject other = (UserProject) o;
            return Intrinsics.areEqual(project, other.project) && Intrinsics.areEqual(senderKey, other.senderKey);
        }

        @Override
        public int hashCode()
        {
            return project.hashCode() * 31 + (senderKey == null ? 0 : senderKey.hashCode());
        }

        @Override
        public String toString()
        {
            return "UserProject(project=" + project + ", senderKey=" + senderKey + ")";
        }
    }

    /**
     * Carries whether the project is the current one, the project itself, a raw List of sessions
     * and a sender key. equals compares the lists with their own equals, so two lists holding
     * equal elements in the same order match.
     */
    static final class DeleteProject implements HomeIntent
    {
        public final boolean isCurrentProject;
        public final @NotNull ProjectInfo project;
        public final @NotNull List sessions;
        public final @Nullable Object senderKey;

        public DeleteProject(
                boolean isCurrentProject,
                @NotNull ProjectInfo project,
                @NotNull List sessions,
                @Nullable Object senderKey)
        {
            this.isCurrentProject = isCurrentProject;
            this.project = project;
            this.sessions = sessions;
            this.senderKey = senderKey;
        }

        public DeleteProject(
                boolean isCurrentProject,
                ProjectInfo project,
                List sessions,
                Object senderKey,
                int mask,
                DefaultConstructorMarker marker)
        {
            // Bits 1 and 2 are not read, so isCurrentProject and project always pass through. Bit
            // 4 swaps in Kotlin's empty list and bit 8 nulls senderKey: mask 12 yields empty
            // sessions and a null key, while mask 4 empties only the sessions.
            this(isCurrentProject, project, (mask & 4) != 0 ? CollectionsKt.emptyList() : sessions,
                    (mask & 8) != 0 ? null : senderKey);
        }

        public final boolean isCurrentProject()
        {
            return isCurrentProject;
        }

        public final @NotNull ProjectInfo getProject()
        {
            return project;
        }

        public final @NotNull List getSessions()
        {
            return sessions;
        }

        @Override
        public boolean equals(Object o)
        {
            if (this == o)
            {
                return true;
            }
            if (!(o instanceof DeleteProject))
            {
                return false;
            }
            DeleteProject other = (DeleteProject) o;
            return isCurrentProject == other.isCurrentProject
                    && Intrinsics.areEqual(project, other.project)
                    && Intrinsics.areEqual(sessions, other.sessions)
                    && Intrinsics.areEqual(senderKey, other.senderKey);
        }

        @Override
        public int hashCode()
        {
            // Fields fold in order, with int overflow wrapping silently: ((h(flag)*31 +
            // h(project))*31 + h(sessions))*31 + h(key). sessions must be non-null, because its
            // hashCode is called without a guard.
            int result = ((Boolean.hashCode(isCurrentProject) * 31 + project.hashCode()) * 31 + sessions.hashCode()) * 31;
            return result + (senderKey == null ? 0 : senderKey.hashCode());
        }

        @Override
        public String toString()
        {
            return "DeleteProject(isCurrentProject=" + isCurrentProject + ", project=" + project + ", sessions="
                    + sessions + ", senderKey=" + senderKey + ")";
        }
    }

    /**
     * Same shape and rules as DeleteProject, without the session list.
     */
    static final class RenameProject implements HomeIntent
    {
        public final boolean isCurrentProject;
        public final @NotNull ProjectInfo project;
        public final @Nullable Object senderKey;

        public RenameProject(
                boolean isCurrentProject,
                @NotNull ProjectInfo project,
                @Nullable Object senderKey)
        {
            this.isCurrentProject = isCurrentProject;
            this.project = project;
            this.senderKey = senderKey;
        }

        public RenameProject(
                boolean isCurrentProject,
                ProjectInfo project,
                Object senderKey,
                int mask,
                DefaultConstructorMarker marker)
        {
            // Only bit 4 is read, and it nulls senderKey; the flag and project come through for
            // any mask.
            this(isCurrentProject, project, (mask & 4) != 0 ? null : senderKey);
        }

        public final boolean isCurrentProject()
        {
            return isCurrentProject;
        }

        public final @NotNull ProjectInfo getProject()
        {
            return project;
        }

        @Override
        public boolean equals(Object o)
        {
            if (this == o)
            {
                return true;
            }
            if (!(o instanceof RenameProject))
            {
                return false;
            }
            RenameProject other = (RenameProject) o;
            return isCurrentProject == other.isCurrentProject
                    && Intrinsics.areEqual(project, other.project)
                    && Intrinsics.areEqual(senderKey, other.senderKey);
        }

        @Override
        public int hashCode()
        {
            int result = (Boolean.hashCode(isCurrentProject) * 31 + project.hashCode()) * 31;
            return result + (senderKey == null ? 0 : senderKey.hashCode());
        }

        @Override
        public String toString()
        {
            return "RenameProject(isCurrentProject=" + isCurrentProject + ", project=" + project + ", senderKey="
                    + senderKey + ")";
        }
    }

    /**
     * Same shape as RequestOpenProjectSelection: the sender key alone decides equality, so
     * instances with equal keys, or both null, are equal.
     */
    static final class RequestOpenModelSelector implements HomeIntent
    {
        public final @Nullable Object senderKey;

        public RequestOpenModelSelector(@Nullable Object senderKey)
        {
            this.senderKey = senderKey;
        }

        public RequestOpenModelSelector(Object senderKey, int mask, DefaultConstructorMarker marker)
        {
            // Bit 1 nulls the key; no other bit is read.
            this((mask & 1) != 0 ? null : senderKey);
        }

        @Override
        public boolean equals(Object o)
        {
            if (this == o)
            {
                return true;
            }
            if (!(o instanceof RequestOpenModelSelector))
            {
                return false;
            }
            RequestOpenModelSelector other = (RequestOpenModelSelector) o;
            return Intrinsics.areEqual(senderKey, other.senderKey);
        }

        @Override
        public int hashCode()
        {
            return senderKey == null ? 0 : senderKey.hashCode();
        }

        @Override
        public String toString()
        {
            return "RequestOpenModelSelector(senderKey=" + senderKey + ")";
        }
    }

    /**
     * Carries the session to open, a sender key and an asNewSession flag. The flag comes last
     * among the fields, and equals, hashCode and toString follow that order.
     */
    static final class OpenSession implements HomeIntent
    {
        public final @NotNull TransmitSession session;
        public final @Nullable Object senderKey;
        public final boolean asNewSession;

        public OpenSession(
                @NotNull TransmitSession session,
                @Nullable Object senderKey,
                boolean asNewSession)
        {
            this.session = session;
            this.senderKey = senderKey;
            this.asNewSession = asNewSession;
        }

        public OpenSession(
                TransmitSession session,
                Object senderKey,
                boolean asNewSession,
                int mask,
                DefaultConstructorMarker marker)
        {
            // Bit 2 nulls senderKey and bit 4 forces asNewSession to false, while session always
            // passes through. Mask 6 with asNewSession true therefore yields a null key and false.
            this(session, (mask & 2) != 0 ? null : senderKey, (mask & 4) != 0 ? false : asNewSession);
        }

        public final boolean isAsNewSession()
        {
            return asNewSession;
        }

        public final @NotNull TransmitSession getSession()
        {
            return session;
        }

        @Override
        public boolean equals(Object o)
        {
            if (this == o)
            {
                return true;
            }
            if (!(o instanceof OpenSession))
            {
                return false;
            }
            OpenSession other = (OpenSession) o;
            return Intrinsics.areEqual(session, other.session)
                    && Intrinsics.areEqual(senderKey, other.senderKey)
                    && asNewSession == other.asNewSession;
        }

        @Override
        public int hashCode()
        {
            int result = session.hashCode() * 31;
            // Computed as (h(session)*31 + h(key))*31 + h(flag); for a null key and false this is
            // h(session)*961 + 1237, wrapping on overflow.
            return (result + (senderKey == null ? 0 : senderKey.hashCode())) * 31 + Boolean.hashCode(asNewSession);
        }

        @Override
        public String toString()
        {
            return "OpenSession(session=" + session + ", senderKey=" + senderKey + ", asNewSession=" + asNewSession
                    + ")";
        }
    }

    /**
     * Carries five strings and a sender key. All five strings must be non-null, because hashCode
     * calls hashCode on each without a guard.
     */
    static final class OpenSessionAtMessage implements HomeIntent
    {
        public final @NotNull String sessionId;
        public final @NotNull String messageId;
        public final @NotNull String projectId;
        public final @NotNull String artifactId;
        public final @NotNull String sessionName;
        public final @Nullable Object senderKey;

        public OpenSessionAtMessage(
                @NotNull String sessionId,
                @NotNull String messageId,
                @NotNull String projectId,
                @NotNull String artifactId,
                @NotNull String sessionName,
                @Nullable Object senderKey)
        {
            this.sessionId = sessionId;
            this.messageId = messageId;
            this.projectId = projectId;
            this.artifactId = artifactId;
            this.sessionName = sessionName;
            this.senderKey = senderKey;
        }

        public OpenSessionAtMessage(
                String sessionId,
                String messageId,
                String projectId,
                String artifactId,
                String sessionName,
                Object senderKey,
                int mask,
                DefaultConstructorMarker marker)
        {
            // Bits 1, 2 and 4 are not read, so the three ids always pass through. Bit 8 blanks
            // artifactId to the empty string, 0x10 blanks sessionName and 0x20 nulls senderKey.
            // Mask 0x38 applies all three defaults, while mask 0x18 keeps the key.
            this(sessionId, messageId, projectId, (mask & 8) != 0 ? "" : artifactId,
                    (mask & 0x10) != 0 ? "" : sessionName, (mask & 0x20) != 0 ? null : senderKey);
        }

        public final @NotNull String getSessionId()
        {
            return sessionId;
        }

        public final @NotNull String getMessageId()
        {
            return messageId;
        }

        public final @NotNull String getProjectId()
        {
            return projectId;
        }

        public final @NotNull String getArtifactId()
        {
            return artifactId;
        }

        public final @NotNull String getSessionName()
        {
            return sessionName;
        }

        @Override
        public boolean equals(Object o)
        {
            if (this == o)
            {
                return true;
            }
            if (!(o instanceof OpenSessionAtMessage))
            {
                return false;
            }
            OpenSessionAtMessage other = (OpenSessionAtMessage) o;
            return Intrinsics.areEqual(sessionId, other.sessionId)
                    && Intrinsics.areEqual(messageId, other.messageId)
                    && Intrinsics.areEqual(projectId, other.projectId)
                    && Intrinsics.areEqual(artifactId, other.artifactId)
                    && Intrinsics.areEqual(sessionName, other.sessionName)
                    && Intrinsics.areEqual(senderKey, other.senderKey);
        }

        @Override
        public int hashCode()
        {
            // The six fields fold in declaration order with multiplier 31; only senderKey is
            // null-guarded.
            int result = ((((sessionId.hashCode() * 31 + messageId.hashCode()) * 31 + projectId.hashCode()) * 31
                    + artifactId.hashCode()) * 31 + sessionName.hashCode()) * 31;
            return result + (senderKey == null ? 0 : senderKey.hashCode());
        }

        @Override
        public String toString()
        {
            return "OpenSessionAtMessage(sessionId=" + sessionId + ", messageId=" + messageId + ", projectId="
                    + projectId + ", artifactId=" + artifactId + ", sessionName=" + sessionName + ", senderKey="
                    + senderKey + ")";
        }
    }

    /**
     * Holds a current-session flag, the session and a sender key. The flag is reached only through
     * the public field, since this class defines no getter for it.
     */
    static final class MoveSessionToProject implements HomeIntent
    {
        public final boolean isCurrentSession;
        public final @NotNull TransmitSession session;
        public final @Nullable Object senderKey;

        public MoveSessionToProject(
                boolean isCurrentSession,
                @NotNull TransmitSession session,
                @Nullable Object senderKey)
        {
            this.isCurrentSession = isCurrentSession;
            this.session = session;
            this.senderKey = senderKey;
        }

        public MoveSessionToProject(
                boolean isCurrentSession,
                TransmitSession session,
                Object senderKey,
                int mask,
                DefaultConstructorMarker marker)
        {
            // Bit 4 nulls senderKey; the flag and session always pass through.
            this(isCurrentSession, session, (mask & 4) != 0 ? null : senderKey);
        }

        public final @NotNull TransmitSession getSession()
        {
            return session;
        }

        @Override
        public boolean equals(Object o)
        {
            if (this == o)
            {
                return true;
            }
            if (!(o instanceof MoveSessionToProject))
            {
                return false;
            }
            MoveSessionToProject other = (MoveSessionToProject) o;
            // Equal only to another MoveSessionToProject with the same flag, an equal session and
            // an equal or both-null key; a RenameSession or DeleteSession with identical fields
            // never matches.
            return isCurrentSession == other.isCurrentSession
                    && Intrinsics.areEqual(session, other.session)
                    && Intrinsics.areEqual(senderKey, other.senderKey);
        }

        @Override
        public int hashCode()
        {
            int result = (Boolean.hashCode(isCurrentSession) * 31 + session.hashCode()) * 31;
            return result + (senderKey == null ? 0 : senderKey.hashCode());
        }

        @Override
        public String toString()
        {
            return "MoveSessionToProject(isCurrentSession=" + isCurrentSession + ", session=" + session
                    + ", senderKey=" + senderKey + ")";
        }
    }

    /**
     * Same three fields and equality rules as MoveSessionToProject, plus a getter for the flag.
     */
    static final class RenameSession implements HomeIntent
    {
        public final boolean isCurrentSession;
        public final @NotNull TransmitSession session;
        public final @Nullable Object senderKey;

        public RenameSession(boolean isCurrentSession, @NotNull TransmitSession session, @Nullable Object senderKey)
        {
            this.isCurrentSession = isCurrentSession;
            this.session = session;
            this.senderKey = senderKey;
        }

        public RenameSession(
                boolean isCurrentSession,
                TransmitSession session,
                Object senderKey,
                int mask,
                DefaultConstructorMarker marker)
        {
            // Bit 4 nulls senderKey; other bits are ignored.
            this(isCurrentSession, session, (mask & 4) != 0 ? null : senderKey);
        }

        public final boolean isCurrentSession()
        {
            return isCurrentSession;
        }

        public final @NotNull TransmitSession getSession()
        {
            return session;
        }

        @Override
        public boolean equals(Object o)
        {
            if (this == o)
            {
                return true;
            }
            if (!(o instanceof RenameSession))
            {
                return false;
            }
            RenameSession other = (RenameSession) o;
            return isCurrentSession == other.isCurrentSession
                    && Intrinsics.areEqual(session, other.session)
                    && Intrinsics.areEqual(senderKey, other.senderKey);
        }

        @Override
        public int hashCode()
        {
            int result = (Boolean.hashCode(isCurrentSession) * 31 + session.hashCode()) * 31;
            return result + (senderKey == null ? 0 : senderKey.hashCode());
        }

        @Override
        public String toString()
        {
            return "RenameSession(isCurrentSession=" + isCurrentSession + ", session=" + session + ", senderKey="
                    + senderKey + ")";
        }
    }

    /**
     * Same fields, getters and equality as RenameSession; only the class differs, and equals
     * checks the class.
     */
    static final class DeleteSession implements HomeIntent
    {
        public final boolean isCurrentSession;
        public final @NotNull TransmitSession session;
        public final @Nullable Object senderKey;

        public DeleteSession(
                boolean isCurrentSession,
                @NotNull TransmitSession session,
                @Nullable Object senderKey)
        {
            this.isCurrentSession = isCurrentSession;
            this.session = session;
            this.senderKey = senderKey;
        }

        public DeleteSession(
                boolean isCurrentSession,
                TransmitSession session,
                Object senderKey,
                int mask,
                DefaultConstructorMarker marker)
        {
            // Bit 4 nulls senderKey; the flag and session come through for any mask.
            this(isCurrentSession, session, (mask & 4) != 0 ? null : senderKey);
        }

        public final boolean isCurrentSession()
        {
            return isCurrentSession;
        }

        public final @NotNull TransmitSession getSession()
        {
            return session;
        }

        @Override
        public boolean equals(Object o)
        {
            if (this == o)
            {
                return true;
            }
            if (!(o instanceof DeleteSession))
            {
                return false;
            }
            DeleteSession other = (DeleteSession) o;
            return isCurrentSession == other.isCurrentSession
                    && Intrinsics.areEqual(session, other.session)
                    && Intrinsics.areEqual(senderKey, other.senderKey);
        }

        @Override
        public int hashCode()
        {
            int result = (Boolean.hashCode(isCurrentSession) * 31 + session.hashCode()) * 31;
            return result + (senderKey == null ? 0 : senderKey.hashCode());
        }

        @Override
        public String toString()
        {
            return "DeleteSession(isCurrentSession=" + isCurrentSession + ", session=" + session + ", senderKey="
                    + senderKey + ")";
        }
    }

    /**
     * Carries an optional task request, sender key, prefill text, file and directory lists, and a
     * required source; every field but askSource may be null. askSource must be non-null, because
     * hashCode calls askSource.hashCode() without a guard.
     */
    static final class NewConversation implements HomeIntent
    {
        public final @Nullable AgentTaskRequest expertSkillUse;
        public final @Nullable Object senderKey;
        public final @Nullable String prefillText;
        public final @Nullable List askFiles;
        public final @Nullable List askDirs;
        public final @NotNull AskKukuFileSource askSource;

        public NewConversation(
                @Nullable AgentTaskRequest expertSkillUse,
                @Nullable Object senderKey,
                @Nullable String prefillText,
                @Nullable List askFiles,
                @Nullable List askDirs,
                @NotNull AskKukuFileSource askSource)
        {
            this.expertSkillUse = expertSkillUse;
            this.senderKey = senderKey;
            this.prefillText = prefillText;
            this.askFiles = askFiles;
            this.askDirs = askDirs;
            this.askSource = askSource;
        }

        public NewConversation(
                AgentTaskRequest expertSkillUse,
                Object senderKey,
                String prefillText,
                List askFiles,
                List askDirs,
                AskKukuFileSource askSource,
                int mask,
                DefaultConstructorMarker marker)
        {
            // Of bits 1 through 0x20, all but 2 select a default: 1 nulls expertSkillUse, 4
            // prefillText, 8 askFiles, 0x10 askDirs, and 0x20 sets askSource to
            // AskKukuFileSource.CloudDisk. senderKey always passes through, so mask 0x3D applies
            // every default and keeps the caller's key.
            this((mask & 1) != 0 ? null : expertSkillUse, senderKey, (mask & 4) != 0 ? null : prefillText,
                    (mask & 8) != 0 ? null : askFiles, (mask & 0x10) != 0 ? null : askDirs,
                    (mask & 0x20) != 0 ? AskKukuFileSource.CloudDisk : askSource);
        }

        public final @Nullable AgentTaskRequest getExpertSkillUse()
        {
            return expertSkillUse;
        }

        public final @Nullable String getPrefillText()
        {
            return prefillText;
        }

        public final @Nullable List getAskFiles()
        {
            return askFiles;
        }

        public final @Nullable List getAskDirs()
        {
            return askDirs;
        }

        public final @NotNull AskKukuFileSource getAskSource()
        {
            return askSource;
        }

        @Nullable
        public Object getSenderKey()
        {
            return senderKey;
        }

        @Override
        public boolean equals(Object o)
        {
            if (this == o)
            {
                return true;
            }
            if (!(o instanceof NewConversation))
            {
                return false;
            }
            NewConversation other = (NewConversation) o;
            // askSource is compared with ==, so only the same reference matches; the other five
            // fields go through Intrinsics.areEqual, which treats two nulls as equal.
            return Intrinsics.areEqual(expertSkillUse, other.expertSkillUse)
                    && Intrinsics.areEqual(senderKey, other.senderKey)
                    && Intrinsics.areEqual(prefillText, other.prefillText)
                    && Intrinsics.areEqual(askFiles, other.askFiles)
                    && Intrinsics.areEqual(askDirs, other.askDirs)
                    && askSource == other.askSource;
        }

        @Override
        public int hashCode()
        {
            // Nullable fields add 0 when null, so an instance whose first five fields are null
            // hashes to askSource.hashCode(), since 0*31 stays 0 through each step.
            int result = expertSkillUse == null ? 0 : expertSkillUse.hashCode();
            result = result * 31 + (senderKey == null ? 0 : senderKey.hashCode());
            result = result * 31 + (prefillText == null ? 0 : prefillText.hashCode());
            result = result * 31 + (askFiles == null ? 0 : askFiles.hashCode());
            result = result * 31 + (askDirs == null ? 0 : askDirs.hashCode());
            return result * 31 + askSource.hashCode();
        }

        @Override
        public String toString()
        {
            return "NewConversation(expertSkillUse=" + expertSkillUse + ", senderKey=" + senderKey + ", prefillText="
                    + prefillText + ", askFiles=" + askFiles + ", askDirs=" + askDirs + ", askSource=" + askSource
                    + ")";
        }
    }

    /**
     * The side bar closed a session without deleting it; isCurrentSession tells whether it was the
     * one on screen.
     */
    static final class CloseSession implements HomeIntent
    {
        /**
         * No equals, hashCode or toString is defined here, so two instances holding the same
         * values are unequal and a hash set keeps both.
         */
        public final boolean isCurrentSession;
        public final @NotNull TransmitSession session;
        public final @Nullable Object senderKey;

        /**
         * There is no mask constructor: every argument, senderKey included, must be supplied, and
         * senderKey has no getter here.
         */
        public CloseSession(boolean isCurrentSession, @NotNull TransmitSession session, @Nullable Object senderKey)
        {
            this.isCurrentSession = isCurrentSession;
            this.session = session;
            this.senderKey = senderKey;
        }

        public final boolean isCurrentSession()
        {
            return isCurrentSession;
        }

        public final @NotNull TransmitSession getSession()
        {
            return session;
        }
    }

    /**
     * The client sent a message before the server confirmed its session: the session id, the
     * message text as a provisional title, the project id ("" for none) and the session type. The
     * side list shows the session at once; the top bar takes the title.
     */
    static final class TitleSync implements HomeIntent
    {
        /**
         * There are no getters, so the public final fields are the only access; with no equals or
         * hashCode override, comparison is by identity.
         */
        public final @NotNull String sessionId;
        public final @NotNull String title;
        public final @NotNull String projectId;
        /**
         * sessionType is stored as given; no range is checked here.
         */
        public final int sessionType;

        public TitleSync(@NotNull String sessionId, @NotNull String title, @NotNull String projectId, int sessionType)
        {
            // Each of the three strings is checked at construction, so a null fails at once with
            // an exception naming the parameter; sessionType, a primitive, cannot be null.
            Intrinsics.checkNotNullParameter(sessionId, "sessionId");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(projectId, "projectId");
            this.sessionId = sessionId;
            this.title = title;
            this.projectId = projectId;
            this.sessionType = sessionType;
        }

        @Override
        public String toString()
        {
            return "TitleSync(sessionId=" + sessionId + ", title=" + title + ", projectId=" + projectId
                    + ", sessionType=" + sessionType + ")";
        }
    }
}
