package app.ui;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import com.galtator.android.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import compat.DrawableCache.DrawableLoader;
import graphics.ColorMixer;
import views.ViewUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Detail screen for one habit. initViews wires the header colours, the month calendar grid, the
 * answer buttons, the statistics cards, the year view and the pro dimming, in that order.
 */
public class CalendarFragment extends androidx.fragment.app.m implements androidx.appcompat.widget.t0_2.a_2 {

// ---------------- Champs ----------------
public static final int INT_CONSTANT;
public Button
    dayButton24, dayButton25, dayButton26, dayButton27, dayButton28,
    dayButton29, dayButton30, dayButton31, dayButton32, dayButton33,
    dayButton34, dayButton35, dayButton36, dayButton37;
public String dateKey;
public Drawable startBackground;
public Drawable middleBackground;
public Drawable endBackground;
public Drawable begLastBackground;
public String[] dayColors;
public ArrayList<Long> completedDates;
public Long habitId;
public int position;
public View[] dayViews;
public ArrayList<Integer> monthDays;
public String habitName;
public HashMap<Long, Integer> countsByDate;
public int tintColor;
public Button
    dayButton1, dayButton2, dayButton3, dayButton4, dayButton5,
    dayButton6, dayButton7, dayButton8, dayButton9, dayButton10,
    dayButton11, dayButton12, dayButton13, dayButton14, dayButton15,
    dayButton16, dayButton17, dayButton18, dayButton19, dayButton20,
    dayButton21, dayButton22, dayButton23;

// ---------------- Lifecycle ----------------
public final void initViews() {
    // position, habitName and tintColor are only assigned when j(), O and p are all non-null.
    // Otherwise they keep their earlier values, and tintColor stays 0 (fully transparent) on a
    // first run.
    if (j() != null && O != null) {
        TextView title = O.findViewById(R.id.text_view_to_write_title_of_good_habits_in_infromation_view);
        if (p != null) {
            position = p.getInt("which_position");
            habitName = settingValue(1);
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException on anything it does not recognise.
            tintColor = Color.parseColor(settingValue(4));
            title.setText(habitName);
        }
    }

    // Si habitude "good" et mode dayspermonth => extraire la liste des jours
    if (settingValue(6).equals("good") && settingValue(8).equals("dayspermonth")) {
        // The list is created only when null and is then appended to, so a second call adds the
        // days again after the earlier entries.
        if (monthDays == null) monthDays = new ArrayList<>();
        // Field 10 holds day numbers joined by underscores. For example, "1_15_28" becomes [1, 15,
        // 28].
        String[] d = settingValue(10).split("_");
        for (int i = 0; i < d.length; i++) {
            // Any piece that is empty or not a number makes Integer.parseInt throw
            // NumberFormatException. An empty field splits into a single empty piece and throws as
            // well.
            monthDays.add(Integer.parseInt(d[i]));
        }
    }

    loadHabitData();
    computeStreaks();
    showStreakMessage();

    // Bouton retour
    if (O != null) {
        Button but = O.findViewById(R.id.back_button_in_view_information_good_habits);
        but.setOnClickListener(new HabitsTabClickListener(this));
    }

    // Toolbar et couleurs
    if (O != null) {
        View viewToColorCompletely = O.findViewById(R.id.view_at_the_top_action_bar_habits);
        View viewToColorHalfColor = O.findViewById(R.id.view_under_top_action_bar_half_color);
        View backButton = O.findViewById(R.id.back_button_in_view_information_good_habits);
        View moreButton = O.findViewById(R.id.three_dots_button_in_top_in_habits);
        ConstraintLayout layoutInside = O.findViewById(R.id.layout_inside_scroll_in_the_bad_habits);
        Button streakButton = O.findViewById(R.id.button_to_share_streak_in_good_habits);
        Button calenderShareButton = O.findViewById(R.id.button_too_share_calender_in_good_habits);
        Button shareButtonForBestWeek = O.findViewById(R.id.button_to_share_the_best_average_and_current_streak);
        Button shareButtonForProgress = O.findViewById(R.id.button_to_share_goal_progress_good_habits);
        Button shareButtonForTheChartInTheLastSevenDays = O.findViewById(R.id.button_to_share_bar_chart);
        Button shareButtonForPieChart = O.findViewById(R.id.button_to_share_pie_chart);
        Button shareButtonForStreakChart = O.findViewById(R.id.button_to_share_line_chart_of_various_streaks);
        Button shareButtonForFourValues = O.findViewById(R.id.sahre_button_for_the_foour_values_in_good_habits);
        Button shareButtonForYear = O.findViewById(R.id.share_button_to_share_the_whole_year_in_the_good_habits);
        ProgressBar progress_bar_showing_progress = O.findViewById(R.id.progress_bar_showing_good_habit_progress_in_good_habits);
        TextView text_to_say_did_you_relapse = O.findViewById(R.id.text_asking_did_you_relapse_in_share);

        // set colors
        viewToColorCompletely.setBackgroundColor(tintColor);
        // Same blend helper as the scroll background on the next lines, but with a 0.50f weight
        // instead of 0.9f.
        viewToColorHalfColor.setBackgroundColor(ColorMixer.blend(tintColor, Color.WHITE, 0.50f));

        // mutate() gives each button its own drawable state before tinting. Without it, drawables
        // loaded from the same resource can share state, so one tint would show on every user of
        // that resource.
        Drawable backRipple = DrawableLoader.getDrawable(m(), R.drawable.ripple_button_fav_any_circle).mutate();
        backRipple.setTint(tintColor);
        backButton.setBackground(backRipple);
        // This is loaded and mutated a second time rather than reusing backRipple, so the back and
        // more buttons each hold an independent background.
        Drawable moreRipple = DrawableLoader.getDrawable(m(), R.drawable.ripple_button_fav_any_circle).mutate();
        moreRipple.setTint(tintColor);
        moreButton.setBackground(moreRipple);
        layoutInside.setBackgroundColor(ColorMixer.blend(tintColor, Color.WHITE, 0.9f));
        streakButton.setTextColor(tintColor);
        calenderShareButton.setTextColor(tintColor);
        shareButtonForBestWeek.setTextColor(tintColor);
        shareButtonForProgress.setTextColor(tintColor);
        shareButtonForTheChartInTheLastSevenDays.setTextColor(tintColor);
        shareButtonForPieChart.setTextColor(tintColor);
        shareButtonForStreakChart.setTextColor(tintColor);
        shareButtonForFourValues.setTextColor(tintColor);
        shareButtonForYear.setTextColor(tintColor);
        text_to_say_did_you_relapse.setTextColor(tintColor);

        // Progress bar colors and bg color
        LayerDrawable layers = (LayerDrawable) progress_bar_showing_progress.getProgressDrawable();
        Drawable backgroundDrawable = layers.getDrawable(0);
        Drawable progressDrawable = layers.getDrawable(1);
        // The track colour is fixed and does not follow the habit colour.
        backgroundDrawable.setTint(Color.parseColor("#eaeceb"));
        progressDrawable.setTint(tintColor);
    }

    // This runs outside every view check. A setting that is not a decimal long throws
    // NumberFormatException here.
    habitId = Long.parseLong(settingValue(2));

    // Préparation des drawables composites pour les jours du calendrier
    if (m() != null && O != null) {
        // The cast requires the resource's root to be a layer-list, or it throws
        // ClassCastException. Layer 1 is the one that takes the habit colour. The same shape is
        // assumed for the last-part and first-and-last-part resources below.
        LayerDrawable backgroundOfMiddlePartDrawableOfCalender = (LayerDrawable) DrawableLoader.getDrawable(m(), R.drawable.first_part_rectangle_calender);
        if (backgroundOfMiddlePartDrawableOfCalender != null) {
            backgroundOfMiddlePartDrawableOfCalender.getDrawable(1).setTint(tintColor);
        }

        Drawable middlePartDrawable = DrawableLoader.getDrawable(m(), R.drawable.middle_part_drawable_color);
        // middleBackground is the same object that is tinted just below, so the tint carries into
        // the field. The three fields set afterwards are fetched by separate loads, not from these
        // locals.
        middleBackground = middlePartDrawable;
        if (middlePartDrawable != null) {
            middlePartDrawable.setTint(tintColor);
        }

        LayerDrawable backgroundOfLastPartDrawableOfCalender = (LayerDrawable) DrawableLoader.getDrawable(m(), R.drawable.last_part_rectangle_calender);
        if (backgroundOfLastPartDrawableOfCalender != null) {
            backgroundOfLastPartDrawableOfCalender.getDrawable(1).setTint(tintColor);
        }

        LayerDrawable backgroundOfFirstToLastPartDrawableOfCalender = (LayerDrawable) DrawableLoader.getDrawable(m(), R.drawable.first_and_last_part_rectangle_calender);
        if (backgroundOfFirstToLastPartDrawableOfCalender != null) {
            backgroundOfFirstToLastPartDrawableOfCalender.getDrawable(1).setTint(tintColor);
        }
        startBackground = DrawableLoader.getDrawable(m(), R.drawable.first_part_rectangle_calender);
        endBackground = DrawableLoader.getDrawable(m(), R.drawable.last_part_rectangle_calender);
        begLastBackground = DrawableLoader.getDrawable(m(), R.drawable.first_and_last_part_rectangle_calender);

    }

    // Colorie le fond des 31 cellules intermédiaires du calendrier
    if (O != null) {
        View embeddedLayoutMiddle1 = O.findViewById(R.id.middle_calender_1);
        View embeddedLayoutMiddle2 = O.findViewById(R.id.middle_calender_2);
        View embeddedLayoutMiddle3 = O.findViewById(R.id.middle_calender_3);
        View embeddedLayoutMiddle4 = O.findViewById(R.id.middle_calender_4);
        View embeddedLayoutMiddle5 = O.findViewById(R.id.middle_calender_5);
        View embeddedLayoutMiddle6 = O.findViewById(R.id.middle_calender_6);
        View embeddedLayoutMiddle7 = O.findViewById(R.id.middle_calender_7);
        View embeddedLayoutMiddle8 = O.findViewById(R.id.middle_calender_8);
        View embeddedLayoutMiddle9 = O.findViewById(R.id.middle_calender_9);
        View embeddedLayoutMiddle10 = O.findViewById(R.id.middle_calender_10);
        View embeddedLayoutMiddle11 = O.findViewById(R.id.middle_calender_11);
        View embeddedLayoutMiddle12 = O.findViewById(R.id.middle_calender_12);
        View embeddedLayoutMiddle13 = O.findViewById(R.id.middle_calender_13);
        View embeddedLayoutMiddle14 = O.findViewById(R.id.middle_calender_14);
        View embeddedLayoutMiddle15 = O.findViewById(R.id.middle_calender_15);
        View embeddedLayoutMiddle16 = O.findViewById(R.id.middle_calender_16);
        View embeddedLayoutMiddle17 = O.findViewById(R.id.middle_calender_17);
        View embeddedLayoutMiddle18 = O.findViewById(R.id.middle_calender_18);
        View embeddedLayoutMiddle19 = O.findViewById(R.id.middle_calender_19);
        View embeddedLayoutMiddle20 = O.findViewById(R.id.middle_calender_20);
        View embeddedLayoutMiddle21 = O.findViewById(R.id.middle_calender_21);
        View embeddedLayoutMiddle22 = O.findViewById(R.id.middle_calender_22);
        View embeddedLayoutMiddle23 = O.findViewById(R.id.middle_calender_23);
        View embeddedLayoutMiddle24 = O.findViewById(R.id.middle_calender_24);
        View embeddedLayoutMiddle25 = O.findViewById(R.id.middle_calender_25);
        View embeddedLayoutMiddle26 = O.findViewById(R.id.middle_calender_26);
        View embeddedLayoutMiddle27 = O.findViewById(R.id.middle_calender_27);
        View embeddedLayoutMiddle28 = O.findViewById(R.id.middle_calender_28);
        View embeddedLayoutMiddle29 = O.findViewById(R.id.middle_calender_29);
        View embeddedLayoutMiddle30 = O.findViewById(R.id.middle_calender_30);
        View embeddedLayoutMiddle31 = O.findViewById(R.id.middle_calender_31);

        // All 31 middle cells must exist in the layout, or the dereference throws
        // NullPointerException.
        embeddedLayoutMiddle1.setBackgroundColor(tintColor);
        embeddedLayoutMiddle2.setBackgroundColor(tintColor);
        embeddedLayoutMiddle3.setBackgroundColor(tintColor);
        embeddedLayoutMiddle4.setBackgroundColor(tintColor);
        embeddedLayoutMiddle5.setBackgroundColor(tintColor);
        embeddedLayoutMiddle6.setBackgroundColor(tintColor);
        embeddedLayoutMiddle7.setBackgroundColor(tintColor);
        embeddedLayoutMiddle8.setBackgroundColor(tintColor);
        embeddedLayoutMiddle9.setBackgroundColor(tintColor);
        embeddedLayoutMiddle10.setBackgroundColor(tintColor);
        embeddedLayoutMiddle11.setBackgroundColor(tintColor);
        embeddedLayoutMiddle12.setBackgroundColor(tintColor);
        embeddedLayoutMiddle13.setBackgroundColor(tintColor);
        embeddedLayoutMiddle14.setBackgroundColor(tintColor);
        embeddedLayoutMiddle15.setBackgroundColor(tintColor);
        embeddedLayoutMiddle16.setBackgroundColor(tintColor);
        embeddedLayoutMiddle17.setBackgroundColor(tintColor);
        embeddedLayoutMiddle18.setBackgroundColor(tintColor);
        embeddedLayoutMiddle19.setBackgroundColor(tintColor);
        embeddedLayoutMiddle20.setBackgroundColor(tintColor);
        embeddedLayoutMiddle21.setBackgroundColor(tintColor);
        embeddedLayoutMiddle22.setBackgroundColor(tintColor);
        embeddedLayoutMiddle23.setBackgroundColor(tintColor);
        embeddedLayoutMiddle24.setBackgroundColor(tintColor);
        embeddedLayoutMiddle25.setBackgroundColor(tintColor);
        embeddedLayoutMiddle26.setBackgroundColor(tintColor);
        embeddedLayoutMiddle27.setBackgroundColor(tintColor);
        embeddedLayoutMiddle28.setBackgroundColor(tintColor);
        embeddedLayoutMiddle29.setBackgroundColor(tintColor);
        embeddedLayoutMiddle30.setBackgroundColor(tintColor);
        embeddedLayoutMiddle31.setBackgroundColor(tintColor);
    }

    // récupére les 37 buttons des jours du calendrier
    if (O != null) {
        // These must be assigned before the listener block, which runs without an O check.
        dayButton1 = O.findViewById(R.id.calender_button_showing_shadow_1);
        dayButton2 = O.findViewById(R.id.calender_button_showing_shadow_2);
        dayButton3 = O.findViewById(R.id.calender_button_showing_shadow_3);
        dayButton4 = O.findViewById(R.id.calender_button_showing_shadow_4);
        dayButton5 = O.findViewById(R.id.calender_button_showing_shadow_5);
        dayButton6 = O.findViewById(R.id.calender_button_showing_shadow_6);
        dayButton7 = O.findViewById(R.id.calender_button_showing_shadow_7);
        dayButton8 = O.findViewById(R.id.calender_button_showing_shadow_8);
        dayButton9 = O.findViewById(R.id.calender_button_showing_shadow_9);
        dayButton10 = O.findViewById(R.id.calender_button_showing_shadow_10);
        dayButton11 = O.findViewById(R.id.calender_button_showing_shadow_11);
        dayButton12 = O.findViewById(R.id.calender_button_showing_shadow_12);
        dayButton13 = O.findViewById(R.id.calender_button_showing_shadow_13);
        dayButton14 = O.findViewById(R.id.calender_button_showing_shadow_14);
        dayButton15 = O.findViewById(R.id.calender_button_showing_shadow_15);
        dayButton16 = O.findViewById(R.id.calender_button_showing_shadow_16);
        dayButton17 = O.findViewById(R.id.calender_button_showing_shadow_17);
        dayButton18 = O.findViewById(R.id.calender_button_showing_shadow_18);
        dayButton19 = O.findViewById(R.id.calender_button_showing_shadow_19);
        dayButton20 = O.findViewById(R.id.calender_button_showing_shadow_20);
        dayButton21 = O.findViewById(R.id.calender_button_showing_shadow_21);
        dayButton22 = O.findViewById(R.id.calender_button_showing_shadow_22);
        dayButton23 = O.findViewById(R.id.calender_button_showing_shadow_23);
        dayButton24 = O.findViewById(R.id.calender_button_showing_shadow_24);
        dayButton25 = O.findViewById(R.id.calender_button_showing_shadow_25);
        dayButton26 = O.findViewById(R.id.calender_button_showing_shadow_26);
        dayButton27 = O.findViewById(R.id.calender_button_showing_shadow_27);
        dayButton28 = O.findViewById(R.id.calender_button_showing_shadow_28);
        dayButton29 = O.findViewById(R.id.calender_button_showing_shadow_29);
        dayButton30 = O.findViewById(R.id.calender_button_showing_shadow_30);
        dayButton31 = O.findViewById(R.id.calender_button_showing_shadow_31);
        dayButton32 = O.findViewById(R.id.calender_button_showing_shadow_32);
        dayButton33 = O.findViewById(R.id.calender_button_showing_shadow_33);
        dayButton34 = O.findViewById(R.id.calender_button_showing_shadow_34);
        dayButton35 = O.findViewById(R.id.calender_button_showing_shadow_35);
        dayButton36 = O.findViewById(R.id.calender_button_showing_shadow_36);
        dayButton37 = O.findViewById(R.id.calender_button_showing_shadow_37);
    }

    // Affiche les jours de la semaine selon le premier jour de la semaine
    if (O != null) {
        // The default time zone and locale decide both the month shown and the order of the
        // weekday header.
        Calendar calender = Calendar.getInstance();
        TextView firstDay = O.findViewById(R.id.first_day_in_the_week_calender);
        TextView secondDay = O.findViewById(R.id.second_day_in_the_week_calender);
        TextView thirdDay = O.findViewById(R.id.third_day_in_the_week_calender);
        TextView fourthDay = O.findViewById(R.id.fourth_day_in_the_week_calender);
        TextView fifthDay = O.findViewById(R.id.fifth_day_in_the_week_calender);
        TextView sixthDay = O.findViewById(R.id.sixth_day_in_the_week_calender);
        TextView seventhDay = O.findViewById(R.id.seventh_day_in_the_week_calender);

        int y = calender.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based (January = 0), and monthName receives it unchanged.
        String currentMonth = monthName(calender.get(Calendar.MONTH));
        TextView valueOfMonthAndYear_view = O.findViewById(R.id.month_and_year_in_calender_for_good_habits);
        // The label is the month name, a space, and the year from the same Calendar.
        valueOfMonthAndYear_view.setText(currentMonth.concat(" ").concat(String.valueOf(y)));

        // The first day of the week comes from the default locale. The seven letters rotate so the
        // header matches the grid's first column. For example, a MONDAY locale shows M T W T F S
        // S.
        if (calender.getFirstDayOfWeek() == Calendar.SUNDAY) {
            firstDay.setText("S");
            secondDay.setText("M");
            thirdDay.setText("T");
            fourthDay.setText("W");
            fifthDay.setText("T");
            sixthDay.setText("F");
            seventhDay.setText("S");
        } else if (calender.getFirstDayOfWeek() == Calendar.MONDAY) {
            firstDay.setText("M");
            secondDay.setText("T");
            thirdDay.setText("W");
            fourthDay.setText("T");
            fifthDay.setText("F");
            sixthDay.setText("S");
            seventhDay.setText("S");
        } else if (calender.getFirstDayOfWeek() == Calendar.TUESDAY) {
            firstDay.setText("T");
            secondDay.setText("W");
            thirdDay.setText("T");
            fourthDay.setText("F");
            fifthDay.setText("S");
            sixthDay.setText("S");
            seventhDay.setText("M");
        } else if (calender.getFirstDayOfWeek() == Calendar.WEDNESDAY) {
            firstDay.setText("W");
            secondDay.setText("T");
            thirdDay.setText("F");
            fourthDay.setText("S");
            fifthDay.setText("S");
            sixthDay.setText("M");
            seventhDay.setText("T");
        } else if (calender.getFirstDayOfWeek() == Calendar.THURSDAY) {
            firstDay.setText("T");
            secondDay.setText("F");
            thirdDay.setText("S");
            fourthDay.setText("S");
            fifthDay.setText("M");
            sixthDay.setText("T");
            seventhDay.setText("W");
        } else if (calender.getFirstDayOfWeek() == Calendar.FRIDAY) {
            firstDay.setText("F");
            secondDay.setText("S");
            thirdDay.setText("S");
            fourthDay.setText("M");
            fifthDay.setText("T");
            sixthDay.setText("W");
            seventhDay.setText("T");
        } else {
            firstDay.setText("S");
            secondDay.setText("S");
            thirdDay.setText("M");
            fourthDay.setText("T");
            fifthDay.setText("W");
            sixthDay.setText("T");
            seventhDay.setText("F");
        }
    }

    updateCalendarLayout();

    if (O != null) {
        Button backButton = O.findViewById(R.id.button_shadow_for_the_back_for_good_habits);
        Button forwardButton = O.findViewById(R.id.button_shadow_for_the_front_for_good_habits);
        TextView month_and_year_in_calender_for_good_habits = O.findViewById(R.id.month_and_year_in_calender_for_good_habits);

        // when clicking on the back button
        backButton.setOnClickListener(new HabitCountClickListener(this, month_and_year_in_calender_for_good_habits));
        // when clicking on the front button
        forwardButton.setOnClickListener(new NextMonthClickListener2(this, month_and_year_in_calender_for_good_habits));
    }

    // Clé de la date du jour, puis écouteurs des cellules du calendrier
    Calendar c = Calendar.getInstance();
    int y = c.get(Calendar.YEAR);
    // The month passed in is Calendar's zero-based value, so January contributes 0. The day is
    // passed with "_" appended, and the year is added at the end.
    dateKey = StringHelper.join(c.get(Calendar.MONTH), String.valueOf(c.get(Calendar.DATE)).concat("_"), "_").concat(String.valueOf(y));

    // These calls run even when O is null, and they dereference the 37 buttons assigned above.
    // Each cell has its own listener class, so the listener must stay paired with its button
    // index.
    dayButton1.setOnClickListener(new CalendarPrevListener(this));
    dayButton2.setOnClickListener(new DayButton2ClickListener(this));
    dayButton3.setOnClickListener(new MonthViewListener2(this));
    dayButton4.setOnClickListener(new DayButton4ClickListener(this));
    dayButton5.setOnClickListener(new DayButton5ClickListener(this));
    dayButton6.setOnClickListener(new DayButton6ClickListener(this));
    dayButton7.setOnClickListener(new WeekViewListener(this));
    dayButton8.setOnClickListener(new CalendarFirstFilterClickListener(this));
    dayButton9.setOnClickListener(new DayButton9ClickListener(this));
    dayButton10.setOnClickListener(new CalendarSelectTenClickListener(this));
    dayButton11.setOnClickListener(new CalendarMonthListener(this));
    dayButton12.setOnClickListener(new CalendarNextMonthClickListener2(this));
    dayButton13.setOnClickListener(new CalendarTodayClickListener(this));
    dayButton14.setOnClickListener(new HabitCalendarFirstJumpListener(this));
    dayButton15.setOnClickListener(new NextMonthClickListener3(this));
    dayButton16.setOnClickListener(new CalendarForwardClickListener(this));
    dayButton17.setOnClickListener(new NextMonthClickListener4(this));
    dayButton18.setOnClickListener(new CalendarMonthClickListener3(this));
    dayButton19.setOnClickListener(new MonthNextClickListener(this));
    dayButton20.setOnClickListener(new DayButton20ClickListener(this));
    dayButton21.setOnClickListener(new CalendarMonthClickListener4(this));
    dayButton22.setOnClickListener(new DayButton22ClickListener(this));
    dayButton23.setOnClickListener(new CalendarNextListener(this));
    dayButton24.setOnClickListener(new CalendarMonthClickListener5(this));
    dayButton25.setOnClickListener(new HabitCalendarPrevClickListener(this));
    dayButton26.setOnClickListener(new MonthSelectListener(this));
    dayButton27.setOnClickListener(new CalendarMonthClickListener(this));
    dayButton28.setOnClickListener(new DayButton28ClickListener(this));
    dayButton29.setOnClickListener(new MonthYearClickListener(this));
    dayButton30.setOnClickListener(new CalendarMonthClickListener2(this));
    dayButton31.setOnClickListener(new MonthViewListener(this));
    dayButton32.setOnClickListener(new CalendarSecondFilterClickListener(this));
    dayButton33.setOnClickListener(new DayButton33ClickListener(this));
    dayButton34.setOnClickListener(new CalendarSelectThirtyFourClickListener(this));
    dayButton35.setOnClickListener(new CalendarYearListener(this));
    dayButton36.setOnClickListener(new CalendarNextYearClickListener(this));
    dayButton37.setOnClickListener(new HabitCalendarSecondJumpListener(this));

    // These three run after every day button has its listener.
    setUpCalendarDays();
    setUpCalendarSelection();
    setUpDayInput();

    // Positionne la question et le bouton de partage sous le calendrier
    if (O != null && m() != null) {
        Button yesButtonForSuccessOrFailure = O.findViewById(R.id.button_saying_yes_under_calender_in_good_habits);
        Button noButtonForSuccessOrFailure = O.findViewById(R.id.button_saying_no_under_calender_in_good_habits);
        Button shareCalenderButtonForSharing = O.findViewById(R.id.button_too_share_calender_in_good_habits);
        TextView askingUserTextView = O.findViewById(R.id.text_asking_did_you_relapse_in_share);
        ConstraintLayout layoutThatShowsStats = O.findViewById(R.id.calender_in_stats);
        ConstraintLayout layoutContaintingCalender = O.findViewById(R.id.layout_containting_the_calender);

        // This works on a constraint set built from the container, so the edits above and below
        // only take effect through applyTo.
        ConstraintSet set = ViewUtils.constraintSetOf(layoutContaintingCalender);

        // In ConstraintSet, side 3 is TOP. The question text's top is tied to the calendar
        // container's top, with a margin of chartHeight() + 28 converted by dpToPixels. For
        // example, if chartHeight() gives 300, the margin is dpToPixels(328).
        set.connect(askingUserTextView.getId(), 3, layoutContaintingCalender.getId(), 3, (int) dpToPixels(chartHeight() + 28, m()));
        // The share button's old top constraint is dropped before it is re-anchored. Its new top
        // is the stats layout's top, with a margin of chartHeight() + 15.
        set.clear(shareCalenderButtonForSharing.getId(), 3);
        set.connect(shareCalenderButtonForSharing.getId(), 3, layoutThatShowsStats.getId(), 3, (int) dpToPixels(chartHeight() + 15, m()));
        // Nothing in the set affects the layout until applyTo runs.
        set.applyTo(layoutContaintingCalender);
    }

    if (O != null) {
        Button yesButtonForSuccessOrFailure = O.findViewById(R.id.button_saying_yes_under_calender_in_good_habits);
        Button noButtonForSuccessOrFailure = O.findViewById(R.id.button_saying_no_under_calender_in_good_habits);
        TextView monthString = O.findViewById(R.id.month_and_year_in_calender_for_good_habits);

        // Each answer button also receives the other button and the month view, so a click can
        // update both buttons and the displayed month.
        yesButtonForSuccessOrFailure.setOnClickListener(new YesAnswerClickListener(this, yesButtonForSuccessOrFailure, monthString, noButtonForSuccessOrFailure));
        noButtonForSuccessOrFailure.setOnClickListener(new NoAnswerClickListener(this, noButtonForSuccessOrFailure, monthString, yesButtonForSuccessOrFailure));
    }

    // The calendar, chart, marked-day and statistics refreshes all run after the fields and
    // listeners above are in place.
    updateCalendar();
    updateChart2();
    showMarkedDays();
    updateCalendarControls(1);
    refreshDayButtons();

    showAverage();
    showBest();
    showCurrent();

    updateProgress();
    updateWeekChart();
    updateChart();
    renderStreakChart();
    updateStatistics();
    loadDayViews();

    updateTitle();

    if (O != null) {
        Button yearBackButton = O.findViewById(R.id.button_shadow_for_the_back_for_good_habits_for_the_full_year_view);
        Button yearForwardButton = O.findViewById(R.id.button_shadow_for_the_front_for_good_habits_for_the_full_year_view);
        TextView year = O.findViewById(R.id.text_saying_which_year_to_show_in_a_good_habits_year);

        // Both year buttons share the year label, so a click can rewrite it.
        yearBackButton.setOnClickListener(new PreviousYearClickListener(this, year));
        yearForwardButton.setOnClickListener(new NextYearClickListener(this, year));
    }
    // The year-view setup follows this call.
    hideAllDayViews();

    updateTitle();
    updateFeb29Visibility();
    fillYearGrid();
    updateYearNavigation();

    if (O != null) {
        Button moreButton = O.findViewById(R.id.three_dots_button_in_top_in_habits);
        moreButton.setOnClickListener(new MoreOptionsClickListener(this, moreButton));
    }

    if (O != null) {
        Button shareCalenderButtonForSharing = O.findViewById(R.id.button_too_share_calender_in_good_habits);
        Button buttonForSharingBestWeekAvgAndCurrent = O.findViewById(R.id.button_to_share_the_best_average_and_current_streak);
        Button shareRadarButton = O.findViewById(R.id.button_to_share_goal_progress_good_habits);
        Button chartShareButton = O.findViewById(R.id.button_to_share_bar_chart);
        Button shareButtonForPieChart = O.findViewById(R.id.button_to_share_pie_chart);
        Button indicateStreakButton = O.findViewById(R.id.button_to_share_line_chart_of_various_streaks);
        Button sahreButtonForFourVlaues = O.findViewById(R.id.sahre_button_for_the_foour_values_in_good_habits);
        Button shareButtonForYearView = O.findViewById(R.id.share_button_to_share_the_whole_year_in_the_good_habits);
        Button shareAllz = O.findViewById(R.id.button_to_share_streak_in_good_habits);

        CardView calenderCardView = O.findViewById(R.id.card_to_show_calender);
        CardView showCurrentAverageAndBestStreak = O.findViewById(R.id.card_to_show_current_average_and_best_streak);
        CardView showRadarChart = O.findViewById(R.id.card_to_show_goal_progress_good_habits);
        CardView showYesAndNoCardView = O.findViewById(R.id.card_to_show_daily_input_by_week_of_days);
        CardView showPieCharCardView = O.findViewById(R.id.card_to_show_pie_chart_for_yes_or_no_over_the_days);
        CardView showStreakCardView = O.findViewById(R.id.card_view_showing_multiple_streak_length);
        CardView showFourValuesCardView = O.findViewById(R.id.card_showingthe_four_values_day_week_month);
        CardView showCardViewForYearView = O.findViewById(R.id.card_showing_the_habit_in_year_in_good_habits);
        CardView showCardViewForStreakAlsoHidden = O.findViewById(R.id.layout_to_say_streak_of_bad_habit);
        Button buttonToInputProgress = O.findViewById(R.id.button_saying_yes_under_calender_in_good_habits);

        // Besides the button and its card, the calendar share listener also receives the yes
        // button.
        shareCalenderButtonForSharing.setOnClickListener(new CardToggleClickListener(this, buttonToInputProgress, shareCalenderButtonForSharing, calenderCardView));

        buttonForSharingBestWeekAvgAndCurrent.setOnClickListener(new CardToggleClickListener2(this, buttonForSharingBestWeekAvgAndCurrent, showCurrentAverageAndBestStreak));

        shareRadarButton.setOnClickListener(new ButtonCardToggleListener2(this, shareRadarButton, showRadarChart));

        chartShareButton.setOnClickListener(new ButtonCardToggleListener(this, chartShareButton, showYesAndNoCardView));

        shareButtonForPieChart.setOnClickListener(new CardToggleListener(this, shareButtonForPieChart, showPieCharCardView));

        indicateStreakButton.setOnClickListener(new CardActionClickListener(this, indicateStreakButton, showStreakCardView));

        sahreButtonForFourVlaues.setOnClickListener(new CardClickListener(this, sahreButtonForFourVlaues, showFourValuesCardView));

        shareButtonForYearView.setOnClickListener(new YearCardShareClickListener(this, shareButtonForYearView, showCardViewForYearView));

        shareAllz.setOnClickListener(new StreakCardShareClickListener(this, shareAllz, showCardViewForStreakAlsoHidden));
    }

    // Atténue les éléments réservés aux utilisateurs pro
    if (O != null) {
        TextView title = O.findViewById(R.id.text_for_title_in_the_card_to_show_pie);
        PieChart pieChart = O.findViewById(R.id.chart_to_show_pie_of_yes_or_no_pie);
        TextView notEnoughData = O.findViewById(R.id.text_view_saying_that_there_is_not_enough_data_to_draw_this_chart);
        Button buttonForSharingPie = O.findViewById(R.id.button_to_share_pie_chart);

        TextView title2 = O.findViewById(R.id.title_for_various_streak_length_chart_inside_card);
        LineChart lineChart = O.findViewById(R.id.cahrt_showing_various_chart_length_for_different_streaks);
        TextView notEnoughData2 = O.findViewById(R.id.text_saying_thet_there_is_not_enough_data_to_draw_various_streaks);
        Button buttonForSharing2 = O.findViewById(R.id.button_to_share_line_chart_of_various_streaks);

        TextView title4 = O.findViewById(R.id.title_for_values_inside_card_layout);
        TextView notEnoughData4 = O.findViewById(R.id.not_enough_data_for_chart_showing_the_four_values);

        TextView week_times = O.findViewById(R.id.text_saying_the_how_many_times_for_this_week);
        TextView week_times_actual = O.findViewById(R.id.text_saying_the_how_many_times_for_this_week_actual);
        View lineBetweenWeekAndMonth = O.findViewById(R.id.line_between_week_and_month_good_habtis);

        TextView month_times = O.findViewById(R.id.text_saying_the_how_many_times_for_this_month);
        TextView month_times_actual = O.findViewById(R.id.text_saying_the_how_many_times_for_this_month_actual);
        View lineBetweenMonthAndYear = O.findViewById(R.id.line_between_month_and_year_good_habtis);

        TextView year_times = O.findViewById(R.id.text_saying_the_how_many_times_for_this_year);
        TextView year_times_actual = O.findViewById(R.id.text_saying_the_how_many_times_for_this_year_actual);
        View lineBetweenYearandAllTime = O.findViewById(R.id.line_between_year_and_all_time_good_habtis);

        TextView all_time_times = O.findViewById(R.id.text_saying_the_how_many_times_for_this_all_time);
        TextView all_time_times_actual = O.findViewById(R.id.text_saying_the_how_many_times_for_this_all_time_actual);
        View lineBelowAllTime = O.findViewById(R.id.line_after_all_time);
        Button shareFourStats = O.findViewById(R.id.sahre_button_for_the_foour_values_in_good_habits);

        TextView yearTitle = O.findViewById(R.id.title_saying_the_habit_name_in_year_for_good_habits);
        TextView year = O.findViewById(R.id.text_saying_which_year_to_show_in_a_good_habits_year);
        Button prevYear = O.findViewById(R.id.button_shadow_for_the_back_for_good_habits_for_the_full_year_view);
        Button nextYear = O.findViewById(R.id.button_shadow_for_the_front_for_good_habits_for_the_full_year_view);
        View forwardButton = O.findViewById(R.id.forward_button_over_for_good_habits_for_the_full_year_view);
        View backwardButton = O.findViewById(R.id.backward_button_over_for_good_habits_for_the_full_year_view);
        ConstraintLayout presentLayout = O.findViewById(R.id.layout_to_show_data_about_the_year_calender);
        Button shareButtonForYear = O.findViewById(R.id.share_button_to_share_the_whole_year_in_the_good_habits);


        // Premium status is read once per initViews call.
        ProChecker p = new ProChecker(m());

        // Both branches set every listed view, so re-running this restores full opacity after the
        // status changes. The dimming only changes alpha; the views keep their listeners.
        if (!p.isPremium()) {

            title.setAlpha(0.2F);
            pieChart.setAlpha(0.2F);
            notEnoughData.setAlpha(0.2F);
            buttonForSharingPie.setAlpha(0.2F);

            title2.setAlpha(0.2F);
            lineChart.setAlpha(0.2F);
            notEnoughData2.setAlpha(0.20F);
            buttonForSharing2.setAlpha(0.2F);

            title4.setAlpha(0.2F);
            notEnoughData4.setAlpha(0.2F);
            week_times.setAlpha(0.2F);
            week_times_actual.setAlpha(0.2F);
            lineBetweenWeekAndMonth.setAlpha(0.2F);
            month_times.setAlpha(0.2F);
            month_times_actual.setAlpha(0.2F);
            lineBetweenMonthAndYear.setAlpha(0.2F);
            year_times.setAlpha(0.2F);
            year_times_actual.setAlpha(0.2F);
            lineBetweenYearandAllTime.setAlpha(0.2F);
            all_time_times.setAlpha(0.2F);
            all_time_times_actual.setAlpha(0.2F);
            lineBelowAllTime.setAlpha(0.2F);
            shareFourStats.setAlpha(0.2F);

            yearTitle.setAlpha(0.2F);
            year.setAlpha(0.2F);
            prevYear.setAlpha(0.2F);
            nextYear.setAlpha(0.2F);
            forwardButton.setAlpha(0.2F);
            backwardButton.setAlpha(0.2F);
            presentLayout.setAlpha(0.2F);
            shareButtonForYear.setAlpha(0.2F);

        } else {
            title.setAlpha(1.0F);
            pieChart.setAlpha(1.0F);
            notEnoughData.setAlpha(1.0F);
            buttonForSharingPie.setAlpha(1.0F);

            title2.setAlpha(1.0F);
            lineChart.setAlpha(1.0F);
            notEnoughData2.setAlpha(1.0F);
            buttonForSharing2.setAlpha(1.0F);

            title4.setAlpha(1.0F);
            notEnoughData4.setAlpha(1.0F);
            week_times.setAlpha(1.0F);
            week_times_actual.setAlpha(1.0F);
            lineBetweenWeekAndMonth.setAlpha(1.0F);
            month_times.setAlpha(1.0F);
            month_times_actual.setAlpha(1.0F);
            lineBetweenMonthAndYear.setAlpha(1.0F);
            year_times.setAlpha(1.0F);
            year_times_actual.setAlpha(1.0F);
            lineBetweenYearandAllTime.setAlpha(1.0F);
            all_time_times.setAlpha(1.0F);
            all_time_times_actual.setAlpha(1.0F);
            lineBelowAllTime.setAlpha(1.0F);
            shareFourStats.setAlpha(1.0F);

            yearTitle.setAlpha(1.0F);
            year.setAlpha(1.0F);
            prevYear.setAlpha(1.0F);
            nextYear.setAlpha(1.0F);
            forwardButton.setAlpha(1.0F);
            backwardButton.setAlpha(1.0F);
            presentLayout.setAlpha(1.0F);
            shareButtonForYear.setAlpha(1.0F);

        }

    }

    if (O != null) {
        Button pieChartButton = O.findViewById(R.id.this_pie_chart_is_only_available_for_pro_users_pie_chart_view_home);
        Button streakChartButton = O.findViewById(R.id.this_streak_chart_is_only_available_for_pro_users_pie_chart_view_home);
        Button wasThereARelapse = O.findViewById(R.id.this_relapses_is_only_available_for_pro_users_pie_chart_view_home);
        Button yearButton = O.findViewById(R.id.this_yearly_data_is_only_available_for_pro_users_pie_chart_view_home);

        // Each pro notice button gets its own listener, one per locked feature.
        pieChartButton.setOnClickListener(new ProPieChartClickListener(this));

        streakChartButton.setOnClickListener(new ProStreakChartClickListener(this));

        wasThereARelapse.setOnClickListener(new ProRelapsesClickListener(this));

        yearButton.setOnClickListener(new ProYearlyDataClickListener(this));

    }

    if (O != null) {
        TextView text_saying_did_you_relapse = O.findViewById(R.id.text_asking_did_you_relapse_in_share);
        // The prompt depends on the input mode in field 7. "timer" blanks it, and any other mode
        // leaves the layout's text. Habits that are not "good" keep it unchanged.
        if (settingValue(6).equals("good")) {
            if (settingValue(7).equals("yes/no")) {
                text_saying_did_you_relapse.setText("Did you complete this habit?");
            } else if (settingValue(7).equals("amount")) {
                text_saying_did_you_relapse.setText("How many times did you complete this habit?");
            } else if (settingValue(7).equals("timer")) {
                text_saying_did_you_relapse.setText("");
            }

        }

    }

    if (O != null) {
        TextView habitTitle = O.findViewById(R.id.text_title_of_weekly_daily_habit_in_card);
        // Only "good" habits get this title; others keep the layout's text.
        if (settingValue(6).equals("good")) {
            habitTitle.setText("Habit completion");
        }
    }

    if (O != null) {
        TextView title = O.findViewById(R.id.title_for_values_inside_card_layout);
        if (settingValue(6).equals("good")) {
            title.setText("Habit completion");
        }
    }

    if (O != null) {
        EditText amountEditText = O.findViewById(R.id.how_many_times_did_you_do_this_habit_edit_text);
        Button negativeButton = O.findViewById(R.id.negative_button_beside_amount_in_view_habit);
        Button positiveButton = O.findViewById(R.id.positive_button_beside_amount_in_view_habit);
        TextView month = O.findViewById(R.id.month_and_year_in_calender_for_good_habits);

        // The minus and plus buttons both edit the same amount field and receive the month view
        // shown above the calendar.
        negativeButton.setOnClickListener(new DecrementCounterClickListener(this, amountEditText, month));
        positiveButton.setOnClickListener(new DayCountClickListener(this, amountEditText, month));

    }

    // The final layout pass runs after every view above has been coloured and wired.
    updateCalendarLayout2();

}
}
