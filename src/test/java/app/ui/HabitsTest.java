package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtator.android.R;
import com.galtator.android.Room_database_habits;
import com.galtator.android.after_login;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HabitsTest {

    @After
    public void closeDatabase() {
        Room_database_habits.getInstance(RuntimeEnvironment.getApplication()).close();
        Room_database_habits.instance = null;
    }

    static HabitData habit(String badOrGood, String type, String freq, String freqExtra) {
        HabitData h = new HabitData();
        h.name = "Read";
        h.badOrGood = badOrGood;
        h.typeOfHabit = type;
        h.habitsFreq = freq;
        h.habitsFreqExtra = freqExtra;
        h.color = "#2196F3";
        h.icon = "round_edit_24";
        h.checkedIds = new ArrayList<>();
        h.checkedCount = new HashMap<>();
        h.timesChecked = new HashMap<>();
        return h;
    }

    /** Done days and amounts are written to the row by its Id and read back; delete removes it. */
    @Test
    public void storesDoneDaysAmountsAndDeletes() {
        ItemsDataSource dao = Room_database_habits.getInstance(RuntimeEnvironment.getApplication()).getHabitDao();
        dao.addItem(habit("good", "yes/no", "everyday", ""));
        dao.addItem(habit("good", "amount", "everyday", ""));
        int id = dao.getItems().get(1).id;
        dao.setCheckedIds(id, new ArrayList<>(Arrays.asList(3L, 17L)));
        HashMap<Long, Integer> counts = new HashMap<>();
        counts.put(5L, 2);
        dao.setCounts(id, counts);
        HabitData stored = dao.getItems().get(1);
        assertEquals(Arrays.asList(3L, 17L), stored.checkedIds);
        assertEquals(counts, stored.checkedCount);
        assertTrue(dao.getItems().get(0).checkedIds.isEmpty());
        dao.deleteItem(id);
        assertEquals(1, dao.getItems().size());
    }

    static after_login openTab(int item) {
        after_login shell = Robolectric.buildActivity(after_login.class).setup().get();
        ((BottomNavigationView) shell.findViewById(R.id.nav_view)).setSelectedItemId(item);
        shadowOf(Looper.getMainLooper()).idle();
        return shell;
    }

    /** The tools tab lists the tools; a mood button records today's mood and hides the buttons. */
    @Test
    public void toolsTabRecordsTodaysMood() {
        after_login shell = openTab(R.id.navigation_habits);
        RecyclerView tools = shell.findViewById(R.id.recycle_view_to_show_the_emergency_options);
        assertEquals(5, tools.getAdapter().getItemCount());
        View moodRow = tools.getChildAt(0);
        assertEquals("Mood tracker", ((TextView) moodRow.findViewById(R.id.text_for_tool_in_habits_menu)).getText().toString());
        moodRow.findViewById(R.id.mood_three_button_in_habits_menu).performClick();

        assertEquals(View.GONE, moodRow.findViewById(R.id.layout_mood_buttons_in_habits_menu).getVisibility());
        assertEquals("It's going to be alright!!", ((TextView) moodRow.findViewById(R.id.text_mood_status_in_habits_menu)).getText().toString());
        String stats = shell.getSharedPreferences("mood", Context.MODE_PRIVATE).getString("mood_stats", "");
        assertEquals(DateUtils.toDayNumber(System.currentTimeMillis()) + ":3_", stats);

        View again = openTab(R.id.navigation_habits).<RecyclerView>findViewById(R.id.recycle_view_to_show_the_emergency_options).getChildAt(0);
        assertEquals(View.GONE, again.findViewById(R.id.layout_mood_buttons_in_habits_menu).getVisibility());
    }
}
