/*
 * Adds a readable and writable int state, plus StateCallback registration, to
 * BackProgressListener.
 */
package newhome;

/**
 * 具有状态的目标，提供 state 与回调注册能力。
 */
public interface StatefulTarget extends BackProgressListener {
    int getState();

    void setState(int state);

    void addCallback(StateCallback callback);
}
