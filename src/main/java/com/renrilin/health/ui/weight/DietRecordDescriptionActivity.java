/*
 * Shows one tall explanatory image loaded from a fixed URL, stretched to the screen width.
 * onCreate inflates the binding, then initView sizes the container and the image view before
 * starting the GlideUtil load, and then applies a transparent bar.
 */
package com.renrilin.health.ui.weight;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.renrilin.health.base.BaseActivity;
import com.renrilin.health.databinding.ActivityDietRecordDescriptionBinding;
import com.renrilin.health.util.AppUtil;
import com.renrilin.health.util.GlideUtil;

public class DietRecordDescriptionActivity extends BaseActivity {
    //显示说明图
    String url = "https://static.example/health/" +
            "337a02eae9ae43e6bacb62f65b734f74.webp";
    private ActivityDietRecordDescriptionBinding binding;

    @Override
    protected boolean userWhiteNavigationBar() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDietRecordDescriptionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        FrameLayout.LayoutParams containerParams = (FrameLayout.LayoutParams) binding.flContainer.getLayoutParams();
        int screenWidth = AppUtil.getScreenWidth(this);
        // Height keeps the fixed ratio 7596/750 to the screen width; multiplying first keeps
        // integer precision, e.g. width 1080 gives 1080*7596/750 = 10938 px after truncation.
        int picHeight = screenWidth * 7596 / 750;
        containerParams.height = picHeight;
        binding.flContainer.setLayoutParams(containerParams);
        // The image view gets the same explicit height as its container, so the loaded picture
        // fills the full computed height.
        FrameLayout.LayoutParams imageParams = (FrameLayout.LayoutParams) binding.ivDescription.getLayoutParams();
        imageParams.height = picHeight;
        binding.ivDescription.setLayoutParams(imageParams);
        GlideUtil.loadImg(this, url, binding.ivDescription);
        initTransparentBar();
    }
}
