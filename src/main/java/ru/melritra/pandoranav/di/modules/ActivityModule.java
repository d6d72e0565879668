/*
 * Exposes one AppCompatActivity to the dependency graph in three forms: the activity as Activity,
 * the same object as a Context tagged @ActivityContext, and its support FragmentManager. The
 * module must be built with the activity before any provider runs.
 */
package ru.melritra.pandoranav.di.modules;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import dagger.Module;
import dagger.Provides;

import ru.melritra.pandoranav.di.qualifiers.ActivityContext;
import ru.melritra.pandoranav.di.scopes.ActivityScope;

@Module
public class ActivityModule {
    private AppCompatActivity activity;

    public ActivityModule(AppCompatActivity activity) {
        this.activity = activity;
    }

    @ActivityScope
    @Provides
    public FragmentManager getFragmentManager() {
        return activity.getSupportFragmentManager();
    }

    @ActivityScope
    @Provides
    public Activity provideActivity() {
        return activity;
    }

    @ActivityContext
    @ActivityScope
    @Provides
    public Context provideContext() {
        return activity;
    }
}
