/*
 * Lists HRV measurement records, one per row. Each row draws the record's HRV values as a waveform
 * and shows the average heart rate and the survey time. It also shows a symptom count when there
 * are any symptoms. Binding turns each HrvDataListDTO entry into an EcgDataBean for the EcgView,
 * then makes a second pass over the same entries to average their bpm values. Clicks and long
 * presses go to the registered listener with the row's current layout position, and only rows
 * bound after the listener was set get the handlers.
 */
package com.renrilin.health.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renrilin.health.R;
import com.renrilin.health.base.OnItemClickListener;
import com.renrilin.health.bean.EcgDataBean;
import com.renrilin.health.network.result.GetHrvDataListResult;
import com.renrilin.health.util.DateUtil;
import com.renrilin.health.widget.EcgView;

import java.util.ArrayList;
import java.util.List;

public class HrvListAdapter extends RecyclerView.Adapter<HrvListAdapter.ViewHolder> {
    private List<GetHrvDataListResult.DataDTO> beans;

    public void setBeans(List<GetHrvDataListResult.DataDTO> beans) {
        // A null list is ignored, so the rows already shown stay as they are.
        if (beans == null) return;
        this.beans = beans;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so edits made through it need a notify call before they show.
     */
    public List<GetHrvDataListResult.DataDTO> getBeans() {
        return beans;
    }

    private int layoutId;

    public HrvListAdapter(List<GetHrvDataListResult.DataDTO> beans, int layoutId) {
        this.layoutId = layoutId;
        if (beans == null) {
            this.beans = new ArrayList<>();
        } else {
            this.beans = beans;
        }
    }

    @NonNull
    @Override
    public HrvListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new HrvListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HrvListAdapter.ViewHolder viewHolder, int position) {
        View view = viewHolder.itemView;
        if (mOnItemClickListener != null) {
            //为ItemView设置监听器
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The layout position is read at tap time, so it reflects moves made after
                    // binding.
                    int position = viewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(viewHolder.itemView, position);
                }
            });

            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = viewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemLongClick(viewHolder.itemView, position);
                    return true;
                }
            });

        }

        GetHrvDataListResult.DataDTO item = beans.get(position);

        // With no symptoms the label is set to GONE and takes no space. Otherwise it shows the
        // count, so three symptoms give "3种症状".
        if (item.getHrvSymptomList().size() > 0) {
            viewHolder.tv_illness.setVisibility(View.VISIBLE);
            viewHolder.tv_illness.setText(item.getHrvSymptomList().size() + "种症状");
        } else {
            viewHolder.tv_illness.setVisibility(View.GONE);
        }

        // Grid and time drawing are turned off for the row preview before the waveform data is
        // passed in.
        viewHolder.ecgView.setShowGrid(false);
        viewHolder.ecgView.setShowTime(false);
        List<GetHrvDataListResult.DataDTO.HrvDataListDTO> ecgData = item.getHrvDataList();

        List<EcgDataBean> ecgBeans = new ArrayList<>();
        // Only each entry's HRV number goes into the waveform, in list order, and bpm is handled
        // in the separate loop below.
        for (GetHrvDataListResult.DataDTO.HrvDataListDTO dto : ecgData) {
            EcgDataBean ecgDataBean = new EcgDataBean(dto.getHrvNumber());
            ecgBeans.add(ecgDataBean);
        }

        viewHolder.ecgView.setEcgDataBeans(ecgBeans);


        // The sum and the division are both integer, so the result is truncated: bpm values 72, 75
        // and 80 sum to 227, and 227 / 3 gives 75.
        int avgBpm = 0;
        for (GetHrvDataListResult.DataDTO.HrvDataListDTO dto : item.getHrvDataList()) {
            avgBpm += dto.getBpmNumber();
        }

        // The size check prevents a division by zero, and an empty list leaves the average at 0,
        // which displays as "0次/分钟".
        if (item.getHrvDataList().size() > 0) {
            avgBpm = avgBpm / item.getHrvDataList().size();
        }
        viewHolder.tv_bpm.setText(avgBpm + "次/分钟");
        viewHolder.tv_time.setText(DateUtil.formatConversion("yyyy-MM-dd HH:mm", "MM/dd HH:mm", item.getSurveyDateTime()));
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_time, tv_bpm, tv_illness;
        private EcgView ecgView;

        public ViewHolder(View view) {
            super(view);
            tv_time = view.findViewById(R.id.tv_time);
            tv_bpm = view.findViewById(R.id.tv_bpm);
            tv_illness = view.findViewById(R.id.tv_illness);
            ecgView = view.findViewById(R.id.ecg_view);
        }
    }

    private OnItemClickListener mOnItemClickListener;


    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {

        this.mOnItemClickListener = mOnItemClickListener;

    }
}
