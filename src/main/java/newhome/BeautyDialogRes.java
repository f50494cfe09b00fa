/*
 * Holds a single mutable static int identifier named BeautyDialog.
 */
package newhome;

public abstract class BeautyDialogRes {
    public static int BeautyDialog = 2131886377;
}
