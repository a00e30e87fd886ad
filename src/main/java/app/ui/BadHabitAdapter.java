package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galtator.android.R;

import java.util.ArrayList;

/**
 * Shows each bad-habit name as a button. Tapping one sends the name back to the picker's target
 * fragment and closes the picker.
 */
public final class BadHabitAdapter extends RecyclerView.Adapter
{

    public ArrayList<StringHolder> habits;
    // Listener that receives the picked habit
    public interface HabitPickListener { }
    public HabitPickListener habitClickListener;
    public BadHabitAdapter(ArrayList<StringHolder> habits)
    {
        this.habits = habits;
    }

    public static final class BadHabitViewHolder extends RecyclerView.ViewHolder
    {
        public Button habitButton;

        /**
         * The same listener is shared by every holder built from habitClickListener. It may be
         * null, in which case clicks do nothing.
         */
        public BadHabitViewHolder(View v, final HabitPickListener listener)
        {
            super(v);
            habitButton = (Button)v.findViewById(R.id.button_displaying_each_bad_habit);
            // Returns the chosen habit name to the target fragment and dismisses the picker
            habitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Skips the click when e() equals NO_POSITION.
                    if (listener != null && BadHabitViewHolder.this.e() != RecyclerView.NO_POSITION)
                    {
                        String habitName = BadHabitViewHolder.this.habitButton.getText().toString();
                        // The listener must be a HabitPickerFragment, or this cast throws
                        // ClassCastException.
                        HabitPickerFragment picker = (HabitPickerFragment)listener;
                        if (picker.fragment.getActivity() != null)
                        {
                            Intent intent = Intents.withStringExtra("habit_name", habitName);
                            if (picker.fragment.A() != null)
                            {
                                // The result code -1 is Activity.RESULT_OK. The name travels under
                                // the extra key "habit_name".
                                picker.fragment.A().onActivityResult(picker.fragment.s, -1, intent);
                            }
                            DialogFragment dialogFragment = picker.fragment;
                            Dialog shownDialog = dialogFragment.m0;
                            // Falls back to m0(false, false) when no Dialog is held in m0.
                            if (shownDialog != null)
                            {
                                shownDialog.dismiss();
                            }
                            else
                            {
                                dialogFragment.m0(false, false);
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder f(ViewGroup parent)
    {
        View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.recycle_view_bad_habit_layout, parent, false);
        return new BadHabitViewHolder(v, habitClickListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        BadHabitViewHolder badHabitViewHolder = (BadHabitViewHolder)holder;
        StringHolder currentHabitItem = habits.get(position);
        badHabitViewHolder.habitButton.setText(currentHabitItem.value);
    }

    @Override
    public int getItemCount()
    {
        return habits.size();
    }
}
