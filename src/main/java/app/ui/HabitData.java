/*
 * A serializable record of one habit's settings and check history. It has public mutable fields
 * and no logic, so callers read and write them directly. Implementing Serializable lets the whole
 * record, including its maps and list, be written with Java serialization.
 */
package app.ui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public final class HabitData implements Serializable {
  public String name;
  public String badOrGood;
  public String icon;
  public String color;
  public long time;
  public long notificationsTime;
  public String habitsFreq;
  public String reminder;
  public int extraTypeInfo;
  public String typeOfHabit;
  public String daysPerWeek;
  public int id;
  public HashMap<Long, Integer> checkedCount;
  public HashMap<Long, Integer> timesChecked;
  public boolean notificationsOnOrOff;
  public String notificationsFreq;
  public String notificationsFreqExtra;
  public ArrayList<Long> checkedIds;
  public String habitsFreqExtra;
  public int goal;
}
