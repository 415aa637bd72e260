/*
 * Draws the collapsible month header of the recorded data list. convert shows the month in Chinese
 * year-month form and sets the arrow and background for the current state. onClick expands or
 * collapses the group through the node adapter, then restyles the header from the updated flag.
 */
package com.renrilin.health.adapter.provider;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renrilin.health.R;
import com.renrilin.health.network.result.GetUserHealthModelRecordListResult;
import com.renrilin.health.util.DateUtil;

import java.text.ParseException;

/**
 * 记录数据按月分组的Provider
 * Provider 负责绘制该 Item 类型的 View ，并且处理点击事件
 *
 * <p>
 *     PAYLOAD 可以用于刷新Item局部View
 */

public class RecordedDataHeadProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recorded_data_head_provider;
    }


    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        String surveyDate=((GetUserHealthModelRecordListResult.DataDTO)data).getSurveyMonth();
        try {
            // A yyyy-MM month string becomes yyyy年MM月; when parsing fails, the raw string is
            // shown.
            helper.setText( R.id.txt_time, DateUtil.getDateToString(DateUtil.getStringToDate(surveyDate, "yyyy-MM").getTime(), "yyyy年MM月"));
        } catch (ParseException e) {
            e.printStackTrace();
            helper.setText(R.id.txt_time,surveyDate);
        }
        setUiStatus((BaseExpandNode) data,helper);
    }

    // 展开/收起时用于局部刷新的 payload
    public static final int EXPAND_COLLAPSE_PAYLOAD=150;
    @Override
    public void onClick(@NonNull BaseViewHolder helper, @NonNull View view,BaseNode data, int position) {
        super.onClick(helper, view, data, position);
        BaseNodeAdapter adapter = (BaseNodeAdapter) getAdapter();
        // Toggles without animation and notifies the adapter with EXPAND_COLLAPSE_PAYLOAD; the
        // header is restyled afterwards, so it reflects the new state.
        adapter.expandOrCollapse(position,false,true, EXPAND_COLLAPSE_PAYLOAD);
        setUiStatus((BaseExpandNode) data,helper);
    }

    private void setUiStatus(BaseExpandNode data,BaseViewHolder helper){
        ImageView imageView=helper.getView(R.id.iv_expand_status);
        // An expanded header takes a top-rounded shape so it joins its children, whose last row
        // gets the bottom-rounded shape; a collapsed header is a fully rounded card on its own.
        if (data.isExpanded()) {
            imageView.setSelected(true);
            helper.setBackgroundResource(R.id.constraint, R.drawable.shape_18_top_white);
        }else{
            imageView.setSelected(false);
            helper.setBackgroundResource(R.id.constraint, R.drawable.shape_18_white);
        }
    }

}
