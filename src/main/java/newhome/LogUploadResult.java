package newhome;

/**
 * What a LogUploader answers for one upload.
 */
public final class LogUploadResult {
}
