/* Gson's ToNumberPolicy under its shrunk name. */
package e6;

public enum w_2 {
    /**
     * Gson's ToNumberPolicy also has LONG_OR_DOUBLE and BIG_DECIMAL.
     */
    DOUBLE, LAZILY_PARSED_NUMBER
}
