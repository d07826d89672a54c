/*
 * Table indexed by ContentType ordinal: URL holds 1, IMAGE holds 2, and TEXT and TEXT_IMAGE stay
 * 0.
 */
package unnamed;

public abstract class ContentTypeSwitchMap {
   public static final int[] $SwitchMap$unnamed$ContentType = new int[ContentType.values().length];

   static {
      $SwitchMap$unnamed$ContentType[ContentType.URL.ordinal()] = 1;
      $SwitchMap$unnamed$ContentType[ContentType.IMAGE.ordinal()] = 2;
   }
}
