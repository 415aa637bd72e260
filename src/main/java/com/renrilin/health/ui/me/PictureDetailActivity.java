/*
 * Full-screen image viewer. It receives a list of LocalMedia and a start index through the
 * launching Intent, shows them in a ViewPager2 and keeps a current/total label in step with the
 * visible page. initBinding and getIntentData run before super.onCreate, so binding, mData and
 * position are set before any base-class setup that uses them. The page callback updates the
 * shared position field and the label, and any child click inside a page closes the screen.
 */
package com.renrilin.health.ui.me;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.entity.LocalMedia;
import com.renrilin.health.adapter.PictureDetailAdapter;
import com.renrilin.health.base.BaseActivity;
import com.renrilin.health.databinding.ActivityPictureDetailBinding;

import java.util.ArrayList;

public class PictureDetailActivity extends BaseActivity implements OnItemChildClickListener {

    private ActivityPictureDetailBinding binding;
    /**
     * Index of the displayed image. It starts from the Intent and is updated by the page callback.
     */
    private int position;
    private PictureDetailAdapter mAdapter;
    private MyOnPageChangeCallback myOnPageChangeCallback;
    private String imgUrl;
    ArrayList<LocalMedia> mData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        initBinding();
        getIntentData();
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
        initImmersionBar();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        position = intent.getIntExtra("position", 0);
        mData = intent.getParcelableArrayListExtra("data");
        // mData must be non-null and position must lie within it. A missing list or an
        // out-of-range index throws here. The index defaults to 0 when the extra is absent.
        imgUrl = mData.get(position).getPath();
    }

    private void initBinding() {
        binding = ActivityPictureDetailBinding.inflate(getLayoutInflater());
        binding.setLifecycleOwner(this);
        // The same binding is also handed to the inherited mBinding field.
        mBinding = binding;
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Hides both system bars for the full-screen view.
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).statusBarDarkFont(true).init();
    }

    @Override
    protected void loadView() {
        super.loadView();
        setLabelPosition();
        mAdapter = new PictureDetailAdapter();
        mAdapter.setList(mData);
        mAdapter.setOnItemChildClickListener(this);
        binding.viewPager.setAdapter(mAdapter);
        // Passing false jumps to the start image without a scroll animation.
        binding.viewPager.setCurrentItem(position, false);
        myOnPageChangeCallback = new MyOnPageChangeCallback();
        binding.viewPager.registerOnPageChangeCallback(myOnPageChangeCallback);
    }

    /**
     * Builds the text "current/total" and greys only the total. For example, with index 2 of 5
     * images, str is "3/" and str1 is "3/5". The span then runs from 2 to 3, covering just "5".
     */
    private void setLabelPosition() {
        String str = (position + 1) + "/";
        String str1 = str + String.valueOf(mData.size());
        SpannableString spannableString = new SpannableString(str1);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), str.length(), str1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.txtPosition.setText(spannableString);
    }

    public class MyOnPageChangeCallback extends ViewPager2.OnPageChangeCallback {
        @Override
        public void onPageSelected(int pos) {
            super.onPageSelected(pos);
            // Keeping the field in step means setLabelPosition always reflects the visible page.
            position = pos;
            setLabelPosition();
        }
    }

    /**
     * Any child view click in any page closes the viewer. The position parameter shadows the field
     * and is not used.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The callback is unregistered before destruction so it stops updating position and the
        // label.
        binding.viewPager.unregisterOnPageChangeCallback(myOnPageChangeCallback);
        super.onDestroy();
    }

    @Override
    protected boolean userWhiteNavigationBar() {
        return false;
    }
}
