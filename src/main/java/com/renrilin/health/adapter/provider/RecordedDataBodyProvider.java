/*
 * Binds one daily record row inside a monthly group for the health metric chosen by modelId.
 * convert formats the date and shows either the detail arrow or a check box, depending on the
 * adapter's edit mode. It then builds the title text for the metric and rounds the bottom corners
 * of the last child. Taps on the check box or the divider toggle the record's selected flag, and a
 * tap on the row opens that day's detail screen unless the metric is sleep.
 */
package com.renrilin.health.adapter.provider;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renrilin.health.R;
import com.renrilin.health.adapter.RecordedDataAdapter;
import com.renrilin.health.network.result.GetUserHealthModelRecordListResult;
import com.renrilin.health.ui.recorded_data.RecordedDataDetailActivity;
import com.renrilin.health.util.DateUtil;

import org.jetbrains.annotations.NotNull;

import java.text.ParseException;
import java.util.List;

/**
 * 单条记录数据的Provider
 */
public class RecordedDataBodyProvider extends BaseNodeProvider {
  /**
   * Metric code passed in by the caller; it picks the title text in convert and decides whether a
   * row tap opens details.
   */
  private  int modelId;
  /**
   * For blood glucose, true shows numeric mmol/L values and false shows the 偏低/正常/偏高 words from
   * getGluDes.
   */
  private boolean isShowGlueValue;
    public RecordedDataBodyProvider(int modelId,boolean isShowGlueValue) {
        this.modelId=modelId;
        this.isShowGlueValue=isShowGlueValue;
        // Registering both views sends their taps to onChildClick.
        addChildClickViewIds(R.id.iv_check);
        addChildClickViewIds(R.id.v_divider);
    }
    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_oxygen_recorded_data_body_provider;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        RecordedDataAdapter adapter= (RecordedDataAdapter) getAdapter();
        GetUserHealthModelRecordListResult.DataDTO.ValueRecordDayListDTO item= (GetUserHealthModelRecordListResult.DataDTO.ValueRecordDayListDTO) data;
        String surveyDate=item.getSurveyDate();
        try {
            // A yyyy-MM-dd date is shortened to MM/dd; when parsing fails, the raw date string is
            // shown instead.
            helper.setText( R.id.txt_time, DateUtil.getDateToString(DateUtil.getStringToDate(surveyDate,"yyyy-MM-dd").getTime(), "MM/dd"));
        } catch (ParseException e) {
            e.printStackTrace();
            helper.setText(R.id.txt_time,item.getSurveyDate());
        }
        ImageView imageView=helper.getView(R.id.iv_check);
        // The selection is stored on the record object, so a recycled row restores its check state
        // from it.
        imageView.setSelected(item.isSelected());
        // Edit mode hides the arrow and shows the check box; outside edit mode it is the reverse.
        if (adapter.isEdit()) {
            helper.setGone(R.id.iv_next, true);
            helper.setGone(R.id.iv_check, false);
        } else {
            helper.setGone(R.id.iv_next, false);
            helper.setGone(R.id.iv_check, true);
        }
        // Ids not listed here leave the title text unchanged.
        switch (modelId){
            case 4://血压
                helper.setText(R.id.txt_title, "血压范围：" + item.getValue1() + "-" + item.getValue2() + " mmHg");
                break;
            case 5://血氧
                helper.setText(R.id.txt_title, "血氧范围：" + item.getValue1() + "-" + item.getValue2() + " " + "%");
                break;
            case 6://心率
                helper.setText(R.id.txt_title, "心率范围：" + item.getValue1() + "-" + item.getValue2() + " 次/分钟");
                break;
            case 7://体温
                helper.setText(R.id.txt_title, "体温范围：" + item.getValue1() + "-" + item.getValue2() + " ℃");
                break;
            case 0://步数
                helper.setText(R.id.txt_title,"今日步数："+item.getValue1()+"步");
                break;
            case 2://睡眠
                // This runs after the edit-mode block, so sleep rows never show the arrow, in line
                // with onClick ignoring taps on sleep rows.
                helper.setGone(R.id.iv_next,true);
                // value1 is read as an integer count and turned into a duration string by
                // DateUtil.
                String sleep= DateUtil.turnDayHourMinuteString(Integer.parseInt(item.getValue1()));
                helper.setText(R.id.txt_title,"睡眠时长："+sleep);
                break;
            case 8://血糖
                try {
                    // Both strings are parsed first; if either fails, the catch shows the raw
                    // values with the mmol/L unit.
                    mV1 = Double.parseDouble(item.getValue1());
                    mV2 = Double.parseDouble(item.getValue2());
                    if(isShowGlueValue) {
                        helper.setText(R.id.txt_title,String.format("血糖范围：%.1f-%.1f mmol/L", mV1, mV2));
                    }else {
                        // For example, values 3.9 and 12.3 produce 偏低-偏高.
                        helper.setText(R.id.txt_title,getGluDes(mV1)+"-"+getGluDes(mV2));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    helper.setText(R.id.txt_title, "血糖范围：" + item.getValue1() + "-" + item.getValue2() + " mmol/L");
                }
                break;
        }

        BaseNodeAdapter typeItemRfAdapter=(BaseNodeAdapter)getAdapter();
        int pos = typeItemRfAdapter.findParentNode(data);
        int index = typeItemRfAdapter.getItemPosition(data);
        // Same last-child test as the exercise rows use: with the group at pos, its last child
        // sits at pos plus the child count, and only that row gets the bottom-rounded shape.
        if (pos<typeItemRfAdapter.getData().size() && pos != -1) {
            BaseNode bean = (BaseNode) typeItemRfAdapter.getItem(pos);//找到当前条目的父节点
            List<BaseNode> testData= bean.getChildNode(); //找到父节点的子项
            if (index != -1) {
                if (pos + testData.size() == index) {
                    helper.setBackgroundResource(R.id.constraint, R.drawable.shape_18_bottom_white);
                } else {
                    helper.setBackgroundResource(R.id.constraint, R.color.colorWhite);
                }
            }
        }

    }
    /**
     * Scratch values for the glucose parse; they are only read within the same convert call.
     */
    private double mV1, mV2;
    @Override
    public void onChildClick(@NonNull BaseViewHolder helper, @NonNull View view, BaseNode data, int position) {
        super.onChildClick(helper, view, data, position);
        if (view.getId() == R.id.iv_check || view.getId() == R.id.v_divider) {
            GetUserHealthModelRecordListResult.DataDTO.ValueRecordDayListDTO item=(GetUserHealthModelRecordListResult.DataDTO.ValueRecordDayListDTO)data;
            View checkView=helper.getView(R.id.iv_check);
            // Flips the stored flag and updates the check icon directly, without an adapter
            // refresh.
            item.setSelected(!item.isSelected());
            checkView.setSelected(item.isSelected());
        }
    }
    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        super.onClick(helper, view, data, position);
        // Sleep rows (modelId 2) take the tap without opening details.
        if(modelId==2){
            //睡眠不可点击
            return;
        }
        //其余类型跳转到详情
        GetUserHealthModelRecordListResult.DataDTO.ValueRecordDayListDTO item=(GetUserHealthModelRecordListResult.DataDTO.ValueRecordDayListDTO)data;
        Intent intent = new Intent(getContext(), RecordedDataDetailActivity.class);
        // The detail screen receives the metric code and the record's yyyy-MM-dd survey date.
        intent.putExtra("modelId",modelId);
        intent.putExtra("queryDate",item.getSurveyDate());
        getContext().startActivity(intent);
    }
    // 血糖正常范围 4.4~10.0 mmol/L，值为 0 时视为正常
    public static String getGluDes(Double value) {
        String flag = "正常";
        // A value of zero skips the range checks and stays 正常; the final empty-string branch is
        // reached only by NaN, because every other number matches one of the three comparisons.
        if (value!=0) {
            if ((value < 4.4f)) {
                flag = "偏低";
            } else if ((value >= 4.4f) && (value <= 10.0)) {
                flag = "正常";
            } else if ((value > 10.0)) {
                flag = "偏高";
            } else {
                flag = "";
            }
        }
        return flag;
    }

}
