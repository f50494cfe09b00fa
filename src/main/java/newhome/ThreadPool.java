/*
 * Holds a fixed array of started threads, each given a WorkerLoop over one shared
 * LinkedBlockingQueue. execute enqueues a Runnable and ignores null. shutdown clears queued tasks,
 * offers one PoisonPill per live thread, then waits and interrupts each thread that is still
 * alive.
 */
package newhome;

import java.util.concurrent.LinkedBlockingQueue;

public final class ThreadPool {

	public Thread[] workers = null;
	public LinkedBlockingQueue taskQueue = null;
	
	
	public ThreadPool(){
		taskQueue = new LinkedBlockingQueue();
	}
	
	public static ThreadPool create(int capacity, String name){
		
		if(name == null) name = "";
		int c = clampThreadCount(capacity);
		
		ThreadPool threadPool = new ThreadPool();
		threadPool.workers = new Thread[c];			
		for(int i= c- 1; i >= 0; i --)
		{
			threadPool.workers[i] = new Thread(new WorkerLoop(threadPool.taskQueue));
			threadPool.workers[i].setPriority(Thread.NORM_PRIORITY);
			threadPool.workers[i].setName(name + " " + c + "." + (i+ 1));
			threadPool.workers[i].start();
		}
		return threadPool;
	}
	
	public static int clampThreadCount(int capacity)
	{
		// Counts outside 1 to 20 fall back to 4, so 0 or 25 gives 4 while 8 stays 8.
		return  capacity > 0 && 20 >= capacity ? capacity : 4;
	}
	
	
	public void shutdown(){
		this.taskQueue.clear();
		// one stop marker per live worker
		for(Thread t : workers){
			if(t.isAlive()){
				taskQueue.offer(new PoisonPill());				
			}
		}
		for(Thread t : workers){
			if(t.isAlive()){
				try {
					synchronized (this) {
						// Waits up to 2000 / workers.length ms per live thread, e.g. 500 ms each
						// for four threads, before interrupting it.
						this.wait(2000 / workers.length);	
					}					
				} catch (InterruptedException ex) {
				}
				t.interrupt();
			}
		}
	}
	
	public void execute(Runnable runnable)
	{
		if(runnable == null) return;
		

		this.taskQueue.offer(runnable);
	}
	
}
