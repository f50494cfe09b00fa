/*
 * Validates decoded responses and turns unexpected ones into exceptions carrying the response's
 * errno and message. checkCode is the base check and rejects a null or non-zero code.
 * checkSiteMutation runs checkCode first, then checks the status string, the returned id and a
 * payload that depends on whether the call was a delete. checkRecentViewFlatBody looks at the raw
 * body only when the decoded data is null. checkTqResponse applies the errno check to netdisk
 * listings with their own exception type, and the access$ methods and checkRecentViewList only
 * delegate.
 */
package newhome;

import cn.evterel.app.feature.left.side.library.data.LibraryBizException;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.Result;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonObject;

public abstract class ResponseChecks {
    /**
     * The two top-level keys whose presence marks a body as flat.
     */
    public static final Set KNOWN_KEYS = kotlin.collections.SetsKt.setOf(new String[]{"list", "info"});

    public static final String access$formatList(List list) {
        return formatList(list);
    }

    public static final void checkRecentViewList(RecentViewResponse response, String body) {
        checkRecentViewFlatBody(response, body);
    }

    public static final void access$checkCode(Integer code, String before, String drop) {
        checkCode(code, before, drop);
    }

    public static final void access$checkSiteMutation(SiteMutationResponse response, String deviceIdOrSiteId, boolean isDelete) {
        checkSiteMutation(response, deviceIdOrSiteId, isDelete);
    }

    /**
     * Joins elements with commas between square brackets, with no length limit and each element in
     * its string form. For example [1, 2] becomes "[1,2]" and an empty list becomes "[]".
     */
    public static final String formatList(List list) {
        return CollectionsKt.joinToString((Iterable) list, ",", "[", "]", -1, "...", null);
    }

    /**
     * Does nothing when data was decoded. Otherwise it parses the raw body: a parse failure, or a
     * body that is not a JSON object, yields null and no exception. An object with any known key
     * at top level throws LibraryBizException.
     */
    public static final void checkRecentViewFlatBody(RecentViewResponse response, String body) {
        if (response.getData() == null) {
            Object objConstructor_impl;
            try {
                Result.Companion companion = Result.Companion;
                objConstructor_impl = kotlinx.serialization.json.JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(body));
            } catch (Throwable th2) {
                Result.Companion companion2 = Result.Companion;
                objConstructor_impl = kotlin.ResultKt.createFailure(th2);
            }
            // A failed Result maps to null, so an unparsable body passes the check.
            JsonObject dataMap = (JsonObject) ((objConstructor_impl instanceof Result.Failure) ? null : objConstructor_impl);
            if (dataMap != null) {
                Iterable iterable = (Iterable) KNOWN_KEYS;
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    // A flat body carries list keys at top level instead of inside "data"
                    for (String key : (Iterable<String>) iterable) {
                        if (dataMap.containsKey(key)) {
                            throw new LibraryBizException(response.getErrno(), response.getShowMsg(), "recentview list unexpected flat body");
                        }
                    }
                }
            }
        }
    }

    /**
     * Accepts only code 0, and a null code counts as a failure; before and drop are passed to the
     * exception unchanged.
     */
    public static final void checkCode(Integer code, String before, String drop) {
        if (code == null || code.intValue() != 0) {
            throw new LibraryBizException(code, before, drop);
        }
    }

    /** A failed netdisk listing (errno other than 0) becomes the biz exception, as the cloud disk listing's does. */
    public static final cn.evterel.app.feature.edit.data.cloudfile.NetdiskListResponse checkTqResponse(cn.evterel.app.feature.edit.data.cloudfile.NetdiskListResponse response, String scene) {
        // Returns the same response so a caller can check it and use it in one expression.
        if (response.getErrno() != 0) {
            throw new cn.evterel.app.feature.edit.data.cloudfile.EditCloudFileBizException(response.getErrno(), response.getShowMsg(), scene);
        }
        return response;
    }

    public static final void checkSiteMutation(SiteMutationResponse response, String deviceIdOrSiteId, boolean isDelete) {
        checkCode(response.getErrno(), response.getShowMsg(), "site mutation");
        String status = response.getStatus();
        boolean hasPayload = false;
        // statusOk holds when status is null, equals SUCCESS ignoring case, or, for a delete only,
        // equals PROCESSING ignoring case. A non-delete answering PROCESSING therefore fails.
        boolean statusOk = !(status != null && !StringsKt.equals(response.getStatus(), "SUCCESS", true)
                && (!isDelete || !StringsKt.equals(response.getStatus(), "PROCESSING", true)));
        SiteMutationData data = response.getData();
        String name = null;
        // A delete needs data.state equal to deleting or deleted, ignoring case; any other call
        // needs a non-blank data.name. A null data gives no payload.
        if (isDelete) {
            if (StringsKt.equals(data != null ? data.getState() : null, "deleting", true)
                    || StringsKt.equals(data != null ? data.getState() : name, "deleted", true)) {
                hasPayload = true;
            }
        } else {
            if (data != null) {
                name = data.getName();
            }
            if (name != null && !StringsKt.isBlank(name)) {
                hasPayload = true;
            }
        }
        // Throws when any check fails, including a non-null data id that differs from
        // deviceIdOrSiteId; a null id is accepted. For example, a delete answering status
        // processing with state Deleted and no id passes.
        if (!statusOk || data == null || data.getId() != null && !Intrinsics.areEqual(data.getId(), deviceIdOrSiteId) || !hasPayload) {
            throw new LibraryBizException(response.getErrno(), response.getShowMsg(), "site mutation unexpected result");
        }
    }
}
