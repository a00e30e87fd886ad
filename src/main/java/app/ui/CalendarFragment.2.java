package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.t0_2;
import androidx.fragment.app.a_2;
import androidx.fragment.app.m;
import androidx.fragment.app.w_2;

import com.galtator.android.HostActivity;
import com.galtator.android.R;
import com.galtator.android.Room_database_habits;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;

// Calendar of a habit: the day-button fields and static helpers that style, show, save and capture the calendar.
public class CalendarFragment extends m implements t0_2.a_2 {
    /**
     * This list must stay sorted for the binary search in saveHabitEntry.
     */
    public ArrayList<Long> completedDates;

    public Long startDate;
    public int calendarState;
    public String dateKey;
    public Button dayButton1;
    public Button dayButton2;
    public Button dayButton3;
    public Button dayButton4;
    public Button dayButton5;
    public Button dayButton6;
    public Button dayButton7;
    public Button dayButton8;
    public Button dayButton9;
    public Button dayButton10;
    public Button dayButton11;
    public Button dayButton12;
    public Button dayButton13;
    public Button dayButton14;
    public Button dayButton15;
    public Button dayButton16;
    public Button dayButton17;
    public Button dayButton18;
    public Button dayButton19;
    public Button dayButton20;
    public Button dayButton21;
    public Button dayButton22;
    public Button dayButton23;
    public Button dayButton24;
    public Button dayButton25;
    public Button dayButton26;
    public Button dayButton27;
    public Button dayButton28;
    public Button dayButton29;
    public Button dayButton30;
    public Button dayButton31;
    public Button dayButton32;
    public Button dayButton33;
    public Button dayButton34;
    public Button dayButton35;
    public Button dayButton36;
    public Button dayButton37;

    /**
     * Every one of the 37 day buttons goes back to black text on round_button. All button fields
     * must be bound first, or this throws NullPointerException.
     */
    public static void resetButtonStyles(CalendarFragment f_check) {
        f_check.dayButton1.setTextColor(Color.BLACK);
        f_check.dayButton1.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton2.setTextColor(Color.BLACK);
        f_check.dayButton2.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton3.setTextColor(Color.BLACK);
        f_check.dayButton3.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton4.setTextColor(Color.BLACK);
        f_check.dayButton4.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton5.setTextColor(Color.BLACK);
        f_check.dayButton5.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton6.setTextColor(Color.BLACK);
        f_check.dayButton6.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton7.setTextColor(Color.BLACK);
        f_check.dayButton7.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton8.setTextColor(Color.BLACK);
        f_check.dayButton8.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton9.setTextColor(Color.BLACK);
        f_check.dayButton9.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton10.setTextColor(Color.BLACK);
        f_check.dayButton10.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton11.setTextColor(Color.BLACK);
        f_check.dayButton11.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton12.setTextColor(Color.BLACK);
        f_check.dayButton12.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton13.setTextColor(Color.BLACK);
        f_check.dayButton13.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton14.setTextColor(Color.BLACK);
        f_check.dayButton14.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton15.setTextColor(Color.BLACK);
        f_check.dayButton15.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton16.setTextColor(Color.BLACK);
        f_check.dayButton16.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton17.setTextColor(Color.BLACK);
        f_check.dayButton17.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton18.setTextColor(Color.BLACK);
        f_check.dayButton18.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton19.setTextColor(Color.BLACK);
        f_check.dayButton19.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton20.setTextColor(Color.BLACK);
        f_check.dayButton20.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton21.setTextColor(Color.BLACK);
        f_check.dayButton21.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton22.setTextColor(Color.BLACK);
        f_check.dayButton22.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton23.setTextColor(Color.BLACK);
        f_check.dayButton23.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton24.setTextColor(Color.BLACK);
        f_check.dayButton24.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton25.setTextColor(Color.BLACK);
        f_check.dayButton25.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton26.setTextColor(Color.BLACK);
        f_check.dayButton26.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton27.setTextColor(Color.BLACK);
        f_check.dayButton27.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton28.setTextColor(Color.BLACK);
        f_check.dayButton28.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton29.setTextColor(Color.BLACK);
        f_check.dayButton29.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton30.setTextColor(Color.BLACK);
        f_check.dayButton30.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton31.setTextColor(Color.BLACK);
        f_check.dayButton31.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton32.setTextColor(Color.BLACK);
        f_check.dayButton32.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton33.setTextColor(Color.BLACK);
        f_check.dayButton33.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton34.setTextColor(Color.BLACK);
        f_check.dayButton34.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton35.setTextColor(Color.BLACK);
        f_check.dayButton35.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton36.setTextColor(Color.BLACK);
        f_check.dayButton36.setBackgroundResource(R.drawable.round_button);
        f_check.dayButton37.setTextColor(Color.BLACK);
        f_check.dayButton37.setBackgroundResource(R.drawable.round_button);

    }

    /**
     * This makes all 37 day buttons visible. As with the reset above, every field must already be
     * bound.
     */
    public static void showAllButtons(CalendarFragment f_check) {
        f_check.dayButton1.setVisibility(View.VISIBLE);
        f_check.dayButton2.setVisibility(View.VISIBLE);
        f_check.dayButton3.setVisibility(View.VISIBLE);
        f_check.dayButton4.setVisibility(View.VISIBLE);
        f_check.dayButton5.setVisibility(View.VISIBLE);
        f_check.dayButton6.setVisibility(View.VISIBLE);
        f_check.dayButton7.setVisibility(View.VISIBLE);
        f_check.dayButton8.setVisibility(View.VISIBLE);
        f_check.dayButton9.setVisibility(View.VISIBLE);
        f_check.dayButton10.setVisibility(View.VISIBLE);
        f_check.dayButton11.setVisibility(View.VISIBLE);
        f_check.dayButton12.setVisibility(View.VISIBLE);
        f_check.dayButton13.setVisibility(View.VISIBLE);
        f_check.dayButton14.setVisibility(View.VISIBLE);
        f_check.dayButton15.setVisibility(View.VISIBLE);
        f_check.dayButton16.setVisibility(View.VISIBLE);
        f_check.dayButton17.setVisibility(View.VISIBLE);
        f_check.dayButton17.setVisibility(View.VISIBLE);
        f_check.dayButton18.setVisibility(View.VISIBLE);
        f_check.dayButton19.setVisibility(View.VISIBLE);
        f_check.dayButton20.setVisibility(View.VISIBLE);
        f_check.dayButton21.setVisibility(View.VISIBLE);
        f_check.dayButton22.setVisibility(View.VISIBLE);
        f_check.dayButton23.setVisibility(View.VISIBLE);
        f_check.dayButton24.setVisibility(View.VISIBLE);
        f_check.dayButton25.setVisibility(View.VISIBLE);
        f_check.dayButton26.setVisibility(View.VISIBLE);
        f_check.dayButton27.setVisibility(View.VISIBLE);
        f_check.dayButton28.setVisibility(View.VISIBLE);
        f_check.dayButton29.setVisibility(View.VISIBLE);
        f_check.dayButton30.setVisibility(View.VISIBLE);
        f_check.dayButton31.setVisibility(View.VISIBLE);
        f_check.dayButton32.setVisibility(View.VISIBLE);
        f_check.dayButton33.setVisibility(View.VISIBLE);
        f_check.dayButton34.setVisibility(View.VISIBLE);
        f_check.dayButton35.setVisibility(View.VISIBLE);
        f_check.dayButton36.setVisibility(View.VISIBLE);
        f_check.dayButton37.setVisibility(View.VISIBLE);

    }

    public static void saveHabitEntry(final CalendarFragment f, final String answer, long date) {
        ArrayList<Long> arrayList = f.getDoneDatesList();
        // Both save methods key entries on normalizeDate(date), so any lookup of a stored date
        // must normalize it the same way.
        long timeOfTheDate = DateUtils.normalizeDate(date);
        // The comparison is case-sensitive, and only "yes" and "no" change the list. Any other
        // answer still writes the unchanged list back at the end. A null answer throws
        // NullPointerException.
        if(answer.equals("yes")){
            // Collections.binarySearch needs completedDates sorted in ascending order. A negative
            // result encodes the insertion point as -(point)-1, so -index-1 gets the point back: a
            // result of -3 gives 2. Inserting there keeps the list sorted. A date that is already
            // present returns early, and nothing is written to the database.
            int index = Collections.binarySearch(f.completedDates, Long.valueOf(timeOfTheDate));
            if (index >=0) {
                return;
            }
            arrayList.add(-index-1, Long.valueOf(timeOfTheDate));
        }
        else if (answer.equals("no")){
            // Boxing the date makes this call remove(Object), which matches by value rather than
            // by index. It drops only the first equal entry. An absent date leaves the list
            // unchanged.
            arrayList.remove(Long.valueOf(timeOfTheDate));
        }
        // settingValue(5) must parse as an int. A non-numeric value throws NumberFormatException
        // before anything is written.
        Room_database_habits.getDatabase(f.m()).habitDao().updateDoneDates(Integer.parseInt(f.settingValue(5)), arrayList);
    }

    public static void saveHabitValue(final CalendarFragment f, int value, long date){
        HashMap<Long, Integer> map = f.getAmountMap();
        long timeOfTheDate = DateUtils.normalizeDate(date);
        // put replaces any earlier amount for the same date key. The whole map is then written.
        map.put(timeOfTheDate, value);
        Room_database_habits.getDatabase(f.m()).habitDao().updateAmounts(Integer.parseInt(f.settingValue(5)), map);
    }

    public static Bitmap captureView(CalendarFragment f, View view) {
        // The bitmap takes the view's current size. createBitmap throws IllegalArgumentException
        // when the width or height is 0, so the view must already be laid out. ARGB_8888 uses 4
        // bytes per pixel, so 1080 × 2000 takes about 8.6 MB.
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        view.draw(c);
        return b;
    }

    public static void showScreenshot(CalendarFragment f, Bitmap screenshotBitmap) {
        // Nothing happens unless both f.O and f.m() are non-null.
        if(f.O != null) {
            if(f.m() != null) {
                final ImageView imageView = f.O.findViewById(R.id.view_to_pass_the_real_view_to_for_screen_shot);
                ScrollView scrollView = f.O.findViewById(R.id.scroll_view_to_take_screen_show_in_good_habtis);
                imageView.setImageBitmap(screenshotBitmap);
                // Each call adds another listener to the scroll view's tree observer.
                scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ScreenshotLayoutListener(f, scrollView, imageView));
            }
        }
    }

    /**
     * The day comes from dateKey, but the month and year come from the header. dateKey is split on
     * "_": field 0 is the day, field 1 is compared with the month index as text, and field 2 with
     * the year. The header must read "<month> <year>" with a single space.
     */
    public static void refreshDayButtons(CalendarFragment f) {
        View view = f.O;
        if(view != null){
            TextView headerTextView = view.findViewById(R.id.month_and_year_in_calender_for_good_habits);
            String[] arrayOfTheDateBtn = f.dateKey.split("_");
            String[] arrayOfTheDate = StringUtils.splitText(headerTextView, " ");
            int dayOfTheDate = Integer.parseInt(arrayOfTheDateBtn[0]);
            int monthOfTheDate = f.getMonthIndex(arrayOfTheDate[0]);
            int yearOfTheDate = Integer.parseInt(arrayOfTheDate[1]);
            int currentYear, currentMonth, currentDay;
            Calendar c = Calendar.getInstance();
            currentYear = c.get(Calendar.YEAR);
            currentMonth = c.get(Calendar.MONTH);
            currentDay = c.get(Calendar.DAY_OF_MONTH);
            Calendar dateOfTheDate = Calendar.getInstance();
            // Calendar.set only replaces the year, month and day, so the hour and minutes still
            // hold the current time. getMonthIndex's result is used as a zero-based Calendar month
            // (January = 0), the same scale as Calendar.MONTH below.
            dateOfTheDate.set(yearOfTheDate, monthOfTheDate, dayOfTheDate);
            long dateOfTheDateTime = dateOfTheDate.getTimeInMillis();

            String[] monthAndYearOfTheHeader = headerTextView.getText().toString().split(" ");
            String monthOfTheHeader = String.valueOf(f.getMonthIndex(monthAndYearOfTheHeader[0]));
            String yearOfTheHeader = String.valueOf(monthAndYearOfTheHeader[1]);

            String[] dateKey = f.dateKey.split("_");

            // The result is 0 for any date before the start date or after today. Otherwise it is 1
            // only when the header's month and year equal dateKey's month and year fields. For a
            // past year the month and day checks are skipped.
            if(dateOfTheDateTime < DateUtils.normalizeDate(f.startDate)){
                f.updateCalendarControls(0);
            }
            else if (yearOfTheDate > currentYear){
                f.updateCalendarControls(0);
            }
            else if (yearOfTheDate == currentYear){
                if(monthOfTheDate > currentMonth){
                    f.updateCalendarControls(0);
                }
                else if (monthOfTheDate == currentMonth){
                    if(dayOfTheDate > currentDay){
                        f.updateCalendarControls(0);
                    }
                    else if(monthOfTheHeader.equals(dateKey[1]) && yearOfTheHeader.equals(dateKey[2])){
                        f.updateCalendarControls(1);
                    }
                    else {
                        f.updateCalendarControls(0);
                    }
                }
                else if(monthOfTheHeader.equals(dateKey[1]) && yearOfTheHeader.equals(dateKey[2])){
                    f.updateCalendarControls(1);
                }
                else{
                    f.updateCalendarControls(0);
                }
            }
            else if (monthOfTheHeader.equals(dateKey[1]) && yearOfTheHeader.equals(dateKey[2])) {
                f.updateCalendarControls(1);
            }
            else {
                f.updateCalendarControls(0);
            }
        }
    }

    public static void openChartFragment(CalendarFragment f, String date){
        String comment = "to view the ".concat(date).concat(" chart.");
        HostActivity v = new HostActivity(comment, "view home");
        // The transaction is built only when a fragment tagged "view home" is found. The cast
        // throws ClassCastException if that fragment is of another type.
        CalendarFragment homeFragment = (CalendarFragment) f.j().B().G("view home");
        if(homeFragment != null) {
            w_2 fm = f.j().B();
            a_2 a = new a_2(fm);
            a.m(homeFragment);
            a.i(R.id.fragment_container, v, "buy premium", 1);
            a.e(v);
            a.c();
        }
    }

}
