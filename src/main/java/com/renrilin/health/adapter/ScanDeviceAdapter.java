/*
 * Lists scan results, each pairing a device entry with a Bluetooth device. A row shows the entry's
 * image and name plus the Bluetooth address. The connect button of a row reports its current
 * layout position to the item listener. Rows are inflated from the layout id given to the
 * constructor, and the list can be appended one item at a time or cleared.
 */
package com.renrilin.health.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.renrilin.health.R;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.base.OnItemClickListener;
import com.renrilin.health.bean.ScanDeviceBean;
import com.renrilin.health.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class ScanDeviceAdapter extends RecyclerView.Adapter<ScanDeviceAdapter.ViewHolder> {

    /**
     * Never null after construction, since setBeans ignores null; it may be the caller's own list.
     */
    private List<ScanDeviceBean> beans;
    private int layoutId;

    public void addBean(ScanDeviceBean scanDeviceBean) {
        // Inserting at index size() appends, so after the add the new item sits at size() - 1, the
        // single position reported as inserted.
        beans.add(beans.size(), scanDeviceBean);
        notifyItemRangeInserted(beans.size() - 1, 1);
    }

    public void clearBeans() {
        // Clears the held list in place, which also empties a list the caller supplied.
        beans.clear();
        notifyDataSetChanged();
    }

    public void setBeans(List<ScanDeviceBean> beans) {
        if (beans == null) {
            return;
        }

        this.beans = beans;
        notifyDataSetChanged();
    }

    public List<ScanDeviceBean> getBeans() {
        return beans;
    }

    public ScanDeviceAdapter(List<ScanDeviceBean> beans, int layoutId) {
        this.layoutId = layoutId;
        if (beans == null) {
            this.beans = new ArrayList<>();
        } else {
            this.beans = beans;
        }
    }

    @Override
    public ScanDeviceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        View view = viewHolder.itemView;
        ScanDeviceBean scanDeviceBean = beans.get(position);
        //绑定数据
        GlideUtil.loadImg(viewHolder.itemView, scanDeviceBean.getDeviceListDTO().getDeviceImg(), viewHolder.iv_device);
        viewHolder.tv_device_name.setText(scanDeviceBean.getDeviceListDTO().getDeviceName());
        // Concatenating an empty string turns the address into text for setText.
        viewHolder.test_mac.setText( scanDeviceBean.getBluetoothDevice().getAddress()+"");
        viewHolder.btn_connect.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Taken when the button is clicked, so it reflects any moves made since the row
                // was bound.
                int position = viewHolder.getLayoutPosition();
                // The listener is read at click time, so it has to be set before the user presses
                // connect.
                mOnItemClickListener.onItemClick(viewHolder.itemView, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_device;
        private TextView tv_device_name;
        private TextView test_mac;

        private AppCompatButton btn_connect;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_device = (ImageView) itemView.findViewById(R.id.iv_device);
            tv_device_name = (TextView) itemView.findViewById(R.id.tv_device_name);


            btn_connect = (AppCompatButton) itemView.findViewById(R.id.btn_connect);
            test_mac = (TextView)itemView.findViewById(R.id.test_mac);
        }
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * 设置条目的点击事件监听器
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }
}
