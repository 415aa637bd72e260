// Stand-in for androidx.databinding.DataBindingUtil (databinding-runtime, not served): inflates and binds data-binding layouts through the app's merged mapper.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DataBindingUtil {
    // The merged mapper is generated into the app (androidx.databinding.DataBinderMapperImpl), which
    // this library cannot name at compile time.
    private static final DataBinderMapper sMapper = loadMapper();

    private DataBindingUtil() {
    }

    private static DataBinderMapper loadMapper() {
        try {
            java.lang.reflect.Constructor<?> constructor =
                    Class.forName("androidx.databinding.DataBinderMapperImpl").getDeclaredConstructor();
            constructor.setAccessible(true);
            return (DataBinderMapper) constructor.newInstance();
        } catch (ClassNotFoundException e) {
            // Without DataBinderMapperImpl the mapper is an empty merged one, and every bind below
            // gives null.
            return new MergedDataBinderMapper();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create the data-binding mapper", e);
        }
    }

    /** Always null: the app sets no default component (it declares no instance binding adapters). */
    @Nullable
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        final boolean useChildren = parent != null && attachToParent;
        final int startChildren = useChildren ? parent.getChildCount() : 0;
        final View view = inflater.inflate(layoutId, parent, attachToParent);
        if (!useChildren) {
            return bind(bindingComponent, view, layoutId);
        }
        // Attached: inflate returned the parent, the layout's root is the child it added.
        if (parent.getChildCount() - startChildren != 1) {
            // Any count but one throws here; the library binds the added views of a merge root as
            // an array.
            throw new IllegalStateException("A data-binding layout must have exactly one root view");
        }
        return bind(bindingComponent, parent.getChildAt(startChildren), layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return (T) sMapper.getDataBinder(bindingComponent, root, layoutId);
    }

    /**
     * The binding already made for root, else a new one for the layout named by root's tag; null
     * for a view not inflated from a data-binding layout (as BaseDidoDataBindingHolder expects).
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(@NonNull View root) {
        T binding = (T) ViewDataBinding.getBinding(root);
        if (binding != null) {
            return binding;
        }
        Object tag = root.getTag();
        int layoutId = tag instanceof String ? sMapper.getLayoutId((String) tag) : 0;
        // The library throws IllegalArgumentException in both of these null cases.
        return layoutId == 0 ? null : (T) sMapper.getDataBinder(null, root, layoutId);
    }
}
