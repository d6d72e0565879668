/*
 * Implements PostExecutionThread by handing out RxAndroid's main-thread scheduler, so work
 * observed on it runs on Android's UI thread.
 */
package ru.melritra.pandoranav;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

import ru.melritra.pandoranav.domain.executor.PostExecutionThread;

public class UIThread implements PostExecutionThread {
    @Override
    public Scheduler getScheduler() {
        return AndroidSchedulers.mainThread();
    }

    public UIThread() {
    }
}
