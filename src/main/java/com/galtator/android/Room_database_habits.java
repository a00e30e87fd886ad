package com.galtator.android;

import android.content.Context;

import app.ui.ItemsDataSource;

public abstract class Room_database_habits extends z0.q_2 {

    public static Room_database_habits instance;

    public abstract ItemsDataSource getHabitDao();

    /**
     * Synchronized so that concurrent first calls build only one database; the application context
     * keeps the singleton from holding on to an Activity.
     */
    public static synchronized Room_database_habits getInstance(Context context){
        if (instance == null){
            z0.q_2.a_2 builder = new z0.q_2.a_2<>(context.getApplicationContext());
            builder.f = true;  // allow getting data in the main thread
            builder.g = false; // fallback to a blank database when the migration is wrong
            builder.h = true;
            instance = (Room_database_habits) builder.a();
        }
        return instance;
    }

}
