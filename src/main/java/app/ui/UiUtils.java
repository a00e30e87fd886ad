/*
 * Stateless static helpers that the screens call for view, date and string work. They set and read
 * numeric button labels and build day keys and timestamps normalized by DateUtils.startOfDay.
 * Other helpers send Firebase callable requests, apply colors and backgrounds, and map small
 * integer codes to constant names. No method keeps state; each one works only on its arguments.
 */
package app.ui;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.tasks.Task;
import com.google.firebase.functions.FirebaseFunctions;
import com.google.firebase.functions.HttpsCallableResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Small helpers shared by the app's screens.
 */
public final class UiUtils {
    /**
     * Writes i into the button, then returns the fragment's getDaysInMonth, which does not depend
     * on i.
     */
    public static int setCountAndGetProgress(int i, Button button, CalendarFragment habitCalendarFragment2) {
        button.setText(String.valueOf(i));
        return habitCalendarFragment2.getDaysInMonth();
    }

    public static int setCountAndGetStreak(int i, Button button, HabitCalendarFragment habitCalendarFragment) {
        button.setText(String.valueOf(i));
        return habitCalendarFragment.getDaysInMonth();
    }

    /**
     * Reads back what the two setters above write with String.valueOf. Any non-numeric label,
     * including an empty one, throws NumberFormatException.
     */
    public static int readButtonCount(Button button) {
        return Integer.parseInt(button.getText().toString());
    }

    /**
     * Subtracts j from the current time and passes the difference through DateUtils.startOfDay.
     */
    public static long elapsedSince(long j) {
        return DateUtils.startOfDay(System.currentTimeMillis() - j);
    }

    /**
     * Returns j3 - (j2 mod period) + j4, where period is j converted from timeUnit to
     * milliseconds. Example: MINUTES, j = 1 gives 60000; j2 = 125000 leaves 5000; j3 = 1000000 and
     * j4 = 0 give 995000. A period of zero throws ArithmeticException.
     */
    public static long computeTimeSlot(TimeUnit timeUnit, long j, long j2, long j3, long j4) {
        return j3 - (j2 % timeUnit.toMillis(j)) + j4;
    }

    /**
     * settingValue(i) must hold a decimal long; otherwise Long.parseLong throws before startOfDay
     * is reached.
     */
    public static long parseTimestampForDay(CalendarFragment habitCalendarFragment2, int i) {
        return DateUtils.startOfDay(Long.parseLong(habitCalendarFragment2.settingValue(i)));
    }

    public static Intent buildExtraIntent(String str, String str2) {
        return new Intent().putExtra(str, str2);
    }

    /**
     * The number goes between the two strings, although it is the first parameter:
     * concatWithNumber(2, "5_", "_") gives "5_2_".
     */
    public static String concatWithNumber(int i, String str, String str2) {
        return str.concat(String.valueOf(i)).concat(str2);
    }

    public static String appendButtonText(Button button, String str) {
        return button.getText().toString().concat(str);
    }

    /**
     * The builder itself is changed, and the return value is its whole content, not only the
     * appended part.
     */
    public static String appendToBuilder(StringBuilder sb, int i, String str) {
        sb.append(i);
        sb.append(str);
        return sb.toString();
    }

    /**
     * owner is only checked for null, which throws NullPointerException; the request goes through
     * functions, calling the callable named str with hashMap as its data.
     */
    public static Task<HttpsCallableResult> buildRequest(FirebaseFunctions owner, FirebaseFunctions functions, String str, HashMap hashMap) {
        Objects.requireNonNull(owner);
        return functions.getHttpsCallable(str).call(hashMap);
    }

    /**
     * str must be a color string that Color.parseColor accepts, such as "#RRGGBB"; anything else
     * throws IllegalArgumentException after the background is already set.
     */
    public static void applyBackgroundAndTextColor(View view, int i, String str, TextView textView) {
        view.setBackgroundResource(i);
        textView.setTextColor(Color.parseColor(str));
    }

    /**
     * The color string is parsed first, so a bad string throws before the view's background
     * changes.
     */
    public static void applyBackgroundColor(String str, HabitCalendarFragment habitCalendarFragment, int i, View view) {
        view.setBackground(habitCalendarFragment.createMoodDrawable(i, Color.parseColor(str)));
    }

    /**
     * i is the toast duration; the error message str2 is set on editText after the toast is shown.
     */
    public static void showToastAndError(BadHabitsFragment badHabitsFragment, String str, int i, EditText editText, String str2) {
        Toast.makeText(badHabitsFragment.getActivity(), str, i).show();
        editText.setError(str2);
    }

    /**
     * z is the resolveRefs flag of Theme.resolveAttribute, and the result is written into
     * typedValue.
     */
    public static void resolveThemeAttribute(BadHabitsFragment hostFragment, int i, TypedValue typedValue, boolean z) {
        hostFragment.getContext().getTheme().resolveAttribute(i, typedValue, z);
    }

    public static void showToast(PostEditFragment postEditFragment, String str, int i) {
        Toast.makeText(postEditFragment.getActivity(), str, i).show();
    }

    /**
     * Exact, case-sensitive comparison of the field's current text.
     */
    public static boolean textEquals(EditText editText, String str) {
        return editText.getText().toString().equals(str);
    }

    public static boolean textViewEquals(TextView textView, String str) {
        return textView.getText().toString().equals(str);
    }

    /**
     * Computes the instant j timeUnit units after j2, normalizes it with startOfDay and looks it
     * up with equals. Because of autoboxing the list must hold Long values; Integer entries never
     * match.
     */
    public static boolean listContainsTime(TimeUnit timeUnit, long j, long j2, ArrayList arrayList) {
        return arrayList.contains(DateUtils.startOfDay(timeUnit.toMillis(j) + j2));
    }

    /**
     * Same instant as listContainsTime, checked against the map's keys, which must be Long for a
     * match.
     */
    public static boolean mapContainsTime(TimeUnit timeUnit, long j, long j2, HashMap hashMap) {
        return hashMap.containsKey(DateUtils.startOfDay(timeUnit.toMillis(j) + j2));
    }

    /**
     * Spans run from offset i to the length of editText's text, but they are read from editable,
     * which is a separate argument.
     */
    public static Object[] getSpansOfType(EditText editText, Editable editable, int i, Class cls) {
        return editable.getSpans(i, editText.getText().toString().length(), cls);
    }

    /**
     * str is a regular expression; with " ", two spaces in a row produce an empty element between
     * them.
     */
    public static String[] splitText(TextView textView, String str) {
        return textView.getText().toString().split(str);
    }

    /**
     * Codes 1, 2 and 3 map to names; any other value returns the four-letter string "null", not a
     * null reference.
     */
    public static String resultStatusName(int i) {
        if (i == 1) {
            return "FOUND";
        }
        if (i == 2) {
            return "MISSING";
        }
        if (i != 3) {
            return "null";
        }
        return "RESULT_NOT_SET";
    }

    /**
     * Codes 1 to 12 map to names; any other value, including 0, returns the string "null".
     */
    public static String valueTypeName(int i) {
        switch (i) {
            case 1:
                return "NULL_VALUE";
            case 2:
                return "BOOLEAN_VALUE";
            case 3:
                return "INTEGER_VALUE";
            case 4:
                return "DOUBLE_VALUE";
            case 5:
                return "TIMESTAMP_VALUE";
            case 6:
                return "STRING_VALUE";
            case 7:
                return "BYTES_VALUE";
            case 8:
                return "REFERENCE_VALUE";
            case 9:
                return "GEO_POINT_VALUE";
            case 10:
                return "ARRAY_VALUE";
            case 11:
                return "MAP_VALUE";
            case 12:
                return "VALUETYPE_NOT_SET";
            default:
                return "null";
        }
    }

    /**
     * Codes 1 to 10 map to names; others return the string "null".
     */
    public static String jsonTokenName(int i) {
        switch (i) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            case 10:
                return "END_DOCUMENT";
            default:
                return "null";
        }
    }

    /**
     * Codes 1 to 8 map to names; others return the string "null".
     */
    public static String dimensionName(int i) {
        switch (i) {
            case 1:
                return "UNKNOWN";
            case 2:
                return "HORIZONTAL_DIMENSION";
            case 3:
                return "VERTICAL_DIMENSION";
            case 4:
                return "LEFT";
            case 5:
                return "RIGHT";
            case 6:
                return "TOP";
            case 7:
                return "BOTTOM";
            case 8:
                return "BASELINE";
            default:
                return "null";
        }
    }

    /**
     * 1 gives 1 and 2 gives -1; any other value reaches throw null, which raises
     * NullPointerException.
     */
    public static int sortDirection(int i) {
        if (i == 1) {
            return 1;
        }
        if (i == 2) {
            return -1;
        }
        throw null;
    }

    /**
     * Computes (f - f2) × f3 + f4; for example 5, 2, 10, 1 gives 3 × 10 + 1 = 31.
     */
    public static float interpolate(float f, float f2, float f3, float f4) {
        return ((f - f2) * f3) + f4;
    }

    /**
     * Multiplies before the integer division, so the result is truncated: (7 × 3) / 2 + 1 gives 10
     * + 1 = 11. The product i × i2 can overflow int.
     */
    public static int scaleAndOffset(int i, int i2, int i3, int i4) {
        return (i * i2) / i3 + i4;
    }

    /**
     * Like sortDirection, codes other than 1 and 2 throw NullPointerException.
     */
    public static String queryLimitName(int i) {
        if (i == 1) {
            return "LIMIT_TO_FIRST";
        }
        if (i == 2) {
            return "LIMIT_TO_LAST";
        }
        throw null;
    }
}
