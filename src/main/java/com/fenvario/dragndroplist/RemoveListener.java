package com.fenvario.dragndroplist;

/**
 * Interface to be implemented by classes that want to respond when an item has been removed from a list.
 */
public interface RemoveListener {
    /**
     * Specifies what should happen whenever an item is removed.
     * @param index param indicating the index position of the removed item.
     */
    void onRemove(int index);
}
