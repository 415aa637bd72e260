package com.renrilin.ukprotocollibary.v2.entity;

import com.renrilin.ukprotocollibary.v2.db.entity.BloodSugarCycleInfo;

/** A 14-day blood sugar measuring cycle as the band reports it. */
public class JWBloodSugarCycleInfo extends BloodSugarCycleInfo {

}
