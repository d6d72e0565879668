package ru.melritra.pandoranav.data.manager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import ru.melritra.pandoranav.di.scopes.ApplicationScope;
import ru.melritra.pandoranav.domain.executor.ThreadExecutor;

/**
 * The work thread pool behind ThreadExecutor. Use cases subscribe on it, so their observables run
 * here. Threads are made on demand and end after a minute idle; they are daemon threads, so they
 * never keep the process alive.
 */
@ApplicationScope
public class JobExecutor implements ThreadExecutor {

    private final ExecutorService executorService;

    @Inject
    public JobExecutor() {
        executorService = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "job_executor");
            thread.setDaemon(true);
            return thread;
        });
    }

    @Override
    public void execute(Runnable command) {
        executorService.execute(command);
    }
}
