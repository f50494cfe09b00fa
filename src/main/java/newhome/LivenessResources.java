/*
 * Holds one static, mutable int resource identifier named for a liveness warning tip.
 */
package newhome;

public abstract class LivenessResources {
    public static int pass_liveness_tip_warning = 2130772051;
}
