package newhome;

/**
 * One upload handed to a LogUploader.
 */
public final class LogUploadRequest {
}
