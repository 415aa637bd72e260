/*
 * Turns a list of health model entries into RecyclerView cards, all inflated from one layout
 * chosen by the caller. onBindViewHolder first hides every top-level section, then picks one of
 * three card states from the entry's model id and dates: a small card with name, description and
 * picture; a large prompt card with a background image and an action button; or a large
 * measurement card. In the measurement state, a switch on the model id fills a value and unit
 * string and reveals one chart widget. That string is then styled with spans and shown with the
 * formatted survey date. The entry list, the isEvmero flag and the click listener are shared by
 * every bind, and setBeans swaps the list and refreshes all rows.
 */
package com.renrilin.health.adapter;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.ColorUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renrilin.health.R;
import com.renrilin.health.base.BaseActivity;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.base.OnItemClickListener;
import com.renrilin.health.bean.ValueList;
import com.renrilin.health.common.Constant;
import com.renrilin.health.network.result.GetUserHealthModelListResult;
import com.renrilin.health.ui.exercise.FragmentExerciseTrack;
import com.renrilin.health.ui.heart.DayHearDataBean;
import com.renrilin.health.util.AppUtil;
import com.renrilin.health.util.DateUtil;
import com.renrilin.health.util.GlideUtil;
import com.renrilin.health.util.TimeUtil;
import com.renrilin.health.widget.DidoMapView;
import com.renrilin.health.widget.itemView.BloodComponentItemView;
import com.renrilin.health.widget.itemView.BodyComponentItemView;
import com.renrilin.health.widget.itemView.BpItemView;
import com.renrilin.health.widget.itemView.HeartItemView;
import com.renrilin.health.widget.itemView.LineItemView;
import com.renrilin.health.widget.itemView.MenstrualCycleView;
import com.renrilin.health.widget.itemView.SleepItemView;
import com.renrilin.health.widget.itemView.TemperatureIndicatorItemView;

import java.util.ArrayList;
import java.util.List;

public class HomeHealthModelAdapter extends RecyclerView.Adapter<HomeHealthModelAdapter.ViewHolder> {
    /**
     * Only model 8 reads this flag, and it is read during each bind, so a change shows only on
     * rows bound after it.
     */
    private boolean isEvmero = false;
    private Context mContext;
    private int layoutId;
    /**
     * Held by reference and never null: the constructor turns null into an empty list and setBeans
     * ignores null.
     */
    private List<GetUserHealthModelListResult.DataDTO.UserHealthModelListDTO> beans;
    /**
     * When null at bind time, no row click or long-click handlers are attached.
     */
    private OnItemClickListener mOnItemClickListener;

    /**
     * The caller's list is stored as given, so later edits to it show up here once a notify call
     * rebinds the rows.
     */
    public HomeHealthModelAdapter(Context context, List<GetUserHealthModelListResult.DataDTO.UserHealthModelListDTO> data, int layoutId, boolean isEvmero) {
        mContext = context;
        this.layoutId = layoutId;
        this.isEvmero = isEvmero;
        if (data == null) {
            this.beans = new ArrayList<>();
        } else {
            this.beans = data;
        }

    }

    @Override
    public HomeHealthModelAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false gives the view the parent's layout params without
        // attaching it, because RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeHealthModelAdapter.ViewHolder viewHolder, int position) {
        View itemView = viewHolder.itemView;
        // Handlers are attached only when a listener exists at bind time, so a listener set later
        // applies to a row only after that row is bound again.
        if (mOnItemClickListener != null) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the tap happens rather than captured from the bind
                    // argument, so it matches the row's place after items move.
                    final int pos = viewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(viewHolder.itemView, pos);
                }
            });

            itemView.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View view) {
                    final int pos = viewHolder.getLayoutPosition();
                    mOnItemClickListener.onItemLongClick(viewHolder.itemView, pos);
                    // Returning true consumes the long press, so the same gesture does not also
                    // fire the click handler.
                    return true;
                }
            });

        }

        // Rows are recycled, so every section is hidden first and the branches below show only
        // what this entry needs; without this a previous entry's section would stay visible.
        viewHolder.ll_container.setVisibility(View.GONE);
        viewHolder.frame_layout.setVisibility(View.GONE);
        viewHolder.ll_big_view.setVisibility(View.GONE);
        viewHolder.iv_container.setVisibility(View.GONE);
        viewHolder.btn_do_something.setVisibility(View.GONE);

        GetUserHealthModelListResult.DataDTO.UserHealthModelListDTO bean = beans.get(position);

        // Small card only when surveyDate is null and the id is above 6 and not 12 to 15. For
        // example, id 9 with no surveyDate gets the small card, while id 3 or id 13 with no
        // surveyDate goes on to the large card.
        if (bean.getSurveyDate() == null && bean.getModelId() > 6 && bean.getModelId() != 12 && bean.getModelId() != 13
                && bean.getModelId() != 14 && bean.getModelId() != 15) {
            viewHolder.frame_layout.setVisibility(View.VISIBLE);
            viewHolder.tv_title2.setText(bean.getModelName());
            viewHolder.tv_tips.setText(bean.getModelDesc());
            GlideUtil.loadImg(viewHolder.itemView, bean.getModelImg(), viewHolder.iv_small_pic);
        } else {
            viewHolder.iv_container.setVisibility(View.GONE);
            viewHolder.ll_big_view.setVisibility(View.VISIBLE);
            // The button forwards the same item click as a tap on the row. The listener is checked
            // when the button is pressed, not at bind time.
            viewHolder.btn_do_something.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    if (mOnItemClickListener != null) {
                        final int pos = viewHolder.getLayoutPosition();
                        mOnItemClickListener.onItemClick(viewHolder.itemView, pos);
                    }
                }
            });
            viewHolder.tvTitle.setText(bean.getModelName());
            // With neither date present, the large card becomes a prompt: a background image, a
            // styled action button and the model description in tv_value, with the value line
            // hidden.
            if (bean.getSurveyDate() == null && bean.getSurveyDateTime() == null) {
                viewHolder.btn_do_something.setVisibility(View.VISIBLE);
                viewHolder.iv_container.setVisibility(View.VISIBLE);
                GlideUtil.loadImg(viewHolder.itemView, bean.getModelBackgroundImg(), viewHolder.iv_container);
                textColorsSetting(viewHolder.btn_do_something, bean.getModelId());

                viewHolder.tv_value.setText(bean.getModelDesc());
                viewHolder.tv_value2.setVisibility(View.GONE);
            } else {
                // Every chart widget is hidden first, and each case below shows only its own
                // widget.
                viewHolder.iv_sport.setVisibility(View.GONE);
                viewHolder.sleepItemView.setVisibility(View.GONE);
                viewHolder.heartItemView.setVisibility(View.GONE);
                viewHolder.bpItemView.setVisibility(View.GONE);
                viewHolder.lineItemView.setVisibility(View.GONE);
                viewHolder.heartItemView.setVisibility(View.GONE);
                viewHolder.temperatureIndicatorItemView.setVisibility(View.GONE);
                viewHolder.lineItemView.setVisibility(View.GONE);
                viewHolder.mapView.setVisibility(View.GONE);
                viewHolder.periodItemView.setVisibility(View.GONE);
                viewHolder.bodyComponentItemView.setVisibility(View.GONE);
                viewHolder.bloodComponentItemView.setVisibility(View.GONE);

                // value2 and unit default to a single space, so cases that leave them unset still
                // build text of value, unit, space, space. The spans below are computed from these
                // four lengths.
                String value = "";
                String value2 = " ";
                String mainUnit = "";
                String unit = " ";
                int id = bean.getModelId();
                // Ids 7 and 8 reach default here and are filled by the checks after the switch. Id
                // 12 and any unlisted id also reach default and keep the empty value.
                switch (id) {
                    case 1:
                        // For the track model, value2 holds a JSON array of LatLng points as a
                        // String.
                        String bean_value2 = (String) bean.getValue2();
                        if (!TextUtils.isEmpty(bean_value2)) {
                            try {
                                TypeToken<ArrayList<LatLng>> mTypeToken = new TypeToken<ArrayList<LatLng>>() {
                                };
                                Gson mGson = new Gson();
                                ArrayList<LatLng> moins = mGson.fromJson(bean_value2, mTypeToken.getType());
                                // The map is drawn only for more than two points. Two or fewer
                                // points, an empty string or any parse exception (including a null
                                // result from Gson) show the static image instead.
                                if (moins.size() > 2) {
                                    viewHolder.mapView.setData(moins);
                                    viewHolder.mapView.setVisibility(View.VISIBLE);
                                    viewHolder.iv_sport.setVisibility(View.GONE);
                                } else {
                                    viewHolder.iv_sport.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception e) {
                                viewHolder.iv_sport.setVisibility(View.VISIBLE);
                            }
                        } else {
                            viewHolder.iv_sport.setVisibility(View.VISIBLE);
                        }
                        // value1 must be a whole-number string. It is divided by 1000 and
                        // formatted with two decimals, so 12340 gives "12.34".
                        value = AppUtil.format("0.00", (Long.parseLong(bean.getValue1()) / 1000.0));
                        mainUnit = "公里";
                        unit = " ";

                        break;
                    case 2:
                        // value1 is a total in minutes that is split into hours and minutes, so
                        // 450 gives value "7" and value2 "30".
                        int sleeptProcess = Integer.parseInt(bean.getValue1());
                        value = sleeptProcess / 60 + "";
                        value2 = sleeptProcess % 60 + "";
                        viewHolder.sleepItemView.setVisibility(View.VISIBLE);
                        int deep = Integer.parseInt((String) bean.getValue2());
                        int light = Integer.parseInt((String) bean.getValue3());
                        // The zero check avoids dividing by zero. With a zero total, setRatio is
                        // not called.
                        if (sleeptProcess != 0) {
                            // Each share is computed in int arithmetic before widening to float.
                            // With deep 120, light 300 and total 450, this gives 1200/450 = 2 and
                            // 3000/450 = 6, so the ratio is {2, 6, 0}.
                            float[] ratio = new float[]{deep * 10 / sleeptProcess, light * 10 / sleeptProcess, 0f};
                            viewHolder.sleepItemView.setRatio(ratio);
                        }
                        mainUnit = "小时";
                        unit = "分钟";
                        break;
                    case 3:
                        value = bean.getValue1();
                        viewHolder.heartItemView.setVisibility(View.VISIBLE);
                        viewHolder.heartItemView.setHeartValueLineColors(0xFFFC293B);

                        // getValueLists must return a non-null list here, or size() throws.
                        List<ValueList> valueLists = bean.getValueLists();
                        List<DayHearDataBean> heartData = new ArrayList<>();
                        int bestus = 0;
                        // A reading is kept only when its time, as converted by
                        // TimeUtil.HHmmToInt, is at least HEART_RATE_DATA_FILTERING_TIME past the
                        // last kept one. Because bestus starts at 0, even the first reading must
                        // reach that threshold. If the threshold were 10, times 0, 5, 12, 20, 22
                        // would keep 12 and 22.
                        for (int i = 0; i < valueLists.size(); i++) {
                            ValueList detailBean = valueLists.get(i);
                            if (TimeUtil.HHmmToInt(detailBean.getSurveyTime()) - bestus >= Constant.HEART_RATE_DATA_FILTERING_TIME) {
                                bestus = TimeUtil.HHmmToInt(detailBean.getSurveyTime());
                                heartData.add(new DayHearDataBean(bestus, detailBean.getValue()));
                            }
                        }
                        viewHolder.heartItemView.setDayHearDataBeans(heartData);
                        mainUnit = "次/分";
                        unit = " ";
                        break;
                    case 4:
                        // Shown as "value1/value2". Both parts must parse as ints for the
                        // indicator below.
                        value = bean.getValue1() + "/" + bean.getValue2();
                        int max = Integer.parseInt(bean.getValue1());
                        int min = Integer.parseInt((String) bean.getValue2());
                        viewHolder.bpItemView.setVisibility(View.VISIBLE);
                        // The average is taken in integer arithmetic before the float division:
                        // 121 and 80 give 201/2 = 100, and 100/150 ≈ 0.667.
                        viewHolder.bpItemView.setTrianglePosition((max + min) / 2 / 150f);
                        mainUnit = "mmHg";
                        unit = " ";
                        break;
                    case 5:
                        value = bean.getValue1();
                        viewHolder.lineItemView.setVisibility(View.VISIBLE);
                        int v = Integer.parseInt(bean.getValue1());
                        float finalV = 0f;
                        // The indicator is clamped to the range 0.05 to 0.95: above 90 gives 0.95,
                        // below 50 gives 0.05, and 72 gives 0.72.
                        if (v > 90) {
                            finalV = 0.95f;
                        } else if (v < 50) {
                            finalV = 0.05f;
                        } else {
                            finalV = v / 100f;
                        }
                        viewHolder.lineItemView.setCylinderRatio(1, 1, 1);
                        viewHolder.lineItemView.setIndicatorPosition(finalV);
                        mainUnit = "%";
                        unit = " ";
                        break;
                    // Same sampling and chart as model 3; only the line colour differs.
                    case 6:
                        value = bean.getValue1();
                        viewHolder.heartItemView.setVisibility(View.VISIBLE);
                        viewHolder.heartItemView.setHeartValueLineColors(0xFFFD6421);
                        List<ValueList> valueLists1 = bean.getValueLists();
                        List<DayHearDataBean> heartData1 = new ArrayList<>();
                        int bestus1 = 0;
                        for (int i = 0; i < valueLists1.size(); i++) {
                            ValueList detailBean = valueLists1.get(i);
                            if (TimeUtil.HHmmToInt(detailBean.getSurveyTime()) - bestus1 >= Constant.HEART_RATE_DATA_FILTERING_TIME) {
                                bestus1 = TimeUtil.HHmmToInt(detailBean.getSurveyTime());
                                heartData1.add(new DayHearDataBean(bestus1, detailBean.getValue()));
                            }
                        }
                        viewHolder.heartItemView.setDayHearDataBeans(heartData1);
                        mainUnit = "次/分";
                        unit = " ";
                        break;
                    case 13:
                        // value3 selects the phase (0, 1 or 2), and the day count comes from
                        // value0, value1 or value2 in turn. Any other type leaves value2 as a
                        // space and both units empty, so the text is just spaces.
                        int type = Integer.parseInt((String) bean.getValue3());
                        if (type == 0) {
                            //安全期
                            value2 = (String) bean.getValue0();
                            mainUnit = "安全期第";
                            unit = "天";
                        } else if (1 == type) {
                            value2 = bean.getValue1();
                            mainUnit = "月经期第";
                            unit = "天";
                        } else if (2 == type) {
                            value2 = (String) bean.getValue2();
                            mainUnit = "易孕期第";
                            unit = "天";
                        }
                        viewHolder.periodItemView.setVisibility(View.VISIBLE);
                        viewHolder.periodItemView.setListData(bean.getMensesList());

                        break;
                    // This model sets no value or unit, so the span text below is just the two
                    // default spaces, and the widget shows the figures.
                    case 14:
                        viewHolder.bodyComponentItemView.setVisibility(View.VISIBLE);
                        // value1 and value2 get a "%" suffix here, while value0 is passed
                        // unchanged.
                        viewHolder.bodyComponentItemView.setHealthData((String) bean.getValue0(),
                                bean.getValue1() + "%",
                                (String) bean.getValue2() + "%");
                        break;
                    case 15:
                        viewHolder.bloodComponentItemView.setVisibility(View.VISIBLE);
                        viewHolder.bloodComponentItemView.setValueDataList(bean.getBloodDatasList());
                        break;
                    default:
                        break;
                }

                // Model 8 is handled after the switch, and it always shows the line indicator.
                if (id == 8) {
                    // When isEvmero is set, a category label is shown instead of the number. A
                    // value of 0 counts as normal, as does 4.4 to 10 inclusive.
                    if (!isEvmero) {
                        mainUnit = "mmol/L";
                        unit = " ";
                        // With value1 "5.63" this shows "5.6". Formatting uses the default locale,
                        // so the decimal separator follows the device settings.
                        value = String.format("%.1f", Float.parseFloat(bean.getValue1()));
                    } else {
                        float v = Float.parseFloat(bean.getValue1());
                        if (v == 0f) {
                            value = "正常";
                        } else if (v < 4.4f) {
                            value = "偏低";
                        } else if (v >= 4.4f && v <= 10f) {
                            value = "正常";
                        } else {
                            value = "偏高";
                        }
                        mainUnit = "";
                        unit = " ";
                    }
                    // The indicator uses value1 on a 5 to 13 scale with clamping. A value of 8
                    // gives 8/13 ≈ 0.62. This holds whichever text branch ran above.
                    float v = Float.parseFloat(bean.getValue1());
                    float finalV = 0f;
                    if (v > 13f) {
                        finalV = 0.95f;
                    } else if (v < 5f) {
                        finalV = 0.05f;
                    } else {
                        finalV = v / 13f;
                    }
                    viewHolder.lineItemView.setVisibility(View.VISIBLE);
                    // The middle segment is given weight 3, unlike the 1,1,1 used for model 5.
                    viewHolder.lineItemView.setCylinderRatio(1, 3, 1);
                    viewHolder.lineItemView.setIndicatorPosition(finalV);
                }

                // Model 7 shows value1 unchanged as text, and the indicator receives its float
                // value. value1 must parse as a float.
                if (id == 7) {
                    value = bean.getValue1();
                    viewHolder.temperatureIndicatorItemView.setVisibility(View.VISIBLE);
                    viewHolder.temperatureIndicatorItemView.setMidValue(Float.parseFloat(bean.getValue1()));
                    mainUnit = "摄氏度";
                    unit = " ";
                }

                // Both spans use the same colour, so they differ only in which range they cover.
                ForegroundColorSpan mainSpan = new ForegroundColorSpan(ColorUtils.getColor(R.color.text_colors_ff333333));
                ForegroundColorSpan unitSpan = new ForegroundColorSpan(ColorUtils.getColor(R.color.text_colors_ff333333));

                // For sleep, 450 minutes gives "7" + "小时" + "30" + "分钟". value covers 0 to 1 and
                // value2 covers 3 to 5; those two ranges are coloured and doubled in size, and the
                // unit texts keep the normal size.
                String sourceText = value + mainUnit + value2 + unit;
                SpannableStringBuilder spanText = new SpannableStringBuilder(sourceText);
                // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at a span's start joins the span
                // and text inserted at its end does not. An empty range of zero length is allowed.
                spanText.setSpan(unitSpan, value.length() + mainUnit.length(), value.length() + mainUnit.length() + value2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                spanText.setSpan(mainSpan, 0, value.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                float scaleText = 2f;//放大倍数
                spanText.setSpan(new RelativeSizeSpan(scaleText), 0, value.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//放大字号
                spanText.setSpan(new RelativeSizeSpan(scaleText), value.length() + mainUnit.length(), value.length() + mainUnit.length() + value2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//放大字号

                viewHolder.ll_container.setVisibility(View.VISIBLE);
                viewHolder.tv_value2.setText(spanText);
                viewHolder.tv_value2.setVisibility(View.VISIBLE);
                // The measurement state hides the action button and uses tv_value for the date
                // instead of the description.
                viewHolder.btn_do_something.setVisibility(View.GONE);
                // surveyDate is parsed as MM-dd and shown as MM/dd. If surveyDateTime is also
                // present, it is formatted next and its date overwrites this one.
                if (!TextUtils.isEmpty(bean.getSurveyDate())) {
                    String date = DateUtil.formatConversion("MM-dd", "MM/dd", bean.getSurveyDate());
                    viewHolder.tv_value.setText(date);
                }
                if (!TextUtils.isEmpty(bean.getSurveyDateTime())) {
                    String date = DateUtil.formatConversion("yyyy-MM-dd HH:mm:ss", "MM/dd", bean.getSurveyDateTime());
                    viewHolder.tv_value.setText(date);
                }
            }

        }
    }

    private void initFragmentMap(ViewHolder viewHolder, ArrayList<LatLng> data) {
        Context context = viewHolder.itemView.getContext();
        if (context instanceof BaseActivity) {
            FragmentExerciseTrack fragment = new FragmentExerciseTrack();
            FragmentManager fm = ((BaseActivity) context).getFragmentManager();
            if (fm.findFragmentByTag("fragmentExerciseTrack") != null) {
                Fragment fragmentByTag = fm.findFragmentByTag("fragmentExerciseTrack");
                fm.beginTransaction().remove((FragmentExerciseTrack) fragmentByTag);
            }
            fragment.initLocations(data);
            viewHolder.itemView.getRootView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    FragmentTransaction transaction = fm.beginTransaction();
                    transaction.replace(viewHolder.flMapContainer.getId(), fragment, "fragmentExerciseTrack");
                    transaction.commitNow();
                    viewHolder.itemView.getRootView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }


    /**
     * One card per entry, counted from the shared list.
     */
    @Override
    public int getItemCount() {
        return beans.size();
    }

    /**
     * A null list is ignored, which keeps the old list and the old flag. Otherwise the list and
     * flag are replaced and every row is rebound.
     */
    public void setBeans(List<GetUserHealthModelListResult.DataDTO.UserHealthModelListDTO> beans, boolean isEvmero) {
        if (beans == null) {
            return;
        }
        this.beans = beans;
        this.isEvmero = isEvmero;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, so changes made through it show only after a notify call.
     */
    public List<GetUserHealthModelListResult.DataDTO.UserHealthModelListDTO> getBeans() {
        return beans;
    }

    /**
     * Sets the action button's text colour and label for each model id. Any other id leaves the
     * button as it was last set on this recycled view.
     */
    private void textColorsSetting(AppCompatButton btn_do_something, int modelId) {
        switch (modelId) {
            case 3:
                btn_do_something.setTextColor(0xFFFB2A3B);
                btn_do_something.setText("了解详情");
                break;
            case 1:
                btn_do_something.setTextColor(0xFFF9721E);
                btn_do_something.setText("开始运动");
                break;
            case 2:
                btn_do_something.setTextColor(0xFF645CEF);
                btn_do_something.setText("了解睡眠");
                break;
            case 4:
            case 5:
                btn_do_something.setTextColor(0xFFFB2A46);
                btn_do_something.setText("了解详情");
                break;
            case 6:
                btn_do_something.setTextColor(0xFFFD6421);
                btn_do_something.setText("了解详情");
                break;
            case 12:
                btn_do_something.setTextColor(0xFF1FA2FF);
                btn_do_something.setText("了解睡眠");
                break;
            case 13:
                btn_do_something.setTextColor(0xFFFA2A3C);
                btn_do_something.setText("了解详情");
                break;
            case 14:
                btn_do_something.setTextColor(0xFF367AD5);
                btn_do_something.setText("了解详情");
                break;
            case 15:
                btn_do_something.setTextColor(0xFFFA2A3C);
                btn_do_something.setText("了解详情");
                break;
        }
    }

    /**
     * Row handlers are attached during bind, so set this before data is bound or rebind the rows
     * afterwards.
     */
    public void setOnItemClickListener(OnItemClickListener onClickListener) {
        this.mOnItemClickListener = onClickListener;
    }

    /**
     * Unlike setBeans, this does not notify, so rows already on screen keep their old model 8 text
     * until they are bound again.
     */
    public void setEvmero(boolean evmero) {
        isEvmero = evmero;
    }

    /**
     * Looks up each child view once per inflated layout. Every id looked up here must exist in the
     * layout passed as layoutId, because onBindViewHolder uses these fields without null checks.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvTitle;
        private ImageView iv_sport;
        private DidoMapView mapView;
        private SleepItemView sleepItemView;
        private HeartItemView heartItemView;
        private BpItemView bpItemView;
        private BloodComponentItemView bloodComponentItemView;
        private TemperatureIndicatorItemView temperatureIndicatorItemView;
        private LineItemView lineItemView;
        private MenstrualCycleView periodItemView;
        private BodyComponentItemView bodyComponentItemView;
        private TextView tv_value;
        private TextView tv_value2;
        private LinearLayout ll_container;
        private AppCompatButton btn_do_something;
        private TextView tv_tips;
        private ImageView iv_container, iv_small_pic;
        private TextView tv_title2;
        private LinearLayout ll_big_view;
        private FrameLayout frame_layout;
        private FrameLayout flMapContainer;


        public ViewHolder(View itemView) {
            super(itemView);
            flMapContainer = itemView.findViewById(R.id.fl_map_container);
            periodItemView = itemView.findViewById(R.id.period_item_view);
            bodyComponentItemView = itemView.findViewById(R.id.body_com_item_view);
            bloodComponentItemView = itemView.findViewById(R.id.blood_com_item_view);
            mapView = itemView.findViewById(R.id.mapView);
            sleepItemView = itemView.findViewById(R.id.SleepItemView);
            heartItemView = itemView.findViewById(R.id.HeartItemView);
            bpItemView = itemView.findViewById(R.id.BpItemView);
            lineItemView = itemView.findViewById(R.id.LineItemView);
            temperatureIndicatorItemView = itemView.findViewById(R.id.TemperatureIndicatorItemView);
            iv_sport = itemView.findViewById(R.id.iv_sport);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tv_value = itemView.findViewById(R.id.tv_value);
            tv_value2 = itemView.findViewById(R.id.tv_value2);
            ll_container = itemView.findViewById(R.id.ll_container);
            btn_do_something = itemView.findViewById(R.id.btn_do_something);
            iv_container = itemView.findViewById(R.id.iv_container);
            frame_layout = itemView.findViewById(R.id.frame_layout);
            ll_big_view = itemView.findViewById(R.id.ll_big_view);
            tv_title2 = itemView.findViewById(R.id.tv_title2);
            tv_tips = itemView.findViewById(R.id.tv_tips);
            iv_small_pic = itemView.findViewById(R.id.iv_small_pic);
        }
    }
}
