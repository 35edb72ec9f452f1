/* Stand-in for ObjectBox's Box (its Arm native library is not served): entities kept in memory
 * by id; a writer works on a copy that its commit makes the stored state. */
package n6;

import io.objectbox.Cursor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class a_2<T> {
    private Map<Long, T> entities = new LinkedHashMap<>();
    private long lastId;

    public synchronized ArrayList<T> d() {
        return new ArrayList<>(entities.values());
    }

    public synchronized long g(T entity) {
        // ObjectBox's put also writes the new id into the entity and updates an entity whose id is
        // already set; this does neither.
        long id = ++lastId;
        entities.put(id, entity);
        return id;
    }

    /** Opens a reader. */
    public synchronized Cursor<T> e() {
        return new Cursor<>(entities);
    }

    /** Releases a reader. */
    public void h(Cursor<T> reader) {
        reader.close();
    }

    /** Opens a writer. */
    public synchronized Cursor<T> f() {
        return new Cursor<>(new LinkedHashMap<>(entities));
    }

    /** Commits a writer. */
    public synchronized void a(Cursor<T> writer) {
        entities = new LinkedHashMap<>(writer.entities);
    }

    /** Releases a writer; what it did not commit is dropped. */
    public void i(Cursor<T> writer) {
        writer.close();
    }
}
