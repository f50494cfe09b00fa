/*
 * Mutable record of up to four WebResourceTiming steps plus a portal marker and start and end
 * times. addStep fills the step slots in call order, and toString prints the marker and the four
 * slots.
 */
package newhome;

public final class StepChain {

    public int ifPortal;

    public long startTime;

    public long endTime;

    public int stepCount;

    public WebResourceTiming step1;

    public WebResourceTiming step2;

    public WebResourceTiming step3;

    public WebResourceTiming step4;

    // Stores the timing in the next free step slot; calls beyond the fourth are ignored.
    public final void addStep(WebResourceTiming webResourceTiming) {
        // stepCount rises on every call, so a fifth call sets it to 5 and stores nothing. A null
        // timing still uses up a slot.
        int count = this.stepCount + 1;
        this.stepCount = count;
        if (count == 1) {
            this.step1 = webResourceTiming;
            return;
        }
        if (count == 2) {
            this.step2 = webResourceTiming;
            return;
        }
        if (count == 3) {
            this.step3 = webResourceTiming;
            return;
        }
        if (count != 4) {
            return;
        }
        this.step4 = webResourceTiming;
    }

    @Override
    public final String toString() {
        return "{ifProtal:" + this.ifPortal + ", step1:" + this.step1 + ", step2:" + this.step2 + ", step3:" + this.step3 + ", step4:" + this.step4 + "}";
    }
}
