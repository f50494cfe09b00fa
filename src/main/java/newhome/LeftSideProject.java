/*
 * Immutable project entry holding id, name, type, pin flag, optional device, unfinished count, and
 * lists of chat and automation sessions. copy builds a new instance from all eight values, and
 * copyDefaults lets a caller change only some of them by taking each field whose mask bit is set
 * from the existing instance. equals and hashCode cover all eight fields, and device is the only
 * reference field allowed to be null.
 */
package newhome;

import cn.evterel.app.feature.left.side.data.LeftSideProjectType;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * 项目数据结构
 * @property projectId 项目ID
 * @property name 项目名称
 * @property projectType 项目类型
 * @property isTop 是否置顶
 */
public final class LeftSideProject {
    public final List<LeftSideSession> automations;
    public final List<LeftSideSession> chats;
    public final LeftSideDevice device;
    public final boolean isTop;
    public final String name;
    public final String projectId;
    public final LeftSideProjectType projectType;
    public final int unfinishedCount;

    /**
     * Every reference except device is rejected when null; the lists are stored as passed, so
     * later changes to them show through this object.
     */
    public LeftSideProject(String projectId, String name, LeftSideProjectType projectType, boolean isTop, LeftSideDevice device, int unfinishedCount, List<LeftSideSession> chats, List<LeftSideSession> automations) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(projectType, "projectType");
        Intrinsics.checkNotNullParameter(chats, "chats");
        Intrinsics.checkNotNullParameter(automations, "automations");
        this.projectId = projectId;
        this.name = name;
        this.projectType = projectType;
        this.isTop = isTop;
        this.device = device;
        this.unfinishedCount = unfinishedCount;
        this.chats = chats;
        this.automations = automations;
    }

    /**
     * Mask bits follow constructor order: 1 projectId, 2 name, 4 projectType, 8 isTop, 16 device,
     * 32 unfinishedCount, 64 chats, 128 automations; a set bit takes the field from copy, a clear
     * bit takes the argument. For example, mask 0xDF, every bit but 32, changes only
     * unfinishedCount.
     */
    public static LeftSideProject copyDefaults(LeftSideProject copy, String projectId, String name, LeftSideProjectType projectType, boolean isTop, LeftSideDevice device, int unfinishedCount, List<LeftSideSession> chats, List<LeftSideSession> automations, int defaultsMask, Object marker) {
        if ((defaultsMask & 1) != 0) {
            projectId = copy.projectId;
        }
        if ((defaultsMask & 2) != 0) {
            name = copy.name;
        }
        LeftSideProjectType resolvedType = (defaultsMask & 4) != 0 ? copy.projectType : projectType;
        // The result still goes through copy, so a null argument for a non-null field whose bit is
        // clear fails the same checks as the constructor.
        return copy.copy(projectId, name, resolvedType, (defaultsMask & 8) != 0 ? copy.isTop : isTop, (defaultsMask & 16) != 0 ? copy.device : device, (defaultsMask & 32) != 0 ? copy.unfinishedCount : unfinishedCount, (defaultsMask & 64) != 0 ? copy.chats : chats, (defaultsMask & 128) != 0 ? copy.automations : automations);
    }

    /**
     * Repeats the constructor's null checks before creating the new instance; the new object holds
     * the same list references, not copies.
     */
    public final LeftSideProject copy(String projectId, String name, LeftSideProjectType projectType, boolean isTop, LeftSideDevice device, int unfinishedCount, List<LeftSideSession> chats, List<LeftSideSession> automations) {
        Intrinsics.checkNotNullParameter(projectId, "projectId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(projectType, "projectType");
        Intrinsics.checkNotNullParameter(chats, "chats");
        Intrinsics.checkNotNullParameter(automations, "automations");
        return new LeftSideProject(projectId, name, projectType, isTop, device, unfinishedCount, chats, automations);
    }

    public final List<LeftSideSession> getAutomations() {
        return this.automations;
    }

    public final List<LeftSideSession> getChats() {
        return this.chats;
    }

    public final LeftSideDevice getDevice() {
        return this.device;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LeftSideProject)) {
            return false;
        }
        LeftSideProject leftSideProject = (LeftSideProject) other;
        // Compares every field; projectType by reference, and device and the lists through equals,
        // with two null devices counting as equal.
        if (!Intrinsics.areEqual(this.projectId, leftSideProject.projectId) || !Intrinsics.areEqual(this.name, leftSideProject.name) || this.projectType != leftSideProject.projectType || this.isTop != leftSideProject.isTop || !Intrinsics.areEqual(this.device, leftSideProject.device) || this.unfinishedCount != leftSideProject.unfinishedCount || !Intrinsics.areEqual(this.chats, leftSideProject.chats) || !Intrinsics.areEqual(this.automations, leftSideProject.automations)) {
            return false;
        }
        return true;
    }

    public final String getName() {
        return this.name;
    }

    public final String getProjectId() {
        return this.projectId;
    }

    public final LeftSideProjectType getProjectType() {
        return this.projectType;
    }

    @Override
    public int hashCode() {
        // Folds the fields in constructor order with multiplier 31; a null device contributes 0,
        // the only field with a null guard.
        int hash = ((((((this.projectId.hashCode() * 31) + this.name.hashCode()) * 31) + this.projectType.hashCode()) * 31) + Boolean.hashCode(this.isTop)) * 31;
        LeftSideDevice leftSideDevice = this.device;
        return ((((((hash + (leftSideDevice == null ? 0 : leftSideDevice.hashCode())) * 31) + Integer.hashCode(this.unfinishedCount)) * 31) + this.chats.hashCode()) * 31) + this.automations.hashCode();
    }

    public final int getUnfinishedCount() {
        return this.unfinishedCount;
    }

    public final boolean isTop() {
        return this.isTop;
    }

    @Override
    public String toString() {
        String result="LeftSideProject(projectId=";
        String projectId=this.projectId;
        // The session lists print through their own toString, so long lists make this string long.
        result+=projectId+", name="+this.name+", projectType="+this.projectType+", isTop="+this.isTop+", device="+this.device+", unfinishedCount="+this.unfinishedCount+", chats="+this.chats+", automations="+this.automations+")";
        return result;
    }
}
