/*
 * Empty request holder class with no fields or methods.
 */
package com.baidu.sapi2.newlogin.request;

public class NewLoginRequestHolder {
}
