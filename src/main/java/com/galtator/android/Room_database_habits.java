package com.galtator.android;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.ui.ItemsDataSource;

public abstract class Room_database_habits extends RoomDatabase {

    public static Room_database_habits instance;

    public abstract ItemsDataSource getHabitDao();

    /**
     * Synchronized so that concurrent first calls build only one database; the application context
     * keeps the singleton from holding on to an Activity.
     */
    public static synchronized Room_database_habits getInstance(Context context){
        if (instance == null){
            RoomDatabase.Builder<Room_database_habits> builder = Room.databaseBuilder(context.getApplicationContext(), Room_database_habits.class, "habits_database");
            builder.allowMainThreadQueries();  // allow getting data in the main thread
            builder.fallbackToDestructiveMigration(); // fallback to a blank database when the migration is wrong
            instance = builder.build();
        }
        return instance;
    }

}
