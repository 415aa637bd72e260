/*
 * Shared helpers for the parameterized layout tests. rows turns names into one-argument parameter
 * rows. themedActivity builds the activity each layout is inflated in, and className predicts the
 * generated binding class. sample builds a value for a binding variable of a given type, recursing
 * to fill a bean's boxed and String fields.
 */
package com.renrilin.health.databinding;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renrilin.health.R;
import com.renrilin.health.common.BaseDidoViewModel;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/** Shared by the layout tests: an activity with the app's theme, the binding-class naming, sample variable values. */
final class LayoutTests {
    private LayoutTests() {
    }

    static List<Object[]> rows(Iterable<String> names) {
        List<Object[]> rows = new ArrayList<>();
        for (String name : names) rows.add(new Object[] {name});
        return rows;
    }

    static AppCompatActivity themedActivity() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup creates the activity, so every view inflated later
        // resolves AppTheme's attributes.
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    /** item_run_list -> ItemRunListBinding, as the binding generator names a layout's class. */
    static String className(String layout) {
        StringBuilder name = new StringBuilder();
        // Each underscore-separated part gets an upper-case first letter: "item", "run", "list"
        // become "ItemRunList".
        for (String part : layout.split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return name.append("Binding").toString();
    }

    /**
     * A value a screen could hand a binding variable: zero/false/"", the screen's view model, or one of the
     * app's beans with its text and number fields filled; null for adapters, listeners and other library types.
     */
    static Object sample(Class<?> type, AppCompatActivity activity) throws Exception {
        if (type == String.class) return "";
        if (type == Boolean.class) return false;
        // Boxed numbers come from their static valueOf(String), for example Integer.valueOf("0").
        if (Number.class.isAssignableFrom(type)) return type.getMethod("valueOf", String.class).invoke(null, "0");
        if (type == BaseDidoViewModel.class) return new ListViewModel();
        // Abstract types, interfaces included, and types outside the app's package get null.
        if (Modifier.isAbstract(type.getModifiers()) || !type.getName().startsWith("com.renrilin.health.")) return null;
        // The activity is the store owner, so within one activity every request for the same type
        // returns the same instance.
        if (ViewModel.class.isAssignableFrom(type)) return new ViewModelProvider(activity).get(type.asSubclass(ViewModel.class));
        Object bean;
        try {
            // A bean needs a no-argument constructor, and without one the variable gets null.
            bean = type.getDeclaredConstructor().newInstance();
        } catch (NoSuchMethodException e) {
            return null;
        }
        for (Field field : type.getDeclaredFields()) {
            field.setAccessible(true);
            Class<?> t = field.getType();
            // Only instance fields still null after construction, of type String, Boolean or a
            // Number, are filled.
            if (!Modifier.isStatic(field.getModifiers()) && field.get(bean) == null
                    && (t == String.class || t == Boolean.class || Number.class.isAssignableFrom(t))) {
                // A String field gets its own name as its value (a field title holds "title"), so
                // text views show non-empty text. Other fields get false or 0 from sample.
                field.set(bean, t == String.class ? field.getName() : sample(t, activity));
            }
        }
        return bean;
    }

    /** The list screens' base view model as such (the layouts that bind it name no subclass). */
    static class ListViewModel extends BaseDidoViewModel {
    }
}
