/*
 * Holds two lists of string identifiers, one for reading and one for writing.
 */
package com.renrilin.health.bean

data class BleBeen(val readId: List<String>, val writeId: List<String>)
