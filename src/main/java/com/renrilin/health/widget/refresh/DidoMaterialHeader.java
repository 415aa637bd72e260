/*
 * Material-style refresh header whose constructors both lead to the two-argument one. Every
 * instance therefore gets the R.color.colorWhite progress background and the R.color.color_green
 * spinner color.
 */
package com.renrilin.health.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.header.MaterialHeader;
import com.renrilin.health.R;

public class DidoMaterialHeader extends MaterialHeader {

    public DidoMaterialHeader(Context context) {
        this(context, null);
    }

    public DidoMaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setProgressBackgroundColorSchemeResource(R.color.colorWhite);
        setColorSchemeResources(R.color.color_green);
    }
}
