/*
 * Shows a bottom panel as an overlay inside the host Activity's window, with optional slide
 * animations, back-key closing and tap-outside closing. Subclasses supply a layout id and two
 * containers; the setup steps must run in order: initViews (inflates rootView), setView (fetches
 * the containers), initEvents, then initAnim (loads the animations). show() adds rootView to the
 * decor view and animates contentContainer in. dismiss() animates it out and then removes rootView
 * in a posted task, which also clears the state flags and notifies the OnDismissListener.
 */
package com.renrilin.health.widget;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.utils.PickerViewAnimateUtil;

public abstract class BaseBottomView {

    protected ViewGroup contentContainer;/*主体ViewGroup*/
    protected View clickView;/*用于开启当前页面的View*/
    ViewGroup decorView;/*顶级View*/
    private ViewGroup rootView;/*rootView */
    protected int animGravity = Gravity.BOTTOM;/*出场动画对应方向*/
    private boolean isAnim = true;/*是否启动动画*/
    private boolean dismissing;/*是否正在退出*/
    private boolean isShowing;/*当前是否正在显示*/
    private Animation inAnim;/*进入动画*/
    private Animation outAnim;/*退出动画*/
    private View outMostContainer;/*containerView的所有的父布局，不包括decorView*/
    private Context context;
    //回调接口
    private OnDismissListener onDismissListener;

	public BaseBottomView(Context context) {
		this.context = context;
	}

	/**
	 * Consumes only the key-down of BACK while showing, so the key-up and every other key pass
	 * through.
	 */
	private View.OnKeyListener onKeyBackListener = new View.OnKeyListener() {
		@Override
		public boolean onKey(View v, int keyCode, KeyEvent event) {
			if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && isShowing()) {
				dismiss();
				return true;
			} else {
				return false;
			}
		}
	};

    /**
     * Returns the layout resource that initViews inflates as rootView.
     */
    protected abstract int setContentView();

    protected abstract ViewGroup setContentContainer();

    protected abstract View setOutMostContainer();

    /**
     * 第一步：主体方法 用于初始化根View
     *
     */
    protected void initViews() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        /*顶级View 即 decorView*/
        decorView = (ViewGroup) ((Activity) context)
                .getWindow()
                .getDecorView();
        /*rootView 作为显示内容区域的父容器*/
        this.rootView = (ViewGroup) layoutInflater.inflate(setContentView(), decorView, false);
        // rootView fills the whole window, so a colour set through setOutSideColor shades
        // everything behind the panel.
        this.rootView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Must follow the assignment above, because setKeyBackCancelable reads rootView.
        setKeyBackCancelable(true);/*设置阻断返回键*/
    }

    /**
     * 获取根View
     * 注意此方法若不在initView()方法之后调用可能会为null
     */
    protected View getRootView() {
        return rootView;
    }

    /**
     * 第二步：获取内容容器和最外层容器
     */
    protected void setView() {
        contentContainer = setContentContainer();
        // setOutSideCancelable uses outMostContainer, so it should only be called after this step.
        outMostContainer = setOutMostContainer();
    }

    /**
     * 第三步：初始化事件方法 用于设置 View 的交互 Event
     */
    protected void initEvents() {}

    /**
     * 第四步：初始化动画方法 用于设置元素位移动画
     */
    protected void initAnim() {
        // Animations are loaded for the current animGravity; a later change to animGravity has no
        // effect until initAnim runs again.
        inAnim = getInAnimation();
        outAnim = getOutAnimation();
    }

    /*    外侧颜色    */
    protected void setOutSideColor(int color) {
        rootView.setBackgroundColor(color);
    }

    /*
     *@introduction 有关show
     */
    public void show(View clickView, boolean isAnim) {
        this.clickView = clickView;
        this.isAnim = isAnim;
        show();
    }
    public void show(boolean isAnim) {
        show(null, isAnim);
    }
    public void show(View clickView) {
        this.clickView = clickView;
        show();
    }
    /*
     *@introduction 主要show implement
     */
    public void show() {
        // Also true while rootView is still attached during a dismissal, so show() is ignored
        // until the posted removal has run.
        if (isShowing()) {
            return;
        }
        isShowing = true;
        onAttached(rootView);
        // Focus lets rootView's key listener receive the back key.
        rootView.requestFocus();
    }
    /**
     * 通过添加rootView的方式显示page
     */
    private void onAttached(View view) {
        /*rootView添加进入decorView 用于显示*/
        decorView.addView(view);
        // Only contentContainer is animated, so the full-screen background appears at once.
        if (isAnim)
            contentContainer.startAnimation(inAnim);/*开始进场动画*/
    }

    /*
     *@introduction 当前页面是否在显示
     */
    public boolean isShowing() {
        return rootView.getParent() != null || isShowing;
    }

    /*
     *@introduction 当前页面退场
     */
    public void dismiss(){
        // Blocks a second exit animation; the flag is cleared only when the posted removal runs.
        if (dismissing) {
            return;
        }
        if (isAnim) {
            // On a non-animated call the removal is already posted, so setting dismissing
            // afterwards still happens before that removal clears it.
            outAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    dismissImmediately();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            contentContainer.startAnimation(outAnim);
        } else {
            dismissImmediately();
        }
        dismissing = true;
    }
    /*
     *@introduction 结束当前页面
     */
    public void dismissImmediately() {
        // Removal is queued on the decor view's message queue, so isShowing() stays true and the
        // listener is called only after the current callback returns.
        decorView.post(new Runnable() {
            @Override
            public void run() {
                decorView.removeView(rootView);
                isShowing = false;
                dismissing = false;
                if (onDismissListener != null) {
                    onDismissListener.onDismiss(BaseBottomView.this);
                }
            }
        });
    }
    /*
     *@introduction 进入动画select
     */
    private Animation getInAnimation() {
        // The picker library maps the gravity plus an entering/exiting flag to an animation
        // resource.
        int res = PickerViewAnimateUtil.getAnimationResource(this.animGravity, true);
        return AnimationUtils.loadAnimation(context, res);
    }
    /*
     *@introduction 退动画select
     */
    private Animation getOutAnimation() {
        int res = PickerViewAnimateUtil.getAnimationResource(this.animGravity, false);
        return AnimationUtils.loadAnimation(context, res);
    }

    public BaseBottomView setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    public void setKeyBackCancelable(boolean isCancelable) {
        ViewGroup view = rootView;
        // rootView must be focusable to receive key events; disabling this also removes the back
        // listener.
        view.setFocusable(isCancelable);
        view.setFocusableInTouchMode(isCancelable);
        if (isCancelable) {
            view.setOnKeyListener(onKeyBackListener);
        } else {
            view.setOnKeyListener(null);
        }
    }

    /*点击外层时退出*/
    private final View.OnTouchListener onCancelableTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Closes on press-down but returns false, so the touch still reaches the view's other
            // handling.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                dismiss();
            }
            return false;
        }
    };
    /*
     *@introduction 点击外层是否退出
     */
    protected BaseBottomView setOutSideCancelable(boolean isCancelable) {
        // Only rootView is checked here; outMostContainer must already have been set by setView.
        if (rootView != null) {
            View view = outMostContainer;
            if (isCancelable) {
                view.setOnTouchListener(onCancelableTouchListener);
            } else {
                view.setOnTouchListener(null);
            }
        }
        return this;
    }

    public View findViewById(int id) {
        // Searches only inside contentContainer, not the whole rootView.
        return contentContainer.findViewById(id);
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

}
