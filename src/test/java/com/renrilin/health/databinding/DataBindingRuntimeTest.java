/*
 * Checks the generated bindings' runtime behaviour on real layouts. It covers finding views by tag
 * and by id, giving each include its own binding, and deferring view updates until
 * executePendingBindings. It also checks that changes from an observable view model rebind through
 * the main looper and stop after unbind. Finally, it checks that LiveData is observed only while
 * the lifecycle owner is started. Each test builds its own binding, so the tests share no state.
 */
package com.renrilin.health.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renrilin.health.R;
import com.renrilin.health.adapter.DidoMorePopupWindowAdapter;
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder;
import com.renrilin.health.ui.plan.view_model.RecipeContentViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DataBindingRuntimeTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void viewsFoundByTagByIdAndIncludesBoundWithTheirOwnLayout() {
        ActivityBmiDetailBinding binding = ActivityBmiDetailBinding.inflate(LayoutInflater.from(app));
        assertEquals("tagged binding_1", R.id.iv_back, binding.ivBack.getId());
        assertEquals("by id", R.id.tv_title, binding.tvTitle.getId());
        // The layout includes the same seekbar layout twice, and each include gets its own binding
        // object.
        assertNotSame(binding.includeSeekbarBmi, binding.includeSeekbarBodyFat);
        // Binding a root that already has a binding returns the existing binding rather than a new
        // one.
        assertSame("the root keeps its binding", binding, DataBindingUtil.bind(binding.getRoot()));
        assertSame(binding.includeSeekbarBmi, DataBindingUtil.bind(binding.includeSeekbarBmi.getRoot()));

        binding.setBmip(0.3f);
        binding.setBodyfatp(0.6f);
        binding.executePendingBindings();
        assertEquals("the container hands its labels to the include", app.getString(R.string.bmi_normal),
                binding.includeSeekbarBmi.tv2.getText().toString());
        // A delta of 0 is used because the float passes unchanged from the variable to the
        // guideline percent.
        assertEquals(0.3f, ((ConstraintLayout.LayoutParams) binding.includeSeekbarBmi.guide4.getLayoutParams()).guidePercent, 0f);
        assertEquals(0.6f, ((ConstraintLayout.LayoutParams) binding.includeSeekbarBodyFat.guide4.getLayoutParams()).guidePercent, 0f);
    }

    @Test
    public void variableShownOnlyOnceThePendingBindingsRun() {
        DidoMorePopupWindowAdapter adapter = new DidoMorePopupWindowAdapter();
        adapter.setList(Arrays.asList("Share", "Delete"));
        BaseDidoDataBindingHolder<ItemDidoMorePopupWindowBinding> holder =
                adapter.onCreateViewHolder(new FrameLayout(app), 0);
        // Binding position 0 gives "Share", the first list item.
        adapter.onBindViewHolder(holder, 0);
        ItemDidoMorePopupWindowBinding binding = holder.getDataBinding();
        // The title is taken as the root's first child.
        TextView title = (TextView) ((ViewGroup) binding.getRoot()).getChildAt(0);
        assertEquals("Share", title.getText().toString());

        binding.setTitle("Delete");
        // The setter only marks the binding dirty, so the view keeps "Share" until the pending
        // bindings run.
        assertTrue(binding.hasPendingBindings());
        assertEquals("Share", title.getText().toString());
        binding.executePendingBindings();
        assertEquals("Delete", title.getText().toString());
        assertFalse(binding.hasPendingBindings());
    }

    @Test
    public void observableChangeRebindsOnTheMainThreadUntilUnbound() {
        // The activity is set up fully, so its window exists before the content view is set.
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        CommonEmptyDataBinding binding = CommonEmptyDataBinding.inflate(activity.getLayoutInflater());
        activity.setContentView(binding.getRoot());
        RecipeContentViewModel vm = new RecipeContentViewModel();
        binding.setBaseDidoViewModel(vm);
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.frameEmpty.getVisibility());

        vm.showEmptyUi();
        // The change only schedules a rebind, and the rebind runs once the main looper is idled.
        assertEquals("not before the main looper runs", View.GONE, binding.frameEmpty.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, binding.frameEmpty.getVisibility());

        // After unbind the binding no longer listens to the view model, so the later change leaves
        // the view VISIBLE.
        binding.unbind();
        vm.showContentUi();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, binding.frameEmpty.getVisibility());
    }

    @Test
    public void liveDataIsObservedWithTheLifecycleOwnerOnceStarted() {
        // The activity is only created, so its lifecycle has not reached STARTED.
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).create();
        ComponentActivity activity = controller.get();
        FragmentRecipeContentBinding binding = FragmentRecipeContentBinding.inflate(activity.getLayoutInflater());
        activity.setContentView(binding.getRoot());
        DidoMorePopupWindowAdapter adapter = new DidoMorePopupWindowAdapter();
        RecipeContentViewModel vm = new RecipeContentViewModel();
        // The owner is set before the view model, so the LiveData observers are tied to the
        // activity's lifecycle.
        binding.setLifecycleOwner(activity);
        binding.setLayoutManager(new LinearLayoutManager(activity));
        binding.setAdapter(adapter);
        binding.setVm(vm);
        binding.executePendingBindings();
        assertSame(adapter, binding.recyclerView.getAdapter());

        List<String> items = Arrays.asList("Share", "Delete");
        vm.commonList.setValue(items);
        shadowOf(Looper.getMainLooper()).idle();
        // While the owner is not started, LiveData delivers nothing, so no rebind is pending.
        assertFalse("an owner that is not started gets no changes", binding.hasPendingBindings());
        assertTrue(adapter.getData().isEmpty());

        // Starting and resuming the activity makes the observer active, and LiveData then delivers
        // its latest value.
        controller.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(items, adapter.getData());
    }
}
