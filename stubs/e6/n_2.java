/* Gson's JsonIOException under its shrunk name. */
package e6;

/**
 * Gson's JsonIOException extends JsonParseException, not RuntimeException directly.
 */
public class n_2 extends RuntimeException {
    public n_2(Throwable cause) {
        super(cause);
    }
}
