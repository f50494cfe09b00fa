/*
 * Subclasses the imported Callback, overriding onEnd only to pass its arguments straight to the
 * parent.
 */
package newhome;

import com.baidu.techain.ac.Callback;

public class EndCallback extends Callback {
    @Override
    public Object onEnd(Object... args) {
        return super.onEnd(args);
    }
}
