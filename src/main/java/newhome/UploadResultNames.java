package newhome;

/**
 * 用于获取上传结果码的可读名称。
 */
public abstract class UploadResultNames {

  /**
   * 根据结果码获取对应的字符串表示。
   *
   * @param code 结果码
   * @return 结果码对应的字符串表示，未知返回 "null"
   */
  public static String nameOf(int code) {
    // Any code other than 1, 2 or 3 yields the four-letter text "null", not a null reference.
    switch (code) {
      case 1:
        return "SUCCESS";
      case 2:
        return "CHEEKING";
      case 3:
        return "FAILED";
      default:
        return "null";
    }
  }
}
