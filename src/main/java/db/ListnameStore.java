/*
 * One enum instance owns the single Listname box that every caller shares, the tests included.
 */
package db;

import com.callaro.drawtoolbox.model.Listname;

/**
 * The app's one store of Listnames.
 */
public enum ListnameStore {
    INSTANCE;

    private final n6.a_2<Listname> listnameBox = new n6.a_2<>();

    public n6.a_2<Listname> getListnameBox() {
        return listnameBox;
    }
}
