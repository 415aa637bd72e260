// Stand-in for JCore's scene dispatcher (cn.jiguang.scene), whose targets are outside this copy (host): keeps each dispatched scene.
package cn.jiguang.scene;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SceneDispatcher {
    private static final List<Bundle> dispatched = new CopyOnWriteArrayList<>();

    public static void dispatch(Context context, String type, String scene, Bundle extra) {
        Bundle record = extra == null ? new Bundle() : new Bundle(extra);
        record.putString("type", type);
        record.putString("scene", scene);
        dispatched.add(record);
        Log.d("SceneDispatcher", "dispatch " + scene + " type=" + type);
    }

    /** The scenes dispatched so far. */
    public static List<Bundle> dispatched() {
        return dispatched;
    }
}
