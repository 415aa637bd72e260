/*
 * Abstract project-level base over the library node adapter; it adds no members.
 */
package com.renrilin.health.adapter.base_adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;

public abstract class BaseDidoNodeAdapter extends BaseNodeAdapter {

}
