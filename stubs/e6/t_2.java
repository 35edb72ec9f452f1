/* Gson's JsonSyntaxException under its shrunk name. */
package e6;

/**
 * Gson's JsonSyntaxException extends JsonParseException, not RuntimeException directly.
 */
public class t_2 extends RuntimeException {
    public t_2(Throwable cause) {
        super(cause);
    }
}
