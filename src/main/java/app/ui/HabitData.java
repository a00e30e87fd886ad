package app.ui;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Instances are Serializable, so any field added must also be serializable or writing the object
 * fails.
 */
public final class HabitData implements Serializable {
  public String title;
  public String description;
  public String icon;
  public String color;
  public long startDate;
  public long endDate;
  public String frequency;
  public String reminder;
  public int reminderHour;
  public String tags;
  public String category;
  public int id;
  public HashMap<Long, Integer> dailyCounts;
  public HashMap<Long, Integer> weeklyCounts;
  public boolean archived;
  public String notes;
  public String imageUrl;
  public ArrayList<Long> completedDates;
  public String unit;
  public int goal;
}
