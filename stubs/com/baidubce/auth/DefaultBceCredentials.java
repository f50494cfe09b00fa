// Stand-in for the speech SDK's DefaultBceCredentials (com.baidubce.auth).
package com.baidubce.auth;

public class DefaultBceCredentials {
}
