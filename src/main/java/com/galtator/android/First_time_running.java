/*
 * Application class holding one flag, startupPending, true for each new process.
 */
package com.galtator.android;

import android.app.Application;

/** The application. Before_main_activity clears startupPending once it has opened after_login. */
public class First_time_running extends Application {
    public boolean startupPending = true;
}
