package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.galtator.android.Room_database_habits;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
