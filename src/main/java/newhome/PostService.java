package newhome;

import java.util.List;

/**
 * Every method also takes a Continuation, and results come back untyped as Object.
 */
public interface PostService {
    Object list(int page, kotlin.coroutines.Continuation continuation);

    Object submit(String content, List attachments, kotlin.coroutines.Continuation continuation);

    Object uploadImages(List images, kotlin.coroutines.Continuation continuation);
}
