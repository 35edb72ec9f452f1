/* Gson's Excluder under its shrunk name: m is the default one, which GsonBuilder uses. */
package g6;

public final class j_2 {
    /**
     * Gson's Excluder carries exclusion settings; this one holds none.
     */
    public static final j_2 m = new j_2();
}
