/*
 * Task that hands one ImageResult to a ResultCallback when run. A success result's image goes to
 * onSuccess and an error result's image goes to onError. The Factory builds one dispatcher per
 * callback and result pair, and nothing happens until run is called.
 */
package newhome;

import coil3.request.ImageResult;
import kotlin.NoWhenBranchMatchedException;

public final class ResultDispatcher2 implements Task {
    public final ResultCallback callback;
    public final ImageResult result;

    public ResultDispatcher2(ResultCallback callback, ImageResult result) {
        this.callback = callback;
        this.result = result;
    }

    public static final class Factory implements Task.Factory2 {
        @Override
        public Task create(ResultCallback callback, ImageResult result) {
            return new ResultDispatcher2(callback, result);
        }
    }

    @Override
    public void run() {
        ImageResult imageResult = this.result;
        if (imageResult instanceof SuccessImageResult) {
            this.callback.onSuccess(((SuccessImageResult) imageResult).getImage());
        } else {
            if (!(imageResult instanceof ErrorResult)) {
                // Any ImageResult that is neither a success nor an error result throws instead of
                // being ignored.
                throw new NoWhenBranchMatchedException();
            }
            this.callback.onError(((ErrorResult) imageResult).getImage());
        }
    }
}
