/*
 * Plain settings holder for a dialog: texts, items, cancel and dismiss flags, and a count limit
 * defaulting to 100.
 */
package newhome;

import android.content.Context;

public class DialogConfig {
  public Context context;
  public boolean cancelable;  public String positiveText = "继续";
  public String negativeText = "关闭";
  public String[] items;
  public String title;
  public String message;

  public boolean autoDismiss = true;
  public int maxCount = 100;
}
