// Stand-in for the one-key login SDK's result extras: CallbackHandlerHolder puts a message's arg2
// in extra.
package newhome;

public class AppSettingInfo {
    public int extra;
}
