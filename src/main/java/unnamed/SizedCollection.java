/*
 * Abstract mutable collection whose final size() delegates to count(), so subclasses implement
 * count instead of overriding size.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMutableCollection;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class SizedCollection extends AbstractCollection implements Collection, KMutableCollection {
   protected SizedCollection() {
   }

   public abstract int count();

   @Override
   public final int size() {
      return this.count();
   }
}
