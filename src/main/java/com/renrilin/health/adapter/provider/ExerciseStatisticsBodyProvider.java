/*
 * Renders one exercise session inside a monthly group, showing its date, sport name, distance in
 * kilometres, duration and pace. It looks up its parent group in the node adapter so that the last
 * child of the group gets a rounded bottom background and no divider. This closes the card that
 * the expanded group header opens.
 */
package com.renrilin.health.adapter.provider;

import android.annotation.SuppressLint;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renrilin.health.R;
import com.renrilin.health.network.result.GetSportDataAllListResult;
import com.renrilin.health.util.AppUtil;
import com.renrilin.health.util.DateUtil;
import com.renrilin.health.util.SportUtil;

import org.jetbrains.annotations.NotNull;

import java.text.ParseException;
import java.util.List;

/**
 * 单条运动数据的Provider
 */

public class ExerciseStatisticsBodyProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_exercise_statistics_body_provider;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseNode data, @NotNull List<?> payloads) {
        // Payload refreshes only defer to the base provider; all binding happens in the
        // two-argument convert.
        super.convert(helper, data, payloads);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        GetSportDataAllListResult.DataDTO.SportDataValueListDTO.SportDataListDTO item=(GetSportDataAllListResult.DataDTO.SportDataValueListDTO.SportDataListDTO) data;
        int minute = item.getSportMinute();
        int second = item.getSportSecond();
        // Duration in whole seconds, for example 25 min 30 s gives 1530; this is the divisor for
        // the pace below.
        int totalSecond = minute * 60 + second;
        // 日期
        try {
            // Date and time are joined, parsed as yyyy-MM-dd HH:mm:ss and shown as MM月dd日 HH:mm;
            // on a parse failure the date view keeps its previous text.
            long date = DateUtil.getStringToDate(item.getSurveyDate() + " " + item.getSurveyTime(), "yyyy-MM-dd HH:mm:ss").getTime();
            helper.setText(R.id.tv_sport_date, DateUtil.getDateToString(date, "MM月dd日 HH:mm"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 标题
        helper.setText(R.id.tv_exercise_title, item.getSportName());
        // 公里
        double km = (item.getDistance() * 1.0) / 1000;
        helper.setText(R.id.tv_distance_item, "" + AppUtil.format("0.00",km) + "km");
        // 时长
        helper.setText(R.id.tv_exercise_time, item.getSportTime());
        // 配速
        double distance = item.getDistance() * 1.0;
        // Distance over seconds, for example 5000 over 1530, gives about 3.27 per second, which
        // SportUtil turns into the per-kilometre pace text.
        Double v = distance / totalSecond;
        String s = SportUtil.timeToRunOneKilometer(v);
        helper.setText(R.id.tv_item_rate, s + "/公里");

        BaseNodeAdapter adapter=(BaseNodeAdapter)getAdapter();
        int pos = adapter.findParentNode(data);
        int index = adapter.getItemPosition(data);
        // findParentNode returns -1 for a node with no parent, so the background logic only runs
        // for children of a group that is present.
        if (pos<adapter.getData().size() && pos != -1) {
            BaseNode bean = (BaseNode) adapter.getItem(pos);//找到当前条目的父节点
            List<BaseNode> testData= bean.getChildNode(); //找到父节点的子项
            if (index != -1) {
                // Children of an expanded group sit right after it, so the last child is at the
                // parent position plus the child count; a header at 3 with 4 children puts the
                // last child at 7.
                if (pos + testData.size() == index) {
                    helper.setBackgroundResource(R.id.ll_container, R.drawable.ll_radius_bottom_bg_white_shape);
                    helper.setGone(R.id.v_divider, false);
                } else {
                    helper.setBackgroundResource(R.id.ll_container, R.color.colorWhite);
                    helper.setGone(R.id.v_divider, true);

                }
            }
        }
    }
}
