package unnamed;

/**
 * Kind of a tag laid in front of a TextView's text (see TagConfig): a text label or an image.
 */
public enum TagType {
    /**
     * A tag is exactly one of these kinds: a text label or an image.
     */
    TEXT,
    IMAGE
}
