// Stand-in for the P2P SDK's upload part record (com.baidu.library.UploadPartInfo), passed through
// to the native kernel as it is.
package com.baidu.library;

public class UploadPartInfo {
}
