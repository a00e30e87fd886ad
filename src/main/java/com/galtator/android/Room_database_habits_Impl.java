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

import app.ui.ItemsDataSource;
import app.ui.HabitDaoImpl;

import z0.r_2;

public final class Room_database_habits_Impl extends Room_database_habits {
    /**
     * Volatile so a thread that reads a non-null value in getHabitDao, without taking the lock,
     * sees a fully built object.
     */
    public volatile HabitDaoImpl habitDao;

    @Override
    public final z0.m d() {
        // No shadow tables and no views; "habits" is the only table tracked.
        final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> viewTables = new HashMap<String, Set<String>>(0);
        return new z0.m(this, shadowTablesMap, viewTables, "habits");
    }

    @Override
    public final c1.b_2 e(final z0.g_2 configuration) {
        final r_2 _openCallback = new r_2(configuration, new r_2.a_2() {
            @Override
            public final r_2.b_2 a(final c1.a_2 _db) {
                // Expected shape of the habits table: 20 columns, with Id as the only primary key
                // (position 1). Each entry must match its name, type, NOT NULL flag and key
                // position exactly, or the check below fails.
                final HashMap<String, b1.d.a_2> _columnsHabits = new HashMap<String, b1.d.a_2>(20);
                _columnsHabits.put("Id", new b1.d.a_2("Id", "INTEGER", true, 1, null, 1));
                _columnsHabits.put("bad_or_good_habit", new b1.d.a_2("bad_or_good_habit", "TEXT", false, 0, null, 1));
                _columnsHabits.put("name_of_the_habit", new b1.d.a_2("name_of_the_habit", "TEXT", false, 0, null, 1));
                _columnsHabits.put("date_of_last_relapse", new b1.d.a_2("date_of_last_relapse", "INTEGER", true, 0, null, 1));
                _columnsHabits.put("goal", new b1.d.a_2("goal", "INTEGER", true, 0, null, 1));
                _columnsHabits.put("color", new b1.d.a_2("color", "TEXT", false, 0, null, 1));
                _columnsHabits.put("icon", new b1.d.a_2("icon", "TEXT", false, 0, null, 1));
                _columnsHabits.put("reminder", new b1.d.a_2("reminder", "TEXT", false, 0, null, 1));
                _columnsHabits.put("days_per_week", new b1.d.a_2("days_per_week", "TEXT", false, 0, null, 1));
                _columnsHabits.put("type_of_the_habit", new b1.d.a_2("type_of_the_habit", "TEXT", false, 0, null, 1));
                _columnsHabits.put("extra_type_info", new b1.d.a_2("extra_type_info", "INTEGER", true, 0, null, 1));
                _columnsHabits.put("notifications_on_or_off", new b1.d.a_2("notifications_on_or_off", "INTEGER", true, 0, null, 1));
                _columnsHabits.put("notifications_freq", new b1.d.a_2("notifications_freq", "TEXT", false, 0, null, 1));
                _columnsHabits.put("notifications_freq_extra", new b1.d.a_2("notifications_freq_extra", "TEXT", false, 0, null, 1));
                _columnsHabits.put("notifications_time", new b1.d.a_2("notifications_time", "INTEGER", true, 0, null, 1));
                _columnsHabits.put("habits_freq", new b1.d.a_2("habits_freq", "TEXT", false, 0, null, 1));
                _columnsHabits.put("habits_freq_extra", new b1.d.a_2("habits_freq_extra", "TEXT", false, 0, null, 1));
                _columnsHabits.put("relapse", new b1.d.a_2("relapse", "TEXT", false, 0, null, 1));
                _columnsHabits.put("relapse_amount_timer", new b1.d.a_2("relapse_amount_timer", "TEXT", false, 0, null, 1));
                _columnsHabits.put("relapse_amount", new b1.d.a_2("relapse_amount", "TEXT", false, 0, null, 1));
                final HashSet<b1.d.b_2> _foreignKeysHabits = new HashSet<b1.d.b_2>(0);
                final HashSet<b1.d.d_2> _indicesHabits = new HashSet<b1.d.d_2>(0);
                final b1.d _infoHabits = new b1.d(_columnsHabits, _foreignKeysHabits, _indicesHabits);

                // read the columns of the existing table
                final d1.a_2 _frameworkDb = (d1.a_2) _db;
                // Each row of table_info describes one column: its name, declared type, notnull
                // flag, primary key position (0 when not part of the key) and default value.
                final Cursor columnsCursor = _frameworkDb.n0("PRAGMA table_info(`habits`)");
                final HashMap<String, b1.d.a_2> _existingColumns = new HashMap<String, b1.d.a_2>();
                try {
                    // With no reported columns the map stays empty, so the comparison below fails.
                    if (columnsCursor.getColumnCount() > 0) {
                        int nameColumn = columnsCursor.getColumnIndex("name");
                        int typeColumn = columnsCursor.getColumnIndex("type");
                        int notNullColumn = columnsCursor.getColumnIndex("notnull");
                        int pkColumn = columnsCursor.getColumnIndex("pk");
                        int defaultValueColumn = columnsCursor.getColumnIndex("dflt_value");
                        while (columnsCursor.moveToNext()) {
                            String columnName = columnsCursor.getString(nameColumn);
                            String type = columnsCursor.getString(typeColumn);
                            boolean notNull = columnsCursor.getInt(notNullColumn) != 0;
                            int primaryKeyPosition = columnsCursor.getInt(pkColumn);
                            String defaultValue = columnsCursor.getString(defaultValueColumn);
                            _existingColumns.put(columnName,
                                    new b1.d.a_2(columnName, type, notNull, primaryKeyPosition, defaultValue, 2));
                        }
                    }
                } finally {
                    // Closed in finally so the cursor is released even if a read throws.
                    columnsCursor.close();
                }

                // read the foreign keys of the existing table
                final HashSet<b1.d.b_2> _existingForeignKeys = new HashSet<b1.d.b_2>();
                final Cursor foreignKeysCursor = _frameworkDb.n0("PRAGMA foreign_key_list(`habits`)");
                try {
                    int idColumn = foreignKeysCursor.getColumnIndex("id");
                    int seqColumn = foreignKeysCursor.getColumnIndex("seq");
                    int tableColumn = foreignKeysCursor.getColumnIndex("table");
                    int onDeleteColumn = foreignKeysCursor.getColumnIndex("on_delete");
                    int onUpdateColumn = foreignKeysCursor.getColumnIndex("on_update");
                    // foreign_key_list has one row per column of each key. Rows with the same id
                    // belong to one key, and seq orders their columns.
                    List<b1.d.c_2> orderedColumns = b1.d.a(foreignKeysCursor);
                    int count = foreignKeysCursor.getCount();
                    for (int position = 0; position < count; position++) {
                        foreignKeysCursor.moveToPosition(position);
                        // Only the seq 0 row starts a key, so each key is added once. For example,
                        // a key with id 0 and rows seq 0 and seq 1 gives one entry with two
                        // from-columns and two to-columns.
                        if (foreignKeysCursor.getInt(seqColumn) == 0) {
                            int id = foreignKeysCursor.getInt(idColumn);
                            ArrayList<String> fromColumns = new ArrayList<>();
                            ArrayList<String> toColumns = new ArrayList<>();
                            for (b1.d.c_2 orderedColumn : orderedColumns) {
                                if (orderedColumn.k == id) {
                                    fromColumns.add(orderedColumn.m);
                                    toColumns.add(orderedColumn.n);
                                }
                            }
                            _existingForeignKeys.add(new b1.d.b_2(foreignKeysCursor.getString(tableColumn),
                                    foreignKeysCursor.getString(onDeleteColumn),
                                    foreignKeysCursor.getString(onUpdateColumn), fromColumns, toColumns));
                        }
                    }
                } finally {
                    foreignKeysCursor.close();
                }

                // read the indices of the existing table; null when they cannot be read
                final Cursor indicesCursor = _frameworkDb.n0("PRAGMA index_list(`habits`)");
                HashSet<b1.d.d_2> _existingIndices;
                try {
                    int nameColumn = indicesCursor.getColumnIndex("name");
                    int originColumn = indicesCursor.getColumnIndex("origin");
                    int uniqueColumn = indicesCursor.getColumnIndex("unique");
                    // Without these result columns the indices cannot be read, so null is recorded
                    // instead of a partial set.
                    if (nameColumn == -1 || originColumn == -1 || uniqueColumn == -1) {
                        _existingIndices = null;
                    } else {
                        _existingIndices = new HashSet<b1.d.d_2>();
                        while (indicesCursor.moveToNext()) {
                            // Origin "c" marks indices made by CREATE INDEX. Those from UNIQUE or
                            // PRIMARY KEY constraints ("u", "pk") are skipped.
                            if (!"c".equals(indicesCursor.getString(originColumn))) {
                                continue;
                            }
                            b1.d.d_2 index = b1.d.b(_frameworkDb, indicesCursor.getString(nameColumn),
                                    indicesCursor.getInt(uniqueColumn) == 1);
                            // If one index cannot be read, the whole set becomes null and the loop
                            // stops, so a partial set is never compared.
                            if (index == null) {
                                _existingIndices = null;
                                break;
                            }
                            _existingIndices.add(index);
                        }
                    }
                } finally {
                    indicesCursor.close();
                }

                final b1.d _existingHabits = new b1.d(_existingColumns, _existingForeignKeys, _existingIndices);
                // A mismatch gives false with a message holding both the expected and the found
                // layout. The table is only accepted when columns, foreign keys and indices all
                // match.
                if (! _infoHabits.equals(_existingHabits)) {
                    return new r_2.b_2(false, "habits(com.galtator.android.habits_data_class).\n"
                            + " Expected:\n" + _infoHabits + "\n"
                            + " Found:\n" + _existingHabits);
                }
                return new r_2.b_2(true, null);
            }
        });
        final Context context = configuration.b;
        final String name = configuration.c;
        // Checked before building the open helper, which needs a context.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        return new d1.b_2(context, name, _openCallback, false);
    }

    @Override
    public final List<a1.b_2> f() {
        // No auto-migrations are supplied.
        return Arrays.asList(new a1.b_2[0]);
    }

    @Override
    public final Set<Class<? extends a1.a_2>> g() {
        final Set<Class<? extends a1.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends a1.a_2>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> h() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // ItemsDataSource is registered with an empty list of type converters.
        _typeConvertersMap.put(ItemsDataSource.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final ItemsDataSource getHabitDao() {
        // Fast path without locking once the DAO exists; the second null check inside the lock
        // ensures that racing threads create only one HabitDaoImpl.
        if (habitDao != null) {
            return habitDao;
        } else {
            synchronized(this) {
                if(habitDao == null) {
                    habitDao = new HabitDaoImpl(this);
                }
                return habitDao;
            }
        }
    }
}
