package newhome;

/**
 * Pairs a response with the throwable behind its failure. Neither field can be reassigned.
 */
public final class FailedResponse {

    public final fh6 response;

    public final Throwable cause;

    public FailedResponse(fh6 response, Throwable cause) {
        x27.i(response, "response");
        x27.i(cause, "cause");
        this.response = response;
        this.cause = cause;
    }
}
