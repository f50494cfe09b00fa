/*
 * Supplies localized text for a left-side panel from a stateless singleton: each method resolves
 * one string resource through the Compose resources library, using the caller's Composer, and
 * returns it. The resource handles come from three holders, StringResources,
 * FeatureLeftSideStrings and FeatureLeftSideStrings2, each reached through Res.string.INSTANCE.
 * Every method follows the same path: open a composition trace event when tracing is on, look up
 * the string, close the event if tracing is on at that point, then return. Because stringResource
 * is composable, these methods are meant to be called during composition with that composition's
 * Composer.
 */
package newhome;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import org.jetbrains.compose.resources.StringResourcesKt;

/** Typed string helpers for the left-side feature. */
public final class LeftSideStrings {

    /**
     * Single shared instance; the class has no other fields, so calls need no setup and the result
     * depends only on the resource and the composer.
     */
    public static final LeftSideStrings INSTANCE = new LeftSideStrings();

    /**
     * Resolves getFeatureLeftSideRenamePlaceholder from StringResources; index is never read
     * except as an argument to the trace start event, so any value yields the same string.
     */
    public final String renamePlaceholder(Composer composer, int index) {
        // Start and end events are emitted only while a composition trace is active, so ordinary
        // runs pay just for the two isTraceInProgress checks.
        if (ComposerKt.isTraceInProgress()) {
            // The key and label are constants for this method; index fills the first int after the
            // key and -1 the second.
            ComposerKt.traceEventStart(1731037380, index, -1,
                    "cn.evterel.app.feature.left.side.ui.LeftSideStrings.renamePlaceholder (LeftSideStrings.kt:134)");
        }
        // The composer ties the lookup to the current composition; 0 is the final int argument in
        // every lookup of this class.
        String display = StringResourcesKt.stringResource(StringResources.getFeatureLeftSideRenamePlaceholder(Res.string.INSTANCE), composer, 0);
        // Checked again here instead of reusing the first result, so the end event is sent only if
        // tracing is active at this point.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The resolved text is returned as is; this class keeps no cache of it.
        return display;
    }

    /**
     * Same trace, lookup and return sequence as renamePlaceholder, reading
     * getFeatureLeftSideRenameProjectTitle; only the resource, the trace key and the label differ.
     */
    public final String renameProjectTitle(Composer composer, int index) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1879113312, index, -1,
                    "cn.evterel.app.feature.left.side.ui.LeftSideStrings.renameProjectTitle (LeftSideStrings.kt:132)");
        }
        String display = StringResourcesKt.stringResource(StringResources.getFeatureLeftSideRenameProjectTitle(Res.string.INSTANCE), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return display;
    }

    /**
     * Reads getFeatureLeftSideRenameSessionTitle from StringResources; the trace label carries
     * this method's qualified name so its event can be told apart from the others in a trace.
     */
    public final String renameSessionTitle(Composer composer, int index) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-341397027, index, -1,
                    "cn.evterel.app.feature.left.side.ui.LeftSideStrings.renameSessionTitle (LeftSideStrings.kt:133)");
        }
        String display = StringResourcesKt.stringResource(StringResources.getFeatureLeftSideRenameSessionTitle(Res.string.INSTANCE), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return display;
    }

    /**
     * Resolves the getFeatureLeftSideRetry resource through StringResources; like every method
     * here it needs the composer of the running composition, since stringResource reads from it.
     */
    public final String retry(Composer composer, int index) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1444066479, index, -1,
                    "cn.evterel.app.feature.left.side.ui.LeftSideStrings.retry (LeftSideStrings.kt:116)");
        }
        String display = StringResourcesKt.stringResource(StringResources.getFeatureLeftSideRetry(Res.string.INSTANCE), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return display;
    }

    /**
     * Returns the getFeatureLeftSideSwitchIdentity text from StringResources; the numeric trace
     * key is a fixed constant written into this method.
     */
    public final String switchIdentity(Composer composer, int index) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(108185547, index, -1,
                    "cn.evterel.app.feature.left.side.ui.LeftSideStrings.switchIdentity (LeftSideStrings.kt:103)");
        }
        String display = StringResourcesKt.stringResource(StringResources.getFeatureLeftSideSwitchIdentity(Res.string.INSTANCE), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return display;
    }

    /**
     * Looks up getFeatureLeftSideTemplateFiles from StringResources; the caller's index flows only
     * into traceEventStart and never affects the lookup.
     */
    public final String templateFiles(Composer composer, int index) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1372733956, index, -1,
                    "cn.evterel.app.feature.left.side.ui.LeftSideStrings.templateFiles (LeftSideStrings.kt:97)");
        }
        String display = StringResourcesKt.stringResource(StringResources.getFeatureLeftSideTemplateFiles(Res.string.INSTANCE), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return display;
    }

    /**
     * Returns the hint resource that sits next to templateFiles, read from StringResources via
     * getFeatureLeftSideTemplateFilesHint.
     */
    public final String templateFilesHint(Composer composer, int index) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-601495499, index, -1,
                    "cn.evterel.app.feature.left.side.ui.LeftSideStrings.templateFilesHint (LeftSideStrings.kt:98)");
        }
        String display = StringResourcesKt.stringResource(StringResources.getFeatureLeftSideTemplateFilesHint(Res.string.INSTANCE), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return display;
    }

    /**
     * Resolves getFeatureLeftSideUnnamedProject; the returned string is whatever the resource
     * library selects for the current locale and configuration.
     */
    public final String unnamedProject(Composer composer, int index) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(722449028, index, -1,
                    "cn.evterel.app.feature.left.side.ui.LeftSideStrings.unnamedProject (LeftSideStrings.kt:110)");
        }
        String display = StringResourcesKt.stringResource(StringResources.getFeatureLeftSideUnnamedProject(Res.string.INSTANCE), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return display;
    }

    /**
     * Counterpart of unnamedProject, reading getFeatureLeftSideUnnamedSession from the same
     * StringResources holder.
     */
    public final String unnamedSession(Composer composer, int index) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(373297191, index, -1,
                    "cn.evterel.app.feature.left.side.ui.LeftSideStrings.unnamedSession (LeftSideStrings.kt:111)");
        }
        String display = StringResourcesKt.stringResource(StringResources.getFeatureLeftSideUnnamedSession(Res.string.INSTANCE), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return display;
    }

    /**
     * Reads getFeatureLeftSideUnpin from StringResources, while pin, its opposite, reads its
     * resource from FeatureLeftSideStrings2 instead.
     */
    public final String unpin(Composer composer, int index) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-752195043, index, -1,
                    "cn.evterel.app.feature.left.side.ui.LeftSideStrings.unpin (LeftSideStrings.kt:129)");
        }
        String display = StringResourcesKt.stringResource(StringResources.getFeatureLeftSideUnpin(Res.string.INSTANCE), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return display;
    }

    /**
     * Resolves getFeatureLeftSideUseProject from StringResources and returns it after closing the
     * trace event if one was open.
     */
    public final String useProject(Composer composer, int index) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(559092043, index, -1,
                    "cn.evterel.app.feature.left.side.ui.LeftSideStrings.useProject (LeftSideStrings.kt:127)");
        }
        String display = StringResourcesKt.stringResource(StringResources.getFeatureLeftSideUseProject(Res.string.INSTANCE), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return display;
    }

    /**
     * Looks up getFeatureLeftSideViewMore; every StringResources-backed method here uses the
     * getFeatureLeftSide prefix on its accessor.
     */
    public final String viewMore(Composer composer, int index) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1685419325, index, -1,
                    "cn.evterel.app.feature.left.side.ui.LeftSideStrings.viewMore (LeftSideStrings.kt:113)");
        }
        String display = StringResourcesKt.stringResource(StringResources.getFeatureLeftSideViewMore(Res.string.INSTANCE), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return display;
    }

    /**
     * This and the following methods up to library read FeatureLeftSideStrings, whose accessors
     * lack the getFeatureLeftSide prefix; this one reads getAutomations.
     */
    public final String automations(Composer composer, int index) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2142857795, index, -1,
                    "cn.evterel.app.feature.left.side.ui.LeftSideStrings.automations (LeftSideStrings.kt:99)");
        }
        // Res.string.INSTANCE is the same receiver for all three holders; only the holder class
        // and accessor change between methods.
        String display = StringResourcesKt.stringResource(FeatureLeftSideStrings.getAutomations(Res.string.INSTANCE), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return display;
    }

    /**
     * Resolves getAwaitingApproval from FeatureLeftSideStrings; with tracing off, the only work
     * beyond the lookup is the two isTraceInProgress checks.
     */
    public final String awaitingApproval(Composer composer, int index) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(338206542, index, -1,
                    "cn.evterel.app.feature.left.side.ui.LeftSideStrings.awaitingApproval (LeftSideStrings.kt:117)");
        }
        String display = StringResourcesKt.stringResource(FeatureLeftSideStrings.getAwaitingApproval(Res.string.INSTANCE), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return display;
    }

    /**
     * Reads getBackToHome from FeatureLeftSideStrings and returns the resolved text.
     */
    public final String backToHome(Composer composer, int index) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(172083580, index, -1,
                    "cn.evterel.app.feature.left.side.ui.LeftSideStrings.backToHome (LeftSideStrings.kt:100)");
        }
        String display = StringResourcesKt.stringResource(FeatureLeftSideStrings.getBackToHome(Res.string.INSTANCE), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return display;
    }

    /**
     * Resolves getCancel from FeatureLeftSideStrings using the composer supplied by the calling
     * composable.
     */
    public final String cancel(Composer composer, int index) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1691892835, index, -1,
                    "cn.evterel.app.feature.left.side.ui.LeftSideStrings.cancel (LeftSideStrings.kt:118)");
        }
        String display = StringResourcesKt.stringResource(FeatureLeftSideStrings.getCancel(Res.string.INSTANCE), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return display;
    }

    /**
     * Returns the getCollapse text from FeatureLeftSideStrings.
     */
    public final String collapse(Composer composer, int index) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1579666320, index, -1,
                    "cn.evterel.app.feature.left.side.ui.LeftSideStrings.collapse (LeftSideStrings.kt:114)");
        }
        String display = StringResourcesKt.stringResource(FeatureLeftSideStrings.getCollapse(Res.string.INSTANCE), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return display;
    }

    /**
     * Reads getDefaultProjectName; unlike unnamedProject, which uses StringResources, this handle
     * lives in FeatureLeftSideStrings, so the two return separate resources.
     */
    public final String defaultProjectName(Composer composer, int index) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1775338554, index, -1,
                    "cn.evterel.app.feature.left.side.ui.LeftSideStrings.defaultProjectName (LeftSideStrings.kt:121)");
        }
        String display = StringResourcesKt.stringResource(FeatureLeftSideStrings.getDefaultProjectName(Res.string.INSTANCE), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return display;
    }

    /**
     * Resolves getDelete from FeatureLeftSideStrings; remove is a separate method that reads a
     * different resource from StringResources.
     */
    public final String delete(Composer composer, int index) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1346296110, index, -1,
                    "cn.evterel.app.feature.left.side.ui.LeftSideStrings.delete (LeftSideStrings.kt:120)");
        }
        String display = StringResourcesKt.stringResource(FeatureLeftSideStrings.getDelete(Res.string.INSTANCE), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return display;
    }

    /**
     * Reads getDeviceCloud from FeatureLeftSideStrings.
     */
    public final String deviceCloud(Composer composer, int index) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-491212454, index, -1,
                    "cn.evterel.app.feature.left.side.ui.LeftSideStrings.deviceCloud (LeftSideStrings.kt:135)");
        }
        String display = StringResourcesKt.stringResource(FeatureLeftSideStrings.getDeviceCloud(Res.string.INSTANCE), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return display;
    }

    /**
     * Reads getDeviceTemplate, the handle next to getDeviceCloud in FeatureLeftSideStrings.
     */
    public final String deviceTemplate(Composer composer, int index) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-217183315, index, -1,
                    "cn.evterel.app.feature.left.side.ui.LeftSideStrings.deviceTemplate (LeftSideStrings.kt:136)");
        }
        String display = StringResourcesKt.stringResource(FeatureLeftSideStrings.getDeviceTemplate(Res.string.INSTANCE), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return display;
    }

    /**
     * Resolves getDone from FeatureLeftSideStrings.
     */
    public final String done(Composer composer, int index) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1472596187, index, -1,
                    "cn.evterel.app.feature.left.side.ui.LeftSideStrings.done (LeftSideStrings.kt:119)");
        }
        String display = StringResourcesKt.stringResource(FeatureLeftSideStrings.getDone(Res.string.INSTANCE), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return display;
    }

    /**
     * Returns the getEmptySessions text; the method checks no session data and only resolves the
     * resource.
     */
    public final String emptySessions(Composer composer, int index) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(641951279, index, -1,
                    "cn.evterel.app.feature.left.side.ui.LeftSideStrings.emptySessions (LeftSideStrings.kt:112)");
        }
        String display = StringResourcesKt.stringResource(FeatureLeftSideStrings.getEmptySessions(Res.string.INSTANCE), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return display;
    }

    /**
     * Reads getExpertSkill from FeatureLeftSideStrings.
     */
    public final String expertSkill(Composer composer, int index) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1489164910, index, -1,
                    "cn.evterel.app.feature.left.side.ui.LeftSideStrings.expertSkill (LeftSideStrings.kt:92)");
        }
        String display = StringResourcesKt.stringResource(FeatureLeftSideStrings.getExpertSkill(Res.string.INSTANCE), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return display;
    }

    /**
     * Resolves getGroupPinned; it, groupProjects and groupSessions share the getGroup prefix and
     * the same holder.
     */
    public final String groupPinned(Composer composer, int index) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-494639454, index, -1,
                    "cn.evterel.app.feature.left.side.ui.LeftSideStrings.groupPinned (LeftSideStrings.kt:93)");
        }
        String display = StringResourcesKt.stringResource(FeatureLeftSideStrings.getGroupPinned(Res.string.INSTANCE), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return display;
    }

    /**
     * Reads getGroupProjects from FeatureLeftSideStrings.
     */
    public final String groupProjects(Composer composer, int index) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1500027520, index, -1,
                    "cn.evterel.app.feature.left.side.ui.LeftSideStrings.groupProjects (LeftSideStrings.kt:94)");
        }
        String display = StringResourcesKt.stringResource(FeatureLeftSideStrings.getGroupProjects(Res.string.INSTANCE), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return display;
    }

    /**
     * Reads getGroupSessions from FeatureLeftSideStrings.
     */
    public final String groupSessions(Composer composer, int index) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(561167421, index, -1,
                    "cn.evterel.app.feature.left.side.ui.LeftSideStrings.groupSessions (LeftSideStrings.kt:95)");
        }
        String display = StringResourcesKt.stringResource(FeatureLeftSideStrings.getGroupSessions(Res.string.INSTANCE), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return display;
    }

    /**
     * Resolves getLibrary, the last handle in this class read from FeatureLeftSideStrings.
     */
    public final String library(Composer composer, int index) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1090441886, index, -1,
                    "cn.evterel.app.feature.left.side.ui.LeftSideStrings.library (LeftSideStrings.kt:91)");
        }
        String display = StringResourcesKt.stringResource(FeatureLeftSideStrings.getLibrary(Res.string.INSTANCE), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return display;
    }

    /**
     * This method through remoteConnection reads FeatureLeftSideStrings2; this one resolves
     * getLoadingMore.
     */
    public final String loadingMore(Composer composer, int index) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1656706712, index, -1,
                    "cn.evterel.app.feature.left.side.ui.LeftSideStrings.loadingMore (LeftSideStrings.kt:115)");
        }
        // Changing which holder a method reads only swaps this accessor call; the trace steps
        // around it stay the same.
        String display = StringResourcesKt.stringResource(FeatureLeftSideStrings2.getLoadingMore(Res.string.INSTANCE), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return display;
    }

    /**
     * Method name and accessor differ: login reads getLoginTxt from FeatureLeftSideStrings2.
     */
    public final String login(Composer composer, int index) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(497543728, index, -1,
                    "cn.evterel.app.feature.left.side.ui.LeftSideStrings.login (LeftSideStrings.kt:106)");
        }
        String display = StringResourcesKt.stringResource(FeatureLeftSideStrings2.getLoginTxt(Res.string.INSTANCE), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return display;
    }

    /**
     * Resolves getMessageCenter from FeatureLeftSideStrings2.
     */
    public final String messageCenter(Composer composer, int index) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1236173117, index, -1,
                    "cn.evterel.app.feature.left.side.ui.LeftSideStrings.messageCenter (LeftSideStrings.kt:104)");
        }
        String display = StringResourcesKt.stringResource(FeatureLeftSideStrings2.getMessageCenter(Res.string.INSTANCE), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return display;
    }

    /**
     * Reads getNewProject from FeatureLeftSideStrings2.
     */
    public final String newProject(Composer composer, int index) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1758767900, index, -1,
                    "cn.evterel.app.feature.left.side.ui.LeftSideStrings.newProject (LeftSideStrings.kt:96)");
        }
        String display = StringResourcesKt.stringResource(FeatureLeftSideStrings2.getNewProject(Res.string.INSTANCE), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return display;
    }

    /**
     * Reads getNewTask from FeatureLeftSideStrings2.
     */
    public final String newTask(Composer composer, int index) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1034155948, index, -1,
                    "cn.evterel.app.feature.left.side.ui.LeftSideStrings.newTask (LeftSideStrings.kt:89)");
        }
        String display = StringResourcesKt.stringResource(FeatureLeftSideStrings2.getNewTask(Res.string.INSTANCE), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return display;
    }

    /**
     * Resolves getNotLoggedIn; it reads no login state and returns only the resource text.
     */
    public final String notLoggedIn(Composer composer, int index) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1605563777, index, -1,
                    "cn.evterel.app.feature.left.side.ui.LeftSideStrings.notLoggedIn (LeftSideStrings.kt:105)");
        }
        String display = StringResourcesKt.stringResource(FeatureLeftSideStrings2.getNotLoggedIn(Res.string.INSTANCE), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return display;
    }

    /**
     * Reads getPin from FeatureLeftSideStrings2, while its counterpart unpin uses StringResources.
     */
    public final String pin(Composer composer, int index) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1683442940, index, -1,
                    "cn.evterel.app.feature.left.side.ui.LeftSideStrings.pin (LeftSideStrings.kt:128)");
        }
        String display = StringResourcesKt.stringResource(FeatureLeftSideStrings2.getPin(Res.string.INSTANCE), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return display;
    }

    /**
     * Resolves getRemoteConnection, the last FeatureLeftSideStrings2 handle used here.
     */
    public final String remoteConnection(Composer composer, int index) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1718285095, index, -1,
                    "cn.evterel.app.feature.left.side.ui.LeftSideStrings.remoteConnection (LeftSideStrings.kt:90)");
        }
        String display = StringResourcesKt.stringResource(FeatureLeftSideStrings2.getRemoteConnection(Res.string.INSTANCE), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return display;
    }

    /**
     * Back to StringResources: reads getFeatureLeftSideRemove.
     */
    public final String remove(Composer composer, int index) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1555712359, index, -1,
                    "cn.evterel.app.feature.left.side.ui.LeftSideStrings.remove (LeftSideStrings.kt:131)");
        }
        String display = StringResourcesKt.stringResource(StringResources.getFeatureLeftSideRemove(Res.string.INSTANCE), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return display;
    }

    /**
     * Reads getFeatureLeftSideRename from StringResources; the rename title and placeholder
     * methods read sibling handles from the same holder.
     */
    public final String rename(Composer composer, int index) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(560708127, index, -1,
                    "cn.evterel.app.feature.left.side.ui.LeftSideStrings.rename (LeftSideStrings.kt:130)");
        }
        String display = StringResourcesKt.stringResource(StringResources.getFeatureLeftSideRename(Res.string.INSTANCE), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return display;
    }
}
