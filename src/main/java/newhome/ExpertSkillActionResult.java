/*
 * Immutable value holding a skill id, its status and a deleted flag. Equality, hash and text form
 * are all built from these three fields.
 */
package newhome;

import cn.evterel.app.feature.expertskill.data.SkillStatus;

/** Result of an expert skill action. */
public final class ExpertSkillActionResult {
    public final long skillId;
    public final SkillStatus status;
    public final boolean deleted;

    public ExpertSkillActionResult(long skillId, SkillStatus status, boolean deleted) {
        this.skillId = skillId;
        this.status = status;
        this.deleted = deleted;
    }

    public final boolean isDeleted() {
        return deleted;
    }

    public final SkillStatus getStatus() {
        return status;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExpertSkillActionResult)) {
            return false;
        }
        ExpertSkillActionResult other = (ExpertSkillActionResult) o;
        if (skillId != other.skillId) {
            return false;
        }
        // status is compared by reference with !=, so two null statuses match but two distinct
        // status objects do not.
        if (status != other.status) {
            return false;
        }
        return deleted == other.deleted;
    }

    @Override
    public int hashCode() {
        // The hash is (hash(skillId) * 31 + hash(status), or 0 for a null status) * 31 +
        // hash(deleted). For example, id 1, a null status and deleted true give (31 + 0) * 31 +
        // 1231 = 2192.
        int result = Long.hashCode(skillId) * 31;
        SkillStatus status = this.status;
        return (result + (status == null ? 0 : status.hashCode())) * 31 + Boolean.hashCode(deleted);
    }

    @Override
    public String toString() {
        long skillId = this.skillId;
        SkillStatus status = this.status;
        boolean deleted = this.deleted;
        // Prints, for example, ExpertSkillActionResult(skillId=1, status=null, deleted=true).
        return "ExpertSkillActionResult(skillId=" + skillId + ", status=" + status + ", deleted=" + deleted + ")";
    }
}
