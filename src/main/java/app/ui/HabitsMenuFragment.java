/*
 * Fragment that shows a vertical list of tool entries. onStart reads the saved mood statistics,
 * builds five ToolItem entries with fixed colours and drawables, and hands them to a
 * HabitListAdapter. That adapter is wired with a stats presenter and a holder binder that both
 * refer back to this fragment. The list is rebuilt on every start, so any change to the saved mood
 * text shows up when the fragment returns.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtator.android.R;

import java.util.ArrayList;

public class HabitsMenuFragment extends Fragment {
    public static final int DEFAULT_MOOD = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_habits_fragment, container, false);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // onStart can run before a view exists or after the fragment is detached; both are needed
        // below, so the method stops early.
        if (getView() == null || getActivity() == null) {
            return;
        }
        // Gives an empty string when nothing was stored, which makes the contains check below
        // false.
        String moodStats = getActivity().getSharedPreferences("mood", Context.MODE_PRIVATE).getString("mood_stats", "");

        RecyclerView toolsList = getView().findViewById(R.id.recycle_view_to_show_the_emergency_options);
        toolsList.setLayoutManager(new LinearLayoutManager(getActivity()));

        ArrayList<ToolItem> tools = new ArrayList<>();

        // The mood entry is marked when today's mood has already been recorded
        if (moodStats != null && moodStats.contains(String.valueOf(DateUtils.toDayNumber(System.currentTimeMillis())))) {
            tools.add(new ToolItem(Color.parseColor("#000075"), loadDrawable("happy_face_navy"), true));
        } else {
            tools.add(new ToolItem(Color.parseColor("#000075"), loadDrawable("happy_face_navy"), false));
        }

        tools.add(new ToolItem(Color.parseColor("#2ea8b6"), "Journal", loadDrawable("round_edit_24")));
        tools.add(new ToolItem(Color.parseColor("#cc4545"), "Weight Tracker", loadDrawable("round_local_dining_24")));
        tools.add(new ToolItem(Color.parseColor("#5757e7"), "Counter", loadDrawable("round_add_circle_24")));
        tools.add(new ToolItem(Color.parseColor("#f66b55"), "More Coming Soon...", loadDrawable("round_add_circle_24")));

        HabitListAdapter adapter = new HabitListAdapter(tools);
        adapter.statsPresenter = new HabitStatsPresenter(HabitsMenuFragment.this);
        adapter.holderBinder = new ListHolderBinder(HabitsMenuFragment.this);
        toolsList.setAdapter(adapter);
    }

    public final Drawable loadDrawable(String name) {
        Resources res = getContext().getResources();
        // getIdentifier looks the name up at run time among this package's drawables and returns 0
        // when no such drawable exists; getDrawable then throws Resources.NotFoundException.
        int resId = res.getIdentifier(name, "drawable", getContext().getPackageName());
        return res.getDrawable(resId, null);
    }

    @Override
    public final void onHiddenChanged(boolean visible) {
    }
}
