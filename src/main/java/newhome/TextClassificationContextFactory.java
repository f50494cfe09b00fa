/*
 * Creates a TextClassificationContext.Builder for the given package name and widget type, setting
 * nothing else.
 */
package newhome;

import android.view.textclassifier.TextClassificationContext;

public abstract class TextClassificationContextFactory {
    public static TextClassificationContext.Builder newBuilder(String packageName, String widgetType) {
        return new TextClassificationContext.Builder(packageName, widgetType);
    }
}
