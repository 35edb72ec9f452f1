/* Gson's FieldNamingPolicy under its shrunk name. */
package e6;

public enum b_2 {
    /**
     * Gson's FieldNamingPolicy has more constants than IDENTITY.
     */
    IDENTITY
}
