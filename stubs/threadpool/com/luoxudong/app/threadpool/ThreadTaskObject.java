package com.luoxudong.app.threadpool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for luoxudong's thread pool library (com.luoxudong.app.threadpool), written from this app's callers:
 * a task whose run() is overridden, and start() runs it on a shared background thread pool.
 */
public abstract class ThreadTaskObject implements Runnable {

    private static final AtomicInteger THREAD_COUNT = new AtomicInteger();

    /** Shared by every task; threads are daemons so they never keep the process alive. */
    private static final ExecutorService POOL = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "ThreadTaskObject-" + THREAD_COUNT.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }
    });

    public ThreadTaskObject() {
    }

    /**
     * The work to do in the background.
     */
    @Override
    public abstract void run();

    /**
     * Queues run() on the shared pool and returns at once.
     */
    public void start() {
        POOL.execute(this);
    }
}
