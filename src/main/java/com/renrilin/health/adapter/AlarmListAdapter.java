/*
 * Shows a list of alarms in a RecyclerView, one row per GetAlarmListResult.DataDTO, inflated from
 * the layout id given at construction. onBindViewHolder fills each row from its bean: the time cut
 * from HH:mm:ss to HH:mm, the label, a repeat summary built from seven day flags, an on/off switch
 * image and a tip line. Taps are not acted on here. Three optional listeners receive them along
 * with the row's current layout position: one for row click and long press, one for the switch
 * image and one for the delete image.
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
import com.renrilin.health.base.OnItemClickListener;
import com.renrilin.health.base.OnItemRemoveListener;
import com.renrilin.health.base.OnItemSelectListener;
import com.renrilin.health.network.result.GetAlarmListResult;
import com.renrilin.health.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class AlarmListAdapter extends RecyclerView.Adapter<AlarmListAdapter.ViewHolder> {

    /**
     * Rows shown, in order; never null, since the constructor replaces null with an empty list and
     * setBeans ignores null.
     */
    private List<GetAlarmListResult.DataDTO> beans;
    private int layoutId;
    private OnItemClickListener mOnItemClickListener;
    private OnItemSelectListener mOnItemSelectListener;
    private OnItemRemoveListener mOnItemRemoveListener;


    /**
     * A null argument is ignored and the current rows stay; otherwise the list reference is
     * replaced and every row is redrawn.
     */
    public void setBeans(List<GetAlarmListResult.DataDTO> beans) {
        if (beans == null) {
            return;
        }
        this.beans = beans;
        notifyDataSetChanged();
    }

    public List<GetAlarmListResult.DataDTO> getBeans() {
        return beans;
    }

    public AlarmListAdapter(List<GetAlarmListResult.DataDTO> beans, int layoutId) {
        this.layoutId = layoutId;
        if (beans == null) {
            this.beans = new ArrayList<>();
        } else {
            this.beans = beans;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        View itemView = viewHolder.itemView;
        //回调监听事件
        if (mOnItemClickListener != null) {
            // Handlers are attached only if a click listener was set before this row was bound;
            // the position is read at tap time, so it follows rows that have moved since binding.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = viewHolder.getLayoutPosition();
                    AlarmListAdapter.this.mOnItemClickListener.onItemClick(viewHolder.itemView, pos);
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = viewHolder.getLayoutPosition();
                    AlarmListAdapter.this.mOnItemClickListener.onItemLongClick(viewHolder.itemView, pos);
                    // Returning true consumes the long press, so no ordinary click follows it.
                    return true;
                }
            });
        }
        GetAlarmListResult.DataDTO bean = beans.get(position);

        // A server time such as 07:30:00 is shown as 07:30.
        viewHolder.tv_time.setText(DateUtil.formatConversion("HH:mm:ss","HH:mm",bean.getTime()));

        viewHolder.tv_title.setText(bean.getLabel());
        // Flags are compared with exactly 1 and 0: all seven on reads 每天 (every day), Monday to
        // Friday only reads 工作日 (workdays), Saturday and Sunday only reads 周末 (weekend), and none
        // reads 单次闹钟 (one-time alarm).
        if (bean.getRepeatMonday() == 1 && bean.getRepeatTuesday() == 1 && bean.getRepeatWednesday() == 1 && bean.getRepeatThursday() == 1 &&
                bean.getRepeatFriday() == 1 && bean.getRepeatSaturday() == 1 && bean.getRepeatSunday() == 1) {
            viewHolder.tv_alarm_times.setText("每天");
        } else if (bean.getRepeatMonday() == 1 && bean.getRepeatTuesday() == 1 && bean.getRepeatWednesday() == 1 && bean.getRepeatThursday() == 1 &&
                bean.getRepeatFriday() == 1 && bean.getRepeatSaturday() == 0 && bean.getRepeatSunday() == 0) {
            viewHolder.tv_alarm_times.setText("工作日");
        } else if (bean.getRepeatMonday() == 0 && bean.getRepeatTuesday() == 0 && bean.getRepeatWednesday() == 0 && bean.getRepeatThursday() == 0 &&
                bean.getRepeatFriday() == 0 && bean.getRepeatSaturday() == 1 && bean.getRepeatSunday() == 1) {
            viewHolder.tv_alarm_times.setText("周末");
        } else if (bean.getRepeatMonday() == 0 && bean.getRepeatTuesday() == 0 && bean.getRepeatWednesday() == 0 && bean.getRepeatThursday() == 0 &&
                bean.getRepeatFriday() == 0 && bean.getRepeatSaturday() == 0 && bean.getRepeatSunday() == 0) {
            viewHolder.tv_alarm_times.setText("单次闹钟");
        } else {
            // Any other mix lists the set days in week order, each followed by a space, so Monday
            // and Thursday give "周一 周四 ". A flag other than 0 or 1 also lands here and is left out
            // of the list.
            String content = "";
            if (bean.getRepeatMonday() == 1) {
                content += "周一 ";
            }
            if (bean.getRepeatTuesday() == 1) {
                content += "周二 ";
            }
            if (bean.getRepeatWednesday() == 1) {
                content += "周三 ";
            }
            if (bean.getRepeatThursday() == 1) {
                content += "周四 ";
            }
            if (bean.getRepeatFriday() == 1) {
                content += "周五 ";
            }
            if (bean.getRepeatSaturday() == 1) {
                content += "周六 ";
            }
            if (bean.getRepeatSunday() == 1) {
                content += "周日 ";
            }

            viewHolder.tv_alarm_times.setText(content);
        }


        // Only a toggle of 1 shows ic_switch_1; any other value, including 0, shows ic_switch_2.
        if(bean.getToggle() == 1 ){
            viewHolder.iv_switch.setImageResource(R.drawable.ic_switch_1);
        }else{
            viewHolder.iv_switch.setImageResource(R.drawable.ic_switch_2);
        }

        String startTime=DateUtil.formatConversion("HH:mm:ss","HH:mm",bean.getTime());
        // endTime comes from DateUtil.reMinuteSun applied to the HH:mm start with 5 and the same
        // pattern; it is used only in the fallback tip.
        String endTime=DateUtil.reMinuteSun(startTime,5,"HH:mm");
        // A non-null propose from the server wins; otherwise the default sentence names the window
        // from startTime to endTime.
        String content=  bean.getPropose() != null ? bean.getPropose(): "若检测到您在"+startTime+ "到" + endTime+ "处于非深睡状态，Dido设备将会唤醒您。";
                viewHolder.tv_tips.setText(content);



        // The select listener is checked at tap time, unlike the row click handlers, so one set
        // after binding still receives switch taps through onItemAddClick.
        viewHolder.iv_switch.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                if (mOnItemSelectListener != null) {
                    mOnItemSelectListener.onItemAddClick(v, viewHolder.getLayoutPosition());
                }
            }
        });

        // The adapter does not remove the bean or notify itself; the remove listener gets the
        // current position and must do both.
        viewHolder.iv_del.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {

                if (mOnItemRemoveListener != null) {
                    mOnItemRemoveListener.onItemRemoveClick(v, viewHolder.getLayoutPosition());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setOnItemSelectListener(OnItemSelectListener mOnItemSelectListener) {
        this.mOnItemSelectListener = mOnItemSelectListener;
    }

    public void setOnItemRemoveListener(OnItemRemoveListener mOnItemRemoveListener) {
        this.mOnItemRemoveListener = mOnItemRemoveListener;
    }


    /**
     * Looks up the six child views once per inflated row; each id must exist in the layout passed
     * to the constructor, or the binds that use it will fail.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private TextView tv_time;
        private TextView tv_alarm_times;
        private TextView tv_tips;
        private ImageView iv_switch;
        private ImageView iv_del;


        public ViewHolder(View view) {
            super(view);
            tv_title = view.findViewById(R.id.tv_title);
            tv_time = view.findViewById(R.id.tv_time);
            tv_alarm_times = view.findViewById(R.id.tv_alarm_times);
            tv_tips = view.findViewById(R.id.tv_tips);
            iv_switch = view.findViewById(R.id.iv_switch);
            iv_del = view.findViewById(R.id.iv_del);

        }
    }


}
