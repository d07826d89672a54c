/*
 * Package-private abstract base that hands its map straight to MapAdapterBase.
 */
package unnamed;

import java.util.Map;

abstract class MapAdapter extends MapAdapterBase {
   MapAdapter(Map map) {
      super(map);
   }
}
