/*
 * Stores the time values from a BackupFragment in the item handler's HabitFragment and applies the
 * first three, converted to int, through setTimeValues.
 */
package app.ui;

import java.util.ArrayList;

public final class ValuesCallbackListener implements BackupFragment.HabitUpdateCallback {

    public final HabitFragment.ItemHandler holder;

    public ValuesCallbackListener(HabitFragment.ItemHandler itemHandler) {
        holder = itemHandler;
    }

    @Override
    public final void onValuesReady(int actionId, ArrayList<Long> times) {
        HabitFragment h = holder.fragment;
        h.timeValues = times;
        // The list needs at least three entries, or get throws IndexOutOfBoundsException; intValue
        // keeps only the low 32 bits of each long.
        h.setTimeValues(
                h.timeValues.get(0).intValue(),
                holder.fragment.timeValues.get(1).intValue(),
                holder.fragment.timeValues.get(2).intValue()
        );
    }
}
