/*
 * Keeps entries on a Stack. runAllAndClear calls a() on each entry in push order, because a Stack
 * iterates from bottom to top, and then clears the stack. On an empty stack it does nothing.
 */
package newhome;

import java.util.Iterator;
import java.util.Stack;

public class CallbackStack {
    public Stack<com.alipay.sdk.m.x.e> stack = new Stack<>();

    public void runAllAndClear() {
        if (!isEmpty()) {
            Iterator it = this.stack.iterator();
            while (it.hasNext()) {
                ((com.alipay.sdk.m.x.e) it.next()).a();
            }
            this.stack.clear();
        }
    }

    public void push(com.alipay.sdk.m.x.e entry) {
        this.stack.push(entry);
    }

    public boolean isEmpty() {
        return this.stack.isEmpty();
    }

    public com.alipay.sdk.m.x.e pop() {
        return this.stack.pop();
    }
}
