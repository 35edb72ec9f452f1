/* Gson's SQL types support under its shrunk name. */
package k6;

public final class d_2 {
    /** java.sql types are present. */
    public static final boolean a = com.google.gson.internal.sql.SqlTypesSupport.SUPPORTS_SQL_TYPES;
}
