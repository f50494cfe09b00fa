/*
 * Immutable value pairing a reward point count with a non-null description, with equality, hashing
 * and text built from both fields.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

/**
 * 新用户礼包奖励
 */
public final class NewUserGiftReward {
    /**
     * 奖励点数
     */
    public final int points;
    public final String description;

    public NewUserGiftReward(int points, String description) {
        // A null description is rejected here with an exception, so hashCode can dereference it
        // directly.
        Intrinsics.checkNotNullParameter(description, "description");
        this.points = points;
        this.description = description;
    }

    public final String getDescription() {
        return this.description;
    }

    public final int getPoints() {
        return this.points;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewUserGiftReward)) {
            return false;
        }
        NewUserGiftReward newUserGiftReward = (NewUserGiftReward) obj;
        if (this.points != newUserGiftReward.points) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, newUserGiftReward.description)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For 10 points and description "a": 10 * 31 + 97 = 407.
        return (Integer.hashCode(this.points) * 31) + this.description.hashCode();
    }

    public String toString() {
        return "NewUserGiftReward(points=" + this.points + ", description=" + this.description + ')';
    }
}
