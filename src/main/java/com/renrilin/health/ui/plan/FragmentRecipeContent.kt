/*
 * Shows a recipe's foods as meal sections. The parcelable list in the "data" argument is grouped
 * by eat type, and each group of type 1, 2 or 3 becomes a FoodBaseNode holding its foods, meal
 * name, icon, time window and formatted kcal total. The node list then goes to the view model
 * through setCommonList. getLayout must run first, because it inflates the binding and creates the
 * adapter and view model that initView and initData use. The layout's data binding reads that view
 * model, and its loadData call happens in initData.
 */
package com.renrilin.health.ui.plan

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.renrilin.health.R
import com.renrilin.health.adapter.RecipeContentAdapter
import com.renrilin.health.base.BaseFragment
import com.renrilin.health.bean.FoodBaseNode
import com.renrilin.health.databinding.FragmentRecipeContentBinding
import com.renrilin.health.network.result.GetRecipeContentList
import com.renrilin.health.ui.plan.view_model.RecipeContentViewModel
import com.renrilin.health.util.BigDecimalUtil

class FragmentRecipeContent : BaseFragment() {

    private lateinit var binding: FragmentRecipeContentBinding
    private lateinit var mAdapter: RecipeContentAdapter
    private lateinit var viewModel: RecipeContentViewModel
    /**
     * Raw foods read from the arguments; this stays null when no "data" list was passed, and then
     * initView builds no nodes.
     */
    var data: List<GetRecipeContentList.DataDTO>? = null
    /**
     * Eat types in the order they first appear in data, so index i here matches entry i of the
     * grouped map in initView.
     */
    var mEatType: ArrayList<Int> = arrayListOf()
    var mData: ArrayList<FoodBaseNode> = arrayListOf()
    override fun getLayout(): View {
        initBinding()
        return binding.root
    }

    private fun initBinding() {
        binding = FragmentRecipeContentBinding.inflate(layoutInflater)

        binding.layoutManager = LinearLayoutManager(context)
        mAdapter = RecipeContentAdapter()
        binding.adapter = mAdapter

        viewModel = ViewModelProvider(this).get(RecipeContentViewModel::class.java)
        binding.vm = viewModel
        // Lets the layout's binding expressions observe LiveData on the view model while this
        // fragment is alive.
        binding.lifecycleOwner = this
        mBinding = binding
    }

    override fun initView(view: View) {
        binding.recyclerView.setNestedScrollingEnabled(false)
        data = arguments?.getParcelableArrayList("data")
        // Cleared first so that a second initView call does not append the eat types twice and
        // shift the indices.
        mEatType.clear()
        data?.let { rawData ->
            val rawData1 = rawData.groupBy { it.eatType }

            val allCategoryFoodList: MutableMap<Int, List<GetRecipeContentList.DataDTO>> = LinkedHashMap()
            // groupBy keeps keys in first-appearance order, so eatTypes [2, 1, 2] give mEatType =
            // [2, 1], and the lunch node is built before the breakfast node.
            for (entry in rawData1.entries) {
                val foodListFormCategory: List<GetRecipeContentList.DataDTO> = entry.value
                val categoryType: Int = entry.key
                allCategoryFoodList[categoryType] = foodListFormCategory
                mEatType.add(categoryType)
            }

            val foodBaseNodes = arrayListOf<FoodBaseNode>()
            // The group's eatType picks the meal (1 breakfast, 2 lunch, 3 dinner), whatever its
            // position.
            for (i in mEatType.indices){
                // Reads the group by position, which lines up because mEatType was filled from the
                // same entries in the same order.
                val sorteList: List<GetRecipeContentList.DataDTO> =
                    rawData1.entries.toList()[i].value
                // Sums kcal over the group; for example, foods of 300 and 250 kcal give 550.0,
                // which BigDecimalUtil.format turns into the total shown on the node.
                var countallCalories = 0.0
                for (food in sorteList){
                    countallCalories+=food.kcal
                }
                // Only eat types 1 to 3 get a node; any other eat type is dropped without notice.
                when(mEatType[i]){
                    1->{
                        val countkcalTotal = BigDecimalUtil.format(countallCalories)
                        val breakfastNode = FoodBaseNode(
                            sorteList as ArrayList<GetRecipeContentList.DataDTO>,
                            "早餐",
                            R.drawable.ic_plan_breakfast,
                            "7:00-9:00",
                            countkcalTotal
                        )

                        foodBaseNodes.add(breakfastNode)}
                    2->{
                        val countkcalTotal =  BigDecimalUtil.format(countallCalories)
                        val lunchNode = FoodBaseNode(
                            sorteList as ArrayList<GetRecipeContentList.DataDTO>,
                            "午餐",
                            R.drawable.ic_plan_lunch,
                            "11:00-13:00",
                            countkcalTotal
                        )
                        foodBaseNodes.add(lunchNode)
                    }
                    3->{
                        val countkcalTotal =   BigDecimalUtil.format(countallCalories)
                        val dinnerNode = FoodBaseNode(
                            sorteList as ArrayList<GetRecipeContentList.DataDTO>,
                            "晚餐",
                            R.drawable.ic_plan_dinner,
                            "17:00-19:00",
                            countkcalTotal
                        )
                        foodBaseNodes.add(dinnerNode)
                    }
                }


            }

            // Reached only when data is not null; an empty list still passes an empty node list to
            // the view model.
            viewModel.setCommonList(foodBaseNodes)
        }
    }

    override fun initData(context: Context) {

        viewModel.loadData(false)
    }
}
