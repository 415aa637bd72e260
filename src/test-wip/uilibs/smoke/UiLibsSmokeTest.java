package smoke;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.haibin.calendarview.CalendarView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lljjcoder.style.cityjd.JDCityPicker;
import com.renrilin.health.R;
import com.to.aboomy.pager2banner.Banner;
import com.to.aboomy.pager2banner.IndicatorView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class UiLibsSmokeTest {

    public static class Holder extends BaseViewHolder {
        public Holder(View v) { super(v); }
    }

    static class A extends BaseQuickAdapter<String, Holder> {
        A() { super(R.layout.item_sleep_tab); }
        @Override protected void convert(Holder h, String s) { h.itemView.setTag(s); }
    }

    static class Node extends BaseExpandNode {
        final List<BaseNode> kids;
        Node(List<BaseNode> kids) { this.kids = kids; }
        @Override public List<BaseNode> getChildNode() { return kids; }
    }
    static class Leaf extends BaseNode {
        @Override public List<BaseNode> getChildNode() { return null; }
    }
    static class P extends BaseNodeProvider {
        final int t;
        P(int t) { this.t = t; }
        @Override public int getItemViewType() { return t; }
        @Override public int getLayoutId() { return R.layout.item_sleep_tab; }
        @Override public void convert(BaseViewHolder h, BaseNode n) {}
    }
    static class NA extends BaseNodeAdapter {
        NA() { addNodeProvider(new P(1)); addNodeProvider(new P(2)); }
        @Override protected int getItemType(List<? extends BaseNode> data, int position) { return data.get(position) instanceof Node ? 1 : 2; }
    }

    @Test
    public void smoke() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        root.addView(rv, new FrameLayout.LayoutParams(1000, 2000));
        A a = new A();
        int[] clicked = {-1};
        a.setOnItemClickListener((ad, v, p) -> clicked[0] = p);
        rv.setAdapter(a);
        a.setList(Arrays.asList("x", "y", "z"));
        a.addFooterView(new TextView(activity));
        rv.measure(1000, 2000); rv.layout(0, 0, 1000, 2000);
        ShadowLooper.idleMainLooper();
        assertEquals(4, a.getItemCount());
        RecyclerView.ViewHolder vh = rv.findViewHolderForAdapterPosition(1);
        assertTrue(vh instanceof Holder);
        assertEquals("y", vh.itemView.getTag());
        vh.itemView.performClick();
        assertEquals(1, clicked[0]);

        NA na = new NA();
        Leaf l1 = new Leaf(), l2 = new Leaf();
        Node n = new Node(new ArrayList<>(Arrays.asList(l1, l2)));
        rv.setAdapter(na);
        na.setList(Collections.singletonList(n));
        assertEquals(3, na.getData().size());
        assertEquals(0, na.findParentNode(l2));
        na.expandOrCollapse(0, false, true, 150);
        assertEquals(1, na.getData().size());
        na.expandOrCollapse(0, false, true, 150);
        assertEquals(3, na.getData().size());

        Date[] picked = {null};
        Calendar when = new GregorianCalendar(2020, 4, 17, 8, 30, 0);
        TimePickerView tp = new TimePickerBuilder(activity, (d, v) -> picked[0] = d)
                .setLayoutRes(R.layout.dialog_choose_year_month_day, v -> {}).setDate(when).isDialog(false).build();
        tp.show();
        tp.returnData();
        assertEquals(when.getTime(), picked[0]);
        tp.dismiss();
        int[] opts = {-1, -1};
        OptionsPickerView<String> op = new OptionsPickerBuilder(activity, (o1, o2, o3, v) -> { opts[0] = o1; opts[1] = o2; })
                .setLayoutRes(R.layout.dialog_choose_day_minutes, v -> {}).isDialog(true).build();
        op.setNPicker(Arrays.asList("a", "b", "c"), Arrays.asList("1", "2"), null);
        op.setSelectOptions(2, 1, 0);
        op.show();
        op.returnData();
        assertArrayEquals(new int[]{2, 1}, opts);
        op.dismiss();

        BasePopupView popup = new XPopup.Builder(activity).asLoading("hi").show();
        assertNotNull(popup.getParent());
        popup.dismiss();
        assertNull(popup.getParent());

        CalendarView cv = new CalendarView(activity);
        int[] sel = {0};
        cv.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar c) {}
            public void onCalendarSelect(com.haibin.calendarview.Calendar c, boolean isClick) { sel[0] = c.getDay(); }
        });
        cv.scrollToCalendar(2024, 2, 29);
        assertEquals(29, sel[0]);

        Banner banner = new Banner(activity);

        banner.setIndicator(new IndicatorView(activity));
        banner.setAdapter(new A() {{ setList(Arrays.asList("p", "q")); }});
        assertEquals(4, banner.getViewPager2().getAdapter().getItemCount());
        assertEquals(0, banner.toRealPosition(1));
        assertEquals(1, banner.toRealPosition(0));

        JDCityPicker city = new JDCityPicker();
        city.init(activity);
        city.showCityPicker();
        ShadowLooper.idleMainLooper();
    }
}
