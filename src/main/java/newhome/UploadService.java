package newhome;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Each call takes a Continuation last and returns Object, the shape of a suspend call.
 */
public interface UploadService {
    Object create(UploadModel uploadModel, String str, TransData transData, Continuation continuation);

    Object precreate(UploadModel uploadModel, TransData transData, Continuation continuation);

    Object uploadBlock(UploadModel uploadModel, String str, BlockPayload blockPayload, BlockSource blockSource, Function1 errorMapper, Continuation continuation);
}
