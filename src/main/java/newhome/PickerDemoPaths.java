/*
 * Singleton that exposes two constant route strings, one for the picker demo and one for its
 * preview demo.
 */
package newhome;

public final class PickerDemoPaths {

    public static final PickerDemoPaths INSTANCE = new PickerDemoPaths();

    public final String getDemoPath() {
        return "feature-common/picker/demo";
    }

    public final String getPreviewDemoPath() {
        return "feature-common/picker/preview-demo";
    }
}
