/*
 * Binds decompression-music entries into rows inflated from item_weight_nature_music. The library
 * adapter calls convert for each row it shows, handing over a holder whose binding was created
 * together with the holder.
 */
package com.renrilin.health.adapter;

import androidx.annotation.NonNull;

import com.renrilin.health.R;
import com.renrilin.health.adapter.base_adapter.BaseDidoQuickAdapter;
import com.renrilin.health.adapter.base_adapter.viewhodel.BaseDidoDataBindingHolder;
import com.renrilin.health.databinding.ItemWeightNatureMusicBinding;
import com.renrilin.health.network.result.GetDecompressionMusicListResult;

public class WeightNatureMusicAdapter extends BaseDidoQuickAdapter<GetDecompressionMusicListResult.DataDTO,
        BaseDidoDataBindingHolder<ItemWeightNatureMusicBinding>> {

    public WeightNatureMusicAdapter() {
        super(R.layout.item_weight_nature_music);
    }

    @Override
    protected void convert(@NonNull BaseDidoDataBindingHolder<ItemWeightNatureMusicBinding> baseDataBindingHolder, GetDecompressionMusicListResult.DataDTO dataDTO) {
        ItemWeightNatureMusicBinding itemWeightNatureMusicBinding = baseDataBindingHolder.getDataBinding();
        // Generated variable id 12 carries the item; executePendingBindings pushes it into the
        // views immediately, so a reused row does not briefly show the previous track.
        itemWeightNatureMusicBinding.setVariable(12, dataDTO);
        itemWeightNatureMusicBinding.executePendingBindings();
    }
}
