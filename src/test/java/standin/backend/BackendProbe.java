/*
 * Reads a user's records in one collection, or a deep copy of the user object, from a
 * BackendServer while holding its monitor; uid must parse as an int, else NumberFormatException.
 */
package standin.backend;

import com.google.gson.JsonObject;

import java.util.List;

/** Reads what the backend stand-in stored for a user, for the jobs tests' assertions. */
public final class BackendProbe {
    private BackendProbe() {
    }

    public static List<JsonObject> records(BackendServer s, String uid, String collection) {
        synchronized (s) {
            return s.list(Integer.parseInt(uid), collection);
        }
    }

    public static JsonObject user(BackendServer s, String uid) {
        synchronized (s) {
            return s.db.users.get(Integer.parseInt(uid)).deepCopy();
        }
    }
}
