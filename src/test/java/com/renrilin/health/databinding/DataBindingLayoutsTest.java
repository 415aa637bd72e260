/*
 * Runs one Robolectric test per layout listed in the app's generated data-binding mapper. The
 * layout names come from the mapper's sKeys tag map, read by reflection. Each run inflates its
 * layout in a themed activity, binds the root through DataBindingUtil, and checks that the
 * generated Impl class came back. It then hands a sample value to every variable setter and runs
 * the pending bindings, so every binding expression is evaluated against those values.
 */
package com.renrilin.health.databinding;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrilin.health.R;
import com.renrilin.health.base.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.TreeSet;

import standin.backend.BackendServer;

/** Each layout the app's data-binding mapper maps, inflated and bound through DataBindingUtil by its root tag. */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class DataBindingLayoutsTest {
    private final String layout;

    public DataBindingLayoutsTest(String layout) {
        this.layout = layout;
    }

    /**
     * Each run is named after its layout.
     */
    @Parameters(name = "{0}")
    public static Iterable<Object[]> layouts() throws Exception {
        // the mapper's tag table ("layout/<name>_0"); it holds no Android types, so it loads outside the sandbox
        java.lang.reflect.Field keys = Class.forName("com.renrilin.health.DataBinderMapperImpl$InnerLayoutIdLookup")
                .getDeclaredField("sKeys");
        keys.setAccessible(true);
        TreeSet<String> names = new TreeSet<>();
        for (String tag : ((Map<String, Integer>) keys.get(null)).keySet()) {
            // Cuts off the "layout/" prefix and the two-character "_0" suffix, so
            // "layout/item_run_list_0" becomes "item_run_list". The TreeSet sorts the names and
            // drops duplicates.
            names.add(tag.substring("layout/".length(), tag.length() - 2));
        }
        return LayoutTests.rows(names);
    }

    /** In the sandbox: a class-level start would also run outside it, on the same port. */
    @Before
    public void startBackend() throws Exception {
        BackendServer.shared();
    }

    @Test
    public void inflatesAndBinds() throws Exception {
        AppCompatActivity activity = LayoutTests.themedActivity();
        // The layout id is read from the R.layout field of the same name. The content view is
        // passed as the parent only to build layout params, since attachToRoot is false.
        View root = activity.getLayoutInflater().inflate(R.layout.class.getField(layout).getInt(null),
                activity.findViewById(android.R.id.content), false);
        ViewDataBinding binding = DataBindingUtil.bind(root);
        // For item_run_list this expects com.renrilin.health.databinding.ItemRunListBindingImpl.
        assertEquals(getClass().getPackage().getName() + "." + LayoutTests.className(layout) + "Impl",
                binding.getClass().getName());
        // The variable setters are declared abstract on the generated binding class, which is the
        // Impl's superclass. Each takes one argument, whose type picks the sample value.
        for (Method setter : binding.getClass().getSuperclass().getDeclaredMethods()) {
            if (Modifier.isAbstract(setter.getModifiers()) && setter.getName().startsWith("set")) {
                setter.invoke(binding, LayoutTests.sample(setter.getParameterTypes()[0], activity));
            }
        }
        binding.setLifecycleOwner(activity);
        // Evaluates every expression now rather than on the next frame, so a failing expression
        // fails this test.
        binding.executePendingBindings();
    }
}
