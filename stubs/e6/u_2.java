/* Gson's LongSerializationPolicy under its shrunk name. */
package e6;

public enum u_2 {
    /**
     * Gson's LongSerializationPolicy also has STRING.
     */
    DEFAULT
}
