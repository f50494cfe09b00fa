package newhome;

import okio.Okio;

public abstract class SourceDecompressor {
  // Wraps the body in a decompressing source only when enabled and the stream starts with the expected signature.
  public static final okhttp3.ResponseBody wrapDecompressing(okhttp3.ResponseBody source, boolean isApplicationGzip) {
    // If either check fails, the same body object is returned unchanged.
    if (!isApplicationGzip || !ByteSourceChecks.hasPrefix(CompressionSignatures.GZIP, source.source())) {
      return source;
    }
    return okhttp3.ResponseBody.Companion.create(Okio.buffer(new okio.GzipSource(source.source())), source.contentType(), -1L);
  }
}
