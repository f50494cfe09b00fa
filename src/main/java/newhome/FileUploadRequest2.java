/*
 * Builds a POST request whose body is a file's raw bytes. The nested Builder collects the file and
 * build() hands the Builder to the base constructor. applyBuilder copies the file and media type
 * back into this request. buildBody then turns the file into the body that buildRequest posts.
 */
package newhome;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class FileUploadRequest2 extends BaseRequest {

   public static final MediaType DEFAULT_MEDIA_TYPE = MediaType.parse("application/octet-stream");
   public File file;
   public MediaType mediaType;

   public FileUploadRequest2(Builder builder) {
      super(builder);
   }

   @Override
   public Request buildRequest(RequestBody body) {
      return requestBuilder.post(body).build();
   }

   @Override
   public RequestBody buildBody() {
      // With no file, the body is an empty byte array with no content type, so the POST still
      // carries a body.
      if (this.file != null) {
         return RequestBody.create(this.mediaType, this.file);
      }
      return RequestBody.create(null, new byte[0]);
   }

   @Override
   public void applyBuilder(BaseRequestBuilder builder) {
      // The cast requires this class's Builder; any other BaseRequestBuilder throws
      // ClassCastException.
      this.applyBuilderFields((Builder) builder);
   }

   public void applyBuilderFields(Builder builder) {
      this.file = Builder.getFile(builder);
      this.mediaType = Builder.getMediaType(builder);
      // A null media type on the builder falls back to application/octet-stream.
      if (this.mediaType == null) {
         this.mediaType = DEFAULT_MEDIA_TYPE;
      }

   }

   public static class Builder extends BaseRequestBuilder {

      public MediaType mediaType;
      public File file;

      public Builder(RequestContext context) {
         super(context);
      }

      public static File getFile(Builder builder) {
         return builder.file;
      }

      public static MediaType getMediaType(Builder builder) {
         return builder.mediaType;
      }

      public Builder setFile(File file) {
         this.file = file;
         return this;
      }

      @Override
      public FileUploadRequest2 build() {
         return new FileUploadRequest2(this);
      }
   }
}
