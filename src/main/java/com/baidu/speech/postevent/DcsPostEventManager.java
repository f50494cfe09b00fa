/*
 * Process-wide queue that feeds DCS event posts to a fixed pool of worker tasks. Under putLock,
 * startPostEvent builds the pool on first use, tags each request with a message id and enqueues
 * it. Every DcsPostEventTask takes from that shared queue and posts through its own "dcs"
 * EventManager. cancelEventPost sends a cancel to each of those managers. destroyPostEvent tears
 * everything down, so the next startPostEvent rebuilds the pool.
 */
package com.baidu.speech.postevent;

import android.content.Context;

import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.baidu.speech.IEventListener;
import com.baidu.speech.utils.LogUtil;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DcsPostEventManager {

    private static final String TAG = DcsPostEventManager.class.getSimpleName();
    private BlockingQueue<DcsEvent> postEventsQueue = new LinkedBlockingQueue<DcsEvent>();

    /**
     * One EventManager per worker, kept so that cancelEventPost can reach them all.
     */
    private List<EventManager> postEventManagerList = new ArrayList<>();

    private boolean initPostEvent = false;
    private ExecutorService postEventExecutorService;
    private int postThreadSize = 3;
    /**
     * Rolling counter appended to message ids. The first start yields 0, and the counter wraps
     * from 1023 back to 0.
     */
    private int eventId = -1;

    /**
     * Serializes pool creation, enqueueing and teardown, so the pool cannot be built twice or torn
     * down mid-start.
     */
    private Object putLock = new Object();
    
    /**
     * The holder class loads on the first call, so JVM class initialization creates the single
     * instance lazily and exactly once.
     */
    public static DcsPostEventManager getInstance() {
        return DcsPostEventManagerHolder.INSTANCE;
    }

    /**
     * 内部类
     */
    public static class DcsPostEventManagerHolder {
        private static final DcsPostEventManager INSTANCE = new DcsPostEventManager();

        private DcsPostEventManagerHolder() {
        }
    }

    private DcsPostEventManager() {
    }

    /**
     * 初始化post，放入线程池中执行
     */
    private void initPostEvent(Context context) {
        LogUtil.i(TAG, "initPostEvent postThreadSize: " + postThreadSize);
        // Core and maximum sizes are equal, so the pool is fixed and the keep-alive never applies.
        // A size of 0 or less makes this constructor throw IllegalArgumentException.
        // startPostEvent catches that exception, so the pool stays unbuilt and the event is not
        // queued.
        postEventExecutorService = new ThreadPoolExecutor(
                postThreadSize, //the number of threads to keep in the pool
                postThreadSize, //the maximum number of threads to allow in the pool
                0L, TimeUnit.MILLISECONDS,//when the number of threads is greater than the core, this is the maximum time that excess idle threads will wait for new tasks before terminating.
                new LinkedBlockingQueue<Runnable>()//the queue to use for holding tasks before they are executed.
                // This queue will hold only the Runnable tasks submitted by the execute method.
        );

        // Each task loops forever, so each task holds one pool thread. Each task gets its own
        // EventManager, and that manager's callbacks reach the task's listener.
        for (int i = 0; i < postThreadSize; i++) {
            EventManager eventManagerDcsTmp = EventManagerFactory.create(context, "dcs");
            postEventManagerList.add(eventManagerDcsTmp);
            DcsPostEventTask task = new DcsPostEventTask(postEventsQueue, eventManagerDcsTmp);
            //为每一个线程中写入的事件设置回调
            eventManagerDcsTmp.registerListener(task.mDcsEventsListener);
            postEventExecutorService.execute(task);
        }
        initPostEvent = true;
    }

    /**
     * 取消正在上报的事件
     */
    public void cancelEventPost() {
        // The list is empty before the first start and after destroyPostEvent, so there is nothing
        // to cancel then.
        if (postEventManagerList == null || postEventManagerList.size() == 0) {
            LogUtil.e(TAG, "postEventManagerList 为空，EventPost 取消失败！");
            return;
        }
        LogUtil.d(TAG, "cancelEventPost, postEventManagerList size: " + postEventManagerList.size());
        for (EventManager manager : postEventManagerList) {
            // send post event cancel
            manager.send("eventpost.cancel", "", null, 0, 0);
        }
    }

    /**
     * 销毁所有的EventManager创建的线程
     */
    public void destroyPostEvent() {
        LogUtil.i(TAG, "destoryEventPost");

        synchronized (putLock) {
            if (postEventExecutorService != null) {
                //关闭所有的线程，不进行等待
                postEventExecutorService.shutdownNow();
                postEventExecutorService = null;
            }
            postEventsQueue.clear();
            postEventManagerList.clear();
            // Resetting the flag makes the next startPostEvent create a fresh pool and fresh
            // managers.
            initPostEvent = false;
        }
    }

    public void setPostEventThreadSize(int thread) {
        // Read only when the pool is built, so a change takes effect at the first start or after a
        // destroy.
        postThreadSize = thread;
    }

    /**
     * 必须要加锁，保证线程安全
     */ 
    public void startPostEvent(Context context, HashMap map, InputStream dataStream, IEventListener listener) {
        try {
            synchronized (putLock) {
                if (!initPostEvent) {
                    initPostEvent(context);
                }
                // Starting from -1, the ids run 0, 1, ... 1023 and then back to 0. The UUID prefix
                // keeps message ids distinct across the wrap.
                eventId = (eventId + 1) % 1024;
                String messageId = UUID.randomUUID() + "-" + eventId;
                // The caller's map is changed in place and becomes the event's parameters.
                map.put("messageId", messageId);
                map.put("dcs_data", "stream");
                LogUtil.i(TAG, "startEventPost, dcsMessageid=" + messageId + ", dataStream:" + dataStream);
                DcsEvent dcsEvent = new DcsEvent();
                dcsEvent.setParam(messageId, map, dataStream, listener);

                LogUtil.d(TAG, "eventQueue put begin, queue size:" + postEventsQueue.size());
                // Backlog cap: once 60 events are waiting, all of them are drained and their
                // streams closed. The new event is then added to the emptied queue.
                if (postEventsQueue.size() >= 60) {
                    List<DcsEvent> droppedEvents = new ArrayList<>();
                    postEventsQueue.drainTo(droppedEvents);
                    try {
                        LogUtil.i(TAG, "eventQueue clear");
                        //清空队列,并关闭数据流
                        for (Iterator<DcsEvent> iterator = droppedEvents.iterator(); iterator.hasNext(); ) {
                            DcsEvent task = iterator.next();
                            InputStream inputStream = task.dataStream;
                            if (inputStream != null) {
                                inputStream.close();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtil.printVoiceLog(TAG, e);
                    }
                    postEventsQueue.clear();
                }

                postEventsQueue.put(dcsEvent);
                LogUtil.d(TAG, "eventQueue put end, queue size:" + postEventsQueue.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.printVoiceLog(TAG, e);
        }
    }


}
