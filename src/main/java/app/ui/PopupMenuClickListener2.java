package app.ui;

import android.view.View;
import android.widget.Button;

import com.galtator.android.R;

    public final class PopupMenuClickListener2 implements View.OnClickListener {
        public final CalendarFragment owner;
        public final Button button;

        public PopupMenuClickListener2(CalendarFragment habitCalendarFragment2, Button button) {
            this.owner = habitCalendarFragment2;
            this.button = button;
        }

        @Override
        public final void onClick(View view) {
            // Nothing happens when getContext() returns null. The popup is anchored to the stored button,
            // not the clicked view, and the fragment is stored on it before the menu resource is
            // added.
            if (this.owner.getContext() != null) {
                androidx.appcompat.widget.PopupMenu popupMenu = new androidx.appcompat.widget.PopupMenu(this.owner.getContext(), button);
                popupMenu.setOnMenuItemClickListener(this.owner);
                popupMenu.inflate(R.menu.popup_menu_habits);
                popupMenu.show();
            }
        }
    }
