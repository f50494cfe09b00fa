package newhome;

import kotlin.coroutines.Continuation;

public interface ModelListApi {
    Object getModelList(String str, String str2, Continuation continuation);

    /**
     * Default-argument bridge. Bit 1 nulls str and bit 2 nulls str2, so mask 3 calls
     * getModelList(null, null, continuation). A non-null obj marks a super call and is rejected.
     */
    static Object getModelList$default(ModelListApi modelListApi, String str, String str2, Continuation continuation, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getModelList");
        }
        if ((i & 1) != 0) {
            str = null;
        }
        if ((i & 2) != 0) {
            str2 = null;
        }
        return modelListApi.getModelList(str, str2, continuation);
    }
}
