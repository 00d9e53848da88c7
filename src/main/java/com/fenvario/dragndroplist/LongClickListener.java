package com.fenvario.dragndroplist;

/**
 * Interface to be implemented by classes that want to respond to a longclick on one of the elements of a list.
 */
public interface LongClickListener {

    /**
     * Specifies behaviour that should happen when an item in the list is longclicked
     * @param longClickedIndex the index of the position in the list that has been longclicked
     */
    void onLongClick(int longClickedIndex);
}
