/*
 * Picks the shortcut list for an edit suggestion scene from the layout data. Each of the three
 * scenes, Office, Academic and Finance, reads its own config from EditLayoutData and returns that
 * config's shortcuts. Null layout data, a null config or a null shortcut list each give an empty
 * list, so none of the three cases returns null.
 */
package newhome;

import cn.evterel.app.feature.edit.ui.screen.EditSugScene;

import java.util.List;
import kotlin.collections.CollectionsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class EditSugSelector {
    public static final List selectSceneList(EditLayoutData configs, EditSugScene scene) {
        // The scene must be non-null, but the layout data may be null.
        Intrinsics.checkNotNullParameter(scene, "scene");
        // Starts as null so that any missing link in the chain falls through to the empty-list
        // return.
        List list = null;
        switch (scene) {
            case Office:
                if (configs != null) {
                    EditLayoutConfig config = configs.getOfficeConfig();
                    if (config != null) {
                        list = config.getShortcuts();
                    }
                }
                if (list == null) {
                    return CollectionsKt.emptyList();
                }
                return list;
            case Academic:
                if (configs != null) {
                    EditLayoutConfig config = configs.getAcademicConfig();
                    if (config != null) {
                        list = config.getShortcuts();
                    }
                }
                if (list == null) {
                    return CollectionsKt.emptyList();
                }
                return list;
            case Finance:
                if (configs != null) {
                    EditLayoutConfig config = configs.getFinanceConfig();
                    if (config != null) {
                        list = config.getShortcuts();
                    }
                }
                if (list == null) {
                    return CollectionsKt.emptyList();
                }
                return list;
            default:
                // Reached only by an enum constant that none of the cases above lists.
                throw new NoWhenBranchMatchedException();
        }
    }
}
