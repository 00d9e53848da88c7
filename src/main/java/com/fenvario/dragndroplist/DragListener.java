package com.fenvario.dragndroplist;

import android.view.View;
import android.widget.ListView;

/**
 * Interface to be implemented by classes that want to respond when dragging is performed on a listview.
 */
public interface DragListener {
  /**
   * Specifies behaviour that should happen when an item is being dragged.
   * @param original the index of the item in the list that the dragging originated from.
   * @param current the index of the item in the list that the dragging currently is in.
   * @param listView the ListView that the dragging is performed on.
   */
    void onDrag(int original, int current, ListView listView);

    /**
     * Specifies behaviour that should happen when user has started dragging an item.
     * @param listItemView the ListItem View that has been selected to be dragged.
     */
    void onStartDrag(View listItemView);

    /**
     * Specifies behaviour that should happen when user has stopped dragging an item.
     * @param listItemView the ListItem View that has been dropped.
     */
    void onStopDrag(View listItemView);
}
