/*
 * Shows a centered confirm/cancel dialog whose title, message and button texts are set through
 * setters. Every setter writes to the view binding, which exists only after onCreate has run, so
 * the setters must be called after the dialog is first shown. Both buttons share one click handler
 * that closes the dialog and then reports confirm or cancel to the listener, if one is set.
 */
package com.renrilin.health.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.renrilin.health.R;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.base.OnConfirmOrCancelListener;
import com.renrilin.health.databinding.DialogDidoCommonBinding;
import com.renrilin.health.util.AppUtil;

public class DidoCommonDialog extends Dialog {
    private DialogDidoCommonBinding binding;
    /**
     * Optional; button clicks still close the dialog when it is null.
     */
    OnConfirmOrCancelListener onConfirmOrCancelListener;

    public DidoCommonDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        binding = DialogDidoCommonBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setClickListener();
        setDismiss();
        setAttributes();
        initView();
    }

    private void initView() {
    }

    public void setTitle(String title) {
        binding.txtTitle.setText(title);
    }

    /**
     * Showing the title also sets the spacer above the message to 20dp, and the cast requires
     * vCenter's parent to be a LinearLayoutCompat. Hiding the title leaves the spacer height as it
     * was.
     */
    public void setMessage(String content,boolean isShowTitle) {
        if(isShowTitle){
            binding.txtTitle.setVisibility(View.VISIBLE);
            LinearLayoutCompat.LayoutParams layoutParams= (LinearLayoutCompat.LayoutParams) binding.vCenter.getLayoutParams();
            layoutParams.height=AppUtil.dp2px(getContext(),20);
            binding.vCenter.setLayoutParams(layoutParams);
        }else{
            binding.txtTitle.setVisibility(View.GONE);
        }
        binding.txtContent.setText(content);
    }

    public void setContentVisibility(boolean isVisibility){
        if(isVisibility){
            binding.txtContent.setVisibility(View.VISIBLE);
        }else{
            binding.txtContent.setVisibility(View.GONE);
        }
    }

    public void setCancelTxt(String cancelTxt) {
        binding.txtCancel.setText(cancelTxt);
    }

    public void setConfirmTxt(String confirmTxt) {
        binding.txtConfirm.setText(confirmTxt);
    }

    /**
     * The divider is hidden together with the cancel button, so the confirm button stands alone.
     */
    public void setCancelTxtGone(){
        binding.txtCancel.setVisibility(View.GONE);
        binding.vDivider.setVisibility(View.GONE);
    }

    private void setClickListener() {
        // One handler instance serves both buttons and tells them apart by view id.
        MyOnClickEvent myOnClickEvent=new MyOnClickEvent();
        binding.txtConfirm.setOnClickListener(myOnClickEvent);
        binding.txtCancel.setOnClickListener(myOnClickEvent);
    }

    private void setDismiss() {
        // Closing by back press or outside touch calls neither listener method, since only the
        // buttons' handler calls them.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    private void setAttributes() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        lp.width=ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity =Gravity.CENTER;

        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(null);
        dialogWindow.setWindowAnimations(R.style.BottomDialog_Animation); // 添加动画
    }

    public void showDialog() {
        if (!isShowing()) {
            show();
        }
    }

    /**
     * Guarded so repeated calls while hidden do nothing.
     */
    public void dismissDialog() {
        if (isShowing()) {
            dismiss();
        }
    }

    public void setOnConfirmListener(OnConfirmOrCancelListener listener) {
        this.onConfirmOrCancelListener = listener;
    }

    public class MyOnClickEvent extends OnClickEvent {
        @Override
        public void singleClick(View v) {
            int vId = v.getId();
            if (vId == R.id.txt_confirm) {
                // The dialog is dismissed before the callback runs, so the listener sees it
                // already closing.
                dismissDialog();
                if (onConfirmOrCancelListener != null) {
                    onConfirmOrCancelListener.onConfirm();
                }

            } else if (vId == R.id.txt_cancel) {

                dismissDialog();
                if (onConfirmOrCancelListener != null) {
                    onConfirmOrCancelListener.onCancel();
                }
            }
        }
    }
}
