/*
 * Sets a duration label to " day" or " days" as the watched text changes, without any focus check.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

        public final class DayLabelWatcher2 implements TextWatcher {
    public final TextView label;

            @Override
            public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public final void onTextChanged(CharSequence s, int start, int before, int count) {

                // The raw string is compared, so only exactly "1" is singular; "01", " 1" and
                // empty text all give " days".
                if (s.toString().equals("1")) {
                    label.setText(" day");
                }
                else{
                    label.setText(" days");
                }

            }

            @Override
            public final void afterTextChanged(Editable s) {
            }
    public DayLabelWatcher2(TextView durationLabel) {
        this.label = durationLabel;
        }
        }
