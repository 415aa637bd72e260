/*
 * Lists single health measurements and formats each item's text values by the metric that modelId
 * selects. In edit mode each row shows a checkbox whose clicks go out as child clicks. Glucose
 * rows show either the number or a description from RecordedDataBodyProvider.getGluDes, plus an
 * optional status badge coded in value2 with a label taken from value3. Each bind also hides the
 * divider on the last row.
 */
package com.renrilin.health.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.renrilin.health.R;
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter;
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoViewHolder;
import com.renrilin.health.adapter.provider.RecordedDataBodyProvider;
import com.renrilin.health.network.result.GetUserHealthModelRecordDetailListResult;
import com.renrilin.health.util.DateUtil;

/**
 * 记录的数据   显示明细（数据列表）
 */
public class RecordedDataDetailAdapter extends BaseDidoQuickAdapter<GetUserHealthModelRecordDetailListResult.DataDTO, BaseDidoViewHolder> {

    private int modelId;

    /**
     * Read on every bind, so after setEdit the rows change only when they are bound again, for
     * example after notifyDataSetChanged.
     */
    private boolean edit;

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public boolean isEdit() {
        return edit;
    }

    public RecordedDataDetailAdapter(int modelId, boolean isShowGluValue) {
        super(R.layout.item_recorded_data_detail);
        this.modelId = modelId;
        this.isShowGluValue = isShowGluValue;
        addChildClickViewIds(R.id.iv_check);
    }

    private boolean isShowGluValue;//血糖样式是否展示血糖值，true 血糖值  false 血糖自定义

    @Override
    public void onBindViewHolder(@NonNull BaseDidoViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Runs after super so that the divider choice uses the final position; with 5 items, only
        // position 4 hides its divider.
        if (position == getItemCount() - 1) {//最后一个item 隐藏分割线
            holder.setGone(R.id.v_divider, true);
        } else {
            holder.setGone(R.id.v_divider, false);
        }
    }

    private double mV1;

    @Override
    protected void convert(@NonNull BaseDidoViewHolder holder, GetUserHealthModelRecordDetailListResult.DataDTO item) {
        if (edit) {
            holder.setGone(R.id.iv_check, false);
        } else {
            holder.setGone(R.id.iv_check, true);
        }
        // Selection is stored on the item, so the checked state survives view recycling.
        boolean selected = item.isSelected();
        View friends_list_check = holder.getView(R.id.iv_check);
        friends_list_check.setSelected(selected);//是否选中

        holder.setText(R.id.txt_time, item.getSurveyTime());// 测量时间
        // Only the model ids listed here set the title text.
        switch (modelId) {
            case 0: { // 步数
                holder.setText(R.id.txt_title, item.getValue1() + "步");
                break;
            }
            case 2: { // 睡眠
                // value1 must be an integer string; a non-numeric value throws
                // NumberFormatException here, and this case does not catch it.
                holder.setText(R.id.txt_title, "睡眠时长：" + DateUtil.turnDayHourMinuteString(Integer.parseInt(item.getValue1())));
                break;
            }
            case 5: { //血氧
                holder.setText(R.id.txt_title, "血氧：" + item.getValue1() + " %");
                break;
            }
            case 4: { // 血压
                holder.setText(R.id.txt_title, "血压：" + item.getValue1() + "/" + item.getValue2() + " mmHg");
                break;
            }
            case 8: {// 血糖
                try {
                    double v = Double.parseDouble(item.getValue1());
                    mV1 = v;
                    if (isShowGluValue) {//血糖值
                        // Shows one decimal place, so a value1 of 5.64 is shown as 5.6.
                        holder.setText(R.id.txt_title, String.format("血糖：%.1f mmol/L", v));
                    } else {
                        holder.setText(R.id.txt_title, String.format("血糖：%s", RecordedDataBodyProvider.getGluDes(v)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // If value1 is not a number, the raw text is shown with the unit.
                    holder.setText(R.id.txt_title, "血糖：" + item.getValue1() + " mmol/L");
                }

                // 判断是否有值
                if (item.getValue2() != null) {
                    holder.setGone(R.id.ll_blood_sugar, false);
                    switch (item.getValue2()) {
                        case "1": { // 偏低
                            holder.setText(R.id.txt_status, "偏低");
                            holder.setTextColor(R.id.txt_status, Color.parseColor("#74CA61"));
                            break;
                        }
                        case "2": { // 正常
                            holder.setText(R.id.txt_status, "正常");
                            holder.setTextColor(R.id.txt_status, Color.parseColor("#6EB2E3"));
                            break;
                        }
                        case "3": { // 偏高
                            holder.setText(R.id.txt_status, "偏高");
                            holder.setTextColor(R.id.txt_status, Color.parseColor("#F17D33"));
                            break;
                        }
                    }
                    holder.setText(R.id.txt_label, item.getValue3());
                } else {
                    holder.setGone(R.id.ll_blood_sugar, true);
                }
                break;
            }
            case 6: { // 心率
                holder.setText(R.id.txt_title, "心率：" + item.getValue1() + " 次/分钟");
                break;
            }
            case 7: {//体温
                holder.setText(R.id.txt_title, "体温：" + item.getValue1() + " ℃");
                break;
            }
        }
    }


}
