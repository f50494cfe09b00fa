package newhome;

import java.util.List;

/**
 * Every method also takes a SuspendContinuation, and results come back untyped as Object.
 */
public interface PostService {
    Object list(int page, SuspendContinuation continuation);

    Object submit(String content, List attachments, SuspendContinuation continuation);

    Object uploadImages(List images, SuspendContinuation continuation);
}
