package com.renrilin.ukprotocollibary.v2.entity;

import com.renrilin.ukprotocollibary.v2.db.entity.BloodFatInfo;

/** A 14-day blood fat measuring cycle as the band reports it. */
public class JWBloodFatInfo extends BloodFatInfo {

}
