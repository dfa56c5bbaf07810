/*
 * Maps an item to its label's position in the name list through indexOf, so a missing label gives
 * -1 and a repeated name gives its first position.
 */
package app.handlers;

import app.resumelist.NamedCount;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public final class ItemIndexMapper implements Function<NamedCount, Integer> {
  public final List<String> items;

  public ItemIndexMapper(final ArrayList<String> items) {
    this.items = items;
  }

  @Override
  public final Integer apply(NamedCount mItem) {
    String name = mItem.label;
    return items.indexOf(name);
  }
}
