package com.fenvario.dragndroplist;

/**
 * Interface to be implemented by classes that want to respond to a click on one of the elements of a list.
 */
public interface ClickListener {

    /**
     * Specifies behaviour that should happen when an item in the list is clicked.
     * @param clickedIndex the index of the item in the list that has been clicked.
     */
    void onClick(int clickedIndex);
}
