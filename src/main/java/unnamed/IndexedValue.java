/*
 * Immutable pairing of an int position with any value, compared by value: two instances are equal
 * when both index and value match, and two null values count as equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedValue {
   private final int index;
   private final Object value;

   public IndexedValue(int index, Object value) {
      super();
      this.index = index;
      this.value = value;
   }

   public final int getIndex() {
      return this.index;
   }

   public final Object getValue() {
      return this.value;
   }

   @Override
   public String toString() {
      return "IndexedValue(index=" + this.index + ", value=" + this.value + ")";
   }

   @Override
   public int hashCode() {
      int indexHash = Integer.hashCode(this.index);
      Object value = this.value;
      // A null value adds 0, so index 3 with a null value hashes to 3 * 31 = 93.
      int result = (indexHash * 31 + (value != null ? value.hashCode() : 0));
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof IndexedValue) {
            IndexedValue that = (IndexedValue)other;
            if (this.index == that.index && Intrinsics.areEqual(this.value, that.value)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
