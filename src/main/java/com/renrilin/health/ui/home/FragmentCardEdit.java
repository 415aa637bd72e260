/*
 * Lets the user reorder the home screen's health-model cards using two grids: selected cards
 * (state 0) on top and available cards (any other state) below. Tapping a card's remove or add
 * control moves it between the grids, and drag and swipe act on the top grid. initData requests
 * the full list from HomeViewModel, and splitData divides it into the two lists the adapters show.
 * The finish icon sends the selected cards followed by the unselected ones as the new order; a
 * successful reply broadcasts a home refresh and closes the page.
 */
package com.renrilin.health.ui.home;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renrilin.health.R;
import com.renrilin.health.adapter.HealthModeUnSelectedListAdapter;
import com.renrilin.health.adapter.HealthModelSelectedListAdapter;
import com.renrilin.health.base.BaseFragment;
import com.renrilin.health.base.CustomItemTouchHelper;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.base.OnItemAddListener;
import com.renrilin.health.base.OnItemRemoveListener;
import com.renrilin.health.base.OnItemTouchCallbackListener;
import com.renrilin.health.common.Constant;
import com.renrilin.health.common.MessageWrap;
import com.renrilin.health.databinding.FragmentCardEditBinding;
import com.renrilin.health.network.result.BaseCommonResult;
import com.renrilin.health.network.result.GetHealthModelAllList;
import com.renrilin.health.ui.MainViewModel;
import com.renrilin.health.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class FragmentCardEdit extends BaseFragment {
    private FragmentCardEditBinding binding;
    private HomeViewModel homeViewModel;
    private MainViewModel mainViewModel;
    private CustomItemTouchHelper itemTouchHelper;
    private HealthModelSelectedListAdapter selectedListAdapter;
    private HealthModeUnSelectedListAdapter unSelectedListAdapter;
    /**
     * Holds the server list after loading and is rebuilt from the two display lists as the save
     * payload when the finish icon is tapped.
     */
    private List<GetHealthModelAllList.DataDTO> healthModelAllList = new ArrayList<>();
    /**
     * Cards in the top grid; the move, add and remove handlers reassign this field from the
     * adapter's beans, so the save step sends what is on screen.
     */
    private List<GetHealthModelAllList.DataDTO> healthModelSelectedList = new ArrayList<>();
    private List<GetHealthModelAllList.DataDTO> healthModelUnSelectedList = new ArrayList<>();

    @Override
    protected View getLayout() {
        binding = FragmentCardEditBinding.inflate(getLayoutInflater());
        // MainViewModel comes from the activity and is shared with sibling fragments, while
        // HomeViewModel is scoped to this fragment, so its requests and results last only as long
        // as the fragment.
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        return binding.getRoot();
    }

    @Override
    protected void initView(View rootView) {
        tvTitle.setText("编辑卡片");
        iv_title_right_2.setVisibility(View.VISIBLE);
        iv_title_right_2.setImageResource(R.drawable.ic_finish);
        iv_title_right_2.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Selected cards go first so they get the lowest sort numbers: with selected [A,
                // B] and unselected [C], the request numbers A=1, B=2, C=3, each with its current
                // state.
                healthModelAllList.clear();
                healthModelAllList.addAll(healthModelSelectedList);
                healthModelAllList.addAll(healthModelUnSelectedList);
                homeViewModel.updateUserHealthModelSort(healthModelAllList);
            }
        });

        RecyclerView recyclerView = binding.recyDesktop;
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        selectedListAdapter = new HealthModelSelectedListAdapter(healthModelSelectedList, R.layout.item_desktop_card);
        itemTouchHelper = new CustomItemTouchHelper(new OnItemTouchCallbackListener() {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                LogUtil.d("viewHolder.getAdapterPosition():" + viewHolder.getAdapterPosition() + "target:" + target.getAdapterPosition());
                // The list is re-read from the adapter before indexing so the holder positions
                // match the list being edited.
                healthModelSelectedList = selectedListAdapter.getBeans();
                GetHealthModelAllList.DataDTO fromBean = healthModelSelectedList.get(viewHolder.getAdapterPosition());
                GetHealthModelAllList.DataDTO toBean = healthModelSelectedList.get(target.getAdapterPosition());
                // A move is remove-then-insert: dragging position 0 onto 2 in [A, B, C] removes A
                // to give [B, C], then inserts it at 2 for [B, C, A].
                healthModelSelectedList.remove(viewHolder.getAdapterPosition());
                healthModelSelectedList.add(target.getAdapterPosition(), fromBean);
                selectedListAdapter.changeBeans(healthModelSelectedList);
                // notifyItemMoved lets the animator slide the card rather than redraw the whole
                // grid.
                selectedListAdapter.notifyItemMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                if (healthModelSelectedList == null) return;
                // A swiped card is dropped from the selected list without being added to the lower
                // grid, so it is in neither list that the save step concatenates.
                healthModelSelectedList.remove(viewHolder.getAdapterPosition());
                selectedListAdapter.notifyItemRemoved(viewHolder.getAdapterPosition());
            }
        });
        itemTouchHelper.attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(selectedListAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        selectedListAdapter.setOnItemRemoveListener(new OnItemRemoveListener() {
            @Override
            public void onItemRemoveClick(View view, int position) {
                healthModelSelectedList = selectedListAdapter.getBeans();
                GetHealthModelAllList.DataDTO dto = healthModelSelectedList.get(position);
                // State 1 marks the card unselected, so both the save payload and the next
                // splitData place it in the lower grid; it is appended at the end of that grid.
                dto.setState(1);
                unSelectedListAdapter.getBeans().add(dto);
                healthModelUnSelectedList = unSelectedListAdapter.getBeans();
                unSelectedListAdapter.notifyItemInserted(healthModelUnSelectedList.size() - 1);
                selectedListAdapter.notifyItemRemoved(position);
                selectedListAdapter.getBeans().remove(position);
            }
        });

        binding.recyAddDesktop.setItemAnimator(new DefaultItemAnimator());
        binding.recyAddDesktop.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        unSelectedListAdapter = new HealthModeUnSelectedListAdapter(healthModelUnSelectedList, R.layout.item_desktop_card);
        binding.recyAddDesktop.setAdapter(unSelectedListAdapter);
        binding.recyAddDesktop.setNestedScrollingEnabled(false);
        unSelectedListAdapter.setOnItemAddListener(new OnItemAddListener() {
            @Override
            public void onItemAddClick(View view, int position) {
                // Mirrors the remove handler: state 0 marks the card selected and appends it to
                // the top grid, so among selected cards it gets the highest sort number when
                // saved.
                GetHealthModelAllList.DataDTO dto = (GetHealthModelAllList.DataDTO) unSelectedListAdapter.getBeans().get(position);
                dto.setState(0);
                selectedListAdapter.getBeans().add(dto);
                healthModelSelectedList = selectedListAdapter.getBeans();
                selectedListAdapter.notifyItemInserted(healthModelSelectedList.size() - 1);
                unSelectedListAdapter.notifyItemRemoved(position);
                unSelectedListAdapter.getBeans().remove(position);
            }
        });
    }

    @Override
    protected void initData(Context context) {
        homeViewModel.getHealthModelAllList();
        homeViewModel.getHealthModelAllListMutableLiveData().observe(this, (getHealthModelAllList) -> {
            // A missing or empty list leaves both grids unchanged; otherwise the split lists are
            // handed to the adapters.
            if (getHealthModelAllList.getData() != null && getHealthModelAllList.getData().size() > 0) {
                splitData(getHealthModelAllList);
                selectedListAdapter.setBeans(healthModelSelectedList);
                unSelectedListAdapter.setBeans(healthModelUnSelectedList);
            }
        });
        homeViewModel.getUpdateUserHealthModelSortMutableLiveData().observe(this, (baseCommonResult) -> {
            // Only a success code leaves the page: the published action tells the home screen to
            // reload its cards, then the back press closes this fragment. Any other code keeps the
            // user here with their edits intact.
            if (baseCommonResult.getCode().equals(Constant.NETWORK_RESULT_OK)) {
                publishMessage(MessageWrap.ACTION_UPDATE_HOME_HEALTH_MODEL);
                requireActivity().onBackPressed();
            }
        });
    }

    /**
     * Replaces healthModelAllList with the server's list and refills both display lists in server
     * order; for example, states [0, 1, 0] give two selected cards and one unselected card.
     */
    private void splitData(GetHealthModelAllList getHealthModelAllList) {
        healthModelAllList = getHealthModelAllList.getData();
        healthModelSelectedList.clear();
        healthModelUnSelectedList.clear();
        for (GetHealthModelAllList.DataDTO dto : healthModelAllList) {
            if (dto.getState().equals(0)) {
                healthModelSelectedList.add(dto);
            } else {
                healthModelUnSelectedList.add(dto);
            }
        }
    }
}
