/*
 * Reads the stored mood map, sets today's entry and writes the whole map back as one string; the
 * presenter keeps no state beyond the fragment whose context it borrows.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * Records today's mood from the tools list. Prefs "mood", key "mood_stats", hold day-number:mood
 * pairs in HabitDataCodec's map form, e.g. "20437:3_"; HabitsMenuFragment looks for today's day
 * number in it.
 */
public final class HabitStatsPresenter {
    public final HabitsMenuFragment fragment;

    public HabitStatsPresenter(HabitsMenuFragment fragment) {
        this.fragment = fragment;
    }

    /** Stores mood 1 (worst) to 5 (best) for today, replacing an earlier one of the same day. */
    public void submitRating(int mood) {
        SharedPreferences prefs = fragment.requireContext().getSharedPreferences("mood", Context.MODE_PRIVATE);
        HashMap<Long, Integer> moods = HabitDataCodec.stringToMap(prefs.getString("mood_stats", ""));
        // Keys are day numbers, so a second rating on the same day overwrites the first instead of
        // adding a pair.
        moods.put(DateUtils.toDayNumber(System.currentTimeMillis()), mood);
        prefs.edit().putString("mood_stats", HabitDataCodec.mapToString(moods)).apply();
    }
}
