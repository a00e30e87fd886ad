/*
 * Backs the abstract Room database with a single `habits` table. It builds the SQLite open helper,
 * whose callback creates, drops and validates that table at schema version 1. It also builds the
 * invalidation tracker that watches the table and lazily creates one DAO bound to this database.
 * When a connection opens, onOpen stores it and starts the tracker, so DAO queries and change
 * tracking share that connection.
 */
package com.galtator.android;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.ui.ItemsDataSource;
import app.ui.HabitDaoImpl;

public final class Room_database_habits_Impl extends Room_database_habits {
    /**
     * Volatile so that the double-checked lazy creation in getHabitDao publishes a fully built DAO
     * to other threads; it stays null until the first request.
     */
    public volatile HabitDaoImpl habitDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so both maps stay empty and the tracker follows
        // only the `habits` table.
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "habits");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
        // The 1 passed to the delegate is the schema version, and the string after the delegate is
        // the identity value handed to RoomOpenHelper for this schema.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(final SupportSQLiteDatabase _db) {
                // This column list must match onValidateSchema exactly; a table created from a
                // changed statement would otherwise fail that check.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `habits` (`Id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bad_or_good_habit` TEXT, `name_of_the_habit` TEXT, `date_of_last_relapse` INTEGER NOT NULL, `goal` INTEGER NOT NULL, `color` TEXT, `icon` TEXT, `reminder` TEXT, `days_per_week` TEXT, `type_of_the_habit` TEXT, `extra_type_info` INTEGER NOT NULL, `notifications_on_or_off` INTEGER NOT NULL, `notifications_freq` TEXT, `notifications_freq_extra` TEXT, `notifications_time` INTEGER NOT NULL, `habits_freq` TEXT, `habits_freq_extra` TEXT, `relapse` TEXT, `relapse_amount_timer` TEXT, `relapse_amount` TEXT)");
            }

            @Override
            public final void dropAllTables(final SupportSQLiteDatabase _db) {
                // Runs when the builder's destructive fallback discards the old schema, before
                // createAllTables rebuilds it empty.
                _db.execSQL("DROP TABLE IF EXISTS `habits`");
            }

            @Override
            public final void onCreate(final SupportSQLiteDatabase _db) {
            }

            @Override
            public final void onOpen(final SupportSQLiteDatabase _db) {
                // The connection is stored before the tracker is initialised, because the tracker
                // works on this same connection.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
                final HashMap<String, TableInfo.Column> _columnsHabits = new HashMap<String, TableInfo.Column>(20);
                // Arguments are name, SQL type, not-null flag, primary-key position and default;
                // only Id has a non-zero key position and all defaults are null.
                _columnsHabits.put("Id", new TableInfo.Column("Id", "INTEGER", true, 1, null, 1));
                _columnsHabits.put("bad_or_good_habit", new TableInfo.Column("bad_or_good_habit", "TEXT", false, 0, null, 1));
                _columnsHabits.put("name_of_the_habit", new TableInfo.Column("name_of_the_habit", "TEXT", false, 0, null, 1));
                _columnsHabits.put("date_of_last_relapse", new TableInfo.Column("date_of_last_relapse", "INTEGER", true, 0, null, 1));
                _columnsHabits.put("goal", new TableInfo.Column("goal", "INTEGER", true, 0, null, 1));
                _columnsHabits.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, 1));
                _columnsHabits.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, 1));
                _columnsHabits.put("reminder", new TableInfo.Column("reminder", "TEXT", false, 0, null, 1));
                _columnsHabits.put("days_per_week", new TableInfo.Column("days_per_week", "TEXT", false, 0, null, 1));
                _columnsHabits.put("type_of_the_habit", new TableInfo.Column("type_of_the_habit", "TEXT", false, 0, null, 1));
                _columnsHabits.put("extra_type_info", new TableInfo.Column("extra_type_info", "INTEGER", true, 0, null, 1));
                _columnsHabits.put("notifications_on_or_off", new TableInfo.Column("notifications_on_or_off", "INTEGER", true, 0, null, 1));
                _columnsHabits.put("notifications_freq", new TableInfo.Column("notifications_freq", "TEXT", false, 0, null, 1));
                _columnsHabits.put("notifications_freq_extra", new TableInfo.Column("notifications_freq_extra", "TEXT", false, 0, null, 1));
                _columnsHabits.put("notifications_time", new TableInfo.Column("notifications_time", "INTEGER", true, 0, null, 1));
                _columnsHabits.put("habits_freq", new TableInfo.Column("habits_freq", "TEXT", false, 0, null, 1));
                _columnsHabits.put("habits_freq_extra", new TableInfo.Column("habits_freq_extra", "TEXT", false, 0, null, 1));
                _columnsHabits.put("relapse", new TableInfo.Column("relapse", "TEXT", false, 0, null, 1));
                _columnsHabits.put("relapse_amount_timer", new TableInfo.Column("relapse_amount_timer", "TEXT", false, 0, null, 1));
                _columnsHabits.put("relapse_amount", new TableInfo.Column("relapse_amount", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysHabits = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesHabits = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoHabits = new TableInfo("habits", _columnsHabits, _foreignKeysHabits, _indicesHabits);

                // TableInfo.equals compares columns, foreign keys and indices. For example,
                // finding `goal` as a nullable column makes the result invalid, and the message
                // prints both layouts.
                final TableInfo _existingHabits = TableInfo.read(_db, "habits");
                if (! _infoHabits.equals(_existingHabits)) {
                    return new RoomOpenHelper.ValidationResult(false, "habits(com.galtator.android.habits_data_class).\n"
                            + " Expected:\n" + _infoHabits + "\n"
                            + " Found:\n" + _existingHabits);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "habits_data_class");
        final Context context = configuration.context;
        final String name = configuration.name;
        // The platform open helper needs a context, so a configuration without one is rejected
        // before any file is opened.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The helper comes from whatever factory the configuration carries, and the callback above
        // drives table creation and validation.
        return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build());
    }

    @Override
    public final List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // No automatic migrations are declared, so a version change relies on the builder's
        // destructive fallback.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO type is registered as needing no type converters.
        _typeConvertersMap.put(ItemsDataSource.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final void clearAllTables() {
        // Getting the writable database first opens the file, creating the table if it is missing,
        // before the transaction starts.
        final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
        beginTransaction();
        try {
            // DELETE removes the rows but keeps the table. Because Id is AUTOINCREMENT, SQLite
            // keeps its counter, so new rows continue after the highest Id ever used.
            _db.execSQL("DELETE FROM `habits`");
            // endTransaction commits only when this mark was reached; if the delete throws, the
            // finally block rolls back instead.
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public final ItemsDataSource getHabitDao() {
        // This fast path avoids taking the lock once the DAO exists.
        if (habitDao != null) {
            return habitDao;
        } else {
            synchronized(this) {
                // Checking again under the lock keeps two threads that both saw null from creating
                // two DAOs.
                if(habitDao == null) {
                    habitDao = new HabitDaoImpl(this);
                }
                return habitDao;
            }
        }
    }
}
