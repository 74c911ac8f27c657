package com.miterix.api.ads.sdk.d.manager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared pool for work off the main thread. It grows as needed, because a load blocks one thread
 * while the controller loads it starts run on others. Its threads don't keep the process alive.
 */
public class BackgroundExecutor {

    private static BackgroundExecutor instance;

    private ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable);
        thread.setDaemon(true);
        return thread;
    });

    public static synchronized BackgroundExecutor getInstance() {
        if (instance == null) instance = new BackgroundExecutor();
        return instance;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
