package unnamed;

/**
 * Click callback of the two-option sort popup (ComprehensivePopup): type 1 is the left option, 2
 * the right one.
 */
public interface PopupClickListener {
    /**
     * type is 1 or 2; no other value is defined here.
     */
    void onClick(int type);
}
