/*
 * Draws the monthly summary header of the exercise statistics list and toggles its session rows on
 * tap. convert fills total hours, session count, calories and kilometres from the group node, then
 * applies the expanded or collapsed look. onClick applies that look and asks the node adapter to
 * expand or collapse the children.
 */
package com.renrilin.health.adapter.provider;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renrilin.health.R;
import com.renrilin.health.network.result.GetSportDataAllListResult;
import com.renrilin.health.util.AppUtil;

/**
 * 运动统计数据的Provider
 * Provider 负责绘制该 Item 类型的 View ，并且处理点击事件
 *
 * <p>
 *     PAYLOAD 可以用于刷新Item局部View
 */

public class ExerciseStatisticsHeadProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_exercise_statistics_head_provider;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {

        GetSportDataAllListResult.DataDTO.SportDataValueListDTO item= (GetSportDataAllListResult.DataDTO.SportDataValueListDTO) data;
        // Minutes are turned into hours, for example 90 minutes gives 1.5, before formatting with
        // the pattern 0.00.
        float f = 1.0f * item.getSportMinute() / 60;
        String times = AppUtil.format("0.00",f);
        helper.setText(R.id.tv_date, item.getSurveyMonth());
        helper.setText(R.id.tv_time, times);

        // 运动数
        helper.setText(R.id.tv_number, String.valueOf(item.getSportCount()));

        // 卡路里
        float calories = item.getCalories();
        String value = "";
        // A positive calorie total is divided by 1000 and formatted, then parsed back to a float
        // and printed with String.valueOf, so a formatted 1.50 is shown as 1.5; a zero or negative
        // total is shown unscaled.
        if((calories  > 0)){
            float kal = (calories / 1000);
            value = String.valueOf( Float.parseFloat(AppUtil.format("0.00",kal)));
            helper.setText(R.id.tv_calorie,value);
        }else{
            helper.setText(R.id.tv_calorie, String.valueOf(item.getCalories()));
        }

        // 距离
        double km = item.getDistance() * 1.0 / 1000;
        helper.setText(R.id.tv_distance_big, AppUtil.format("0.00",km));

        setUiStatus(helper,item);
    }
    // 展开/收起时用于局部刷新的 payload
    public static final int EXPAND_COLLAPSE_PAYLOAD=150;
    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view,BaseNode data, int position) {
        super.onClick(helper, view, data, position);
        setUiStatus(helper,(GetSportDataAllListResult.DataDTO.SportDataValueListDTO)data);
        BaseNodeAdapter adapter = (BaseNodeAdapter) getAdapter();
        // Toggles without animation and notifies the adapter with EXPAND_COLLAPSE_PAYLOAD as the
        // change payload.
        adapter.expandOrCollapse(position,false,true, EXPAND_COLLAPSE_PAYLOAD);
    }

    private void setUiStatus(BaseViewHolder helper,GetSportDataAllListResult.DataDTO.SportDataValueListDTO data){
        ImageView imageView=helper.getView(R.id.iv_expand_status);
        // An expanded header shows the divider and the detail block and takes a top-rounded
        // background so it joins its children; a collapsed one hides both and uses a fully rounded
        // card.
        if (data.isExpanded()) {
            helper.setVisible(R.id.v_divider,true);
            imageView.setSelected(true);
            helper.setGone(R.id.ll_detail,false);
            helper.setBackgroundResource(R.id.ll_container, R.drawable.ll_radius_top_bg_white_shape);
        }else{
            helper.setVisible(R.id.v_divider,false);
            imageView.setSelected(false);
            helper.setGone(R.id.ll_detail,true);
            helper.setBackgroundResource(R.id.ll_container, R.drawable.ll_radius_bg_white_shape);
        }
    }

}
