/*
 * Binds one uric acid record node to its row, showing the detection time and the uric acid value
 * with one decimal.
 */
package com.renrilin.health.adapter.provider;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.renrilin.health.R;
import com.renrilin.health.network.result.GetBloodDataListResult;

/**
 * 血成分--尿酸Provider
 */
public class BloodCompUricacidBodyProvider extends BaseNodeProvider {
    @Override
    public int getItemViewType() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_blood_component_uricacid;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        GetBloodDataListResult.DataDao.BloodComponentDataVOSDao item=(GetBloodDataListResult.DataDao.BloodComponentDataVOSDao)data;
        helper.setText(R.id.tv_time, item.getDetectionTime());
        // %.1f rounds to one decimal, so 412.46 is shown as 412.5, and the decimal mark follows
        // the default locale.
        helper.setText(R.id.tv_value, String.format("%.1f",item.getUricAcid()));

    }
}
