/*
 * Spreads elastic tasks over four slots. Slot index i lines up with SlotConfig.slotIds[i] and
 * slotWeights[i]. An id is turned into a slot by searching slotIds. startAll and stopAll drive all
 * four slots together.
 */
package newhome;

import com.baidu.searchbox.elasticthread.task.ElasticTask;

public class ElasticTaskDispatcher2
{
    public final ElasticTaskSlot[] slots;

    public ElasticTaskDispatcher2() {
        this.slots = new ElasticTaskSlot[4];
        if (SlotConfig.slotIds.length == 4) {
            int length = SlotConfig.slotWeights.length;
        }
        for (int i = 0; i < 4; ++i) {
            this.slots[i] = new ElasticTaskSlot();
        }
    }

    /**
     * Returns 9999999.0 while the slot for id 0 is busy. Otherwise it returns the weighted sum of
     * slot loads divided by 1000. For example, loads 500 and 250 with weights 2 and 4, and the
     * rest 0, give 2000/1000 = 2.0.
     */
    public double computeWeightedLoad() {
        if (!getSlot(0).isIdle()) {
            return 9999999.0;
        }
        double n = 0.0;
        for (int i = 0; i < 4; ++i) {
            n += this.slots[i].load() * SlotConfig.slotWeights[i];
        }
        return n / 1000.0;
    }

    /**
     * Returns the task of the first slot, in index order, whose isIdle() is false, or null when
     * every slot reports idle.
     */
    public ElasticTask findIdleTask() {
        ElasticTask task = null;
        for (int i = 0; i < 4; ++i) {
            if (!this.slots[i].isIdle()) {
                task = this.slots[i].getTask();
                break;
            }
        }
        return task;
    }

    // Falls back to the last slot when no slot matches the id.
    public ElasticTaskSlot getSlot(final int n) {
        int i;
        for (i = 0; i < SlotConfig.slotIds.length; ++i) {
            if (SlotConfig.slotIds[i] == n) {
                return this.slots[i];
            }
        }
        return this.slots[this.slots.length - 1];
    }

    public void execute(final Runnable runnable, final String s, final int n) {
        // The id n both picks the slot and is passed on to it.
        this.getSlot(n).execute(runnable, s, n);
    }

    public void startAll() {
        for (int i = 0; i < 4; ++i) {
            this.slots[i].start();
        }
    }

    public void stopAll() {
        for (int i = 0; i < 4; ++i) {
            this.slots[i].stop();
        }
    }

    public void submit(final ElasticTask elasticTask) {
        // The slot is chosen by the value elasticTask.b() returns, through the same id lookup as
        // execute.
        this.getSlot(elasticTask.b()).submit(elasticTask);
    }
}
