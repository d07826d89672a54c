/*
 * Four content kinds: text, image, text with image, and URL.
 */
package unnamed;

public enum ContentType {
   TEXT,
   IMAGE,
   TEXT_IMAGE,
   URL
}
