/*
 * Shows a profile screen from a data-bound layout whose clicks go to MyOnClickEvent, and either of
 * its two buttons closes the activity. The content view is set from the binding root inside
 * loadView, and the status and navigation bars are made transparent with dark icons.
 */
package com.renrilin.health.ui.ai_health;

import android.graphics.Color;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.renrilin.health.R;
import com.renrilin.health.base.BaseActivity;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.databinding.ActivityHealthChatProfileBinding;

public class HealthChatProfileActivity extends BaseActivity {

    private ActivityHealthChatProfileBinding binding;

    @Override
    protected void loadView() {
        super.loadView();
        binding = ActivityHealthChatProfileBinding.inflate(getLayoutInflater());
        // The click handler is handed to the binding before the root becomes the content view, so
        // the layout's click bindings have a target from the first frame.
        binding.setOnClick(new MyOnClickEvent());
        setContentView(binding.getRoot());
        initView();
    }

    @Override
    protected void loadData() {
        super.loadData();
    }

    @Override
    protected void initImmersionBar() {
        // Dark status-bar font keeps the icons readable against the transparent bar over a light
        // layout.
        ImmersionBar immersionBar = ImmersionBar.with(this)
                .statusBarColorInt(Color.TRANSPARENT)
                .navigationBarColorInt(Color.TRANSPARENT)
                .statusBarDarkFont(true);
        immersionBar.init();
    }

    private void initView() {
    }

    public class MyOnClickEvent extends OnClickEvent {

        @Override
        public void singleClick(View v) {
            // Both the back icon and the tv_go button simply finish the activity, and other ids
            // are ignored.
            switch (v.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.tv_go:
                    finish();
                    break;
            }
        }
    }
}
