/* Gson's JsonNull under its shrunk name. */
package e6;

/**
 * Gson's JsonNull extends JsonElement; this is a bare class.
 */
public final class o_2 {
    public static final o_2 h = new o_2();
}
