package ru.melritra.pandoranav.domain.interactor;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import ru.melritra.pandoranav.domain.executor.PostExecutionThread;
import ru.melritra.pandoranav.domain.executor.ThreadExecutor;

/**
 * A single piece of work with result type T and parameter type P. The subclass builds the
 * observable; execute runs it on the thread executor and delivers the results on the
 * post-execution thread (the UI thread).
 */
public abstract class UseCase<T, P> {

    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;

    public UseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    public abstract Observable<T> buildUseCaseObservable(P params);

    /**
     * The observable is built on the calling thread, subscribed on the thread executor and
     * observed on the post-execution thread. The observer may be disposed by the caller to stop
     * receiving results.
     */
    public void execute(DisposableObserver<T> observer, P params) {
        buildUseCaseObservable(params)
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(observer);
    }
}
