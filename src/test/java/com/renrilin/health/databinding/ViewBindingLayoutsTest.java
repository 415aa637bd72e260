/*
 * Runs one Robolectric test per view-binding class found in this package's compiled classes. The
 * classes are found by listing the class directories on the classpath. Classes that also extend
 * ViewDataBinding are left out, since DataBindingLayoutsTest binds those through their mapper.
 * Each run calls the class's static inflate by reflection and checks that a root came back. When
 * inflate fails, the run reports that failure's own exception.
 */
package com.renrilin.health.databinding;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import com.renrilin.health.base.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.Enumeration;
import java.util.TreeSet;

import standin.backend.BackendServer;

/** Each view-binding class of the app bound to its layout through its static inflate. */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ViewBindingLayoutsTest {
    private final String binding;

    public ViewBindingLayoutsTest(String binding) {
        this.binding = binding;
    }

    @Parameters(name = "{0}")
    public static Iterable<Object[]> bindings() throws Exception {
        String pkg = ViewBindingLayoutsTest.class.getPackage().getName();
        TreeSet<String> names = new TreeSet<>();
        // The classes must lie in directories, because each URL is turned into a File and listed.
        Enumeration<URL> dirs = ViewBindingLayoutsTest.class.getClassLoader().getResources(pkg.replace('.', '/'));
        while (dirs.hasMoreElements()) {
            File[] files = new File(dirs.nextElement().toURI()).listFiles();
            for (File file : files) {
                String name = file.getName();
                if (!name.endsWith("Binding.class")) continue;
                // Cuts off ".class" (6 characters), so "ItemRunListBinding.class" becomes
                // "ItemRunListBinding". Passing false loads the class without running its static
                // initialisers.
                Class<?> type = Class.forName(pkg + "." + name.substring(0, name.length() - 6), false,
                        ViewBindingLayoutsTest.class.getClassLoader());
                if (ViewBinding.class.isAssignableFrom(type) && !ViewDataBinding.class.isAssignableFrom(type)) {
                    names.add(type.getSimpleName());
                }
            }
        }
        return LayoutTests.rows(names);
    }

    /** In the sandbox: a class-level start would also run outside it, on the same port. */
    @Before
    public void startBackend() throws Exception {
        BackendServer.shared();
    }

    @Test
    public void bindsThroughInflate() throws Throwable {
        AppCompatActivity activity = LayoutTests.themedActivity();
        ViewGroup parent = activity.findViewById(android.R.id.content);
        // Loads the class again by name, this time inside the test's sandbox.
        Class<?> type = Class.forName(getClass().getPackage().getName() + "." + binding);
        try {
            ViewBinding bound;
            try {
                // The three-argument inflate uses the content view only for layout params, because
                // attachToRoot is false.
                bound = (ViewBinding) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, activity.getLayoutInflater(), parent, false);
            } catch (NoSuchMethodException e) {
                // a <merge> layout: its class inflates it straight into the parent
                bound = (ViewBinding) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class)
                        .invoke(null, activity.getLayoutInflater(), parent);
            }
            assertNotNull(bound.getRoot());
        } catch (InvocationTargetException e) {
            // Throws inflate's own exception instead of the reflective wrapper, so the failure
            // names the real cause.
            throw e.getCause();
        }
    }
}
