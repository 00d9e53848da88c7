/*
 * Checks that DragNDropCheckBoxItem orders by its label through compareTo, so Collections.sort
 * arranges items alphabetically, and that comparing an item whose label is null throws
 * IllegalArgumentException.
 */
package com.fenvario.dragndroplist;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class DragNDropCheckBoxItemTest {

	@Test
	public void itemsSortByLabel() {
		List<DragNDropCheckBoxItem> items = new ArrayList<>(Arrays.asList(
				new DragNDropCheckBoxItem(1, "Yelp", true),
				new DragNDropCheckBoxItem(2, "Cluck", false),
				new DragNDropCheckBoxItem("Purr", true)));

		Collections.sort(items);

		assertEquals("Cluck", items.get(0).getText());
		// The id moves with its label when the list is sorted.
		assertEquals(2, items.get(0).getId());
		assertEquals("Purr", items.get(1).getText());
		assertEquals("Yelp", items.get(2).getText());
	}

	@Test(expected = IllegalArgumentException.class)
	public void nullLabelThrows() {
		new DragNDropCheckBoxItem(1, null, false).compareTo(new DragNDropCheckBoxItem(2, "Cluck", false));
	}
}
