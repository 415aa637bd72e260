/*
 * Holds one detail row where every field, including color, is a string.
 */
package com.renrilin.health.bean

data class BodyCompDetailItemBean(val name: String, val percentV:String,val value:String, val level:String,val unit:String,val color:String)
