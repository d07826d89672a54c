/*
 * Exposes parts of the AppStrings singleton as static getters: seven return one of its strings
 * unchanged, and three build a URL by reading INSTANCE into a local once and concatenating one of
 * three prefix methods with secondPart. No value is cached here, so each call asks the singleton
 * again and gets whatever it returns at that moment.
 */
package unnamed;

public abstract class AppStringsKt {
   public static final String getFirstPart() {
      return AppStrings.INSTANCE.firstPart();
   }

   public static final String getSecondPart() {
      return AppStrings.INSTANCE.secondPart();
   }

   public static final String getThirdPart() {
      return AppStrings.INSTANCE.thirdPart();
   }

   /**
    * The three agreement URL getters all append secondPart after a different prefix, with the
    * prefix always first.
    */
   public static final String getMemberAgreementUrl() {
      AppStrings strings = AppStrings.INSTANCE;
      return strings.firstPartPrefix() + strings.secondPart();
   }

   public static final String getPrivacyPolicyUrl() {
      AppStrings strings = AppStrings.INSTANCE;
      return strings.secondPartPrefix() + strings.secondPart();
   }

   public static final String getFourthPart() {
      return AppStrings.INSTANCE.fourthPart();
   }

   public static final String getFifthPart() {
      return AppStrings.INSTANCE.fifthPart();
   }

   public static final String getSixthPart() {
      return AppStrings.INSTANCE.sixthPart();
   }

   public static final String getUserAgreementUrl() {
      AppStrings strings = AppStrings.INSTANCE;
      return strings.sixthPartPrefix() + strings.secondPart();
   }

   public static final String getSeventhPart() {
      return AppStrings.INSTANCE.seventhPart();
   }
}
