/*
 * Maps each key to a list of values, and entries flattens that into one immutable (key, value)
 * pair per value.
 */
package app.core2;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MultiValueMap<K, V> {
  public final HashMap map = new HashMap();

  public final ArrayList entries() {
    ArrayList arrayList = new ArrayList();
    // For example, {a=[1, 2], b=[]} yields (a,1) and (a,2) and nothing for b; pairs follow HashMap
    // iteration order, so the order of keys is unspecified.
    for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
      for (Object value : ((List) entry.getValue())) {
        arrayList.add(new AbstractMap.SimpleImmutableEntry(entry.getKey(), value));
      }
    }
    return arrayList;
  }
}
