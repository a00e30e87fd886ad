package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.galtator.android.R;

import java.util.ArrayList;

/**
 * Shows each bad-habit name as a button. Tapping one sends the name back to the picker's target
 * fragment (without one, to the bad-habit form) and closes the picker.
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
            // Returns the chosen habit name to the target fragment (or the bad-habit form) and dismisses the picker
            habitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Skips the click when getAdapterPosition() equals NO_POSITION.
                    if (listener != null && BadHabitViewHolder.this.getAdapterPosition() != RecyclerView.NO_POSITION)
                    {
                        String habitName = BadHabitViewHolder.this.habitButton.getText().toString();
                        // The listener must be a DialogFragmentHost, or this cast throws
                        // ClassCastException.
                        DialogFragmentHost picker = (DialogFragmentHost)listener;
                        if (picker.getActivity() != null)
                        {
                            Intent intent = new Intent().putExtra("habit_name", habitName);
                            if (picker.getTargetFragment() != null)
                            {
                                // The result code -1 is Activity.RESULT_OK. The name travels under
                                // the extra key "habit_name".
                                picker.getTargetFragment().onActivityResult(picker.getTargetRequestCode(), Activity.RESULT_OK, intent);
                            }
                            else
                            {
                                // Without a target fragment the name goes to the bad-habit form.
                                picker.choose(habitName);
                            }
                            Dialog shownDialog = picker.getDialog();
                            // Falls back to dismiss() when the fragment holds no Dialog.
                            if (shownDialog != null)
                            {
                                shownDialog.dismiss();
                            }
                            else
                            {
                                picker.dismiss();
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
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
