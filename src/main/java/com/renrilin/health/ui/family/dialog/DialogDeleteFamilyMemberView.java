/*
 * A bottom-sheet confirmation dialog with a title line and cancel and confirm buttons. The
 * constructor builds the view binding, allows the dialog to be closed by tapping outside it, and
 * then attaches the button handlers. Each button first notifies the optional OnDialogClickListener
 * and then closes the dialog. The title comes from mText, so it stays empty until setmText is
 * called after construction.
 */
package com.renrilin.health.ui.family.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.renrilin.health.R;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.base.OnDialogClickListener;
import com.renrilin.health.databinding.DialogDeleteFamilyMemberBinding;
import com.renrilin.health.widget.BaseBottomView;

public class DialogDeleteFamilyMemberView extends BaseBottomView {
    private DialogDeleteFamilyMemberBinding binding;
    OnDialogClickListener onDialogClickListener;
    View view;
    private String mText;

    /**
     * Needs the binding, which the constructor creates through initView, so calling this on a
     * constructed instance is always valid.
     */
    public void setmText(String mText) {
        this.mText = mText;
        binding.txtTitle.setText(mText);
    }

    public DialogDeleteFamilyMemberView(Context context) {
        super(context);
        // initView has to run before setClickListener because the button handlers are attached to
        // views held by the binding it creates.
        initView();
        // 设置点击外边框是否可以关闭
        setOutSideCancelable(true);
        setClickListener();
    }

    @Override
    protected ViewGroup setContentContainer() {
        return binding.contentContainer;
    }

    @Override
    protected View setOutMostContainer() {
        return binding.outMostContainer;
    }

    private void initView() {
        initViews();
        // The binding is bound to getRootView() only after initViews() has run, and the container
        // overrides return fields of this same binding.
        binding = DialogDeleteFamilyMemberBinding.bind(getRootView());
        setView();
        initAnim();
        // mText is still null here during construction, so the title starts empty.
        binding.txtTitle.setText(mText);
    }

    private void setClickListener() {
        // Both handlers follow the same order: the listener is called only when one is set, and
        // the dialog is dismissed either way.
        binding.btnCancel.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onCancel();
                }
                dismissDialog();
            }
        });
        binding.btnConfirm.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onConfirm();
                }
                dismissDialog();
            }
        });
    }

    public void showDialog() {
        // The isShowing checks make repeated showDialog or dismissDialog calls do nothing instead
        // of showing or dismissing again.
        if (!isShowing()) {
            show();
        }

    }

    public void dismissDialog() {
        if (isShowing()) {
            dismiss();
        }
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }

    @Override
    protected int setContentView() {
        return R.layout.dialog_delete_family_member;
    }
}
