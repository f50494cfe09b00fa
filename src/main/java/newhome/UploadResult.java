/*
 * Holds an upload outcome in mutable public fields, filled from a status code and a throwable by
 * fromThrowable.
 */
package newhome;

public final class UploadResult implements MappedResult {

    public boolean success;
    public int code;
    public String errorMessage;
    public String errorName;
    public Throwable throwable;

    public static UploadResult fromThrowable(int code, Throwable throwable) {
        UploadResult result = new UploadResult();
        // success depends only on the code: 204 gives true, while 199 or 300 give false, even
        // though a throwable is stored in every case. throwable must be non-null, and errorMessage
        // is null when it carries no message.
        result.success = 200 <= code && code < 300;
        result.code = code;
        result.errorMessage = throwable.getMessage();
        result.errorName = throwable.getClass().getSimpleName();
        result.throwable = throwable;
        return result;
    }

    @Override
    public final String toString() {
        return "UploadResult{" +
                "success=" + success +
                ", code=" + code +
                ", errorMessage='" + errorMessage + '\'' +
                ", errorName='" + errorName + '\'' +
                ", throwable=" + throwable +
                '}';
    }
}
