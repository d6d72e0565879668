package ru.melritra.pandoranav.domain.executor;

import java.util.concurrent.Executor;

/**
 * Execution of the work thread
 */
public interface ThreadExecutor extends Executor {
}
