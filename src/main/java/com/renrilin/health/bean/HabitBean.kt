/*
 * Habit option holding an image resource, title, description and mutable selected flag.
 */
package com.renrilin.health.bean

class HabitBean(var img:Int, var title:String,var des:String,  var selected:Boolean)
