/*
 * Keeps a stack of up to five open trace sections, recording each name and start time and
 * forwarding begin and end to TraceCompat. endSection must receive names in the reverse order of
 * beginSection, and it returns the section's length in milliseconds.
 */
package unnamed;

import androidx.core.os.TraceCompat;

public class SectionTracer {
   private final String[] names = new String[5];
   private final long[] startNanos = new long[5];
   private int depth = 0;
   private int overflowDepth = 0;

   public void beginSection(String section) {
      // Only five nested sections are traced; deeper ones are just counted.
      if (this.depth == 5) {
         ++this.overflowDepth;
      } else {
         this.names[this.depth] = section;
         this.startNanos[this.depth] = System.nanoTime();
         TraceCompat.beginSection(section);
         ++this.depth;
      }
   }

   public float endSection(String section) {
      // Overflow sections were opened last, so they close first, with no name check, and return 0.
      if (this.overflowDepth > 0) {
         --this.overflowDepth;
         return 0.0F;
      } else {
         --this.depth;
         if (this.depth == -1) {
            throw new IllegalStateException("Can't end trace section. There are none.");
         } else if (!section.equals(this.names[this.depth])) {
            throw new IllegalStateException("Unbalanced trace call " + section + ". Expected " + this.names[this.depth] + ".");
         } else {
            TraceCompat.endSection();
            // Nanoseconds to milliseconds: 2,500,000 ns gives 2.5.
            return (float)(System.nanoTime() - this.startNanos[this.depth]) / 1000000.0F;
         }
      }
   }
}
