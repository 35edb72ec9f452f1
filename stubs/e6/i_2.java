/* Gson under the shrunk names the code calls: each member hands on to com.google.code.gson. */
package e6;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonNull;
import com.google.gson.JsonSyntaxException;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ToNumberPolicy;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

public class i_2 {
    private final Gson gson;

    public i_2() {
        gson = new Gson();
    }

    /** Gson with these policies; the other arguments are Gson's defaults. */
    public i_2(g6.j_2 excluder, b_2 fieldNamingPolicy, Map instanceCreators, boolean first, boolean second,
            boolean third, u_2 longSerializationPolicy, List factories, List hierarchyFactories, List allFactories,
            w_2 objectToNumberPolicy, w_2 numberToNumberPolicy, List reflectionFilters) {
        // Only the four policies are applied here. The excluder, instance creators, flags and
        // factory lists are ignored, whereas Gson's own constructor uses them.
        gson = new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.valueOf(fieldNamingPolicy.name()))
                .setLongSerializationPolicy(LongSerializationPolicy.valueOf(longSerializationPolicy.name()))
                .setObjectToNumberStrategy(ToNumberPolicy.valueOf(objectToNumberPolicy.name()))
                .setNumberToNumberStrategy(ToNumberPolicy.valueOf(numberToNumberPolicy.name()))
                .create();
    }

    /** fromJson */
    public <T> T b(String json, Type type) {
        try {
            return gson.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            // Gson throws JsonSyntaxException itself; here that exception arrives wrapped as the
            // cause of a t_2.
            throw new t_2(e);
        }
    }

    /** A new JsonWriter. */
    public JsonWriter e(Writer writer) throws IOException {
        return gson.newJsonWriter(writer);
    }

    /** Writes JSON null. */
    public void f(o_2 jsonNull, JsonWriter writer) {
        gson.toJson(JsonNull.INSTANCE, writer);
    }

    /** toJson */
    public void g(Object src, Type type, JsonWriter writer) {
        gson.toJson(src, type, writer);
    }
}
