// Stand-in for the growth statistics SDK's start task that SdkFacade submits once.
package newhome;

public final class SdkStartTask implements Runnable {
    @Override
    public void run() {
        SdkManager.getInstance().start();
    }
}
