/*
 * Holds a request's url, body, count and creation time, filled from a Builder whose setters chain
 * and whose build passes the builder itself to the constructor.
 */
package newhome;

public class RequestInfo {

     public String url;
     public String body;

     public int count;

     public long createdAt;
     /**
      * A null builder leaves url and body null and count and createdAt at 0.
      */
     public RequestInfo(Builder builder) {
          if (builder != null) {
               // The static getters are called through the instance, which is also passed as the
               // argument.
               count = builder.getCount(builder);
               url = builder.getUrl(builder);
               createdAt = builder.getCreatedAt(builder);
               body = builder.getBody(builder);
          }
     }


     public static class Builder {
          public String url;
          public String body;

          public int count = 0;
          /**
           * Captured when the Builder is created, not when build is called. count has no setter,
           * so it stays 0.
           */
          public long createdAt = System.currentTimeMillis();

          public static int getCount(Builder builder) {
               return builder.count;
          }

          public static String getUrl(Builder builder) {
               return builder.url;
          }
          public static long getCreatedAt(Builder builder) {
               return builder.createdAt;
          }
          public static String getBody(Builder builder) {
               return builder.body;
          }

          public RequestInfo build() {
               return new RequestInfo(this);
          }


          public Builder setUrl(String url){
               this.url = url;
               return this;
          }


          public Builder setBody(String body) {
               this.body = body;
               return this;
          }

     }
}
