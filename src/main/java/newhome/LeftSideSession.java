/*
 * Immutable value holding one session's ids, title, type, task status and owning project. It has
 * copy helpers, value equality over all seven fields, and toSummary to turn it into the smaller
 * TransmitSession form.
 */
package newhome;

import cn.evterel.app.feature.left.side.data.LeftSideSessionType;
import cn.evterel.app.feature.left.side.data.LeftSideTaskStatus;
import kotlin.jvm.internal.Intrinsics;

// 单条会话数据：封装会话信息、任务状态及转换能力
public final class LeftSideSession {

    // 左侧会话标识（变量名：sessionId）
    public final String sessionId;

    // 左侧消息标识（变量名：messageId）
    public final String messageId;

    // 左侧标题（变量名：title）
    public final String title;

    // 会话类型（变量名：sessionType）
    public final LeftSideSessionType sessionType;

    // 任务状态（变量名：status）
    public final LeftSideTaskStatus status;

    // 项目标识（变量名：projectId）
    public final String projectId;

    // 项目名称（变量名：projectName）
    public final String projectName;


    // 构造方法：构造左侧会话数据
    public LeftSideSession(String sessionId, String messageId, String title, LeftSideSessionType sessionType, String projectId, String projectName, LeftSideTaskStatus leftSideTaskStatus) {
        this.sessionId = sessionId;
        this.messageId = messageId;
        this.title = title;
        this.sessionType = sessionType;
        this.projectId = projectId;
        this.projectName = projectName;
        // The constructor takes status last even though the field is declared before projectId;
        // copy and copy$default follow this parameter order.
        this.status = leftSideTaskStatus;
    }

    // 按掩码取新值或原值后复制，位 0..6 依次对应各字段
    public static LeftSideSession copy$default(LeftSideSession session, String sessionId, String messageId, String title, LeftSideSessionType sessionType, String projectId, String projectName, LeftSideTaskStatus status, int mask, Object marker) {
        // A set bit keeps the original field and a clear bit takes the argument; bits follow
        // parameter order, so 0x40 is status. Example: mask 0x7E keeps everything except
        // sessionId, and mask 0x7F returns an equal copy.
        return session.copy((mask & 1) != 0 ? session.sessionId : sessionId, (mask & 2) != 0 ? session.messageId : messageId, (mask & 4) != 0 ? session.title : title,
                (mask & 8) != 0 ? session.sessionType : sessionType, (mask & 0x10) != 0 ? session.projectId : projectId, (mask & 0x20) != 0 ? session.projectName : projectName,
                (mask & 0x40) != 0 ? session.status : status);
    }

    /**
     * Always builds a new instance; no argument is checked, so nulls pass straight through into
     * the fields.
     */
    public final LeftSideSession copy(String sessionId, String messageId, String title, LeftSideSessionType sessionType, String projectId, String projectName, LeftSideTaskStatus status) {
        return new LeftSideSession(sessionId, messageId, title, sessionType, projectId, projectName, status);
    }

    /**
     * Carries over the project pair, the title and both ids, while sessionType and status are left
     * out of the summary.
     */
    public final TransmitSession toSummary() {
        return new TransmitSession(new ProjectInfo(this.projectId, this.projectName), this.title, this.sessionId, this.messageId);
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public String getTitle() {
        return this.title;
    }

    public LeftSideTaskStatus getStatus() {
        return this.status;
    }

    public String getProjectId() {
        return this.projectId;
    }

    public LeftSideSessionType getSessionType() {
        return this.sessionType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LeftSideSession)) {
            return false;
        }
        LeftSideSession other = (LeftSideSession) o;
        // Strings compare with null-tolerant areEqual, while the two enum fields compare by
        // identity, which suffices for enum constants.
        if (!Intrinsics.areEqual(sessionId, other.sessionId)) {
            return false;
        }
        if (!Intrinsics.areEqual(messageId, other.messageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (sessionType != other.sessionType) {
            return false;
        }
        if (!Intrinsics.areEqual(projectId, other.projectId)) {
            return false;
        }
        if (!Intrinsics.areEqual(projectName, other.projectName)) {
            return false;
        }
        return status == other.status;
    }

    @Override
    public int hashCode() {
        // Combines all seven field hashes in the same order as equals; each field is dereferenced,
        // so all must be non-null for this to return.
        return (((((sessionId.hashCode() * 31 + messageId.hashCode()) * 31 + title.hashCode()) * 31 + sessionType.hashCode()) * 31 + projectId.hashCode())
                * 31 + projectName.hashCode()) * 31 + status.hashCode();
    }

    @Override
    public String toString() {
        // Lists the fields in constructor order, ending with status.
        return "LeftSideSession(sessionId=" + sessionId + ", messageId=" + messageId + ", title=" + title + ", sessionType=" + sessionType
                + ", projectId=" + projectId + ", projectName=" + projectName + ", status=" + status + ")";
    }
}
