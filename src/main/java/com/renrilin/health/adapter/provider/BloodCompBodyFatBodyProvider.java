/*
 * Binds one blood-lipid record node to its row, showing the detection time and four lipid
 * readings, each formatted with two decimals.
 */
package com.renrilin.health.adapter.provider;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renrilin.health.R;
import com.renrilin.health.network.result.GetBloodDataListResult;

/**
 * 血成分--血脂Provider
 */
public class BloodCompBodyFatBodyProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_blood_component_bodyfat;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        // The cast expects only lipid record nodes to be routed to this provider; any other node
        // type throws ClassCastException here.
        GetBloodDataListResult.DataDao.BloodComponentDataVOSDao item=(GetBloodDataListResult.DataDao.BloodComponentDataVOSDao)data;
        helper.setText(R.id.tv_time, item.getDetectionTime());
        // %.2f rounds to two decimals, so 5.126 is shown as 5.13, and String.format uses the
        // default locale for the decimal mark.
        helper.setText(R.id.tv_value_1, String.format("%.2f",item.getTCho()));
        helper.setText(R.id.tv_value_2, String.format("%.2f",item.getTAg()));
        helper.setText(R.id.tv_value_3, String.format("%.2f",item.getHDl()));
        helper.setText(R.id.tv_value_4, String.format("%.2f",item.getLDl()));

    }
}
