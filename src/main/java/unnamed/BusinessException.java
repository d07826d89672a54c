/*
 * Checked exception carrying an integer error code alongside its message; the message also goes to
 * Exception, so getMessage returns the same text. equals and hashCode compare by value (code and
 * message) rather than by identity, so two separately thrown instances with equal fields count as
 * one key in a set or map.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BusinessException extends Exception {
   private final int errorCode;
   private final String errorMessage;

   public BusinessException(int errorCode, String errorMessage) {
      super(errorMessage);
      this.errorCode = errorCode;
      this.errorMessage = errorMessage;
   }

   public final int getErrorCode() {
      return this.errorCode;
   }

   public final String getErrorMessage() {
      return this.errorMessage;
   }

   @Override
   public String toString() {
      return "BusinessException(errorCode=" + this.errorCode + ", errorMessage=" + this.errorMessage + ")";
   }

   @Override
   public int hashCode() {
      int codeHash = Integer.hashCode(this.errorCode);
      String message = this.errorMessage;
      // A null message adds 0, so code 2 with a null message hashes to 2 * 31 + 0 = 62.
      return codeHash * 31 + (message == null ? 0 : message.hashCode());
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof BusinessException) {
            BusinessException that = (BusinessException)other;
            if (this.errorCode == that.errorCode && Intrinsics.areEqual(this.errorMessage, that.errorMessage)) {
               return true;
            }
         }

         return false;
      }
   }
}
