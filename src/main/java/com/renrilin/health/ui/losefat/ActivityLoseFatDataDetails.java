/*
 * Shows the results held in the LoseFatFinishBean passed as the "data" Parcelable extra: the sport
 * duration, the average and highest hrp values and the calorie count. A button opens the chat
 * screen.
 */
package com.renrilin.health.ui.losefat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.renrilin.health.R;
import com.renrilin.health.base.BaseActivity;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.bean.LoseFatFinishBean;
import com.renrilin.health.databinding.ActivityLoseFatDataDetailsBinding;

public class ActivityLoseFatDataDetails extends BaseActivity {

    private ActivityLoseFatDataDetailsBinding binding;
    private LoseFatFinishBean data;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        initBinding();
        // The extra is read before super.onCreate, so it is set when loadView reads it; loadView
        // needs it to be non-null.
        data = getIntent().getParcelableExtra("data");
        super.onCreate(savedInstanceState);
        setContentView(binding.getRoot());
    }

    /**
     * On click event.
     */
    public class MyOnClickEvent extends OnClickEvent {
        @Override
        public void singleClick(View v) {
            int i = v.getId();
            if (i == R.id.iv_back) {
                finish();
            } else if (i == R.id.go_chat) {
                startActivity(new Intent(ActivityLoseFatDataDetails.this, ActivityLoseFatChat.class));
            }
        }
    }

    private void initBinding() {
        binding = ActivityLoseFatDataDetailsBinding.inflate(this.getLayoutInflater());
        binding.setOnClick(new MyOnClickEvent());
    }

    @Override
    protected void loadView() {
        super.loadView();
        Integer sportTime = data.getSportDuration();
        // Durations over 60 are shown in whole minutes by integer division, and otherwise as the
        // raw value in seconds: 150 shows 2 分钟, and 60 shows 60 秒.
        if (data.getSportDuration() > 60) {
            int minutes = sportTime / 60;
            binding.txtSportTimeNum.setText(String.valueOf(minutes));
            binding.txtSportTimeUnit.setText("分钟");
        } else {
            binding.txtSportTimeNum.setText(String.valueOf(sportTime));
            binding.txtSportTimeUnit.setText("秒");
        }
        binding.txtAvgHrvNum.setText(String.valueOf(data.getHrpAverage()));
        binding.txtMaxHrvNum.setText(String.valueOf(data.getHrpHighest()));
        binding.txtCalorieNum.setText(String.valueOf(data.getCalorie()));
    }

}
