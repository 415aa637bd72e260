/*
 * Supplies one meal-list fragment per tab to a state-saving pager. The tabTitles array alone sets
 * the page count and titles. Each page's position picks the matching entry of foodList, and that
 * entry's inner list goes into the fragment's arguments along with the index and the selected page
 * fixed at construction. setTabTitles swaps the array and makes the pager rebuild its pages.
 */
package com.renrilin.health.adapter.viewpager_adapter;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.renrilin.health.base.OnAddFoodListener;
import com.renrilin.health.network.result.GetFoodListResult;
import com.renrilin.health.ui.weight.FragmentWeightMeal;

import java.util.ArrayList;
import java.util.List;

public class TrackCaloriesPagerAdapter  extends FragmentStatePagerAdapter {
    private  String[] tabTitles;
    private OnAddFoodListener onAddFoodListener;
    private List<GetFoodListResult.DataDTO> foodList;
    public void setTabTitles(String[] tabTitles) {
        this.tabTitles = tabTitles;
        notifyDataSetChanged();  // 重要！通知 Adapter 刷新数据
    }
    private int onPagePosition;
    public TrackCaloriesPagerAdapter(FragmentManager fm,String[]  tabTitles, OnAddFoodListener onAddFoodListener,List<GetFoodListResult.DataDTO> foodList, int onPagePosition) {
        super(fm);
        this.tabTitles=tabTitles;
        this.onAddFoodListener=onAddFoodListener;
        this.foodList=foodList;
        this.onPagePosition=onPagePosition;
    }
    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        fragment = new FragmentWeightMeal();
        ((FragmentWeightMeal) fragment).setOnAddFoodListener(onAddFoodListener);
        Bundle bundle = new Bundle();
        // foodList needs an entry for every tab position. getFoodList() must return an ArrayList
        // of Parcelable items for this cast to hold.
        bundle.putParcelableArrayList("foodList", (ArrayList<? extends Parcelable>) foodList.get(position).getFoodList());
        bundle.putInt("index",position);
        // Every page receives the same onPagePosition value, next to its own index, so a fragment
        // can tell whether it is the page chosen at construction.
        bundle.putInt("onPageSelected",onPagePosition);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getCount() {
        // The count follows tabTitles, not foodList, so three titles create three pages.
        return tabTitles.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }
}
