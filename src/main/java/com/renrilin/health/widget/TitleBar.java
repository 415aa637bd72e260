/*
 * Builds a title bar by inflating layout_titlebar into this layout, then styles its title text and
 * tinted back button from XML attributes, with the DidoTitleBar style as the default. Callers can
 * later replace the title and attach a back-click listener.
 */
package com.renrilin.health.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.drawable.DrawableCompat;

import com.renrilin.health.R;

public class TitleBar extends ConstraintLayout {
	private TextView tvName; //名称
	private ImageButton mIvBack; //返回按钮
	private OnClickListener mOnClickListener;

	public TitleBar(Context context) {
		this(context, null);
	}

	public TitleBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		View mView = LayoutInflater.from(context).inflate(R.layout.layout_titlebar, this, true);
		initView(context, attrs, defStyleAttr, mView);
	}

	private void initView(Context context, AttributeSet attrs, int defStyleAttr, View mView) {
		// Attributes are read by raw index: 0 is the icon tint, 1 the back-button visibility, 2
		// the title and 3 the title color. The finally block recycles the array even if a view
		// lookup fails.
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DidoTitleBar, defStyleAttr, R.style.DidoTitleBar);
		try {
			boolean visibleBack = typedArray.getBoolean(1, true);
			String name = typedArray.getString(2);
			int nameColor = typedArray.getColor(3, context.getColor(R.color.text_colors_ff333333));
			int iconTintColor = typedArray.getColor(0, context.getColor(R.color.color_464646));

			tvName = mView.findViewById(R.id.tv_title);
			tvName.setText(name);
			tvName.setTextColor(nameColor);

			mIvBack = findViewById(R.id.iv_back);
			mIvBack.setVisibility(visibleBack ? View.VISIBLE : View.GONE);
			// mOnClickListener is still null during construction, so the back button has no
			// listener until setOnBackClickListener runs.
			mIvBack.setOnClickListener(mOnClickListener);

			Drawable drawable = setTint(context, R.drawable.ic_back_24, iconTintColor);
			mIvBack.setImageDrawable(drawable);
		} finally {
			typedArray.recycle();
		}
	}

	public static Drawable setTint(Context context, @DrawableRes int drawableId, @ColorInt int color) {
		// Wrapping lets the tint apply through DrawableCompat; a missing resource returns null,
		// and the button then shows no image.
		Drawable drawable = AppCompatResources.getDrawable(context, drawableId);
		if (drawable != null) {
			drawable = DrawableCompat.wrap(drawable);
			DrawableCompat.setTint(drawable, color);
		}
		return drawable;
	}

	public void setOnBackClickListener(OnClickListener onClickListener) {
		// The listener is set directly on the inflated button, so this works only after
		// construction has finished.
		this.mOnClickListener = onClickListener;
		mIvBack.setOnClickListener(mOnClickListener);
	}

	public void setTitle(String title) {
		tvName.setText(title);
	}
}
