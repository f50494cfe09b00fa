// Stand-in for the speech SDK's PutObjectResponse (com.baidubce.services.bos.model).
package com.baidubce.services.bos.model;

public class PutObjectResponse {
}
