/*
 * Disk cache whose fitsLimit accepts a new state only when the total size stays at or below the
 * positive maxSize; the file count is ignored.
 */
package unnamed;

import java.io.File;

public class SizeLimitedDiskCache extends FileCacheBase {
   private final long maxSize;

   public SizeLimitedDiskCache(long maxSize) {
      if (maxSize <= 0L) {
         throw new IllegalArgumentException("Max size must be positive number!");
      } else {
         this.maxSize = maxSize;
      }
   }

   @Override
   protected boolean fitsLimit(File file, long newSize, int newCount) {
      return newSize <= this.maxSize;
   }
}
