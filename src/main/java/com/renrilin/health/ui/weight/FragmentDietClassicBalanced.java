/*
 * Shows the classic balanced diet screen by inflating its generated binding. It sets up no views
 * and loads no data, so the layout alone defines what appears on screen.
 */
package com.renrilin.health.ui.weight;

import android.content.Context;
import android.view.View;

import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.databinding.FragmentDietClassicBalancedBinding;

public class FragmentDietClassicBalanced extends BaseFragment {
    private FragmentDietClassicBalancedBinding binding;

    @Override
    protected View getLayout() {
        binding = FragmentDietClassicBalancedBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData(Context context) {

    }
}
