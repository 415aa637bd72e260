/*
 * Collapsible tree node for one blood record. It holds a record time and its component entries,
 * which must be BaseNode subtypes because they are added to the node list. It starts collapsed.
 */
package com.renrilin.health.bean;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.renrilin.health.network.result.GetBloodDataListResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BloodNodeBean extends BaseExpandNode {

    ArrayList<BaseNode> nodes = new ArrayList<>();

    @Override
    public List<BaseNode> getChildNode() {
        // The same list object is cleared and refilled on each call, so a list returned earlier
        // changes on the next call.
        nodes.clear();
        if (!childNode.isEmpty()) {
            nodes.addAll(childNode);
        }

        return nodes;
    }

    //------------------------------------------------存储数据--------------------------------------------
    private final List<GetBloodDataListResult.DataDao.BloodComponentDataVOSDao> childNode;
    private String recordTime;

    public BloodNodeBean(String recordTime, List<GetBloodDataListResult.DataDao.BloodComponentDataVOSDao> children) {
        this.recordTime = recordTime;
        // Null children become an empty list, so getChildNode never sees null.
        this.childNode = (children == null ? Collections.emptyList() : children);

        setExpanded(false);
    }

    public String getRecordTime() {
        return recordTime;
    }

    public List<GetBloodDataListResult.DataDao.BloodComponentDataVOSDao> getOriChildNode() {
        return childNode;
    }
}
