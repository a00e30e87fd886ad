/*
 * Keeps the adapter's selectedItems in step with one row's checkbox. Checking adds the item at the
 * captured position, and unchecking removes it.
 */
package app.ui;

import android.widget.CompoundButton;

public final class ItemCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  public final CheckableListAdapter adapter;
  public final int position;

  public ItemCheckedChangeListener(CheckableListAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (isChecked) {
      // position is fixed when the listener is built, so the item is looked up at that index each
      // time the box changes.
      adapter.selectedItems.add(adapter.items.get(position));
    } else {
      adapter.selectedItems.remove(adapter.items.get(position));
    }
  }
}
