/*
 * Handles tasks that a saturated ThreadPoolExecutor rejects by only logging an error with the
 * queue's current size and the task's string form; the task itself is dropped, not run or retried.
 */
package com.ellerix.commonbase.thread;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 描述：线程池饱和处理
 */
public class ThreadPoolExceptionHandler implements RejectedExecutionHandler {

    private static final Logger log = LoggerFactory.getLogger(ThreadPoolExceptionHandler.class);

    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        log.error(String.format("线程池出现异常！线程池大小:%d，%s", executor.getQueue().size(), r.toString()));
    }
}
