/*
 * Validates the first-time setup form for a habit and, when every check passes, saves it and opens
 * after_login. Checks run as a chain of flags, each stage running only if the one before passed:
 * streak given, goals in range, goals pairwise distinct, goals above the current streak; only the
 * first failing stage shows errors. Each stage re-reads the five goal fields from the activity's
 * views. A typed streak start is written to the main_streak preferences in the first stage, is
 * read back in the save step, and stays stored even if a later stage fails.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.galtator.android.Add_bad_habits_in_home_button;
import com.galtator.android.R;
import com.galtator.android.after_login;

import util.ViewUtils;

/**
 * Click listener: set streak start, goals, and navigate to after_login.
 */
public final class StreakSubmitListener implements View.OnClickListener {
    /**
     * Hosting activity that supplies the views, preferences, habitData, extraData and the current
     * streak through getStreakDays.
     */
    public final Add_bad_habits_in_home_button activity;

    public StreakSubmitListener(Add_bad_habits_in_home_button activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Preferences holding the streak start time under time_in_milli.
        SharedPreferences sharedw = activity.getSharedPreferences("main_streak", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedw.edit();
        EditText startOfStreak;
        startOfStreak = activity.findViewById(R.id.enter_streak_edittext);
        Button button_to_open_time;
        button_to_open_time = activity.findViewById(R.id.button_that_will_open_time_user_hacked);

        boolean data_is_ok_for_streak;
        // Accepts the form when a streak count is typed or when the date button's background
        // shares its ConstantState with the color_for_botton_on drawable, which is how its on
        // state is detected.
        if (ViewUtils.getTextLength(startOfStreak) > 0 || button_to_open_time.getBackground().getConstantState() == activity.getResources().getDrawable(R.drawable.color_for_botton_on).getConstantState()) {
            // Only a typed count rewrites time_in_milli; when just the button condition holds, the
            // start time already stored is left as is.
            if (ViewUtils.getTextLength(startOfStreak) > 0) {
                // Calendar.getInstance uses the device's default time zone, and the fields below
                // move it to local midnight today.
                java.util.Calendar calendar = java.util.Calendar.getInstance();
                calendar.set(java.util.Calendar.HOUR_OF_DAY, 0);
                calendar.set(java.util.Calendar.MINUTE, 0);
                calendar.set(java.util.Calendar.SECOND, 0);
                calendar.set(java.util.Calendar.MILLISECOND, 0);
                long currentTimeMillis = calendar.getTimeInMillis();
                // The long literal keeps the product in long, so large counts cannot overflow int;
                // entering 3 gives 259200000 ms, placing the start at midnight three days ago.
                // Non-numeric text makes parseInt throw NumberFormatException.
                long differenceInDays = 86400000L * Integer.parseInt(startOfStreak.getText().toString());

                // apply writes asynchronously but updates the in-memory preferences at once, so
                // the save step's getLong sees this value.
                myEdit.putLong("time_in_milli", currentTimeMillis - differenceInDays);
                myEdit.apply();
            }
            data_is_ok_for_streak = true;
        } else {
            // Without a typed streak or the on-state button, every later stage is skipped.
            Toast.makeText(activity.getApplicationContext(), "Please enter your streak or data of last relapse", Toast.LENGTH_LONG).show();
            data_is_ok_for_streak = false;
        }


        boolean first_go_is_ok = false;
        // Stage two: range check of the five goals, reached only when a streak was accepted.
        if (data_is_ok_for_streak) {

            EditText goal_for_time_to_di1;
            goal_for_time_to_di1 = activity.findViewById(R.id.goal1_enter_for_first_time);

            EditText goal_for_time_to_di2;
            goal_for_time_to_di2 = activity.findViewById(R.id.goal2_enter_for_first_time);
            EditText goal_for_time_to_di3;
            goal_for_time_to_di3 = activity.findViewById(R.id.goal3_enter_for_first_time);
            EditText goal_for_time_to_di4;
            goal_for_time_to_di4 = activity.findViewById(R.id.goal4_enter_for_first_time);
            EditText goal_for_time_to_di5;
            goal_for_time_to_di5 = activity.findViewById(R.id.goal5_enter_for_first_time);
            // Fields count as filled only with nonzero text length; empty ones stay 0 and are then
            // rejected as zero goals.
            int first_goal = 0;
            int second_goal = 0;
            int third_goal = 0;
            int fourth_goal = 0;
            int fifth_goal = 0;

            if (ViewUtils.getTextLength(goal_for_time_to_di1) > 0) {
                first_goal = ViewUtils.parseIntText(goal_for_time_to_di1);
            }
            if (ViewUtils.getTextLength(goal_for_time_to_di2) > 0) {
                second_goal = ViewUtils.parseIntText(goal_for_time_to_di2);
            }
            if (ViewUtils.getTextLength(goal_for_time_to_di3) > 0) {
                third_goal = ViewUtils.parseIntText(goal_for_time_to_di3);
            }
            if (ViewUtils.getTextLength(goal_for_time_to_di4) > 0) {
                fourth_goal = ViewUtils.parseIntText(goal_for_time_to_di4);
            }
            if (ViewUtils.getTextLength(goal_for_time_to_di5) > 0) {
                fifth_goal = ViewUtils.parseIntText(goal_for_time_to_di5);
            }

            // Rejects the set if any goal is 0 or at least 10000, e.g. goals 5, 0, 12000, 8, 9
            // fail here; the branches below mark fields and show a single toast.
            if (first_goal == 0 || second_goal == 0 || third_goal == 0 || fourth_goal == 0 || fifth_goal == 0 || first_goal >= 10000 || second_goal >= 10000 || third_goal >= 10000 || fourth_goal >= 10000 || fifth_goal >= 10000) {
                // Each zero field gets its own error, so every empty or zero goal is marked in one
                // click.
                if (first_goal == 0) {
                    goal_for_time_to_di1.setError("Goal cant be set to zero");
                }
                if (second_goal == 0) {
                    goal_for_time_to_di2.setError("Goal cant be set to zero");
                }
                if (third_goal == 0) {
                    goal_for_time_to_di3.setError("Goal cant be set to zero");
                }
                if (fourth_goal == 0) {
                    goal_for_time_to_di4.setError("Goal cant be set to zero");
                }
                if (fifth_goal == 0) {
                    goal_for_time_to_di5.setError("Goal cant be set to zero");
                }

                if (first_goal > 10000) {
                    goal_for_time_to_di1.setError("Goal cant be greater than 10000");
                }
                if (second_goal > 10000) {
                    goal_for_time_to_di2.setError("Goal cant be greater than 10000");
                }
                if (third_goal > 10000) {
                    goal_for_time_to_di3.setError("Goal cant be greater than 10000");
                }
                if (fourth_goal > 10000) {
                    goal_for_time_to_di4.setError("Goal cant be greater than 10000");
                }
                if (fifth_goal > 10000) {
                    goal_for_time_to_di5.setError("Goal cant be greater than 10000");
                }


                // When zero and too-large goals occur together, only the zero message is toasted.
                if (first_goal == 0 || second_goal == 0 || third_goal == 0 || fourth_goal == 0 || fifth_goal == 0) {
                    Toast.makeText(activity.getApplicationContext(), "Goals can't be zero", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(activity.getApplicationContext(), "Goals can't be greater than 10000 days", Toast.LENGTH_LONG).show();

                }
                first_go_is_ok = false;
            } else {
                first_go_is_ok = true;
            }
        }

        boolean check_for_equal_goals = false;
        // Stage three: pairwise uniqueness, on goals that already passed the range check, so none
        // is 0 here.
        if (first_go_is_ok) {

            EditText goal_for_time_to_di1;
            goal_for_time_to_di1 = activity.findViewById(R.id.goal1_enter_for_first_time);

            EditText goal_for_time_to_di2;
            goal_for_time_to_di2 = activity.findViewById(R.id.goal2_enter_for_first_time);
            EditText goal_for_time_to_di3;
            goal_for_time_to_di3 = activity.findViewById(R.id.goal3_enter_for_first_time);
            EditText goal_for_time_to_di4;
            goal_for_time_to_di4 = activity.findViewById(R.id.goal4_enter_for_first_time);
            EditText goal_for_time_to_di5;
            goal_for_time_to_di5 = activity.findViewById(R.id.goal5_enter_for_first_time);
            int first_goal = 0;
            int second_goal = 0;
            int third_goal = 0;
            int fourth_goal = 0;
            int fifth_goal = 0;

            if (ViewUtils.getTextLength(goal_for_time_to_di1) > 0) {
                first_goal = ViewUtils.parseIntText(goal_for_time_to_di1);
            }
            if (ViewUtils.getTextLength(goal_for_time_to_di2) > 0) {
                second_goal = ViewUtils.parseIntText(goal_for_time_to_di2);
            }
            if (ViewUtils.getTextLength(goal_for_time_to_di3) > 0) {
                third_goal = ViewUtils.parseIntText(goal_for_time_to_di3);
            }
            if (ViewUtils.getTextLength(goal_for_time_to_di4) > 0) {
                fourth_goal = ViewUtils.parseIntText(goal_for_time_to_di4);
            }
            if (ViewUtils.getTextLength(goal_for_time_to_di5) > 0) {
                fifth_goal = ViewUtils.parseIntText(goal_for_time_to_di5);
            }

            // Checks all ten pairs. A later setError on the same field replaces the earlier
            // message, so a field shows its last conflict: with goals 5, 5, 5, 8, 9 field one ends
            // with the goal-three message and field three with the goal-two message.
            boolean error_var = false;
            if (first_goal == second_goal) {
                goal_for_time_to_di1.setError("Goal one can't be equal to goal two");
                goal_for_time_to_di2.setError("Goal two can't be equal to goal one");
                error_var = true;
            }
            if (first_goal == third_goal) {
                goal_for_time_to_di1.setError("Goal one can't be equal to goal three");
                goal_for_time_to_di3.setError("Goal three can't be equal to goal one");
                error_var = true;
            }
            if (first_goal == fourth_goal) {
                goal_for_time_to_di1.setError("Goal one can't be equal to goal four");
                goal_for_time_to_di4.setError("Goal four can't be equal to goal one");
                error_var = true;
            }
            if (first_goal == fifth_goal) {
                goal_for_time_to_di1.setError("Goal one can't be equal to goal five");
                goal_for_time_to_di5.setError("Goal five can't be equal to goal one");
                error_var = true;
            }

            boolean var_for_evaluation;
            if (second_goal == third_goal) {
                goal_for_time_to_di2.setError("Goal two can't be equal to goal three");
                goal_for_time_to_di3.setError("Goal three can't be equal to goal two");
                error_var = true;
            }
            if (second_goal == fourth_goal) {
                goal_for_time_to_di2.setError("Goal two can't be equal to goal four");
                goal_for_time_to_di4.setError("Goal four can't be equal to goal two");
                error_var = true;
            }
            if (second_goal == fifth_goal) {
                goal_for_time_to_di2.setError("Goal two can't be equal to goal five");
                goal_for_time_to_di5.setError("Goal five can't be equal to goal two");
                error_var = true;
            }
            if (third_goal == fourth_goal) {
                goal_for_time_to_di3.setError("Goal three can't be equal to goal four");
                goal_for_time_to_di4.setError("Goal four can't be equal to goal three");
                error_var = true;
            }
            if (third_goal == fifth_goal) {
                goal_for_time_to_di3.setError("Goal three can't be equal to goal five");
                goal_for_time_to_di5.setError("Goal five can't be equal to goal three");
                error_var = true;
            }
            if (fourth_goal == fifth_goal) {
                goal_for_time_to_di4.setError("Goal four can't be equal to goal five");
                goal_for_time_to_di5.setError("Goal five can't be equal to goal four");
                error_var = true;
            }
            // One toast covers every duplicate pair found.
            if (!error_var) {
                var_for_evaluation = true;
            } else {
                Toast.makeText(activity.getApplicationContext(), "Goals can't be matching", Toast.LENGTH_LONG).show();
                var_for_evaluation = false;
            }



            check_for_equal_goals = var_for_evaluation;
        }

        boolean check_for_irrelevant_goals_not_higher_than_streak = false;
        // Stage four: every goal must exceed the current streak.
        if (check_for_equal_goals) {
            EditText goal_for_time_to_di1 = activity.findViewById(R.id.goal1_enter_for_first_time);

            EditText goal_for_time_to_di2 = activity.findViewById(R.id.goal2_enter_for_first_time);
            EditText goal_for_time_to_di3 = activity.findViewById(R.id.goal3_enter_for_first_time);
            EditText goal_for_time_to_di4 = activity.findViewById(R.id.goal4_enter_for_first_time);
            EditText goal_for_time_to_di5 = activity.findViewById(R.id.goal5_enter_for_first_time);
            int first_goal = 0;
            int second_goal = 0;
            int third_goal = 0;
            int fourth_goal = 0;
            int fifth_goal = 0;

            if (ViewUtils.getTextLength(goal_for_time_to_di1) > 0) {
                first_goal = ViewUtils.parseIntText(goal_for_time_to_di1);
            }
            if (ViewUtils.getTextLength(goal_for_time_to_di2) > 0) {
                second_goal = ViewUtils.parseIntText(goal_for_time_to_di2);
            }
            if (ViewUtils.getTextLength(goal_for_time_to_di3) > 0) {
                third_goal = ViewUtils.parseIntText(goal_for_time_to_di3);
            }
            if (ViewUtils.getTextLength(goal_for_time_to_di4) > 0) {
                fourth_goal = ViewUtils.parseIntText(goal_for_time_to_di4);
            }
            if (ViewUtils.getTextLength(goal_for_time_to_di5) > 0) {
                fifth_goal = ViewUtils.parseIntText(goal_for_time_to_di5);
            }

            // Streak length in days as reported by the activity, compared with each goal below.
            long the_already_done_streak_in_days = activity.getStreakDays();
            Log.w("google", String.valueOf(activity.getStreakDays()));
            // Passes only when every goal is strictly greater than the streak; this stage sets
            // field errors but shows no toast.
            if (the_already_done_streak_in_days < first_goal && the_already_done_streak_in_days < second_goal && the_already_done_streak_in_days < third_goal && the_already_done_streak_in_days < fourth_goal && the_already_done_streak_in_days < fifth_goal) {

                check_for_irrelevant_goals_not_higher_than_streak = true;
            } else {
                // If any goal equals the streak, only equality errors are set and goals below the
                // streak go unmarked this click; with streak 10 and goals 10, 5, 20, 30, 40, field
                // one is flagged and field two is not.
                if (first_goal == the_already_done_streak_in_days || second_goal == the_already_done_streak_in_days || third_goal == the_already_done_streak_in_days || fourth_goal == the_already_done_streak_in_days || fifth_goal == the_already_done_streak_in_days) {
                    check_for_irrelevant_goals_not_higher_than_streak = false;
                    if (first_goal == the_already_done_streak_in_days) {
                        goal_for_time_to_di1.setError("Goal cant be equal to the current streak. Please increase it");
                    }

                    if (second_goal == the_already_done_streak_in_days) {

                        goal_for_time_to_di2.setError("Goal cant be equal to the current streak. Please increase it");

                    }
                    if (third_goal == the_already_done_streak_in_days) {

                        goal_for_time_to_di3.setError("Goal cant be equal to the current streak. Please increase it");

                    }
                    if (fourth_goal == the_already_done_streak_in_days) {

                        goal_for_time_to_di4.setError("Goal cant be equal to the current streak. Please increase it");

                    }
                    if (fifth_goal == the_already_done_streak_in_days) {

                        goal_for_time_to_di5.setError("Goal cant be equal to the current streak. Please increase it");

                    }
                } else {
                    // Reached when no goal equals the streak but at least one is below it; each
                    // such field is flagged.
                    if (first_goal < the_already_done_streak_in_days) {
                        goal_for_time_to_di1.setError("Goal cant be less than the current streak. Please increase it");

                    }

                    if (second_goal < the_already_done_streak_in_days) {
                        goal_for_time_to_di2.setError("Goal cant be less than the current streak. Please increase it");

                    }
                    if (third_goal < the_already_done_streak_in_days) {
                        goal_for_time_to_di3.setError("Goal cant be less than the current streak. Please increase it");

                    }
                    if (fourth_goal < the_already_done_streak_in_days) {
                        goal_for_time_to_di4.setError("Goal cant be less than the current streak. Please increase it");

                    }
                    if (fifth_goal < the_already_done_streak_in_days) {
                        goal_for_time_to_di5.setError("Goal cant be less than the current streak. Please increase it");

                    }
                }
            }
        }


        // Save step, reached only after all four stages passed.
        if (check_for_irrelevant_goals_not_higher_than_streak) {
            Log.w("habit", "test");

            sharedw = activity.getSharedPreferences("main_streak", Context.MODE_PRIVATE);
            myEdit = sharedw.edit();
            // The part of habitData before the first "__small_split__" is this habit's key in both
            // main_streak and main_goals.
            String[] habit_name_startign = activity.habitData.split("__small_split__");
            String habit_data_start = "first_time_split_here_first_time_split_here_first_time_split_here_first_time_split_here_first_time_split_here_";
            // Stored value is the fixed prefix, then the start time in milliseconds (0 if none was
            // ever stored), then "_split_max_here_".
            String time_part = String.valueOf(sharedw.getLong("time_in_milli", 0));
            String habit_start_value = habit_data_start.concat(time_part).concat("_split_max_here_");
            myEdit.putString(habit_name_startign[0], habit_start_value);
            // commit writes synchronously, unlike the apply calls used for the streak start and
            // goals.
            myEdit.commit();


            EditText goal1;
            goal1 = activity.findViewById(R.id.goal1_enter_for_first_time);

            EditText goal2;
            goal2 = activity.findViewById(R.id.goal2_enter_for_first_time);
            EditText goal3;
            goal3 = activity.findViewById(R.id.goal3_enter_for_first_time);
            EditText goal4;
            goal4 = activity.findViewById(R.id.goal4_enter_for_first_time);
            EditText goal5;
            goal5 = activity.findViewById(R.id.goal5_enter_for_first_time);

            // Fourth read of the goals; the values match those just validated, since nothing in
            // between changes the fields.
            int goal_1 = 0;
            int goal_2 = 0;
            int goal_3 = 0;
            int goal_4 = 0;
            int goal_5 = 0;

            if (ViewUtils.getTextLength(goal1) > 0) {
                goal_1 = ViewUtils.parseIntText(goal1);
            }
            if (ViewUtils.getTextLength(goal2) > 0) {
                goal_2 = ViewUtils.parseIntText(goal2);
            }
            if (ViewUtils.getTextLength(goal3) > 0) {
                goal_3 = ViewUtils.parseIntText(goal3);
            }
            if (ViewUtils.getTextLength(goal4) > 0) {
                goal_4 = ViewUtils.parseIntText(goal4);
            }
            if (ViewUtils.getTextLength(goal5) > 0) {
                goal_5 = ViewUtils.parseIntText(goal5);
            }

            java.util.ArrayList goals = new java.util.ArrayList();
            goals.add(goal_1);
            goals.add(goal_2);
            goals.add(goal_3);
            goals.add(goal_4);
            goals.add(goal_5);
            // Goals are stored ascending and joined with underscores regardless of field order,
            // the last without a trailing one; goals 30, 7, 90, 14, 60 become "7_14_30_60_90".
            java.util.Collections.sort(goals);
            String mega = "";
            for (int p = 0; p < goals.size(); p++) {
                if (p == goals.size() - 1) {
                    mega = mega.concat(String.valueOf(goals.get(p)));
                    continue;
                }
                mega = mega.concat(String.valueOf(goals.get(p))).concat("_");
            }
            // Goals are keyed by the same habit key as the start time, in the separate main_goals
            // preferences.
            SharedPreferences Shared_habits_to_di = activity.getSharedPreferences("main_goals", Context.MODE_PRIVATE);
            SharedPreferences.Editor prefsEditor = Shared_habits_to_di.edit();

            String[] hab = activity.habitData.split("__small_split__");
            prefsEditor.putString(hab[0], mega);
            prefsEditor.apply();
            SharedPreferences all_the_bad_habits = activity.getSharedPreferences("all_the_bad_habits", Context.MODE_PRIVATE);
            // The new habitData is appended to the stored habit list as is, with no separator
            // added here.
            String already_in_there = all_the_bad_habits.getString("bad_habits", "");
            SharedPreferences.Editor sharedEDIT = all_the_bad_habits.edit();

            if (already_in_there != null) {

                sharedEDIT.putString("bad_habits", already_in_there.concat(activity.habitData));

            } else {
                sharedEDIT.putString("bad_habits", activity.habitData);
            }


            // commit blocks until written, so the habit list is on disk before after_login starts.
            sharedEDIT.commit();
            // Appends the marker to the activity's own extraData field, so each successful pass
            // adds one more marker before it joins the emergency list.
            activity.extraData = activity.extraData.concat("##splitting_for_bad_habits##");
            SharedPreferences sharedpreferences = activity.getSharedPreferences("emergency_options", Context.MODE_PRIVATE);
            SharedPreferences.Editor myEditplease = sharedpreferences.edit();
            // Existing emergency options, or an empty string when none are stored, get extraData
            // appended.
            String already_in__there_emergency = sharedpreferences.getString("emergency", "");
            if (already_in__there_emergency != null) {
                myEditplease.putString("emergency", already_in__there_emergency.concat(activity.extraData));
            } else {
                myEditplease.putString("emergency", activity.extraData);
            }


            myEditplease.commit();


            Intent intent = new Intent(activity, after_login.class);

            // finish only schedules the activity's end, so startActivity afterwards still launches
            // after_login.
            activity.finish();
            activity.startActivity(intent);
        }
    }

}
