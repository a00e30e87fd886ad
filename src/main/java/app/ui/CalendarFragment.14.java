package app.ui;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import com.galtator.android.R;
import com.github.mikephil.charting.charts.LineChart;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Random;

public class CalendarFragment extends androidx.fragment.app.m implements androidx.appcompat.widget.t0_2.a_2 {

    public int tintColor;

    public Long startDate;
    public String dateKey;

    public String[] dayColors;

    public ArrayList<Integer> monthDays;
    public ArrayList<Long> completedDates;
    public ArrayList<Integer> completedDays;
    public HashMap<Long, Integer> countsByDate;

    public View[] dayViews;

    public LineChart chart;

    public Button dayButton10;
    public Button dayButton21;
    public Button dayButton23;
    public Button dayButton24;
    public Button dayButton25;
    public Button dayButton26;
    public Button dayButton27;
    public Button dayButton30;
    public Button dayButton32;

    public final void renderStreakChart() {
        if (O != null) {
            final Button button = (Button) O.findViewById(R.id.this_streak_chart_is_only_available_for_pro_users_pie_chart_view_home);
            final TextView textView = (TextView) O.findViewById(R.id.text_saying_thet_there_is_not_enough_data_to_draw_various_streaks);
            chart = (LineChart) O.findViewById(R.id.cahrt_showing_various_chart_length_for_different_streaks);
            ProChecker proChecker = new ProChecker(m());
            if (proChecker.isProUser()) {
                button.setVisibility(4);
                ArrayList<q1.j_2> arrayList = new ArrayList<>();
                String string = "";
                // The values are joined with a "split" separator and split again. String.split
                // drops trailing empty strings, so the last separator adds no element. An empty
                // list yields a single "" entry.
                for (int i = 0; i < completedDays.size(); i++) {
                    string = string.concat(String.valueOf(completedDays.get(i))).concat("split");
                }
                String[] childStringArray = string.split("split");
                // With fewer than two streaks (0 or 1 entries), the chart is hidden and the "not
                // enough data" text is shown instead. For example, [5] splits to ["5"], length 1.
                if (childStringArray.length <= 1) {
                    textView.setVisibility(0);
                    chart.setVisibility(4);
                    return;
                }
                textView.setVisibility(8);
                chart.setVisibility(0);
                for (int i = 0; i < childStringArray.length; i++) {
                    // Skips the lone "" entry that an empty list produces. Every other entry came
                    // from String.valueOf(int), so parseInt accepts it.
                    if (!childStringArray[i].equals("")) {
                        // The x position is 1-based in list order: the first streak sits at x = 1.
                        arrayList.add(new q1.j_2((i + 1), Integer.parseInt(childStringArray[i])));
                    }
                }
                chart.setPadding(0, 0, 10, 0);
                chart.getXAxis().t = false;
                chart.getAxisLeft().t = true;
                chart.getAxisRight().t = false;
                p1.h_2 xAxis = chart.getXAxis();
                xAxis.K = 2;
                xAxis.k(arrayList.size(), false);
                xAxis.j();
                xAxis.r = true;
                chart.getDescription().g = "Each streak length in days";
                chart.setScaleEnabled(false);
                chart.getLegend().a = false;
                chart.getAxisRight().a = false;
                chart.getAxisLeft().i(0.0F);
                chart.getAxisLeft().u = false;
                chart.getAxisLeft().j();
                chart.getAxisLeft().r = true;
                q1.l_2 lineDataSet = new q1.l_2(arrayList);
                lineDataSet.B0(tintColor);
                ArrayList<u1.e_2> arrayList2 = new ArrayList<>();
                arrayList2.add(lineDataSet);
                q1.k_2 lineData = new q1.k_2(arrayList2);
                chart.setData(lineData);
                ((q1.k_2) chart.getData()).i();
                lineDataSet.J0(3.0F);
                lineDataSet.M0(6.0F);
                lineDataSet.L0();
                lineDataSet.D = tintColor;
                lineDataSet.K0(-1);
                lineDataSet.k = false;
                chart.invalidate();
                // Called after setData, since the visible range is measured against the data
                // already on the chart. At most 9 points show at once.
                chart.setVisibleXRangeMaximum(9.0F);
                chart.u(arrayList.size());
            } else {
                // Non-pro users see a sample chart of random data behind the upgrade button.
                button.setVisibility(0);
                button.setBackgroundTintList(ColorStateList.valueOf(tintColor));
                ArrayList<q1.j_2> arrayList = new ArrayList<>();
                textView.setVisibility(8);
                chart.setVisibility(0);
                Random random = new Random();
                // The sample has 0 to 49 points with values 0 to 14, so it may come out empty.
                int nextInt = random.nextInt(50);
                for (int i = 0; i < nextInt; i++) {
                    arrayList.add(new q1.j_2((i + 1), random.nextInt(15)));
                }
                chart.setPadding(0, 0, 10, 0);
                chart.getXAxis().t = false;
                chart.getAxisLeft().t = true;
                chart.getAxisRight().t = false;
                p1.h_2 xAxis = chart.getXAxis();
                xAxis.K = 2;
                xAxis.k(arrayList.size(), false);
                xAxis.j();
                xAxis.r = true;
                chart.getDescription().g = "Each streak length in days";
                chart.setScaleEnabled(false);
                chart.getLegend().a = false;
                chart.getAxisRight().a = false;
                chart.getAxisLeft().i(0.0F);
                chart.getAxisLeft().u = false;
                chart.getAxisLeft().j();
                chart.getAxisLeft().r = true;
                q1.l_2 lineDataSet = new q1.l_2(arrayList);
                lineDataSet.B0(tintColor);
                ArrayList<u1.e_2> arrayList2 = new ArrayList<>();
                arrayList2.add(lineDataSet);
                q1.k_2 lineData = new q1.k_2(arrayList2);
                chart.setData(lineData);
                ((q1.k_2) chart.getData()).i();
                lineDataSet.J0(3.0F);
                lineDataSet.M0(6.0F);
                lineDataSet.L0();
                lineDataSet.D = tintColor;
                lineDataSet.K0(-1);
                lineDataSet.k = false;
                chart.invalidate();
                chart.setVisibleXRangeMaximum(9.0F);
                chart.u(arrayList.size());
            }
        }
    }

    /**
     * Each keystroke stores the typed count for the selected day and redraws every dependent view.
     */
    public final void bindEditTextWatcher() {
        if (O != null) {
            final EditText editText = (EditText) O.findViewById(R.id.how_many_times_did_you_do_this_habit_edit_text);
            final TextView textView = (TextView) O.findViewById(R.id.month_and_year_in_calender_for_good_habits);
            editText.addTextChangedListener(new TextWatcher() {

                public final void afterTextChanged(Editable editable) {
                }

                public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    int timesDone;
                    // Empty input counts as zero times done rather than being parsed.
                    if (ViewTextUtils.textEquals(editText, "")) {
                        timesDone = 0;
                    } else {
                        timesDone = util.InputParser.readInt(editText);
                    }
                    // dateKey must start with the day of month before the first "_".
                    String[] dateParts = dateKey.split("_");
                    // The header text must read "<month name> <year>", separated by a single
                    // space.
                    String[] monthYear = ViewTextUtils.splitText(textView, " ");
                    int day = Integer.parseInt(dateParts[0]);
                    // Calendar.set expects a 0-based month, so this index must be 0 for the first
                    // month.
                    int monthIndex = getMonthIndex(monthYear[0]);
                    int year = Integer.parseInt(monthYear[1]);
                    Calendar instance = Calendar.getInstance();
                    // set(year, month, day) keeps the current time of day, so the saved millis
                    // carry the present hour and minute.
                    instance.set(year, monthIndex, day);
                    saveHabitValue(CalendarFragment.this, timesDone, instance.getTimeInMillis());
                    // The value is saved before reloading, so the refresh calls below work from
                    // the updated data.
                    loadHabitData();
                    updateDayColors();
                    updateWeekChart();
                    updateStatistics();
                    clearDayBackgrounds(CalendarFragment.this);
                    updateCalendar();
                    hideDayViews();
                    showMarkedDays();
                    showStreakMessage();
                    showAverage();
                    showBest();
                    showCurrent();
                    updateProgress();
                    updateChart();
                    renderStreakChart();
                    updateFeb29Visibility();
                    fillYearGrid();
                    refreshHabitViews();
                    chart.t();
                }
            });
        }
    }
}
