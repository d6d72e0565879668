/*
 * Interface whose one method hands out an RxJava Scheduler to callers.
 */
package ru.melritra.pandoranav.domain.executor;

import io.reactivex.Scheduler;

/**
 * Destination thread
 */
public interface PostExecutionThread {

    Scheduler getScheduler();

}
