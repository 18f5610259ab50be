/*
 * Builds the AppComponent once in onCreate, after super.onCreate, and returns that same instance
 * from generatedComponent; any call made before onCreate gets null.
 */
package app.base;

import android.app.Application;

import com.syraren.ipl2021.rcb.di.AppComponent;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Creates the app's component, which the activities ask for when their context is ready.
 */
public abstract class BaseApp extends Application implements GeneratedComponentManager<Object> {
    public AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        component = new AppComponent(this);
    }

    @Override
    public final Object generatedComponent() {
        return component;
    }
}
