package com.fenvario.dragndroplist;

/**
 * Checkbox item holding an id, a label text and a checked state.
 */
public class DragNDropCheckBoxItem implements Comparable<DragNDropCheckBoxItem>{
  private int mId = 0;
  /**
   * Starts as an empty string, but the constructors and setText accept null, which compareTo then
   * rejects.
   */
  private String mText = "";
  private boolean mChecked;

  /**
   * Constructs a new DragNDropCheckBoxItem with the given id.
   * @param id the id that the checkbox object should be identified with.
   * @param text the text string that the checkbox object should display.
   * @param checked boolean that specifies whether the checkbox should display (or be set as) checked initially.
   */
  public DragNDropCheckBoxItem(int id, String text, boolean checked) {
    mId = id;
    mText = text;
    mChecked = checked;
  }

  /**
   * Leaves the id at its default of 0, so items built this way all share id 0 until setId is
   * called.
   */
  public DragNDropCheckBoxItem(String text, boolean checked) {
    mText = text;
    mChecked = checked;
  }

  /**
   * Returns the id that identifies this DragNDropCheckBoxItem object instance.
   * @return the id set for this DragNDropCheckBoxItem.
   */
  public int getId() {
    return mId;
  }

  /**
   * Sets the id that identifies this DragNDropCheckBoxItem object instance.
   * @param id the integer that this DragNDropCheckBoxItem object should be identified with.
   */
  public void setId(int id) {
    this.mId = id;
  }

  /**
   * Sets this checkbox item's checked value to 'value'.
   * @param value boolean true will set this checkbox item to checked, false will uncheck the item.
   */
  public void setChecked(boolean value) {
    mChecked = value;
  }

  /**
   * Returns the boolean value that represents whether this checkbox item is checked or not.
   * @return the boolean value. True indicates that the checkbox is checked, False that it is unchecked.
   */
  public boolean getChecked() {
    return mChecked;
  }

  /**
   * Returns the text that should be drawn as label for the checkbox item.
   * @return the String text value used as a label for the checkbox item.
   */
  public String getText() {
    return mText;
  }

  /**
   * Sets the text that should be drawn as label for the checkbox item.
   * @param text the text String that the checkbox item will be updated with.
   */
  public void setText(String text) {
    this.mText = text;
  }

  /**
   * Orders items by label text alone, case-sensitively, so items with equal text compare as 0 even
   * when their ids differ. A null label on this item throws IllegalArgumentException; a null label
   * on the other item makes String.compareTo throw NullPointerException.
   */
  @Override
  public int compareTo(DragNDropCheckBoxItem other) {
    if (this.mText != null)
      return this.mText.compareTo(other.getText());
    else
      throw new IllegalArgumentException();
  }

}
