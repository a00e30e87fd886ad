/*
 * Contract for a store of HabitData items: list and add items, set checked ids and counts per
 * position, and delete by int id.
 */
package app.ui;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public interface ItemsDataSource {
    List<HabitData> getItems();
    void addItem(HabitData item);
    void setCheckedIds(int position, ArrayList<Long> ids);
    void setCounts(int position, HashMap<Long, Integer> counts);
    void deleteItem(int id);
}
