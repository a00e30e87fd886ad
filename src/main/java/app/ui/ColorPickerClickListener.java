/*
 * Click handler that opens BadHabitsDialogFragment so the user can pick an icon for a habit in
 * BadHabitsFragment. The chosen drawable resource id arrives later through the dialog's
 * IconSelectedListener. That id is tinted with the theme's colorPrimary and shown as the
 * background of the preview view. Its resource entry name is then stored in selectedIconName. The
 * fragment's view is checked both when the dialog opens and when the selection arrives.
 */
package app.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.galtator.android.R;

public final class ColorPickerClickListener implements android.view.View.OnClickListener {
    public final BadHabitsFragment fragment;

    public ColorPickerClickListener(BadHabitsFragment badHabitsFragment) {
        this.fragment = badHabitsFragment;
    }

    @Override
    public final void onClick(View view) {
        View view2 = this.fragment.getView();
        // When the view is null the click does nothing and no dialog is shown.
        if (view2 != null) {
            BadHabitsDialogFragment badHabitsDialogFragment = new BadHabitsDialogFragment();
            // The fragment becomes the dialog's target, with 100 as the request code.
            badHabitsDialogFragment.setTargetFragment(this.fragment, 100);
            // The listener is assigned before show(), so it is already in place when the dialog
            // reports a choice.
            badHabitsDialogFragment.listener = new BadHabitsDialogFragment.IconSelectedListener() {
                @Override
                public final void onIconSelected(int i) {
                    BadHabitsFragment badHabitsFragment2 = ColorPickerClickListener.this.fragment;
                    // Checked again here because the selection arrives later. The icon is applied
                    // only while the view is non-null.
                    View view3 = badHabitsFragment2.getView();
                    if (view3 != null) {
                        View viewFindViewById = view3.findViewById(R.id.showing_icon_in_color_good_habits);
                        Context context = badHabitsFragment2.getContext();
                        // mutate() gives this drawable its own state. The color filter then does
                        // not tint other users of the same resource.
                        Drawable drawableMutate = ContextCompat.getDrawable(context, i).mutate();
                        TypedValue typedValue = new TypedValue();
                        // With resolveRefs set to true, a colorPrimary that points at a color
                        // resource is followed to the final color, which lands in typedValue.data.
                        badHabitsFragment2.getContext().getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
                        // SRC_ATOP paints the theme color only where the drawable has pixels,
                        // keeping the icon's shape and transparency.
                        drawableMutate.setColorFilter(typedValue.data, PorterDuff.Mode.SRC_ATOP);
                        viewFindViewById.setBackground(drawableMutate);
                        // The entry name is the resource's short name; for example, an id for
                        // R.drawable.ic_star yields "ic_star".
                        badHabitsFragment2.selectedIconName = badHabitsFragment2.getResources().getResourceEntryName(i);
                    }
                }
            };
            // The dialog is shown on the activity's support fragment manager under the tag
            // "bad_habits_main".
            badHabitsDialogFragment.show(this.fragment.getActivity().getSupportFragmentManager(), "bad_habits_main");
        }
    }
}
