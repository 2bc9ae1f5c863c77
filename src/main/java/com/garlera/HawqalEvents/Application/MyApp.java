/*
 * Keeps a static reference to the running Application, set in onCreate; getInstance returns null
 * until onCreate has run.
 */
package com.garlera.HawqalEvents.Application;

import android.app.Application;

public class MyApp extends Application {
    private static MyApp applicationInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        applicationInstance = this;
    }
    public static synchronized MyApp getInstance() {
        return applicationInstance;
    }
}
