/*
 * Application subclass whose only work is starting the premium helper, which runs before any
 * activity is created.
 */
package com.simplemobiletools.applauncher;

import android.app.Application;

import premium.PremiumHelper;

/** The app's process: the premium helper (billing, purchase check, ads) starts once here. */
public final class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        PremiumHelper.getInstance().start(this);
    }
}
