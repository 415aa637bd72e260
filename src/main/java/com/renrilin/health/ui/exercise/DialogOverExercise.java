/*
 * Shows a full-width dialog pinned to the bottom of the screen with two choices and reports the
 * choice to an optional OnDialogClickListener. Dialog runs onCreate on the first show, and only
 * then is the layout inflated and wired, so binding stays null before that. txtOver fires
 * onConfirm and txtContinue fires onCancel, and each then dismisses the dialog. A tap on the outer
 * container, the back key or a touch outside the window closes it with no callback.
 */
package com.renrilin.health.ui.exercise;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.renrilin.health.R;
import com.renrilin.health.base.OnClickEvent;
import com.renrilin.health.base.OnDialogClickListener;
import com.renrilin.health.databinding.DialogOverExerciseBinding;

public class DialogOverExercise extends Dialog {

    /**
     * Package-private and may be null; each button checks it before calling, so the dialog also
     * works with no listener set.
     */
    OnDialogClickListener onDialogClickListener;
    private DialogOverExerciseBinding binding;

    public DialogOverExercise(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setup runs here rather than in the constructor, so it happens once, when the dialog is
        // first created for display.
        init();
    }

    private void init() {
        binding = DialogOverExerciseBinding.inflate(this.getLayoutInflater());
        setContentView(binding.getRoot());
        setClickListener();
        setDismiss();
        setAttributes();
    }

    private void setClickListener() {
        binding.txtOver.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onConfirm();
                }
                // The listener runs before the dismiss, so it still sees the dialog showing.
                dismissDialog();
            }
        });
        binding.txtContinue.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                if (onDialogClickListener != null) {
                    onDialogClickListener.onCancel();
                }
                dismissDialog();
            }
        });
        // A tap on the outer container closes the dialog without notifying the listener.
        binding.flContainer.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                dismissDialog();
            }
        });
        // Consume clicks on the content so they don't reach the dismissing container
        binding.constraintContainer.setOnClickListener(v -> {

        });
    }

    private void setDismiss() {
        // Back presses and outside touches cancel the dialog, also without calling the listener.
        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
    }

    private void setAttributes() {
        Window window = this.getWindow();
        ViewGroup.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;//宽高可设置具体大小
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // getAttributes returns a WindowManager.LayoutParams, so this cast only recovers that type
        // in order to set gravity.
        WindowManager.LayoutParams wlp = (WindowManager.LayoutParams) lp;
        wlp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(wlp);
        // Clearing the window's default background leaves only the inflated layout drawn.
        window.setBackgroundDrawable(null);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
    }

    /**
     * The isShowing guard makes a repeated call do nothing instead of showing the dialog again.
     */
    public void showDialog() {
        if (!isShowing()) {
            show();
        }
    }

    /**
     * The click handlers dismiss through this guarded method, so a second close on an already
     * hidden dialog is ignored.
     */
    public void dismissDialog() {
        if (isShowing()) {
            dismiss();
        }
    }

    public void setOnDialogClickListener(OnDialogClickListener onDialogClickListener) {
        this.onDialogClickListener = onDialogClickListener;
    }
}
