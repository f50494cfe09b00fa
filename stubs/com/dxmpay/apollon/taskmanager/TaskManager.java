/* Stand-in for the DXM pay SDK's wallet base library (apollon) class of this name (no registry serves the SDK): named background queues whose tasks can be cancelled by key and id. */
package com.dxmpay.apollon.taskmanager;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class TaskManager {
    private static final Map<String, TaskManager> MANAGERS = new HashMap<>();
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Map<String, Future<?>> tasks = new HashMap<>();

    public static synchronized TaskManager getInstance(String name) {
        TaskManager manager = MANAGERS.get(name);
        if (manager == null) {
            manager = new TaskManager();
            MANAGERS.put(name, manager);
        }
        return manager;
    }

    public synchronized void addTask(String key, String taskId, final Runnable task) {
        final String id = key + "/" + taskId;
        tasks.put(id, executor.submit(new Runnable() {
            @Override
            public void run() {
                try {
                    task.run();
                } finally {
                    synchronized (TaskManager.this) {
                        tasks.remove(id);
                    }
                }
            }
        }));
    }

    /** Cancels the task if it hasn't ended: one not started never runs, a running one is interrupted. */
    public synchronized void cancelTask(String key, String taskId) {
        Future<?> future = tasks.remove(key + "/" + taskId);
        if (future != null) {
            future.cancel(true);
        }
    }
}
