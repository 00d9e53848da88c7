package com.fenvario.dragndroplist;

/**
 * Interface to be implemented by classes that want to respond when an item in a list has been dropped at its new index.
 */
public interface DropListener {
    /**
     * Specifies behaviour that should happen when an item in the list is dropped.
     * @param from the index the dropped item was dragged from.
     * @param to the index the item has been dropped at.
     */
    void onDrop(int from, int to);
}
