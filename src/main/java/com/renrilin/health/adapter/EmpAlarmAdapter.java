/*
 * Shows alarm entries from GetAlarmListResult. Each row gives the alarm time, a repeat summary
 * built from seven per-weekday flags, and an on/off icon chosen by the toggle flag. Only the
 * switch icon is clickable; a tap is passed to an OnItemSelectListener through onItemAddClick with
 * the row's current layout position. The list is held by reference and replaced in full through
 * setBeans.
 */
package com.renrilin.health.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrilin.health.R;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.base.OnItemSelectListener;
import com.renrilin.health.network.result.GetAlarmListResult;
import com.renrilin.health.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class EmpAlarmAdapter extends RecyclerView.Adapter<EmpAlarmAdapter.ViewHolder> {

    /**
     * Non-null throughout: the constructor swaps null for an empty list and setBeans ignores null.
     */
    private List<GetAlarmListResult.DataDTO> beans;
    private int layoutId;
    private OnItemSelectListener mOnItemSelectListener;

    /**
     * 更新数据
     */
    public void setBeans(List<GetAlarmListResult.DataDTO> beans) {
        if (beans == null) {
            return;
        }
        this.beans = beans;
        notifyDataSetChanged();
    }

    /**
     * 获取当前的数据
     */
    public List<GetAlarmListResult.DataDTO> getBeans() {
        // Returns the rendered list itself, not a copy.
        return this.beans;
    }

    public EmpAlarmAdapter(List<GetAlarmListResult.DataDTO> beans, int layoutId) {
        this.layoutId = layoutId;
        if (beans == null) {
            this.beans = new ArrayList<>();
        } else {
            this.beans = beans;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        GetAlarmListResult.DataDTO dataDTO = beans.get(position);
        // Reformats the alarm time string from the HH:mm:ss pattern to HH:mm through DateUtil.
        viewHolder.tv_time.setText(DateUtil.formatConversion("HH:mm:ss", "HH:mm", dataDTO.getTime()));
        // Repeat flags are compared with 1 and 0 in this order: all seven set gives every day,
        // Monday to Friday only gives workdays, Saturday and Sunday only gives weekend, and none
        // set gives a one-time alarm; any other mix falls through to the day list.
        if (dataDTO.getRepeatMonday() == 1 && dataDTO.getRepeatTuesday() == 1
                && dataDTO.getRepeatWednesday() == 1 && dataDTO.getRepeatThursday() == 1
                && dataDTO.getRepeatFriday() == 1 && dataDTO.getRepeatSaturday() == 1
                && dataDTO.getRepeatSunday() == 1) {
            viewHolder.tv_alarm_times.setText("每天");
        } else if (dataDTO.getRepeatMonday() == 1 && dataDTO.getRepeatTuesday() == 1
                && dataDTO.getRepeatWednesday() == 1 && dataDTO.getRepeatThursday() == 1
                && dataDTO.getRepeatFriday() == 1 && dataDTO.getRepeatSaturday() == 0
                && dataDTO.getRepeatSunday() == 0) {
            viewHolder.tv_alarm_times.setText("工作日");
        } else if (dataDTO.getRepeatMonday() == 0 && dataDTO.getRepeatTuesday() == 0
                && dataDTO.getRepeatWednesday() == 0 && dataDTO.getRepeatThursday() == 0
                && dataDTO.getRepeatFriday() == 0 && dataDTO.getRepeatSaturday() == 1
                && dataDTO.getRepeatSunday() == 1) {
            viewHolder.tv_alarm_times.setText("周末");
        } else if (dataDTO.getRepeatMonday() == 0 && dataDTO.getRepeatTuesday() == 0
                && dataDTO.getRepeatWednesday() == 0 && dataDTO.getRepeatThursday() == 0
                && dataDTO.getRepeatFriday() == 0 && dataDTO.getRepeatSaturday() == 0
                && dataDTO.getRepeatSunday() == 0) {
            viewHolder.tv_alarm_times.setText("单次闹钟");
        } else {
            // Appends each set day in Monday-to-Sunday order, each followed by a space; Monday and
            // Wednesday alone give "周一 周三 ", trailing space included.
            String result = "";
            if (dataDTO.getRepeatMonday() == 1) {
                result = result + "周一" + " ";
            }
            if (dataDTO.getRepeatTuesday() == 1) {
                result = result + "周二" + " ";
            }
            if (dataDTO.getRepeatWednesday() == 1) {
                result = result + "周三" + " ";
            }
            if (dataDTO.getRepeatThursday() == 1) {
                result = result + "周四" + " ";
            }
            if (dataDTO.getRepeatFriday() == 1) {
                result = result + "周五" + " ";
            }
            if (dataDTO.getRepeatSaturday() == 1) {
                result = result + "周六" + " ";
            }
            if (dataDTO.getRepeatSunday() == 1) {
                result = result + "周日" + " ";
            }
            viewHolder.tv_alarm_times.setText(result);
        }
        // Only a toggle of exactly 1 shows ic_switch_1; 0 or any other value shows ic_switch_2.
        if (dataDTO.getToggle() == 1) {
            viewHolder.iv_switch.setImageResource(R.drawable.ic_switch_1);
        } else {
            viewHolder.iv_switch.setImageResource(R.drawable.ic_switch_2);
        }
        // A new click handler is attached on every bind, replacing the one left from the row's
        // earlier item.
        viewHolder.iv_switch.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                // The listener is looked up at tap time, so one set after binding still receives
                // taps; with none set, the tap is dropped.
                if (mOnItemSelectListener != null) {
                    // Passes the tapped switch view and the live layout position, not the
                    // bind-time position.
                    mOnItemSelectListener.onItemAddClick(view, viewHolder.getLayoutPosition());
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return beans.size();
    }

    /**
     * 选择的点击事件
     */
    public void setOnItemSelectListener(OnItemSelectListener mOnItemSelectListener) {
        this.mOnItemSelectListener = mOnItemSelectListener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_time;
        private TextView tv_alarm_times;
        private ImageView iv_switch;

        public ViewHolder(View view) {
            super(view);
            tv_time = view.findViewById(R.id.tv_time);
            tv_alarm_times = view.findViewById(R.id.tv_alarm_times);
            iv_switch = view.findViewById(R.id.iv_switch);
        }
    }


}
